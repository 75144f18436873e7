package app.settings;

/**
 * Wraps an upstream flow and maps its values through a SourceCollector chosen by kind.
 */
public final class FlowMapper implements M3.e_2 {
   public final int kind;
   public final M3.e_2 upstream;

   public FlowMapper(M3.e_2 upstream, int kind) {
      this.kind = kind;
      this.upstream = upstream;
   }

   /**
    * Returns COROUTINE_SUSPENDED unchanged when upstream suspends, otherwise m3.k.a.
    */
   @Override
   public final Object z(M3.f_2 collector, p3.d_2 completion) {
      Object outcome;
      // Kinds 0 to 12 pass their own kind to SourceCollector. Every other kind, including 13, uses
      // 14.
      switch(this.kind) {
      case 0:
         outcome = this.upstream.z(new SourceCollector(collector, 0), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      case 1:
         outcome = this.upstream.z(new SourceCollector(collector, 1), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      case 2:
         outcome = this.upstream.z(new SourceCollector(collector, 2), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      case 3:
         outcome = this.upstream.z(new SourceCollector(collector, 3), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      case 4:
         outcome = this.upstream.z(new SourceCollector(collector, 4), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      case 5:
         outcome = this.upstream.z(new SourceCollector(collector, 5), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      case 6:
         outcome = this.upstream.z(new SourceCollector(collector, 6), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      case 7:
         outcome = this.upstream.z(new SourceCollector(collector, 7), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      case 8:
         outcome = this.upstream.z(new SourceCollector(collector, 8), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      case 9:
         outcome = this.upstream.z(new SourceCollector(collector, 9), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      case 10:
         outcome = this.upstream.z(new SourceCollector(collector, 10), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      case 11:
         outcome = this.upstream.z(new SourceCollector(collector, 11), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      case 12:
         outcome = this.upstream.z(new SourceCollector(collector, 12), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      default:
         outcome = this.upstream.z(new SourceCollector(collector, 14), completion);
         if (outcome == q3.a_2.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return m3.k.a;
      }
   }
}
