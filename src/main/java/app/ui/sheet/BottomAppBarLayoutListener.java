package app.ui.sheet;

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

    public BottomAppBarLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                BottomAppBar.Behavior behavior = (BottomAppBar.Behavior) this.target;
                throw null;
            default:
                NavigationBarItemView itemView = (NavigationBarItemView) this.target;
                // Only a visible icon refits its badge. A hidden icon, or an item with no badge,
                // leaves everything unchanged.
                if (itemView.findViewById(R.id.navigation_bar_item_icon_view).getVisibility() == View.VISIBLE) {
                    BadgeDrawable badge = itemView.getBadge();
                    if (badge != null) {
                        // The badge is fitted to the icon's bounds as laid out now, so it follows
                        // the icon's place in the item.
                        View iconView = itemView.findViewById(R.id.navigation_bar_item_icon_view);
                        BadgeUtils.setBadgeDrawableBounds(badge, iconView, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
