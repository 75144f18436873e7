/*
 * Update step that empties the player's sound list while keeping lastPlayedMoodId, run as create
 * followed by invokeSuspend on the bound state.
 */
package app.settings;

import app.pelbenor.model.PlayerSerializable;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetSounds extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;

   /**
    * The arity goes straight to SuspendLambda; create always uses 2, matching the two arguments of
    * invoke.
    */
   public ResetSounds(int arity, kotlin.coroutines.Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      ResetSounds action = new ResetSounds(2, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object invoke(Object player, Object completion) {
      return ((ResetSounds)this.create((PlayerSerializable)player, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      PlayerSerializable player = (PlayerSerializable)this.state;
      // persistentListOf() gives the shared empty list, so no new list is allocated.
      kotlinx.collections.immutable.PersistentList emptySounds = kotlinx.collections.immutable.ExtensionsKt.persistentListOf();
      // AddSoundAction writes a null mood id, but this step copies the current one across.
      String moodId = player.lastPlayedMoodId;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptySounds, "sounds");
      // Returns a new object; the bound state is not modified.
      return new PlayerSerializable(moodId, emptySounds);
   }
}
