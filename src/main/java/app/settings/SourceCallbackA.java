package app.settings;

/**
 * Resume holder for SourceCollector.emit. It keeps the result and label between calls.
 */
public final class SourceCallbackA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final SourceCollector collector;

   public SourceCallbackA(SourceCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters the collector with a null value and this object.
      return this.collector.emit(null, this);
   }
}
