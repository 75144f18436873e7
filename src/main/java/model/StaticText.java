/*
 * Wraps an already known string as UI text: asString ignores the Context and returns it unchanged,
 * and equality and hashing follow the string.
 */
package model;

import android.content.Context;

import app.text.UiText;

/** A plain string (a mood's own name, a formatted time). */
public class StaticText extends UiText {
    public final String text;

    public StaticText(String text) {
        // Rejects null at construction, so equals and hashCode can use text without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public String asString(Context context) {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StaticText && ((StaticText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "StaticText(" + text + ")";
    }
}
