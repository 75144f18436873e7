package inject;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Stands for Hilt's FragmentComponentManager (written new: the library class under this name). */
public class FragmentComponentHolder extends FragmentComponentManager {
  public FragmentComponentHolder(Fragment fragment) {
    super(fragment);
  }
}
