/*
 * A single shared UiText reached through INSTANCE, since the constructor is private; asString
 * ignores the context and returns the empty string.
 */
package model;

import android.content.Context;

import app.text.UiText;

/** The empty text. */
public final class DefaultText extends UiText {
    public static final DefaultText INSTANCE = new DefaultText();

    private DefaultText() {
    }

    @Override
    public String asString(Context context) {
        return "";
    }

    @Override
    public String toString() {
        return "DefaultText";
    }
}
