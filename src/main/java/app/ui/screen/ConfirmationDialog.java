package app.ui.screen;

import kotlin.jvm.functions.Function2;

/**
 * The time dialog under the name the sleep timer's custom time uses: it is TimeDialogFragment.
 */
public final class ConfirmationDialog extends TimeDialogFragment {

    public ConfirmationDialog(String message, boolean cancelable, Function2 onConfirm) {
        super(message, cancelable, onConfirm);
    }
}
