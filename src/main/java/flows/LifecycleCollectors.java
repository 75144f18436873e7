package flows;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;

import app.main.ObserveSoundsPageRequest;
import app.main.ObserveSoundList;
import app.main.ObserveTheme;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The collect pattern of the screens: `lifecycleScope.launch { repeatOnLifecycle(STARTED) { block() } }`.
 * The block runs each time the owner reaches STARTED and is cancelled when it stops.
 */
public final class LifecycleCollectors {
    private LifecycleCollectors() {
    }

    public static Job collectWhenStarted(LifecycleOwner owner,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(owner, Lifecycle.State.STARTED, block, continuation));
    }

    /** MainActivity's collections, the Kotlin use cases of app.main, each run as the block above. */
    public static Job collectWhenStarted(LifecycleOwner owner, ObserveSoundList block) {
        return collectWhenStarted(owner, (scope, continuation) -> block.invoke(scope, continuation));
    }

    public static Job collectWhenStarted(LifecycleOwner owner, ObserveTheme block) {
        return collectWhenStarted(owner, (scope, continuation) -> block.invoke(continuation));
    }

    public static Job collectWhenStarted(LifecycleOwner owner, ObserveSoundsPageRequest block) {
        return collectWhenStarted(owner, (scope, continuation) -> block.invoke(continuation));
    }
}
