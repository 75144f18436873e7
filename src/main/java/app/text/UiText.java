package app.text;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import flows.LifecycleCollectors;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * A text shown to the user that is resolved against a Context: a string resource, a plural or a
 * plain string. text.UiText and its kinds (model.ResourceText, model.StaticText, model.DefaultText,
 * model.PluralText) are this class under their other names.
 */
public abstract class UiText {
    public abstract String asString(Context context);

    /** Runs block in the owner's lifecycle scope each time the owner is at least STARTED. */
    public static Job collectWhenStarted(LifecycleOwner owner, Function2 block) {
        return LifecycleCollectors.collectWhenStarted(owner, block);
    }
}
