package app.text;

import android.content.Context;

/**
 * A text shown to the user that is resolved against a Context: a string resource, a plural or a
 * plain string (its kinds: model.ResourceText, model.PluralText, model.StaticText, model.DefaultText).
 */
public abstract class UiText {
    public abstract String asString(Context context);
}
