// Stands in for androidx.lifecycle's ViewModelProvider.Factory under the name the code usess create methods (b, e, j).
package app.viewmodel;

public interface ViewModelFactory {
    androidx.lifecycle.ViewModel b(Class modelClass);

    androidx.lifecycle.ViewModel e(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras);

    androidx.lifecycle.ViewModel j(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras);
}
