package app.ui.screen;

import app.main.MainViewModel;
import app.domain.AppTheme;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collect block (written new, in the compiled suspend-lambda style of the files beside it): while
 * the ThemePickerFragment view is started, checks the current theme in the picker's list.
 */
public final class AdapterCollectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ThemePickerFragment fragment;
    public final ChoiceAdapter adapter;

    public AdapterCollectBlock(ThemePickerFragment fragment, ChoiceAdapter adapter, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdapterCollectBlock(this.fragment, this.adapter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdapterCollectBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (((MainViewModel) this.fragment.viewModelLazy.getValue()).appSettingsFlow.collect(new Collector(this.fragment, this.adapter), this) == suspended) {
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
        public final ThemePickerFragment fragment;
        public final ChoiceAdapter adapter;

        public Collector(ThemePickerFragment fragment, ChoiceAdapter adapter) {
            this.fragment = fragment;
            this.adapter = adapter;
        }

        @Override
        public final Object emit(Object value, Continuation completion) {
            AppTheme theme = (AppTheme) value;
            // The flow starts at null until the settings are read.
            if (theme != null) {
                this.adapter.selected = theme;
                this.adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
    }
}
