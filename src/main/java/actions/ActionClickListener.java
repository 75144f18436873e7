package actions;

import android.view.View;

/**
 * The click listener MainActivity puts on the optional toolbar icon. The main layout
 * has no toolbar (ids toolbar_layout/toolbar_icon), so MainActivity never attaches it; a click
 * does nothing.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
