/*
 * Resume frame for PlaybackController.handleStateD. Along with savedController and the resumed
 * result it stores timeLeft. invokeSuspend sets the top bit of label and calls handleStateD again
 * with itself.
 */
package app.settings;

public final class TimerTickContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PlaybackController savedController;
   public Object result;
   /** The time left stored by the step, kept across the store's write. */
   public long timeLeft;
   public int label;
   public final PlaybackController controller;

   public TimerTickContinuation(PlaybackController controller, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.handleStateD(this);
   }
}
