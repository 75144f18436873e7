package fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stands for androidx Fragment (written new) under the name the sounds page's fragments extend,
 * with the Fragment members they use under their short compiled names: S is Fragment's own "super
 * was called" flag, which their onAttach(Activity) sets in place of calling super (the real
 * Fragment.onAttach(Activity) then runs here, so the attach completes as the library requires);
 * t is the fragment's arguments; J requireContext, n getViewLifecycleOwner, i
 * getParentFragmentManager.
 */
public abstract class Fragment extends androidx.fragment.app.Fragment {
    public boolean S;
    public Bundle t;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.t = args;
    }

    /** Whether the subclass's onAttach(Activity) stood in for the super call. */
    public boolean attachCalled() {
        return this.S;
    }

    @Override
    public void onAttach(Context context) {
        this.S = false;
        this.t = getArguments();
        super.onAttach(context);
        Activity activity = getActivity();
        if (attachCalled() && activity != null) {
            super.onAttach(activity);
        }
    }

    public final Context J() {
        return requireContext();
    }

    public final LifecycleOwner n() {
        return getViewLifecycleOwner();
    }

    public final FragmentManager i() {
        return getParentFragmentManager();
    }
}
