// Stands in for androidx.lifecycle's ViewModelProvider.Factory as R8 renamed its create methods (b, e, j).
package app.viewmodel;

public interface ViewModelFactory {
    androidx.lifecycle.v0_2 b(Class modelClass);

    androidx.lifecycle.v0_2 e(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras);

    androidx.lifecycle.v0_2 j(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras);
}
