package fragment;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Stands for androidx Fragment (written new). {@code called} is Fragment's own "super was called"
 * flag, which a subclass's onAttach(Activity) sets in place of calling super: the real
 * Fragment.onAttach(Activity) then runs here, so the attach completes as the library requires.
 */
public abstract class BaseFragment extends Fragment {
  public boolean called;

  @Override
  public void onAttach(Context context) {
    this.called = false;
    super.onAttach(context);
    Activity activity = getActivity();
    if (this.called && activity != null) {
      super.onAttach(activity);
    }
  }
}
