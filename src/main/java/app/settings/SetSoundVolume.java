package app.settings;

import java.util.Iterator;

import app.pelbenor.model.PlayerSerializable;
import app.pelbenor.model.PlayingSound;

/**
 * State step that sets the volume of one playing sound, looked up by soundId.
 */
public final class SetSoundVolume extends r3.f_2 implements y3.p_2 {
   public Object state;
   public final float volume;
   public final String soundId;

   public SetSoundVolume(float volume, String soundId, p3.d_2 completion) {
      super(2, completion);
      this.volume = volume;
      this.soundId = soundId;
   }

   @Override
   public final p3.d_2 d(Object state, p3.d_2 completion) {
      SetSoundVolume action = new SetSoundVolume(this.volume, this.soundId, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object n(Object player, Object completion) {
      return ((SetSoundVolume)this.d((PlayerSerializable)player, (p3.d_2)completion)).q(m3.k.a);
   }

   /**
    * Returns the same player instance when the id is not present or the volume is already equal.
    * The float comparison is exact.
    */
   @Override
   public final Object q(Object result) {
      J1.t_2.S(result);
      PlayerSerializable player = (PlayerSerializable)this.state;
      Iterator iterator = player.sounds.iterator();

      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while (!z3.g_2.a(((PlayingSound)candidate).id, this.soundId));

      PlayingSound sound = (PlayingSound)candidate;
      if (sound == null) {
         return player;
      } else if (sound.volume == this.volume) {
         return player;
      } else {
         // The entry is removed by index and added back with the new volume. Its id and startedAt
         // stay the same, and lastPlayedMoodId is kept.
         H3.b_2 sounds = android.support.v4.media.session.b_2.W(player.sounds);
         int index = sounds.indexOf(sound);
         H3.b_2 remaining;
         if (index != -1) {
            remaining = sounds.d(index);
         } else {
            remaining = sounds;
         }

         String id = sound.id;
         z3.g_2.e(id, "id");
         return new PlayerSerializable(player.lastPlayedMoodId, remaining.b(new PlayingSound(id, this.volume, sound.startedAt)));
      }
   }
}
