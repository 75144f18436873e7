package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stands for Hilt's FragmentContextWrapper (written new; the library class is final with hidden
 * constructors): a context wrapper whose base is the one Hilt's FragmentComponentManager creates.
 */
public class FragmentContextWrapper extends ContextWrapper {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
