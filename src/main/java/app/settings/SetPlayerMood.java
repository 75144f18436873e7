/*
 * Builds the next player state from the current one when the store runs this step: create binds a
 * copy of moodId and sounds to the given state, and invoke chains create and invokeSuspend, which
 * returns a new PlayerSerializable at once without suspending. The mood id is always replaced, and
 * sounds decides whether the playing list is rebuilt or kept.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.pelbenor.model.PlayerSerializable;
import app.pelbenor.model.PlayingSound;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * State step for the player store: marks the mix as the mood moodId. With sounds (sound id to
 * volume) the mix becomes exactly those sounds, started now; without, the playing sounds stay.
 */
public final class SetPlayerMood extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create; invokeSuspend reads it as the PlayerSerializable being changed.
    */
   public Object state;
   public final String moodId;
   /**
    * Raw map: keys are cast to String and values to Number, and null means keep the current
    * sounds.
    */
   public final Map sounds;

   public SetPlayerMood(String moodId, Map sounds, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.moodId = moodId;
      this.sounds = sounds;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      // A fresh instance per call, so one step object can run against several states without them
      // sharing the state field.
      SetPlayerMood action = new SetPlayerMood(this.moodId, this.sounds, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object invoke(Object player, Object completion) {
      // The player must be a PlayerSerializable or the cast throws; Unit is passed because the
      // step starts fresh.
      return ((SetPlayerMood)this.create((PlayerSerializable)player, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      PlayerSerializable player = (PlayerSerializable)this.state;
      if (this.sounds == null) {
         // Example: with sounds null and two sounds playing, both stay and only the mood id
         // changes.
         return new PlayerSerializable(this.moodId, player.sounds);
      }
      // One timestamp for the whole mix, so every sound in it gets the same start time.
      long startedAt = System.currentTimeMillis();
      ArrayList playing = new ArrayList();
      Iterator iterator = this.sounds.entrySet().iterator();
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         // Example: "rain" to 0.7 becomes PlayingSound("rain", 0.7f, startedAt); an empty map
         // empties the mix.
         playing.add(new PlayingSound((String)entry.getKey(), ((Number)entry.getValue()).floatValue(), startedAt));
      }
      return new PlayerSerializable(this.moodId, kotlinx.collections.immutable.ExtensionsKt.toPersistentList(playing));
   }
}
