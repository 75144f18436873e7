package producers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity-scoped view model lazy, as activityViewModels() builds them: the
 * kinds come in threes, so kind % 3 picks the activity's ViewModelStore (0), its default
 * CreationExtras (1) or its default factory (2). The settings page uses kinds 0 to 2, the theme
 * picker 3 to 5, the custom mixes page 6 to 8, the save-mix dialog 9 to 11, the moods page 12 to
 * 14, the sleep-timer dialog 21 to 23 and the playing-sounds sheet 24 to 26.
 */
public final class ViewModelProducer implements Function0 {
  public final int kind;
  public final Fragment fragment;

  public ViewModelProducer(int kind, Fragment fragment) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (this.kind % 3) {
      case 0:
        return this.fragment.requireActivity().getViewModelStore();
      case 1:
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      default:
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
  }
}
