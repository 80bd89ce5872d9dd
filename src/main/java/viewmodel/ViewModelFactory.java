/*
 * Creates view models by reflection for a ViewModelProvider and passes the two injected
 * dependencies to each one. A class qualifies only through a public constructor that takes exactly
 * those two types, in that order.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import repository.WatchHistoryRepository;

import rx.RxSchedulers;

/** The view-model factory: every view model of the app is made from the repository and the schedulers. */
public class ViewModelFactory implements ViewModelProvider.Factory {

    public final WatchHistoryRepository repository;
    public final RxSchedulers schedulers;

    @Inject
    public ViewModelFactory(WatchHistoryRepository repository, RxSchedulers schedulers) {
        this.repository = repository;
        this.schedulers = schedulers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // getConstructor finds public constructors only and matches the parameter types
            // exactly.
            return modelClass.getConstructor(WatchHistoryRepository.class, RxSchedulers.class).newInstance(repository, schedulers);
        } catch (NoSuchMethodException e) {
            // A class without the matching constructor is reported as an unknown class.
            throw new IllegalArgumentException("Unknown class name " + modelClass.getName(), e);
        } catch (ReflectiveOperationException e) {
            // Other reflective failures, such as an abstract class or a constructor that throws,
            // are wrapped with the class name.
            throw new RuntimeException("Cannot create an instance of " + modelClass.getName(), e);
        }
    }
}
