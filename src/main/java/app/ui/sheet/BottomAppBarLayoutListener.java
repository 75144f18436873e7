package app.ui.sheet;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.R;
import com.google.android.material.badge.BadgeUtils;

import com.google.android.material.badge.BadgeDrawable;

import com.google.android.material.navigation.NavigationBarItemView;

/**
 * Layout listener shared by two kinds of target. The kind value decides how target is cast, so
 * callers must pass a kind and target that match.
 */
public final class BottomAppBarLayoutListener implements View.OnLayoutChangeListener {
    // Selects which kind of target this listener was created for.
    public final int kind;
    public final Object target;

    public BottomAppBarLayoutListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                BottomAppBar.Behavior behavior = (BottomAppBar.Behavior) this.target;
                throw null;
            default:
                NavigationBarItemView sheetContainer = (NavigationBarItemView) this.target;
                // Only a visible sheet refits its shadow. A hidden sheet, or one with no shadow
                // drawable, leaves everything unchanged.
                if (sheetContainer.findViewById(R.id.navigation_bar_item_icon_view).getVisibility() == 0) {
                    BadgeDrawable shadowDrawable = sheetContainer.getBadge();
                    if (shadowDrawable != null) {
                        // The badge is fitted to the icon's bounds as laid out now, so it follows
                        // the icon's place in the item.
                        View sheetView = sheetContainer.findViewById(R.id.navigation_bar_item_icon_view);
                        BadgeUtils.setBadgeDrawableBounds(shadowDrawable, sheetView, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
