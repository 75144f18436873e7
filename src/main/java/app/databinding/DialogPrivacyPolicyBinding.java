package app.databinding;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** View binding of dialog_privacy_policy: the card, the accept and decline buttons, the web view. */
public final class DialogPrivacyPolicyBinding {
    public final CardView root;
    public final TextView btnAccept;
    public final TextView btnDecline;
    public final WebView webView;

    public DialogPrivacyPolicyBinding(CardView root, TextView btnAccept, TextView btnDecline, WebView webView) {
        this.root = root;
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
        this.webView = webView;
    }
}
