package app.ui.screen;

import app.ui.presentation.BedtimePresentation;

import com.qualera.pelbenor.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collect block (written new, in the compiled suspend-lambda style of the files beside it): while
 * the SettingsFragment view is started, shows the bedtime reminder: its switch (taskIcon) and its time or "--:--" (textSub).
 */
public final class SettingsCollectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SettingsFragment fragment;

    public SettingsCollectBlock(SettingsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SettingsCollectBlock(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingsCollectBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.fragment.getViewModel().themeFlow.collect(new Collector(this.fragment), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Shows each value the flow emits. */
    public static final class Collector implements FlowCollector {
        public final SettingsFragment fragment;

        public Collector(SettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final Object emit(Object value, Continuation completion) {
            BedtimePresentation bedtime = (BedtimePresentation) value;
            this.fragment.binding.taskIcon.setImageResource(bedtime.isActivated ? R.drawable.settings_switch_on : R.drawable.settings_switch_off);
            this.fragment.binding.textSub.setText(bedtime.readableTime.asString(this.fragment.requireContext()));
            return Unit.INSTANCE;
        }
    }
}
