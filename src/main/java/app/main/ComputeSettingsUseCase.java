package app.main;

import app.model.SleepTimer;

import app.ui.presentation.SleepTimerPresentation;

public final class ComputeSettingsUseCase extends r3.f_2 implements y3.q_2 {
    public SleepTimer timer;
    public boolean privacyShown;

    public ComputeSettingsUseCase(int i, p3.d_2 d_2Var) {
        super(i, d_2Var);
    }

    /**
     * A new instance per call keeps concurrent combinations from sharing the timer and
     * privacyShown fields.
     */
    @Override
    public final Object m(Object obj, Object obj2, Object obj3) {
        SleepTimer sleepTimer = (SleepTimer) obj;
        boolean shown = ((Boolean) obj2).booleanValue();
        p3.d_2 d_2Var = (p3.d_2) obj3;
        ComputeSettingsUseCase computeSettingsUseCase = new ComputeSettingsUseCase(3, d_2Var);
        computeSettingsUseCase.timer = sleepTimer;
        computeSettingsUseCase.privacyShown = shown;
        return computeSettingsUseCase.q(m3.k.a);
    }

    @Override
    public final Object q(Object obj) {
        J1.t_2.S(obj);
        SleepTimer sleepTimer = this.timer;
        boolean shown = this.privacyShown;
        z3.g_2.e(sleepTimer, "<this>");
        // Copies millis and active from the timer and adds the privacy flag unchanged.
        return new SleepTimerPresentation(sleepTimer.millis, sleepTimer.active, shown);
    }
}
