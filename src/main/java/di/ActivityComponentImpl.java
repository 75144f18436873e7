/*
 * Sits between the retained component and the fragment components, keeping the singleton and
 * retained components it was built with and passing them on. Its view-model factory parts give
 * each of the activity's view models a ViewModelComponentImpl builder over those same two
 * components. fragmentComponentBuilder hands out a FragmentBuilder that ties one fragment to this
 * activity component.
 */
package di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.main.MainActivityComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * Hilt's activity component, written by hand as Dagger generates it: MainActivity's injector, the
 * parts of its default view-model factory (DefaultViewModelFactories' ActivityEntryPoint) and the
 * builder of its fragments' components (FragmentComponentManager).
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent, MainActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    public final RetainedComponentImpl retainedComponent;
    public final Activity activity;

    /**
     * RetainedComponentImpl.ActivityBuilder.build creates it, passing its own singleton component
     * along with itself.
     */
    ActivityComponentImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call makes a new key map and a new builder. The builder still lacks the saved-state
        // handle and lifecycle, and its build requires both.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelComponentImpl.viewModelKeys(),
                new ViewModelComponentImpl.Builder(singletonComponent, retainedComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentBuilder(this);
    }

    /**
     * Collects one fragment and builds its component. fragment(null) throws at once through
     * checkNotNull, and build throws through checkBuilderRequirement if no fragment was set.
     */
    static final class FragmentBuilder implements FragmentComponentBuilder {
        private final ActivityComponentImpl activityComponent;
        private Fragment fragment;

        FragmentBuilder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponentImpl build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(activityComponent, fragment);
        }
    }
}
