/*
 * Click handler for the two buttons of PrivacyPolicyDialogFragment. Kind 0 runs the fragment's
 * confirmAction and any other kind runs its cancelAction, each after the dialog is dismissed.
 */
package app.ui.screen;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {

    /**
     * The fragment wires 0 to the accept button and 1 to the decline button.
     */
    public final int kind;
    public final PrivacyPolicyDialogFragment fragment;

    public DialogButtonListener(PrivacyPolicyDialogFragment privacyPolicyDialogFragment, int kind) {
        this.kind=kind;
        this.fragment = privacyPolicyDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                PrivacyPolicyDialogFragment privacyPolicyDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(privacyPolicyDialogFragment, "this$0");
                // The dialog is dismissed before the callback in both branches, so the callback
                // always runs after it.
                privacyPolicyDialogFragment.dismiss();
                // confirmAction is read at click time, so the action given to the fragment's
                // constructor is the one that runs.
                privacyPolicyDialogFragment.confirmAction.invoke();
                break;
            default:
                PrivacyPolicyDialogFragment privacyPolicyDialogFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(privacyPolicyDialogFragment2, "this$0");
                privacyPolicyDialogFragment2.dismiss();
                privacyPolicyDialogFragment2.cancelAction.invoke();
                break;
        }
    }
}
