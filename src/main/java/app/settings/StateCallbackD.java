package app.settings;

/**
 * Resume holder for handleStateD. savedController and result hold values across re-entry.
 */
public final class StateCallbackD extends r3.b_2 {
   public PlaybackController savedController;
   public Object result;
   public int label;
   public final PlaybackController controller;

   public StateCallbackD(PlaybackController controller, p3.d_2 completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Sets the sign bit of label, then re-enters handleStateD with this object.
      return this.controller.handleStateD(this);
   }
}
