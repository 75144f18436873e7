package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Written new: a flow over one source of the player view model. A source that is a flow is
 * collected as it is; any other value is emitted once.
 */
public final class ListSource implements Flow {
    public final Object source;

    public ListSource(Object source) {
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (source instanceof Flow) {
            return ((Flow) source).collect(collector, continuation);
        }
        return collector.emit(source, continuation);
    }
}
