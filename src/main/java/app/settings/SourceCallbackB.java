package app.settings;

public final class SourceCallbackB extends kotlin.coroutines.jvm.internal.ContinuationImpl implements CompiledForm {
   public Object result;
   public int label;
   public final SourceCollector collector;

   public SourceCallbackB(SourceCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.a(null, this);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      return this.q(result);
   }
}
