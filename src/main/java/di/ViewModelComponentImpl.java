/*
 * Supplies the view models of the app's screens. The activity and fragment components give
 * HiltViewModelFactory viewModelKeys and a Builder. The factory sets the saved-state handle and
 * lifecycle, builds this component, and takes the provider for the requested class from
 * getHiltViewModelMap. Each provider creates a new view model but fills it with the objects cached
 * by the singleton component, so the view models share the same PlaybackController and
 * repositories.
 */
package di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.main.MainViewModel;
import app.mixer.PlayerViewModel;
import app.ui.MoodViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Hilt's view-model component, written by hand as Dagger generates it: HiltViewModelFactory builds
 * one for each view model it creates and takes the view model from its map. The view models get the
 * app's singleton repositories.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    public final RetainedComponentImpl retainedComponent;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    ViewModelComponentImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
            SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /** The classes HiltViewModelFactory makes (the rest go to the delegate factory). */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // The same three classes also have providers in getHiltViewModelMap, so adding a view
        // model means changing both maps together; a class listed in only one of them would not be
        // built from the other.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(MainViewModel.class, Boolean.TRUE);
        keys.put(MoodViewModel.class, Boolean.TRUE);
        keys.put(PlayerViewModel.class, Boolean.TRUE);
        return keys;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Copied to a local so each lambda captures only the singleton component. The providers
        // resolve repositories lazily, when a view model is actually requested, not when the map
        // is built.
        SingletonComponentImpl app = singletonComponent;
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(MainViewModel.class, () -> new MainViewModel(app.playbackControllerProvider.get(),
                app.sleepTimerStoreProvider.get(), app.settingsStoreProvider.get(), app.soundRepositoryProvider.get()));
        map.put(MoodViewModel.class, () -> new MoodViewModel(app.playbackControllerProvider.get(), app.soundRepositoryProvider.get()));
        map.put(PlayerViewModel.class, () -> new PlayerViewModel(app.playbackControllerProvider.get()));
        return map;
    }

    /** No view model takes assisted arguments. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * Holds the two scope components from construction. The saved-state handle and lifecycle start
     * null, and each setter rejects null through checkNotNull.
     */
    static final class Builder implements ViewModelComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        Builder(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Both requirements are checked before the component exists, so a factory that omits
            // either gets an exception from build rather than a component with a null field.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonComponent, retainedComponent, savedStateHandle, viewModelLifecycle);
        }
    }
}
