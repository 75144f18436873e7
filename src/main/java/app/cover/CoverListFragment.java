package app.cover;

import J1.t_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.b0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g0.v_2;

import app.databinding.TimerItemBinding;

import app.ui.screen.ScreenFactory;

import app.ui.MoodAdapter;
import app.ui.MoodViewModel;

import app.util.FlowExtensions;

/**
 * Uses the same context wrapping and one-time injection as HiltFragmentBase, but casts to
 * CoverListEntryPoint.
 */
public final class CoverListFragment extends v_2 implements k3.b_2 {
    public i3.j_2 componentContext;
    public final Object componentLock = new Object();
    public volatile i3.f_2 componentManager;
    public TimerItemBinding binding;
    public boolean hasContext;
    public boolean injected = false;
    /**
     * Reached through getValue() each time it is used. All three factories are built with this
     * fragment.
     */
    public final L.b_2 viewModel;

    public CoverListFragment() {
        z3.d_2 viewModelClass = z3.n_2.a(MoodViewModel.class);
        this.viewModel = new L.b_2(viewModelClass, new ScreenFactory(6, this), new ScreenFactory(8, this), new ScreenFactory(7, this));
    }

    @Override
    public final LayoutInflater B(Bundle bundle) {
        LayoutInflater inflater = super.B(bundle);
        return inflater.cloneInContext(new i3.j_2(inflater, this));
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131492912, viewGroup, false);
        // i tracks the view being looked up, so the exception names the first missing one.
        int i = 2131296491;
        RecyclerView recyclerView = (RecyclerView) t_2.u(inflate, 2131296491);
        if (recyclerView != null) {
            i = 2131296581;
            TextView textView = (TextView) t_2.u(inflate, 2131296581);
            if (textView != null) {
                ConstraintLayout layout = (ConstraintLayout) inflate;
                // The binding is set only when both views exist. Otherwise inflation fails with
                // the missing ID.
                this.binding = new TimerItemBinding(layout, recyclerView, textView);
                return layout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void F(View view, Bundle bundle) {
        // Callback 0 deletes after confirmation and callback 1 selects. Swapping the arguments
        // swaps what the two adapter actions do.
        MoodAdapter moodAdapter = new MoodAdapter(new ActionCallback(this, 0), new ActionCallback(this, 1));
        moodAdapter.k();
        TimerItemBinding timerItemBinding = this.binding;
        RecyclerView recyclerView = (RecyclerView) timerItemBinding.recyclerView;
        recyclerView.setAdapter(moodAdapter);
        J();
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(2));
        // Collection starts only after the adapter is attached, so the first emission already has
        // a list to fill.
        FlowExtensions.observe(n(), new CoverListCollector(this, moodAdapter, null));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new i3.j_2(super.j(), this);
            this.hasContext = S1.f_2.I(super.j());
        }
    }

    @Override
    public final Object c() {
        // Double-checked under componentLock, with a volatile field, so only one manager is
        // created.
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
        // Returns null when the base has no context and hasContext is false.
        if (super.j() == null && !this.hasContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void w(Context context) {
        super.w(context);
        initComponentContext();
        // Both attach paths reach this point, and the flag keeps the injection to one run.
        if (!this.injected) {
            this.injected = true;
            ((CoverListEntryPoint) c()).getClass();
        }
    }

    @Override
    public final void v(Activity activity) {
        this.S = true;
        i3.j_2 contextWrapper = this.componentContext;
        // A second attach with a different activity fails here.
        t_2.i(contextWrapper == null || i3.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CoverListEntryPoint) c()).getClass();
        }
    }
}
