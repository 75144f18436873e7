/*
 * The combine step for two flows: invoke takes the latest sleep timer, the privacy-shown flag and
 * a continuation, and invokeSuspend maps them to a SleepTimerPresentation. Nothing here suspends,
 * so the presentation comes back directly as invoke's result.
 */
package app.main;

import app.model.SleepTimer;

import app.ui.presentation.SleepTimerPresentation;

public final class SleepTimerCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public SleepTimer timer;
    public boolean privacyShown;

    /**
     * invoke passes 3, which matches this class's three-argument Function3 shape.
     */
    public SleepTimerCombiner(int i, kotlin.coroutines.Continuation completion) {
        super(i, completion);
    }

    /**
     * A new instance per call keeps concurrent combinations from sharing the timer and
     * privacyShown fields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SleepTimer sleepTimer = (SleepTimer) obj;
        // Unboxing throws NullPointerException when the flag argument is null.
        boolean shown = ((Boolean) obj2).booleanValue();
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj3;
        SleepTimerCombiner computeSettingsUseCase = new SleepTimerCombiner(3, completion);
        computeSettingsUseCase.timer = sleepTimer;
        computeSettingsUseCase.privacyShown = shown;
        return computeSettingsUseCase.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows first if the resume value carries a failure, before any field is read.
        kotlin.ResultKt.throwOnFailure(obj);
        SleepTimer sleepTimer = this.timer;
        boolean shown = this.privacyShown;
        // Throws when no timer was set, because the presentation needs its fields.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sleepTimer, "<this>");
        // Copies millis and active from the timer and adds the privacy flag unchanged.
        return new SleepTimerPresentation(sleepTimer.millis, sleepTimer.active, shown);
    }
}
