/*
 * Resume frame for PlaybackController.handleStateB: invokeSuspend stores the resumed result, sets
 * the top bit of label, and calls handleStateB again with this frame as its only argument.
 */
package app.settings;

public final class ClearTimerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PlaybackController savedController;
   public Object result;
   public int label;
   public final PlaybackController controller;

   public ClearTimerContinuation(PlaybackController controller, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.handleStateB(this);
   }
}
