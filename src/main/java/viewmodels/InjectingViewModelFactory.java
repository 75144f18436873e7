package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

import support.TimerItemBinding;

/**
 * Stand-in (written new) for Hilt's HiltViewModelFactory (a final class), as MainActivity makes
 * it: the view models of the keys come from the view-model component (builder.first), the others
 * from the delegate. Every call hands on to a real HiltViewModelFactory.
 */
public final class InjectingViewModelFactory implements ViewModelProvider.Factory {
    private final HiltViewModelFactory factory;

    @SuppressWarnings("unchecked")
    public InjectingViewModelFactory(Map keys, ViewModelProvider.Factory delegate, TimerItemBinding builder) {
        this.factory = new HiltViewModelFactory((Map<Class<?>, Boolean>) keys, delegate, (ViewModelComponentBuilder) builder.first);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }
}
