// Stands in for androidx.lifecycle's ViewModelProvider.Factory as R8 renamed its create methods (b, e, j).
package app.viewmodel;

public interface ViewModelFactory {
    androidx.lifecycle.ViewModel b(Class modelClass);

    androidx.lifecycle.ViewModel e(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras);

    androidx.lifecycle.ViewModel j(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras);
}
