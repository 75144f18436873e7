/*
 * Shows moods in a two-column grid, with data from a MoodViewModel created lazily through Hilt's
 * factory. onCreateView inflates the layout and stores the binding, and onViewCreated attaches a
 * MoodAdapter and starts collecting moods while the view is started. The remaining members set up
 * Hilt injection: they wrap the fragment's context once and create the component on first request.
 * onCreateView must run before onViewCreated, because onViewCreated reads viewBinding.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;

import dagger.hilt.internal.Preconditions;

import app.settings.ActionHandler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualera.pelbenor.R;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import databinding.CategoryListBinding;

import flows.LifecycleCollectors;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import producers.ViewModelProducer;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class MoodListFragment extends Fragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean disableGetContextFix;
  public ContextWrapper injectionContext;
  public boolean injected = false;
  public CategoryListBinding viewBinding;
  public final ViewModelLazy viewModelProvider;

  public MoodListFragment() {
    KClass viewModelClass = Reflection.getOrCreateKotlinClass(MoodViewModel.class);
    ViewModelProducer storeProducer = new ViewModelProducer(12, this);
    ViewModelProducer extrasProducer = new ViewModelProducer(13, this);
    ViewModelProducer factoryProducer = new ViewModelProducer(14, this);
    // ViewModelLazy takes the class, store, factory and extras in that order, which is why
    // factoryProducer comes before extrasProducer; the view model is created only on first access.
    this.viewModelProvider = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries the Hilt context wrapper, so views inflated from it see the
    // injection context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    ActionHandler actionHandler = new ActionHandler(3, this);
    // No delete callback is passed, so cards show no delete icon here; card clicks go to the
    // action handler.
    final MoodAdapter moodAdapter = new MoodAdapter(null, actionHandler);
    // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position until the adapter has
    // items.
    moodAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    CategoryListBinding categoryListBinding = this.viewBinding;
    // viewBinding is set by onCreateView; reaching this point without it throws.
    if (categoryListBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
      throw null;
    }
    categoryListBinding.categories.setAdapter(moodAdapter);
    categoryListBinding.categories.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    // Collection runs only while the view lifecycle is started, and ObserveMoodsBlock receives the
    // adapter to feed.
    LifecycleCollectors.collectWhenStarted(getViewLifecycleOwner(), new ObserveMoodsBlock(this, moodAdapter, null));
  }

  /**
   * Builds the context wrapper and reads the fix flag only on the first call; later calls keep the
   * first wrapper.
   */
  public final void initContextOnce() {
    if (this.injectionContext == null) {
      this.injectionContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Uses double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the lock keeps two threads from each creating one.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one so that the view model's constructor dependencies can
    // be supplied.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no base context, unless Hilt's get-context fix is disabled.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initContextOnce();
    return this.injectionContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.injectionContext;
    // A second attach must come from the same activity as the existing wrapper; otherwise
    // checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextOnce();
    // The injected flag makes injection happen at most once across both onAttach overloads.
    if (!this.injected) {
      this.injected = true;
      ((MoodListFragmentInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextOnce();
    if (!this.injected) {
      this.injected = true;
      ((MoodListFragmentInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    // attachToRoot is false because the fragment attaches the returned view itself.
    View viewInflate = layoutInflater.inflate(R.layout.category_list, viewGroup, false);
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.categories);
    if (recyclerView == null) {
      String resourceName = viewInflate.getResources().getResourceName(R.id.categories);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    ConstraintLayout layout = (ConstraintLayout) viewInflate;
    this.viewBinding = new CategoryListBinding(layout, recyclerView);
    return layout;
  }
}
