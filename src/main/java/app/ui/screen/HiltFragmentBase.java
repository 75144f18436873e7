/*
 * Abstract dialog fragment base that supplies a Hilt fragment component. It builds the component
 * manager lazily, wraps the fragment's context and layout inflater, and routes the default
 * view-model factory through Hilt. Injection runs once, on whichever onAttach overload comes
 * first, and getContext() hands out the wrapper once it exists.
 */
package app.ui.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.dialog.BaseDialogFragment;

public abstract class HiltFragmentBase extends BaseDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile because generatedComponent() reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object for the double-checked creation in generatedComponent().
     */
    public final Object componentLock = new Object();

    /**
     * Makes the injection step run once, whichever onAttach comes first.
     */
    public boolean injected = false;

    /**
     * Created once by injectIfNecessary from the base context, and returned by getContext() from
     * then on.
     */
    public ContextWrapper componentContext;
    /**
     * Recorded together with componentContext. When true, getContext() keeps returning the wrapper
     * even after super.getContext() is null.
     */
    public boolean disableGetContextFix;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper that holds this fragment, so layouts inflated for
        // this dialog resolve against that wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNecessary() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and no parent context was recorded;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            injectIfNecessary();
            return componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Reattaching to a different activity than the one behind an existing wrapper fails this
        // check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!injected) {
            injected = true;
            // The component must be a FragmentInjector and this instance a ThemePickerFragment, or
            // these casts throw ClassCastException; getClass() only null-checks the injector.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            ThemePickerFragment fragment = (ThemePickerFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            ThemePickerFragment fragment = (ThemePickerFragment) this;
            injector.getClass();
        }
    }
}
