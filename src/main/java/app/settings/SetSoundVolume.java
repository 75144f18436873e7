/*
 * Update step that changes the volume of the playing sound whose id matches soundId. When no entry
 * matches, or the volume is already equal, the same player object is returned. Otherwise the entry
 * is removed and a new one with the new volume and the same startedAt is appended, and
 * lastPlayedMoodId is kept.
 */
package app.settings;

import java.util.Iterator;

import app.pelbenor.model.PlayerSerializable;
import app.pelbenor.model.PlayingSound;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSoundVolume extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final float volume;
   public final String soundId;

   public SetSoundVolume(float volume, String soundId, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.volume = volume;
      this.soundId = soundId;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      SetSoundVolume action = new SetSoundVolume(this.volume, this.soundId, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object invoke(Object player, Object completion) {
      return ((SetSoundVolume)this.create((PlayerSerializable)player, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      PlayerSerializable player = (PlayerSerializable)this.state;
      Iterator iterator = player.sounds.iterator();

      Object candidate;
      // A linear scan for the first entry with a matching id; candidate ends up null when the list
      // runs out.
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while (!kotlin.jvm.internal.Intrinsics.areEqual(((PlayingSound)candidate).id, this.soundId));

      PlayingSound sound = (PlayingSound)candidate;
      if (sound == null) {
         return player;
      } else if (sound.volume == this.volume) {
         return player;
      } else {
         kotlinx.collections.immutable.PersistentList sounds = kotlinx.collections.immutable.ExtensionsKt.toPersistentList(player.sounds);
         // indexOf looks for an element equal to the entry just found; if it returns -1, the list
         // is kept whole and the new entry is still appended.
         int index = sounds.indexOf(sound);
         kotlinx.collections.immutable.PersistentList remaining;
         if (index != -1) {
            remaining = sounds.removeAt(index);
         } else {
            remaining = sounds;
         }

         String id = sound.id;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
         // The updated entry goes to the end, so sounds [a, b, c] with b changed become [a, c,
         // b'].
         return new PlayerSerializable(player.lastPlayedMoodId, remaining.add(new PlayingSound(id, this.volume, sound.startedAt)));
      }
   }
}
