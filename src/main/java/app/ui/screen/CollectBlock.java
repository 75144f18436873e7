package app.ui.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The settings screens' collect blocks, suspend lambdas like the files beside them: the block
 * collects its flow and shows each value it emits (emit). A subclass names the flow, shows a value
 * and makes a copy of itself for each run of the block.
 */
public abstract class CollectBlock extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector<Object> {
    public int label;

    protected CollectBlock(Continuation completion) {
        super(2, completion);
    }

    /** The flow the block collects. */
    protected abstract Flow<?> flow();

    /** A new block for one run, with the same fields. */
    protected abstract CollectBlock copy(Continuation completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return copy(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (flow().collect(this, this) == suspended) {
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
}
