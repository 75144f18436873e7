package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.ui.screen.ActionClickListener;

import com.qualera.pelbenor.R;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function0;

/**
 * The app's dialog base class (written new: the project's own class; a DialogFragment). It shows a
 * title, the content view a subclass hands over, and an optional positive button. The positive
 * listener runs through ActionClickListener kind 1, which runs the listener and then dismisses the
 * dialog.
 *
 * Subclasses in the compiled style use the Fragment members under short names; each is declared
 * here and hands on to the real one, and the real override calls it (so a subclass overrides the
 * short name and calls super's short name):
 * B onGetLayoutInflater, j getContext, w onAttach(Context), v onAttach(Activity), y onCreateView,
 * F onViewCreated, c generatedComponent (for a subclass that is a Hilt GeneratedComponentManager),
 * m getString, J requireContext, n getViewLifecycleOwner, i getParentFragmentManager, S show,
 * T dismiss. The field S is Fragment's own "super was called" flag, which an override of v sets in
 * place of calling super: the real Fragment.onAttach(Activity) runs when it is set.
 */
public abstract class BaseFragment extends DialogFragment {
    public TextView titleView;
    public FrameLayout contentContainer;
    public Button positiveButton;
    public boolean S;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return B(bundle);
    }

    public LayoutInflater B(Bundle bundle) {
        return super.onGetLayoutInflater(bundle);
    }

    @Override
    public Context getContext() {
        return j();
    }

    public Context j() {
        return super.getContext();
    }

    @Override
    public void onAttach(Context context) {
        w(context);
    }

    public void w(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        this.S = false;
        v(activity);
        if (this.S) {
            super.onAttach(activity);
        }
    }

    public void v(Activity activity) {
        this.S = true;
    }

    public Object c() {
        return ((GeneratedComponentManager<?>) this).generatedComponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return y(inflater, container, bundle);
    }

    public View y(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.dialog_base, container, false);
        this.titleView = root.findViewById(R.id.base_title);
        this.contentContainer = root.findViewById(R.id.base_content);
        this.positiveButton = root.findViewById(R.id.base_positive);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        F(view, bundle);
    }

    public void F(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    public final String m(int resId) {
        return getString(resId);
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

    public final void S(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void T() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Puts the subclass's own view into the dialog, below the title. */
    public final void setContent(View content) {
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        this.contentContainer.removeAllViews();
        this.contentContainer.addView(content);
    }

    /** The same as setContent. */
    public final void setupRoot(View content) {
        setContent(content);
    }

    /** Shows the title in the given colour resource. */
    public final void setTitle(String title, int colorRes) {
        this.titleView.setText(title);
        this.titleView.setTextColor(getResources().getColor(colorRes, null));
    }

    /** The same as setTitle. */
    public final void setupToolbar(String title, int colorRes) {
        setTitle(title, colorRes);
    }

    /** Shows the positive button; a null text keeps the default label. */
    public final void setPositiveAction(String text, Function0 listener) {
        if (text != null) {
            this.positiveButton.setText(text);
        }
        this.positiveButton.setVisibility(View.VISIBLE);
        this.positiveButton.setOnClickListener(new ActionClickListener(listener, 1, this));
    }
}
