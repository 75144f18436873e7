/*
 * Resume frame for PlaybackController.handleIndexed. It stores hours and minutes alongside
 * savedController and the resumed result. invokeSuspend sets the top bit of label before calling
 * handleIndexed again with this frame as the continuation.
 */
package app.settings;

public final class StartTimerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PlaybackController savedController;
   public int hours;
   public int minutes;
   public Object result;
   public int label;
   public final PlaybackController controller;

   public StartTimerContinuation(PlaybackController controller, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters with 0 for both ints rather than hours and minutes.
      return this.controller.handleIndexed(0, 0, this);
   }
}
