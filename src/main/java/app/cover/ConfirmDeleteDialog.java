/*
 * Asks the user to confirm deleting a mix, inside the shared BaseDialogFragment frame.
 * onViewCreated builds a centered message view in code, sets a title colored delete_red and adds a
 * yes button whose action is a SettingsAction given this dialog. The confirm callback from the
 * constructor is kept in onConfirm.
 */
package app.cover;

import app.settings.SettingsAction;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;

import com.qualera.pelbenor.R;

import kotlin.jvm.functions.Function0;

public final class ConfirmDeleteDialog extends BaseDialogFragment {
    /**
     * Set once in the constructor. The constructor accepts only a DeleteConfirmAction, so this
     * holds whichever one was passed in.
     */
    public final Function0 onConfirm;

    public ConfirmDeleteDialog(DeleteConfirmAction callback) {
        this.onConfirm = callback;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The message view is built in code with the dialog's context, so this dialog has no layout
        // of its own.
        TextView textView = new TextView(getContext());
        textView.setText(textView.getContext().getString(R.string.delete_mix_message));
        textView.setTextSize(17.0f);
        textView.setTypeface(textView.getResources().getFont(R.font.app_font));
        textView.setTextColor(textView.getResources().getColor(R.color.text_primary));
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        setContent(textView);
        String string = getString(R.string.delete_mix_title);
        setTitle(string, R.color.delete_red);
        setPositiveAction(getString(R.string.yes), new SettingsAction(1, this));
    }
}
