package app.dialog;

/**
 * The app's dialog base class under the name the mixer dialogs use (written new): it is
 * app.base.BaseFragment (title, content, setContent/setTitle), which it hands everything to.
 */
public abstract class BaseDialogFragment extends app.base.BaseFragment {
}
