package blocks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import app.main.ObservePrivacyPolicyShown;

import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block MainActivity launches for ObservePrivacyPolicyShown: it runs the observer while the
 * activity is at least CREATED, so the privacy flag is collected once per activity, not again at
 * every restart (which would stack a second privacy dialog on the one already shown).
 */
public final class LifecycleBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainActivity activity;
    public final ObservePrivacyPolicyShown observer;

    public LifecycleBlock(MainActivity activity, ObservePrivacyPolicyShown observer, Continuation<?> completion) {
        this.activity = activity;
        this.observer = observer;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(activity, Lifecycle.State.CREATED,
                (innerScope, c) -> observer.invoke(c), continuation);
    }
}
