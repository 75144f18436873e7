/*
 * Resume frame for PlaybackController.handleStateC: invokeSuspend records the result, sets the top
 * bit of label, and re-enters handleStateC with itself. savedController holds a controller across
 * that re-entry.
 */
package app.settings;

public final class ResumeTimerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PlaybackController savedController;
   public Object result;
   public int label;
   public final PlaybackController controller;

   public ResumeTimerContinuation(PlaybackController controller, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.handleStateC(this);
   }
}
