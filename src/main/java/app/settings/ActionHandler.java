/*
 * Packs five unrelated callbacks into one Function1, choosing the behavior by kind and reading its
 * captured object from target. Kinds 0 and 1 are match predicates. One compares a custom mood's
 * uuid with a mood id after stripping its "custom_" prefix. The other compares a playing sound's
 * id with a Sound's id, and AddSoundAction uses it with removeAll to drop a sound. The other
 * branches react to a user pick in a theme picker, mood list, playing-sound dialog or timer list.
 * A branch that starts view-model work first cancels the Job held in one view-model field, then
 * launches the new step in viewModelScope and stores its Job in that same field, so only the
 * latest pick of that kind keeps running.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import app.theme.AppTheme;
import app.domain.Mood;
import app.domain.Sound;
import app.main.MainViewModel;
import app.main.SelectSound;
import app.main.SetTheme;
import app.main.SetTimeRange;
import app.main.UpdateTimerFinished;
import app.mixer.PlayingSoundDialogFragment;
import app.mixer.SoundDispatchLambda;
import app.mixer.TimerItem;
import app.mixer.TimerListDialog;
import app.pelbenor.model.CustomMoodSerializable;
import app.pelbenor.model.PlayingSound;
import app.ui.MoodListFragment;
import app.ui.MoodViewModel;
import app.ui.presentation.SoundPresentation;
import app.ui.screen.TimeDialogFragment;
import app.ui.screen.ThemePickerFragment;

public final class ActionHandler implements Function1 {
   /**
    * Selects the branch in invoke: 0 to 4 have their own cases, and every other value, negative
    * ones included, reaches the timer branch.
    */
   public final int kind;
   /**
    * The captured object, whose expected type follows kind: a String mood id, a Sound, a
    * ThemePickerFragment, a MoodListFragment, a PlayingSoundDialogFragment, or a TimerListDialog
    * for any other kind. A mismatch fails with ClassCastException at the cast.
    */
   public final Object target;

   public ActionHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kinds 0 and 1 return Boolean matches. The rest run UI actions and return Unit. Any kind
    * above 4 is treated as a timer pick.
    */
   @Override
   public final Object invoke(Object item) {
      switch(this.kind) {
      case 0: {
         String uuid = ((CustomMoodSerializable)item).uuid;
         String moodId = (String)this.target;
         // Throws if the captured mood id is null, before any prefix check.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moodId, "<this>");
         // custom mood ids carry a "custom_" prefix in front of the uuid
         if (moodId.startsWith("custom_")) {
            // Seven is the length of "custom_", so "custom_ab12" becomes "ab12" for the
            // comparison; an id without the prefix is compared unchanged.
            moodId = moodId.substring(7);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moodId, "substring(...)");
         }

         // moodId is known to be non-null here, so a null uuid never matches.
         return kotlin.jvm.internal.Intrinsics.areEqual(uuid, moodId);
      }
      case 1:
         return kotlin.jvm.internal.Intrinsics.areEqual(((PlayingSound)item).id, ((Sound)this.target).id);
      case 2: {
         AppTheme theme = (AppTheme)item;
         ThemePickerFragment fragment = (ThemePickerFragment)this.target;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "theme");
         MainViewModel viewModel = (MainViewModel)fragment.viewModelLazy.getValue();
         viewModel.getClass();
         // Cancelling the previous loadJob means a second quick pick stops the first SetTheme
         // coroutine instead of running beside it.
         kotlinx.coroutines.Job job = viewModel.loadJob;
         if (job != null) {
            job.cancel(null);
         }

         viewModel.loadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new SetTheme(viewModel, theme).invoke(c));
         // Dismissal comes after the launch; the coroutine belongs to viewModelScope, so it keeps
         // running after the picker closes.
         fragment.dismiss();
         return kotlin.Unit.INSTANCE;
      }
      case 3: {
         Mood mood = (Mood)item;
         MoodListFragment fragment = (MoodListFragment)this.target;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mood, "it");
         ((MoodViewModel)fragment.viewModelProvider.getValue()).selectMood(mood);
         return kotlin.Unit.INSTANCE;
      }
      case 4: {
         SoundPresentation sound = (SoundPresentation)item;
         PlayingSoundDialogFragment fragment = (PlayingSoundDialogFragment)this.target;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sound, "sound");
         MainViewModel viewModel = (MainViewModel)fragment.viewModel$delegate.getValue();
         viewModel.getClass();
         String soundId = sound.soundId;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundId, "soundId");
         // A new SelectSound replaces any unfinished sleepTimerJob, and soundId must be non-null.
         Job job = viewModel.sleepTimerJob;
         if (job != null) {
            job.cancel(null);
         }

         viewModel.sleepTimerJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new SelectSound(viewModel, soundId).invoke(c));
         return kotlin.Unit.INSTANCE;
      }
      default: {
         TimerItem timer = (TimerItem)item;
         TimerListDialog dialog = (TimerListDialog)this.target;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timer, "timer");
         kotlin.Lazy viewModelLazy = dialog.viewModel;
         int minute = timer.minute;
         int hour = timer.hour;
         // An entry of 0 h 0 min means the timer has ended: UpdateTimerFinished runs under
         // stateJob and the dialog closes.
         if (hour == 0 && minute == 0) {
            MainViewModel viewModel = (MainViewModel)viewModelLazy.getValue();
            Job job = viewModel.stateJob;
            if (job != null) {
               job.cancel(null);
            }

            viewModel.stateJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new UpdateTimerFinished(viewModel).invoke(c));
            dialog.dismiss();
         } else if (hour == -1) {
            String message = dialog.getString(com.qualera.pelbenor.R.string.set_custom_time);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            SoundDispatchLambda onConfirm = new SoundDispatchLambda(dialog, 1);
            (new TimeDialogFragment(message, false, onConfirm)).show(dialog.getParentFragmentManager(), TimeDialogFragment.class.getSimpleName());
         } else {
            // Any other pair, for example hour 1 and minute 30, launches SetTimeRange(viewModel,
            // 1, 30) under collectJob and then closes the dialog.
            MainViewModel viewModel = (MainViewModel)viewModelLazy.getValue();
            Job job = viewModel.collectJob;
            if (job != null) {
               job.cancel(null);
            }

            viewModel.collectJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new SetTimeRange(viewModel, hour, minute).invoke(c));
            dialog.dismiss();
         }

         // Every timer path returns Unit, including the custom path that leaves the dialog open.
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
