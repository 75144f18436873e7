/*
 * Turns a quantity and its format arguments into localized plural text on request, and compares by
 * value so two equal labels count as the same.
 */
package model;

import android.content.Context;

import java.util.Arrays;

import app.text.UiText;

/** The "N sounds" plural (R.plurals.playing_sounds), chosen by quantity and formatted with args. */
public final class PluralText extends UiText {
    public final int quantity;
    public final Object[] args;

    public PluralText(int quantity, Object... args) {
        this.quantity = quantity;
        this.args = args;
    }

    @Override
    public String asString(Context context) {
        // The quantity only picks the plural form; the args alone fill the placeholders, so the
        // number to show must be passed in both.
        return context.getResources().getQuantityString(com.qualera.pelbenor.R.plurals.playing_sounds, quantity, args);
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares the arguments element by element, so separately built instances
        // with equal values are equal.
        return other instanceof PluralText && ((PluralText) other).quantity == quantity && Arrays.equals(((PluralText) other).args, args);
    }

    @Override
    public int hashCode() {
        return 31 * quantity + Arrays.hashCode(args);
    }
}
