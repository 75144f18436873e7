/*
 * Links the singleton component to the activity components. SingletonComponentImpl hands out a
 * Builder, which needs the SavedStateHandleHolder before build. The built component then hands out
 * ActivityBuilders; each needs the Activity and builds an ActivityComponentImpl that shares this
 * component's singleton component. The lifecycle is created once with the component, and the same
 * instance is returned on every request.
 */
package di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import android.app.Activity;

/**
 * Hilt's activity-retained component, written by hand as Dagger generates it: one per activity
 * across configuration changes (kept in a ViewModel by Hilt's ActivityRetainedComponentManager).
 * It builds the activity components and gives the retained view model its lifecycle.
 */
public final class RetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Initialised with the field, so it exists before any caller asks for it.
     * getActivityRetainedLifecycle returns this one object, so every user of the retained
     * component shares it.
     */
    public final ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    RetainedComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityBuilder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /**
     * Created by SingletonComponentImpl.retainedComponentBuilder. Setting a null holder throws at
     * once through checkNotNull, and calling build before the holder is set throws through
     * checkBuilderRequirement.
     */
    static final class Builder implements ActivityRetainedComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        Builder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new RetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }
    }

    /**
     * Each call to activityComponentBuilder gets a fresh ActivityBuilder, so activity components
     * never share an Activity field. build takes the singleton component from the retained one
     * rather than holding its own.
     */
    static final class ActivityBuilder implements ActivityComponentBuilder {
        private final RetainedComponentImpl retainedComponent;
        private Activity activity;

        ActivityBuilder(RetainedComponentImpl retainedComponent) {
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentImpl build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Passing retainedComponent as well lets the activity component build view-model
            // components tied to this retained scope.
            return new ActivityComponentImpl(retainedComponent.singletonComponent, retainedComponent, activity);
        }
    }
}
