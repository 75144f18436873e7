package app.settings;

import java.util.Collection;
import java.util.Iterator;

import app.domain.Sound;
import app.pelbenor.model.PlayerSerializable;
import app.pelbenor.model.PlayingSound;

/**
 * State step for the player store: it toggles one sound in the current PlayerSerializable and
 * returns a new one. Adding is limited to eight sounds, and any change clears lastPlayedMoodId.
 */
public final class AddSoundAction extends r3.f_2 implements y3.p_2 {
   public Object state;
   public final PlaybackController controller;
   public final String soundId;
   public final Sound soundOption;

   public AddSoundAction(PlaybackController controller, String soundId, Sound soundOption, p3.d_2 completion) {
      super(2, completion);
      this.controller = controller;
      this.soundId = soundId;
      this.soundOption = soundOption;
   }

   @Override
   public final p3.d_2 d(Object state, p3.d_2 completion) {
      AddSoundAction action = new AddSoundAction(this.controller, this.soundId, this.soundOption, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object n(Object player, Object completion) {
      return ((AddSoundAction)this.d((PlayerSerializable)player, (p3.d_2)completion)).q(m3.k.a);
   }

   /**
    * Runs on the state bound by d(). Each call builds a new PlayerSerializable and never changes
    * this.state.
    */
   @Override
   public final Object q(Object result) {
      J1.t_2.S(result);
      H3.b_2 sounds = android.support.v4.media.session.b_2.W(((PlayerSerializable)this.state).sounds);
      boolean alreadyPlaying = false;
      // An empty collection skips the scan, so alreadyPlaying stays false and the sound is added.
      if (!(sounds instanceof Collection) || !((n3.d_2)sounds).isEmpty()) {
         Iterator iterator = sounds.listIterator(0);

         while (iterator.hasNext()) {
            if (z3.g_2.a(((PlayingSound)iterator.next()).id, this.soundOption.id)) {
               alreadyPlaying = true;
               break;
            }
         }
      }

      // ActionHandler kind 1 matches entries by id, so every entry with soundOption.id is
      // affected, not just the first.
      if (alreadyPlaying) {
         // a sound that is already playing is toggled off
         sounds = sounds.c(new ActionHandler(1, this.soundOption));
      } else if (((n3.d_2)sounds).a() < 8) {
         // at most eight sounds play at once
         this.controller.isLoadingFlow.h(Boolean.TRUE);
         long startedAt = System.currentTimeMillis();
         // A new sound starts at volume 0.7 with the current wall-clock time. With eight or more
         // entries neither branch runs and the list is kept unchanged.
         sounds = sounds.b(new PlayingSound(this.soundId, 0.7F, startedAt));
      }

      z3.g_2.e(sounds, "sounds");
      // The mood id is always reset to null, because the mix no longer matches a saved mood.
      return new PlayerSerializable((String)null, sounds);
   }
}
