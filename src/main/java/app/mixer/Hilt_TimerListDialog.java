/*
 * Base class for TimerListDialog that wraps its context and layout inflater for Hilt and builds
 * the fragment's component on demand. initializeComponentManager creates the wrapper once, and
 * getContext and both onAttach overloads go through it. The component is created lazily with
 * double-checked locking, and the injected flag keeps the attach-time component lookup to one run.
 */
package app.mixer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// TimerListDialog의 Hilt 주입 기반 클래스 (Hilt_PlayingSoundDialogFragment와 거의 동일함)
public abstract class Hilt_TimerListDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * that another thread published.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public ContextWrapper componentManager; // Hilt 컴포넌트용 Context 래퍼
    /**
     * Set only in initializeComponentManager, from FragmentGetContextFix; getContext reads it to
     * decide whether a detached fragment still returns the wrapper.
     */
    public boolean needsContextWrapper;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentManager() {
        // Only the first call builds the wrapper; later calls keep it even if the host context
        // changes, which is what onAttach(Activity) checks.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fragment 실행에 필요한 객체들(Dependency 등)을 생성하고 제공하는 메서드
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                // Checked again under the lock so that two threads which both saw null create only
                // one manager.
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    // Hilt용 기본 ViewModel Factory 제공
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false; otherwise it
        // returns the wrapper, for example after detach with the flag true.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        } else {
            initializeComponentManager();
            return componentManager;
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // If a wrapper already exists, it must belong to the activity now attaching, so
        // re-attaching to a different activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        if (!this.injected) {
            // Set before the component is fetched, so the lookup runs once even when both onAttach
            // overloads run for the same attach.
            this.injected = true;
            TimerListDialogInjector injector = (TimerListDialogInjector) this.generatedComponent();
            TimerListDialog dialog = (TimerListDialog) this;
            injector.getClass();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentManager();
        if (!this.injected) {
            this.injected = true;
            TimerListDialogInjector injector = (TimerListDialogInjector) this.generatedComponent();
            TimerListDialog dialog = (TimerListDialog) this;
            injector.getClass();
        }
    }
}
