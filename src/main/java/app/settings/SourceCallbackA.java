package app.settings;

/**
 * Resume holder for SourceCollector.a. It keeps the result and label between calls.
 */
public final class SourceCallbackA extends r3.b_2 {
   public Object result;
   public int label;
   public final SourceCollector collector;

   public SourceCallbackA(SourceCollector collector, p3.d_2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters the collector with a null value and this object.
      return this.collector.a(null, this);
   }
}
