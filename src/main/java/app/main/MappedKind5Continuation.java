package app.main;

/** Continuation state for a suspending call of {@link app.settings.MappedCollector}. */
public final class MappedKind5Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final app.settings.MappedCollector collector;

    public MappedKind5Continuation(app.settings.MappedCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    /**
     * Keeps the resumed value and sets the sign bit of label before re-entering collector.emit with
     * this state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
