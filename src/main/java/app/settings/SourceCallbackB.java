/*
 * Resume frame for SourceCollector.emit: invokeSuspend saves the result, sets the top bit of
 * label, and re-enters emit with a null value and this frame as the continuation.
 */
package app.settings;

public final class SourceCallbackB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final SourceCollector collector;

   public SourceCallbackB(SourceCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
