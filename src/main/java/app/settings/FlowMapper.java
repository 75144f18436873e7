/*
 * Wraps an upstream Flow. On collect it hands upstream a SourceCollector built from the downstream
 * collector and a kind number, so every upstream value reaches that SourceCollector first. kind
 * only chooses the number given to SourceCollector: 0 to 12 pass through unchanged, and every
 * other value, 13 and negatives included, becomes 14. Each collect call starts a new upstream
 * collection, so two collectors mean two collections. SettingsStore builds it with kind 0 over its
 * DataStore data.
 */
package app.settings;

public final class FlowMapper implements kotlinx.coroutines.flow.Flow {
   /**
    * Fixed at construction; it is the only thing that differs between the branches below.
    */
   public final int kind;
   /**
    * Not collected until collect is called; FlowMapper holds no other state.
    */
   public final kotlinx.coroutines.flow.Flow upstream;

   public FlowMapper(kotlinx.coroutines.flow.Flow upstream, int kind) {
      this.kind = kind;
      this.upstream = upstream;
   }

   /**
    * Returns COROUTINE_SUSPENDED unchanged when upstream suspends, otherwise Unit.
    */
   @Override
   public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
      Object outcome;
      // The thirteen numbered cases differ only in the literal passed to SourceCollector; a new
      // kind needs its own case or it falls into default.
      switch(this.kind) {
      case 0:
         // The same completion is passed on, so a suspension inside upstream's collection suspends
         // this call too.
         outcome = this.upstream.collect(new SourceCollector(collector, 0), completion);
         // An identity comparison with the suspension marker: when upstream suspends, the marker
         // must go back unchanged so the caller suspends instead of treating collection as
         // finished.
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         // Any other result from upstream is replaced by Unit.
         return kotlin.Unit.INSTANCE;
      case 1:
         outcome = this.upstream.collect(new SourceCollector(collector, 1), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      case 2:
         outcome = this.upstream.collect(new SourceCollector(collector, 2), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      case 3:
         outcome = this.upstream.collect(new SourceCollector(collector, 3), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      case 4:
         outcome = this.upstream.collect(new SourceCollector(collector, 4), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      case 5:
         outcome = this.upstream.collect(new SourceCollector(collector, 5), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      case 6:
         outcome = this.upstream.collect(new SourceCollector(collector, 6), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      case 7:
         outcome = this.upstream.collect(new SourceCollector(collector, 7), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      case 8:
         outcome = this.upstream.collect(new SourceCollector(collector, 8), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      case 9:
         outcome = this.upstream.collect(new SourceCollector(collector, 9), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      case 10:
         outcome = this.upstream.collect(new SourceCollector(collector, 10), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      case 11:
         outcome = this.upstream.collect(new SourceCollector(collector, 11), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      case 12:
         outcome = this.upstream.collect(new SourceCollector(collector, 12), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      default:
         // A kind of 13, or one outside 0 to 12, reaches SourceCollector as 14, not as its own
         // value.
         outcome = this.upstream.collect(new SourceCollector(collector, 14), completion);
         if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
         }

         return kotlin.Unit.INSTANCE;
      }
   }
}
