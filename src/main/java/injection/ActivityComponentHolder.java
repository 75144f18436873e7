package injection;

import android.app.Activity;

import base.BaseActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import factory.ComponentFactory;

import lang.ClassRefs;

import viewmodels.RetainedViewModelFactory;

/**
 * Stand-in (written new) for Hilt's ActivityComponentManager and, as its delegate, the
 * ActivityRetainedComponentManager behind it (package-private in the library), under the one name
 * MainActivity uses for both. Made with an activity, it builds the activity's component once,
 * from the retained component of its delegate. The delegate (made with the activity as view-model
 * store owner and as context) takes the retained component from the injection.ViewModelHolder in
 * the activity's view-model store, so it outlives configuration changes, as Hilt's does.
 */
public final class ActivityComponentHolder implements GeneratedComponentManager<Object> {
    /** The activity; for the delegate, the view-model store owner. */
    public final Object host;
    /** The retained holder; for the delegate itself, the context. */
    public final Object delegate;
    private final boolean retained;
    private final Object componentLock = new Object();
    private volatile Object component;

    public ActivityComponentHolder(Activity activity) {
        this.host = activity;
        this.delegate = new ActivityComponentHolder((BaseActivity) activity, (BaseActivity) activity);
        this.retained = false;
    }

    private ActivityComponentHolder(BaseActivity owner, BaseActivity context) {
        this.host = owner;
        this.delegate = context;
        this.retained = true;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        if (retained) {
            return ((ViewModelHolder) new ComponentFactory((BaseActivity) host, new RetainedViewModelFactory(1, (BaseActivity) delegate))
                    .get(ClassRefs.of(ViewModelHolder.class))).component;
        }
        Activity activity = (Activity) host;
        if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                    + activity.getApplication().getClass());
        }
        return EntryPoints.get(delegate, ActivityComponentManager.ActivityComponentBuilderEntryPoint.class)
                .activityComponentBuilder()
                .activity(activity)
                .build();
    }
}
