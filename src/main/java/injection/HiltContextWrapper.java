package injection;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stands for Hilt's FragmentContextWrapper (written new; the library class is final with hidden
 * constructors) under the name the playback bar uses: a context wrapper whose base is the one
 * Hilt's FragmentComponentManager creates.
 */
public class HiltContextWrapper extends ContextWrapper {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
