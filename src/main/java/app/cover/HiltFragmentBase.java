/*
 * Adds Hilt support to a BaseDialogFragment subclass. It wraps the fragment's context and layout
 * inflater, builds the component manager on demand, supplies Hilt's view model factory and runs
 * injection once, on the first attach. The wrapper context is made by initComponentContext during
 * attach and is reused by getContext. The attach path casts this to CoverEditDialog, so
 * CoverEditDialog is the only subclass that can attach.
 */
package app.cover;

import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseDialogFragment;

/**
 * Holds the same Hilt members as CoverListFragment, with the same roles, for a dialog fragment
 * base.
 */
public abstract class HiltFragmentBase extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    /**
     * Guards the one-time injection shared by both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone inflates child views with the Hilt wrapper context, so view-level injection
        // sees this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        // Only the first call makes the wrapper and reads the flag. Later calls return without
        // changing either.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager is built; the inner check stops two
        // racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can build injected view models, including the
        // MainViewModel that CoverEditDialog uses.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null when the base has no context and disableGetContextFix is false. Otherwise it
        // returns the wrapping context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = generatedComponent();
            // Any subclass other than CoverEditDialog throws ClassCastException here on its first
            // attach.
            CoverEditDialog coverEditDialog = (CoverEditDialog) this;
            ((CoverEditEntryPoint) generatedComponent).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach with a different activity throws IllegalStateException instead of
        // reusing a wrapper tied to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = generatedComponent();
            CoverEditDialog coverEditDialog = (CoverEditDialog) this;
            ((CoverEditEntryPoint) generatedComponent).getClass();
        }
    }
}
