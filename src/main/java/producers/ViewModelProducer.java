package producers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity-scoped view model lazy, as activityViewModels() builds them: the
 * kinds come in threes, so kind % 3 picks the activity's ViewModelStore (0), its default
 * CreationExtras (1) or its default factory (2). The moods page uses kinds 12 to 14, the custom
 * mixes page 6 to 8, the save-mix dialog 9 to 11; app.ui.screen's ViewModelProducer and
 * FragmentProducer are this class under the names the other screens use.
 */
public class ViewModelProducer implements Function0 {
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
