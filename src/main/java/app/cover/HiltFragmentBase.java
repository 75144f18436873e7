package app.cover;

import J1.t_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0_2;

import app.base.BaseFragment;

/**
 * Only CoverEditDialog may extend this, because the attach hooks cast this to CoverEditDialog.
 */
public abstract class HiltFragmentBase extends BaseFragment implements k3.b_2 {
    public i3.j_2 componentContext;
    public final Object componentLock = new Object();
    public volatile i3.f_2 componentManager;
    public boolean hasInjectedContext;
    public boolean injected = false;

    @Override
    public final LayoutInflater B(Bundle bundle) {
        LayoutInflater inflater = super.B(bundle);
        return inflater.cloneInContext(new i3.j_2(inflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new i3.j_2(super.j(), this);
            this.hasInjectedContext = S1.f_2.I(super.j());
        }
    }

    @Override
    public final Object c() {
        // componentManager is volatile and the second check runs under the lock, so only one
        // manager is ever built and other threads see it fully built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new i3.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final b0_2 g() {
        return android.support.v4.media.session.b_2.u(this, super.g());
    }

    @Override
    public final Context j() {
        // Returns null when the base has no context and hasInjectedContext is false. Otherwise it
        // returns the wrapping context.
        if (super.j() == null && !this.hasInjectedContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void w(Context context) {
        super.w(context);
        initComponentContext();
        // Both attach paths reach this point, and the flag makes the injection step run only once.
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = c();
            CoverEditDialog coverEditDialog = (CoverEditDialog) this;
            ((CoverEditEntryPoint) generatedComponent).getClass();
        }
    }

    @Override
    public final void v(Activity activity) {
        this.S = true;
        i3.j_2 contextWrapper = this.componentContext;
        // Attaching again to a different activity fails this check, because the wrapper keeps the
        // context from the first attach.
        t_2.i(contextWrapper == null || i3.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = c();
            CoverEditDialog coverEditDialog = (CoverEditDialog) this;
            ((CoverEditEntryPoint) generatedComponent).getClass();
        }
    }
}
