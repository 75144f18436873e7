/*
 * Sits between an upstream flow and a downstream collector: emit maps each value with map and
 * forwards it, passing any suspension of the downstream emit back to the caller. The kind, fixed
 * at construction, chooses both the mapping and the continuation class used on re-entry. map
 * delegates to static helpers: theme and bedtime decode stored settings, categories builds the
 * sound grid, and the find methods do linear id lookups.
 */
package app.settings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.theme.AppTheme;
import app.domain.Sound;
import app.model.SleepTimer;
import app.pelbenor.model.AppSettingsSerializable;
import app.pelbenor.model.PlayerSerializable;
import app.pelbenor.model.PlayingSound;
import app.pelbenor.model.SleepTimerSerializable;
import app.ui.presentation.BedtimeDefaults;
import app.ui.presentation.BedtimePresentation;
import app.ui.presentation.CategoryPresentation;
import app.ui.presentation.PlayerPresentation;
import app.ui.presentation.SaveMoodDialogState;
import app.ui.presentation.SoundPresentation;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import model.PlaybackPhase;
import model.PlayerState;
import model.StaticText;

/**
 * The collector FlowMapper puts between its upstream and its collector: each value is mapped by
 * kind and emitted downstream. Kinds up to 4 resume emit through SourceCallbackA, 5 to 9 through
 * SourceCallbackB, the rest through SourceCallbackC.
 * Kinds (upstream value -> emitted value):
 * 0 AppSettingsSerializable -> the same (the stored settings);
 * 1 Triple(PlayerSerializable, Boolean isPlaying, List of moods) -> model.PlayerState;
 * 2 SleepTimerSerializable -> app.model.SleepTimer;
 * 3 AppSettingsSerializable -> AppTheme; 4 -> BedtimePresentation; 5 -> Boolean fade in/out;
 * 6 -> Boolean privacy policy accepted;
 * 7 Object[]{Boolean shown, Set preset covers, Set custom covers, String cover to delete} -> SaveMoodDialogState;
 * 8 Triple(PlayerState, List of catalogue Sounds, List of moods) -> PlayerPresentation;
 * 9, 10 passed on unchanged (the moods page's own combiners map them);
 * 11 Triple(List of SoundCategory, List of Sounds, PlayerState) -> List of CategoryPresentation with
 *    each sound's playing state and volume; 12 List of SoundCategory -> List of CategoryPresentation;
 * 14 (every other kind) PlayerState -> PlaybackEvent.
 */
public final class SourceCollector implements FlowCollector {
   /**
    * Receives the mapped value; its suspension or result becomes emit's result.
    */
   public final FlowCollector downstream;
   public final int kind;

