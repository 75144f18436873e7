package app.settings;

import app.pelbenor.model.PlayerSerializable;

/**
 * State step that clears every playing sound and keeps lastPlayedMoodId.
 */
public final class ResetSounds extends r3.f_2 implements y3.p_2 {
   public Object state;

   public ResetSounds(int arity, p3.d_2 completion) {
      super(arity, completion);
   }

   /**
    * Always passes 2, whatever arity this instance was built with.
    */
   @Override
   public final p3.d_2 d(Object state, p3.d_2 completion) {
      ResetSounds action = new ResetSounds(2, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object n(Object player, Object completion) {
      return ((ResetSounds)this.d((PlayerSerializable)player, (p3.d_2)completion)).q(m3.k.a);
   }

   @Override
   public final Object q(Object result) {
      J1.t_2.S(result);
      PlayerSerializable player = (PlayerSerializable)this.state;
      // The shared H3.i_2.p value stands in as the empty list, so no new list is allocated.
      H3.i_2 emptySounds = H3.i_2.p;
      String moodId = player.lastPlayedMoodId;
      z3.g_2.e(emptySounds, "sounds");
      return new PlayerSerializable(moodId, emptySounds);
   }
}
