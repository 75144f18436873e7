/*
 * Dialog that shows a bundled privacy policy page in a WebView, with accept and decline buttons.
 * onCreateView inflates the card layout and stores the binding. onViewCreated then loads the page
 * and attaches a DialogButtonListener to each button. onCreateDialog and onStart make the window
 * transparent and size it to its content. Accept runs confirmAction and decline runs cancelAction,
 * each after the dialog is dismissed.
 */
package app.ui.screen;

import com.qualera.pelbenor.R;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import app.databinding.DialogPrivacyPolicyBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyDialogFragment extends DialogFragment {
    /**
     * Run by the decline button. Both actions are fixed at construction, and the constructor
     * rejects null for either.
     */
    public final Function0 cancelAction;
    public final Function0 confirmAction;
    public DialogPrivacyPolicyBinding binding;


    /**
     * Goes through this(0), so an instance built this way has two no-op actions.
     */
    public PrivacyPolicyDialogFragment() {
        this(0);
    }

    /**
     * The int argument is ignored. Both actions become CallbackProvider(0), which returns Unit
     * and has no other effect.
     */
    public PrivacyPolicyDialogFragment(int i) {
        this(new CallbackProvider(0), new CallbackProvider(0));
    }

    /**
     * The Kotlin checks throw a NullPointerException if either action is null.
     */
    public PrivacyPolicyDialogFragment(Function0 onConfirm, Function0 onCancel) {
        super();
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        this.confirmAction = onConfirm;
        this.cancelAction = onCancel;
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and the window may also
        // be null; either case skips the resize.
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // The window is sized to its content in both dimensions.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogPrivacyPolicyBinding dialogBinding = this.binding;
        // Each null check ends in a NullPointerException naming "binding"; the setup only
        // completes when onCreateView() has stored a binding.
        if (dialogBinding != null) {
            ((WebView) dialogBinding.webView).loadUrl("file:///android_asset/privacy_policy.html");
            // The accept button gets kind 0 and the decline button kind 1.
            DialogPrivacyPolicyBinding dialogBinding2 = this.binding;
            if (dialogBinding2 != null) {
                ((TextView) dialogBinding2.btnAccept).setOnClickListener(new DialogButtonListener(this, 0));
                DialogPrivacyPolicyBinding dialogBinding3 = this.binding;
                if (dialogBinding3 != null) {
                    ((TextView) dialogBinding3.btnDecline).setOnClickListener(new DialogButtonListener(this, 1));
                    return;
                }
            }
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background, so only the inflated card is visible behind the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the returned view is attached by the dialog fragment.
        View inflate = inflater.inflate(R.layout.dialog_privacy_policy, viewGroup, false);
        // i tracks the id being looked up, so a missing web_view, for example, yields a message
        // naming web_view.
        int i = R.id.btn_accept;
        TextView btnAccept = ViewBindings.findChildViewById(inflate, R.id.btn_accept);
        if (btnAccept != null) {
            i = R.id.btn_decline;
            TextView btnDecline = ViewBindings.findChildViewById(inflate, R.id.btn_decline);
            if (btnDecline != null) {
                i = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(inflate, R.id.web_view);
                if (webView != null) {
                    // The layout root must be a CardView, or this cast throws ClassCastException.
                    CardView rootView = (CardView) inflate;

                    // The binding is stored before returning, which onViewCreated relies on.
                    this.binding = new DialogPrivacyPolicyBinding(rootView, btnAccept, btnDecline, webView);
                    return rootView;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
