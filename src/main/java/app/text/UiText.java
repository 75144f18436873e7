package app.text;

import android.content.Context;

/**
 * A text shown to the user that is resolved against a Context: a string resource, a plural or a
 * plain string. text.UiText and its kinds (model.ResourceText, model.StaticText, model.DefaultText,
 * model.PluralText) are this class under their other names.
 */
public abstract class UiText {
    public abstract String asString(Context context);
}
