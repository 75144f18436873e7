/*
 * invokeSuspend stores the value the coroutine resumes with, sets the top bit of label, and calls
 * handleStateA again with this object as its only argument, returning whatever that call returns.
 */
package app.settings;

/**
 * Resume holder for handleStateA. savedController and result hold values across re-entry.
 */
public final class TimerEndContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PlaybackController savedController;
   public Object result;
   public int label;
   public final PlaybackController controller;

   public TimerEndContinuation(PlaybackController controller, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.handleStateA(this);
   }
}
