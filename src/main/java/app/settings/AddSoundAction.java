/*
 * Toggles one sound in the stored player state as an update step. If a playing entry has the
 * option's id it is removed; otherwise a new entry with volume 0.7 is appended while fewer than
 * eight are playing. create binds the current state and invoke runs create and then invokeSuspend,
 * so each update works on a fresh instance.
 */
package app.settings;

import java.util.Collection;
import java.util.Iterator;

import app.domain.Sound;
import app.pelbenor.model.PlayerSerializable;
import app.pelbenor.model.PlayingSound;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddSoundAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final PlaybackController controller;
   public final String soundId;
   public final Sound soundOption;

   public AddSoundAction(PlaybackController controller, String soundId, Sound soundOption, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.controller = controller;
      this.soundId = soundId;
      this.soundOption = soundOption;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      AddSoundAction action = new AddSoundAction(this.controller, this.soundId, this.soundOption, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object invoke(Object player, Object completion) {
      return ((AddSoundAction)this.create((PlayerSerializable)player, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   /**
    * Runs on the state bound by create(). Each call builds a new PlayerSerializable and never changes
    * this.state.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // A persistent list returns new lists from removeAll and add, so the list in the bound state
      // is left as it was.
      kotlinx.collections.immutable.PersistentList sounds = kotlinx.collections.immutable.ExtensionsKt.toPersistentList(((PlayerSerializable)this.state).sounds);
      boolean alreadyPlaying = false;
      // A PersistentList is always a Collection, so this skips the scan only when the list is
      // empty; that case then falls through to the add branch.
      if (!(sounds instanceof Collection) || !sounds.isEmpty()) {
         Iterator iterator = sounds.listIterator(0);

         while (iterator.hasNext()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(((PlayingSound)iterator.next()).id, this.soundOption.id)) {
               alreadyPlaying = true;
               break;
            }
         }
      }

      // With eight sounds playing and this one absent, neither branch runs and the list comes back
      // unchanged.
      if (alreadyPlaying) {
         // a sound that is already playing is toggled off
         sounds = sounds.removeAll(new ActionHandler(1, this.soundOption));
      } else if (sounds.size() < 8) {
         // at most eight sounds play at once
         this.controller.isLoadingFlow.setValue(Boolean.TRUE);
         // startedAt is the wall-clock time in milliseconds at the moment of adding.
         long startedAt = System.currentTimeMillis();
         sounds = sounds.add(new PlayingSound(this.soundId, 0.7F, startedAt));
      }

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sounds, "sounds");
      // The first argument is null, so lastPlayedMoodId is cleared on every call, whether it adds,
      // removes or changes nothing.
      return new PlayerSerializable((String)null, sounds);
   }
}
