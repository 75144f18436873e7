package app.cover;

import app.settings.SettingsAction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseFragment;

public final class ConfirmDeleteDialog extends BaseFragment {
    /**
     * The positive action gets this dialog, not this callback itself.
     */
    public final kotlin.jvm.functions.Function0 onConfirm;

    public ConfirmDeleteDialog(DeleteConfirmAction callback) {
        this.onConfirm = callback;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The message view is built in code with the dialog's context, so this dialog has no layout
        // of its own.
        TextView textView = new TextView(getContext());
        textView.setText(textView.getContext().getString(2131886156));
        textView.setTextSize(17.0f);
        textView.setTypeface(textView.getResources().getFont(2131230721));
        textView.setTextColor(textView.getResources().getColor(2131034651));
        textView.setTextAlignment(4);
        setContent(textView);
        String string = getString(2131886157);
        setTitle(string, 2131034163);
        setPositiveAction(getString(2131886424), new SettingsAction(1, this));
    }
}
