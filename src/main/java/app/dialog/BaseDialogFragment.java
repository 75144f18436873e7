package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ui.screen.ActionClickListener;

import com.qualera.pelbenor.R;

import kotlin.jvm.functions.Function0;

/**
 * The app's dialog base class: a DialogFragment that shows a title, the content view a subclass
 * hands over, and an optional positive button. The positive listener runs through
 * ActionClickListener kind 1, which runs the listener and then dismisses the dialog.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public TextView titleView;
    public FrameLayout contentContainer;
    public Button positiveButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.dialog_base, container, false);
        this.titleView = root.findViewById(R.id.base_title);
        this.contentContainer = root.findViewById(R.id.base_content);
        this.positiveButton = root.findViewById(R.id.base_positive);
        return root;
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

    /** Shows the title in the given colour resource. */
    public final void setTitle(String title, int colorRes) {
        this.titleView.setText(title);
        this.titleView.setTextColor(getResources().getColor(colorRes, null));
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
