package app.settings;

import J3.i0_2;

import androidx.lifecycle.T_2;

import app.domain.AppTheme;
import app.domain.Mood;
import app.domain.Sound;
import app.main.MainViewModel;
import app.main.SaveKey;
import app.main.SetSelection;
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
import app.ui.screen.ConfirmationDialog;
import app.ui.screen.ThemePickerFragment;

/**
 * One function object for several callers. kind selects the behaviour, and target holds the
 * matching value or the owning screen.
 */
public final class ActionHandler implements y3.l {
   public final int kind;
   public final Object target;

   public ActionHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kinds 0 and 1 return Boolean matches. The rest run UI actions and return m3.k.a. Any kind
    * above 4 is treated as a timer pick.
    */
   @Override
   public final Object c(Object item) {
      switch(this.kind) {
      case 0: {
         String uuid = ((CustomMoodSerializable)item).uuid;
         String moodId = (String)this.target;
         z3.g_2.e(moodId, "<this>");
         // custom mood ids carry a "custom_" prefix in front of the uuid
         if (moodId.startsWith("custom_")) {
            // "custom_" has 7 characters, so "custom_abc" becomes "abc". Ids without the prefix
            // are compared as they are.
            moodId = moodId.substring(7);
            z3.g_2.d(moodId, "substring(...)");
         }

         return z3.g_2.a(uuid, moodId);
      }
      case 1:
         return z3.g_2.a(((PlayingSound)item).id, ((Sound)this.target).id);
      case 2: {
         AppTheme theme = (AppTheme)item;
         ThemePickerFragment fragment = (ThemePickerFragment)this.target;
         z3.g_2.e(fragment, "this$0");
         z3.g_2.e(theme, "theme");
         MainViewModel viewModel = (MainViewModel)fragment.viewModelLazy.getValue();
         viewModel.getClass();
         // The previous loadJob is cancelled first, so only the latest theme selection is still
         // running.
         i0_2 job = viewModel.loadJob;
         if (job != null) {
            job.b(null);
         }

         viewModel.loadJob = J3.B_2.m(T_2.h(viewModel), null, 0, new SetSelection(viewModel, theme, null), 3);
         fragment.T();
         return m3.k.a;
      }
      case 3: {
         Mood mood = (Mood)item;
         MoodListFragment fragment = (MoodListFragment)this.target;
         z3.g_2.e(fragment, "this$0");
         z3.g_2.e(mood, "it");
         ((MoodViewModel)fragment.viewModelProvider.getValue()).selectMood(mood);
         return m3.k.a;
      }
      case 4: {
         SoundPresentation sound = (SoundPresentation)item;
         PlayingSoundDialogFragment fragment = (PlayingSoundDialogFragment)this.target;
         z3.g_2.e(fragment, "this$0");
         z3.g_2.e(sound, "sound");
         MainViewModel viewModel = (MainViewModel)fragment.viewModel$delegate.getValue();
         viewModel.getClass();
         String soundId = sound.soundId;
         z3.g_2.e(soundId, "soundId");
         // A new SaveKey replaces any unfinished sleepTimerJob, and soundId must be non-null.
         i0_2 job = viewModel.sleepTimerJob;
         if (job != null) {
            job.b(null);
         }

         viewModel.sleepTimerJob = J3.B_2.m(T_2.h(viewModel), null, 0, new SaveKey(viewModel, soundId, null), 3);
         return m3.k.a;
      }
      default: {
         TimerItem timer = (TimerItem)item;
         TimerListDialog dialog = (TimerListDialog)this.target;
         z3.g_2.e(dialog, "this$0");
         z3.g_2.e(timer, "timer");
         L.b_2 viewModelLazy = dialog.viewModel$delegate;
         int minute = timer.minute;
         int hour = timer.hour;
         // Hour 0 with minute 0 means the timer is finished.
         if (hour == 0 && minute == 0) {
            MainViewModel viewModel = (MainViewModel)viewModelLazy.getValue();
            i0_2 job = viewModel.stateJob;
            if (job != null) {
               job.b(null);
            }

            viewModel.stateJob = J3.B_2.m(T_2.h(viewModel), null, 0, new UpdateTimerFinished(viewModel, null), 3);
            dialog.T();
         } else if (hour == -1) {
            String message = dialog.m(2131886349);
            z3.g_2.d(message, "getString(...)");
            SoundDispatchLambda onConfirm = new SoundDispatchLambda(dialog, 1);
            (new ConfirmationDialog(message, false, onConfirm)).S(dialog.i(), ConfirmationDialog.class.getSimpleName());
         } else {
            MainViewModel viewModel = (MainViewModel)viewModelLazy.getValue();
            i0_2 job = viewModel.collectJob;
            if (job != null) {
               job.b(null);
            }

            // Any other pair replaces the running collectJob with a new SetTimeRange. The hour and
            // minute are not range-checked here.
            viewModel.collectJob = J3.B_2.m(T_2.h(viewModel), null, 0, new SetTimeRange(viewModel, hour, minute, null), 3);
            dialog.T();
         }

         return m3.k.a;
      }
      }
   }
}
