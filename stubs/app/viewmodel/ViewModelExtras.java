// Stands in for androidx.lifecycle's CreationExtras as R8 renamed it.
package app.viewmodel;

public class ViewModelExtras {
}
