package app.ui.screen;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.ThemeRowBinding;

import app.view.ViewUtil;

/**
 * Dialog with a bundled policy page and two buttons, each of which runs one callback.
 */
public final class PrivacyPolicyDialogFragment extends g0.q_2 {
    public final y3.a_2 cancelAction;
    public final y3.a_2 confirmAction;
    public ThemeRowBinding binding;


    public PrivacyPolicyDialogFragment() {
        this(0);
    }

    /**
     * The int argument is ignored. Both actions become CallbackProvider(0), which returns m3.k.a
     * and has no other effect.
     */
    public PrivacyPolicyDialogFragment(int i) {
        this(new CallbackProvider(0), new CallbackProvider(0));
    }

    public PrivacyPolicyDialogFragment(y3.a_2 callback, y3.a_2 callback2) {
        super();
        // Both callbacks must be non-null.
        z3.g_2.e(callback, "onConfirm");
        z3.g_2.e(callback2, "onCancel");
        this.confirmAction = callback;
        this.cancelAction = callback2;
    }

    @Override
    public final void D() {
        Window window;
        super.D();
        Dialog dialog = this.v0;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // -2 is WRAP_CONTENT, so the window is sized to its content in both dimensions.
            window.setLayout(-2, -2);
        }
    }

    @Override
    public final void F(View view, Bundle bundle) {
        z3.g_2.e(view, "view");
        ThemeRowBinding themeRowBinding = this.binding;
        // Each null check ends in a NullPointerException naming "binding"; the setup only
        // completes when y() has stored a binding.
        if (themeRowBinding != null) {
            ((WebView) themeRowBinding.thirdView).loadUrl("file:///android_asset/privacy_policy.html");
            ThemeRowBinding themeRowBinding2 = this.binding;
            if (themeRowBinding2 != null) {
                ((TextView) themeRowBinding2.firstView).setOnClickListener(new DialogButtonListener(this, 0));
                ThemeRowBinding themeRowBinding3 = this.binding;
                if (themeRowBinding3 != null) {
                    ((TextView) themeRowBinding3.secondView).setOnClickListener(new DialogButtonListener(this, 1));
                    return;
                }
            }
            z3.g_2.h("binding");
            throw null;
        }
        z3.g_2.h("binding");
        throw null;
    }

    @Override
    public final Dialog Q(Bundle bundle) {
        Dialog dialog = super.Q(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated card is visible
            // behind the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        z3.g_2.e(inflater, "inflater");
        View inflate = inflater.inflate(2131492909, viewGroup, false);
        // Holds the ID looked up last, so the error below names the first missing view.
        int i = 2131296348;
        TextView tvCancel = (TextView) ViewUtil.findChildView(inflate, 2131296348);
        if (tvCancel != null) {
            i = 2131296349;
            TextView textView = (TextView) ViewUtil.findChildView(inflate, 2131296349);
            if (textView != null) {
                i = 2131296782;
                WebView webView = (WebView) ViewUtil.findChildView(inflate, 2131296782);
                if (webView != null) {
                    Object companion = ThemeRowBinding.Companion;
                    CardView rootView = (CardView) inflate;

                    this.binding = new ThemeRowBinding(rootView, tvCancel, textView, webView, 5);
                    return rootView;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
