package app.settings;

public final class SourceCallbackB extends r3.b_2 {
   public Object result;
   public int label;
   public final SourceCollector collector;

   public SourceCallbackB(SourceCollector collector, p3.d_2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.a(null, this);
   }
}
