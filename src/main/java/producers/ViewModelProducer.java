package producers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of the moods page's activity-scoped view model lazy (written new). Kind 12 gives
 * the activity's ViewModelStore, 13 its default CreationExtras, 14 its default factory.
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
    switch (this.kind) {
      case 12:
        return this.fragment.requireActivity().getViewModelStore();
      case 13:
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      default:
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
  }
}