   public SourceCollector(FlowCollector downstream, int kind) {
      this.downstream = downstream;
      this.kind = kind;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      Object result;
      int label;
      // The three branches differ only in continuation class: kind 4 or less (negatives included),
      // 5 to 9, and 10 or more.
      if (this.kind <= 4) {
         SourceCallbackA continuation;
         // A set sign bit means the continuation is resuming this call, so it is reused with the
         // bit cleared instead of being wrapped anew.
         if (completion instanceof SourceCallbackA && (((SourceCallbackA) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (SourceCallbackA) completion;
            continuation.label -= Integer.MIN_VALUE;
         } else {
            continuation = new SourceCallbackA(this, completion);
         }
         result = continuation.result;
         label = continuation.label;
         if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the downstream call so a resume arrives at the label check below instead
            // of mapping and emitting again.
            continuation.label = 1;
            // map runs only on the first entry, so each value is converted once even when the
            // downstream suspends.
            Object outcome = this.downstream.emit(this.map(value), continuation);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
            return Unit.INSTANCE;
         }
      } else if (this.kind <= 9) {
         SourceCallbackB continuation;
         if (completion instanceof SourceCallbackB && (((SourceCallbackB) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (SourceCallbackB) completion;
            continuation.label -= Integer.MIN_VALUE;
         } else {
            continuation = new SourceCallbackB(this, completion);
         }
         result = continuation.result;
         label = continuation.label;
         if (label == 0) {
            ResultKt.throwOnFailure(result);
            continuation.label = 1;
            Object outcome = this.downstream.emit(this.map(value), continuation);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
            return Unit.INSTANCE;
         }
      } else {
         SourceCallbackC continuation;
         if (completion instanceof SourceCallbackC && (((SourceCallbackC) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (SourceCallbackC) completion;
            continuation.label -= Integer.MIN_VALUE;
         } else {
            continuation = new SourceCallbackC(this, completion);
         }
         result = continuation.result;
         label = continuation.label;
         if (label == 0) {
            ResultKt.throwOnFailure(result);
            continuation.label = 1;
            Object outcome = this.downstream.emit(this.map(value), continuation);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return outcome;
            }
            return Unit.INSTANCE;
         }
      }
      // Reached only on re-entry: label 1 rethrows a failure of the downstream emit, and any other
      // label is an error.
      if (label != 1) {
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   /** The value emitted downstream for one upstream value. */
   public final Object map(Object value) {
      switch (this.kind) {
      case 0:
      case 9:
      case 10:
         // The same object is forwarded, not a copy.
         return value;
      case 1: {
         Triple triple = (Triple) value;
         PlayerSerializable player = (PlayerSerializable) triple.getFirst();
         boolean playing = ((Boolean) triple.getSecond()).booleanValue();
         // An empty mix is STOPPED whatever the flag says; example: sounds [rain] with playing
         // false gives PAUSED.
         PlaybackPhase phase = player.sounds.isEmpty() ? PlaybackPhase.STOPPED : (playing ? PlaybackPhase.PLAYING : PlaybackPhase.PAUSED);
         // A null mood id or mood list gives a null mood, but the id itself is still passed on.
         return new PlayerState(player.sounds, phase, findMood((List) triple.getThird(), player.lastPlayedMoodId), player.lastPlayedMoodId);
      }
      case 2: {
         SleepTimerSerializable timer = (SleepTimerSerializable) value;
         return new SleepTimer(timer.timeLeftInMillis, timer.timerRunning);
      }
      case 3:
         return theme(((AppSettingsSerializable) value).themeModeName);
      case 4:
         return bedtime(((AppSettingsSerializable) value).bedtimeInMillis);
      case 5:
         return Boolean.valueOf(((AppSettingsSerializable) value).faceInAndOutEnabled);
      case 6:
         return Boolean.valueOf(((AppSettingsSerializable) value).privacyPolicyDialogShow);
      case 7: {
         Object[] values = (Object[]) value;
         // Positions are fixed: 0 Boolean, 1 and 2 Sets, 3 String; a shorter array throws.
         return new SaveMoodDialogState(((Boolean) values[0]).booleanValue(), (java.util.Set) values[1], (java.util.Set) values[2], (String) values[3]);
      }
      case 8: {
         Triple triple = (Triple) value;
         PlayerState state = (PlayerState) triple.getFirst();
         List catalogue = (List) triple.getSecond();
         ArrayList playing = new ArrayList();
         for (Object item : state.sounds) {
            PlayingSound sound = (PlayingSound) item;
            Sound known = findSound(catalogue, sound.id);
            // Playing ids absent from the catalogue are dropped; example: playing rain and an
            // unknown id gives one presentation, for rain, with its playing volume.
            if (known != null) {
               playing.add(new SoundPresentation(known.id, known.name, known.icon, known.resId, true, sound.volume));
            }
         }
         // Details already on the state win; the list lookup by playingMoodId is used only when
         // they are null.
         app.domain.Mood playingMood = state.details != null ? state.details : findMood((List) triple.getThird(), state.playingMoodId);
         return new PlayerPresentation(state.status, playing, playingMood);
      }
      case 11: {
         Triple triple = (Triple) value;
         // The middle element of the triple is not read here.
         return categories((List) triple.getFirst(), (PlayerState) triple.getThird());
      }
      case 12:
         // With no player state every sound shows as not playing at volume 0.7.
         return categories((List) value, null);
      default:
         // Every unlisted kind, 13 included, must receive a PlayerState or the cast throws.
         return new PlaybackEvent(((PlayerState) value).status);
      }
   }

   /** The stored theme name as the enum; an unknown name is the system theme. */
   public static AppTheme theme(String name) {
      for (AppTheme theme : AppTheme.values()) {
         // Exact, case-sensitive match on the enum constant name; a null name matches none.
         if (theme.name().equals(name)) {
            return theme;
         }
      }
      return AppTheme.System;
   }

   /** The bedtime reminder: on when a time is stored, shown as "HH:mm", or "--:--" when none is. */
   public static BedtimePresentation bedtime(Long bedtimeInMillis) {
      if (bedtimeInMillis == null) {
         return BedtimePresentation.DEFAULT;
      }
      // Uses the default time zone and locale; example: a value at 22:30 local time shows "22:30"
      // on the 24-hour clock.
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(bedtimeInMillis.longValue());
      String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime());
      return new BedtimePresentation(true, calendar, new StaticText(time));
   }

   private static List categories(List categories, PlayerState state) {
      ArrayList presentations = new ArrayList();
      for (Object item : categories) {
         SoundCategory category = (SoundCategory) item;
         ArrayList sounds = new ArrayList();
         for (Sound sound : category.sounds) {
            // Linear search per sound, so the cost grows with catalogue size times the number of
            // playing sounds.
            PlayingSound playing = state == null ? null : findPlaying(state.sounds, sound.id);
            // 0.7 is the volume shown for a sound that is not playing.
            sounds.add(new SoundPresentation(sound.id, sound.name, sound.icon, sound.resId, playing != null, playing != null ? playing.volume : 0.7F));
         }
         presentations.add(new CategoryPresentation(category.id, category.name, category.description, sounds));
      }
      return presentations;
   }

   private static PlayingSound findPlaying(List sounds, String id) {
      for (Object item : sounds) {
         // The first matching entry wins; later duplicates of an id are ignored.
         if (((PlayingSound) item).id.equals(id)) {
            return (PlayingSound) item;
         }
      }
      return null;
   }

   private static Sound findSound(List sounds, String id) {
      for (Object item : sounds) {
         // The first catalogue sound with the id wins.
         if (((Sound) item).id.equals(id)) {
            return (Sound) item;
         }
      }
      return null;
   }

   private static app.domain.Mood findMood(List moods, String id) {
      // Either null means no mood, with no search.
      if (id == null || moods == null) {
         return null;
      }
      for (Object item : moods) {
         // Each stored mood's id must be non-null, since equals is called on it.
         if (((app.domain.Mood) item).id.equals(id)) {
            return (app.domain.Mood) item;
         }
      }
      return null;
   }
}
