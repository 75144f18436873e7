package app.ui.screen;

import app.theme.AppTheme;
import app.view.ViewUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collect block (written new, in the compiled suspend-lambda style of the files beside it): while
 * the SettingsFragment view is started, shows the current theme's name (textTitle).
 */
public final class ThemeCollectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SettingsFragment fragment;

    public ThemeCollectBlock(SettingsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThemeCollectBlock(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThemeCollectBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.fragment.getViewModel().appSettingsFlow.collect(new Collector(this.fragment), this) == suspended) {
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
            AppTheme theme = (AppTheme) value;
            // The flow starts at null until the settings are read.
            if (theme != null) {
                this.fragment.binding.textTitle.setText(ViewUtil.resolveText(theme.title, this.fragment.requireContext()));
            }
            return Unit.INSTANCE;
        }
    }
}
