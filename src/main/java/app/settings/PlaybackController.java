package app.settings;

import android.content.Context;
import android.os.SystemClock;

import androidx.datastore.core.DataStore;

import java.util.ArrayList;
import java.util.Map;

import app.domain.Sound;
import app.model.SleepTimer;
import app.pelbenor.model.PlayerSerializable;
import app.pelbenor.model.SleepTimerSerializable;
import app.serializer.StoreSerializers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The player: the playing mix in player.json (under filesDir/datastore/), play/pause, and the
 * sleep timer (sleep_timer.json through SleepTimerStore). One instance per app (the app component's).
 * The sleep timer counts down once a second while it runs; at zero it switches off and pauses the
 * mix. Its suspending steps are handleIndexed (StartTimerContinuation), handleStateA
 * (TimerEndContinuation), handleStateB (ClearTimerContinuation), handleStateC
 * (ResumeTimerContinuation) and handleStateD (TimerTickContinuation); each continuation re-enters
 * its step.
 */
public final class PlaybackController implements app.repository.PlayerRepository {
   public static final ReadOnlyProperty dataStoreDelegate = new StoreDelegate("player.json", StoreSerializers.player);
   public static final KProperty[] properties = new KProperty[]{new PropertyReference1Impl(PlaybackController.class, "playerDataStore", "getPlayerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
   public static final long TICK_MILLIS = 1000L;

   public final Context context;
   public final SoundRepository soundRepository;
   public final SleepTimerStore sleepTimerStore;
   /** The catalogue: categories (players) and sounds. */
   public final PlayerStore store;
   /** The catalogue sounds. */
   public final Playlist playlist;
   /** false while the user has paused the mix. */
   public final MutableStateFlow<Boolean> isPlaying;
   /** true from a sound's adding until the player has taken the change (updatePlayback). */
   public final MutableStateFlow<Boolean> isLoadingFlow;
   /** Runs the sleep timer's countdown. */
   public final CoroutineScope scope;
   public Job countdownJob;
   /** SystemClock.elapsedRealtime() at the countdown's last step. */
   public long lastTickAt;

   public PlaybackController(Context context, SoundRepository soundRepository, SleepTimerStore sleepTimerStore) {
      this.context = context;
      this.soundRepository = soundRepository;
      this.sleepTimerStore = sleepTimerStore;
      this.store = new PlayerStore(SoundCatalogue.categories, SoundCatalogue.sounds);
      this.playlist = new Playlist(new ArrayList(SoundCatalogue.sounds));
      this.isPlaying = StateFlowKt.MutableStateFlow(Boolean.TRUE);
      this.isLoadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
      // The player's phases start and stop the player service (PlaybackStartJob, on the main thread).
      BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PlaybackStartJob(this).start(c));
      // A timer stored as running (before a restart) counts down again.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> this.refreshSleepTimer(c));
   }

   /** The player store, player.json, under filesDir/datastore/. */
   public static DataStore<PlayerSerializable> dataStore(Context context) {
      return (DataStore) dataStoreDelegate.getValue(context, properties[0]);
   }

   @Override
   public final MutableStateFlow<Boolean> isPlaying() {
      return this.isPlaying;
   }

   /** The player's state (model.PlayerState): playing sounds, phase and the mood the mix is. */
   public final FlowMapper playbackFlow() {
      return new FlowMapper(DataFlows.triple(dataStore(this.context).getData(), this.isPlaying, this.soundRepository.moodsFlow()), 1);
   }

   /** playbackFlow under the moods page's name. */
   public final FlowMapper playerFlow() {
      return this.playbackFlow();
   }

   /** playbackFlow under the service jobs' name. */
   public final Flow<model.PlayerState> getPlaybackState() {
      return this.playbackFlow();
   }

   /** The catalogue sounds, under the service jobs' name. */
   public final java.util.List<Sound> getSounds() {
      return this.store.sounds;
   }

   /**
    * Each distinct phase of the player, from the first. Each state first hands the player a sound
    * just added (updatePlayback), so no phase change is needed for it.
    */
   public final Flow<PlaybackEvent> events() {
      return new MappedFlow(this.playbackFlow(), state -> {
         this.updatePlayback();
         return new PlaybackEvent(((model.PlayerState) state).status);
      }, 0);
   }

   /** The player has started playing. */
   public final void startPlayback() {
      this.isLoadingFlow.setValue(Boolean.FALSE);
   }

   /** The player took a change: a sound just added resumes a paused mix. */
   public final void updatePlayback() {
      if (this.isLoadingFlow.getValue().booleanValue()) {
         this.isLoadingFlow.setValue(Boolean.FALSE);
         this.isPlaying.setValue(Boolean.TRUE);
      }
   }

   /** Nothing plays any more: the next mix starts playing. */
   public final void stopPlayback() {
      this.isLoadingFlow.setValue(Boolean.FALSE);
      this.isPlaying.setValue(Boolean.TRUE);
   }

   @Override
   public final Object selectSound(String soundId, Continuation completion) {
      Sound sound = SoundCatalogue.sound(soundId);
      if (sound == null) {
         return Unit.INSTANCE;
      }
      return dataStore(this.context).updateData(new AddSoundAction(this, soundId, sound, null), completion);
   }

   @Override
   public final Object playMood(app.domain.Mood mood, Continuation completion) {
      this.isPlaying.setValue(Boolean.TRUE);
      return dataStore(this.context).updateData(new SetPlayerMood(mood.id, mood.sounds, null), completion);
   }

   @Override
   public final Object savePreset(String moodId, boolean withSounds, Continuation completion) {
      if (withSounds) {
         app.domain.Mood mood = null;
         for (CustomMood known : this.soundRepository.presets.moods) {
            if (known.id.equals(moodId)) {
               mood = known;
            }
         }
         if (mood != null) {
            return this.playMood(mood, completion);
         }
      }
      return dataStore(this.context).updateData(new SetPlayerMood(moodId, null, null), completion);
   }

   /** ResetSounds: the mix is cleared. */
   public final Object clearSounds(Continuation completion) {
      return dataStore(this.context).updateData(new ResetSounds(2, null), completion);
   }

   @Override
   public final Object setTimeRange(int hours, int minutes, Continuation completion) {
      return this.handleIndexed(hours, minutes, completion);
   }

   @Override
   public final Object onTimerFinished(Continuation completion) {
      return this.handleStateB(completion);
   }

   @Override
   public final Object refreshSleepTimer(Continuation completion) {
      return this.handleStateC(completion);
   }

   /** The countdown reached zero (SleepTimerCountdown). */
   public final Object timerReachedZero(Continuation completion) {
      return this.handleStateA(completion);
   }

   private void startCountdown() {
      Job job = this.countdownJob;
      if (job != null) {
         job.cancel(null);
      }
      this.lastTickAt = SystemClock.elapsedRealtime();
      this.countdownJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SleepTimerCountdown(this));
   }

   private void cancelCountdown() {
      Job job = this.countdownJob;
      if (job != null) {
         job.cancel(null);
      }
      this.countdownJob = null;
   }

   /**
    * setTimeRange: stores a timer of hours and minutes, running, and starts counting it down.
    */
   public final Object handleIndexed(int hours, int minutes, Continuation completion) {
      StartTimerContinuation continuation;
      if (completion instanceof StartTimerContinuation && (((StartTimerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
         continuation = (StartTimerContinuation) completion;
         continuation.label -= Integer.MIN_VALUE;
      } else {
         continuation = new StartTimerContinuation(this, completion);
      }

      Object result = continuation.result;
      PlaybackController controller;
      switch (continuation.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         this.cancelCountdown();
         continuation.savedController = this;
         continuation.hours = hours;
         continuation.minutes = minutes;
         continuation.label = 1;
         if (this.sleepTimerStore.updateDuration((hours * 60L + minutes) * 60_000L, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         controller = this;
         break;
      case 1:
         controller = continuation.savedController;
         ResultKt.throwOnFailure(result);
         break;
      case 2:
         controller = continuation.savedController;
         ResultKt.throwOnFailure(result);
         controller.startCountdown();
         return Unit.INSTANCE;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }

      continuation.savedController = controller;
      continuation.label = 2;
      if (controller.sleepTimerStore.updateEnabled(true, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      controller.startCountdown();
      return Unit.INSTANCE;
   }

   /** The countdown reached zero: the timer switches off and the mix pauses. */
   public final Object handleStateA(Continuation completion) {
      TimerEndContinuation continuation;
      if (completion instanceof TimerEndContinuation && (((TimerEndContinuation) completion).label & Integer.MIN_VALUE) != 0) {
         continuation = (TimerEndContinuation) completion;
         continuation.label -= Integer.MIN_VALUE;
      } else {
         continuation = new TimerEndContinuation(this, completion);
      }

      Object result = continuation.result;
      PlaybackController controller;
      switch (continuation.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         continuation.savedController = this;
         continuation.label = 1;
         if (this.sleepTimerStore.updateEnabled(false, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         controller = this;
         break;
      case 1:
         controller = continuation.savedController;
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }

      controller.countdownJob = null;
      controller.isPlaying.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }

   /** onTimerFinished: the timer is switched off ("Off") and its time cleared. */
   public final Object handleStateB(Continuation completion) {
      ClearTimerContinuation continuation;
      if (completion instanceof ClearTimerContinuation && (((ClearTimerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
         continuation = (ClearTimerContinuation) completion;
         continuation.label -= Integer.MIN_VALUE;
      } else {
         continuation = new ClearTimerContinuation(this, completion);
      }

      Object result = continuation.result;
      PlaybackController controller;
      switch (continuation.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         this.cancelCountdown();
         continuation.savedController = this;
         continuation.label = 1;
         if (this.sleepTimerStore.updateEnabled(false, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         controller = this;
         break;
      case 1:
         controller = continuation.savedController;
         ResultKt.throwOnFailure(result);
         break;
      case 2:
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }

      continuation.savedController = controller;
      continuation.label = 2;
      if (controller.sleepTimerStore.updateDuration(0L, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      return Unit.INSTANCE;
   }

   /** refreshSleepTimer: a stored running timer counts down again (after a restart). */
   public final Object handleStateC(Continuation completion) {
      ResumeTimerContinuation continuation;
      if (completion instanceof ResumeTimerContinuation && (((ResumeTimerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
         continuation = (ResumeTimerContinuation) completion;
         continuation.label -= Integer.MIN_VALUE;
      } else {
         continuation = new ResumeTimerContinuation(this, completion);
      }

      Object result = continuation.result;
      PlaybackController controller;
      switch (continuation.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         Job job = this.countdownJob;
         if (job != null && job.isActive()) {
            return Unit.INSTANCE;
         }
         continuation.savedController = this;
         continuation.label = 1;
         result = FlowKt.first(this.sleepTimerStore.dataStore.getData(), continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         controller = this;
         break;
      case 1:
         controller = continuation.savedController;
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }

      SleepTimerSerializable timer = (SleepTimerSerializable) result;
      if (timer.timerRunning) {
         controller.startCountdown();
      }
      return Unit.INSTANCE;
   }

   /**
    * One countdown step: the time since the last step comes off the stored time left. Returns
    * Boolean.TRUE while time is left, FALSE once it is used up, null when the timer is off.
    */
   public final Object handleStateD(Continuation completion) {
      TimerTickContinuation continuation;
      if (completion instanceof TimerTickContinuation && (((TimerTickContinuation) completion).label & Integer.MIN_VALUE) != 0) {
         continuation = (TimerTickContinuation) completion;
         continuation.label -= Integer.MIN_VALUE;
      } else {
         continuation = new TimerTickContinuation(this, completion);
      }

      Object result = continuation.result;
      PlaybackController controller;
      switch (continuation.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         continuation.savedController = this;
         continuation.label = 1;
         result = FlowKt.first(this.sleepTimerStore.dataStore.getData(), continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         controller = this;
         break;
      case 1:
         controller = continuation.savedController;
         ResultKt.throwOnFailure(result);
         break;
      case 2:
         controller = continuation.savedController;
         ResultKt.throwOnFailure(result);
         return Boolean.valueOf(continuation.timeLeft > 0L);
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }

      SleepTimerSerializable timer = (SleepTimerSerializable) result;
      if (!timer.timerRunning) {
         return null;
      }
      long now = SystemClock.elapsedRealtime();
      long timeLeft = Math.max(0L, timer.timeLeftInMillis - (now - controller.lastTickAt));
      controller.lastTickAt = now;
      continuation.timeLeft = timeLeft;
      continuation.savedController = controller;
      continuation.label = 2;
      if (controller.sleepTimerStore.updateDuration(timeLeft, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      return Boolean.valueOf(timeLeft > 0L);
   }
}
