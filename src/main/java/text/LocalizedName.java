package text;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Written new. A tab's name: a UiText, shown in the tab's context. The class also holds, as the
 * compiled code has it, the launch of a block in a lifecycle owner's scope (cancelled with it).
 */
public final class LocalizedName {
    public final UiText text;

    public LocalizedName(UiText text) {
        this.text = text;
    }

    public String asString(Context context) {
        return text.asString(context);
    }

    /** Launches the block in the owner's lifecycle scope. */
    public static Job launchWithOwner(LifecycleOwner owner, Function2 block) {
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalizedName && text.equals(((LocalizedName) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "LocalizedName(text=" + text + ")";
    }
}
