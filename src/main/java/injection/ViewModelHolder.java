package injection;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import state.DataHolder;

/**
 * Stand-in (written new) for Hilt's ActivityRetainedComponentViewModel (package-private in the
 * library): it keeps an activity's retained component and its data holder in the activity's
 * view-model store, so both outlive configuration changes; when the store is cleared the
 * component's retained lifecycle is told, as Hilt does.
 */
public final class ViewModelHolder extends ViewModel {
    public final Object component;
    public final DataHolder dataHolder;

    public ViewModelHolder(Object component, DataHolder dataHolder) {
        this.component = component;
        this.dataHolder = dataHolder;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ActivityRetainedLifecycle lifecycle =
                ((HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint) component).getActivityRetainedLifecycle();
        ((RetainedLifecycleImpl) lifecycle).dispatchOnCleared();
    }
}
