package fragment;

import android.content.Context;

/**
 * Stands for androidx Fragment (written new) under the name the playback bar extends; as
 * fragment.Fragment, with its "super was called" flag under the name superCalled.
 */
public abstract class FragmentBase extends Fragment {
    public boolean superCalled;

    @Override
    public boolean attachCalled() {
        return this.superCalled || super.attachCalled();
    }

    @Override
    public void onAttach(Context context) {
        this.superCalled = false;
        super.onAttach(context);
    }
}
