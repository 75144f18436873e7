/*
 * Shows the user's saved mixes as a two-column grid and wires each item's actions to
 * MoodViewModel. The view is inflated and bound in onCreateView. onViewCreated then creates a
 * MoodAdapter with one callback that asks for delete confirmation and one that selects the mix,
 * and starts a collector given the fragment and the adapter for the view's lifecycle. The rest of
 * the class is Hilt plumbing: a lazily built component manager, a context wrapper created on first
 * attach and a one-time injection step shared by both onAttach overloads.
 */
package app.cover;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.qualera.pelbenor.R;

import androidx.fragment.app.Fragment;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.databinding.FragmentCustomMixesBinding;

import producers.ViewModelProducer;

import app.ui.MoodAdapter;
import app.ui.MoodViewModel;

import flows.LifecycleCollectors;

public final class CoverListFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by initComponentContext and reused. getContext returns it instead of the base
     * context.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentCustomMixesBinding binding;
    /**
     * Read from a Hilt flag at the same moment componentContext is made. It decides whether
     * getContext may return null before attach.
     */
    public boolean disableGetContextFix;
    /**
     * Makes injection happen once, even though both onAttach overloads can run.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public CoverListFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MoodViewModel.class);
        // Lazy. The producers are the store, factory and extras sources, in that order, and the
        // MoodViewModel is fetched or built on the first getValue call, here made by the action
        // callbacks.
        this.viewModel = new ViewModelLazy(viewModelClass, new ViewModelProducer(6, this), new ViewModelProducer(8, this), new ViewModelProducer(7, this));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see this fragment's Hilt wrapper context rather
        // than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_custom_mixes, viewGroup, false);
        // i names the view being looked up, so the exception reports the first missing one.
        // mixes_list is checked before empty_hint.
        int i = R.id.mixes_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.mixes_list);
        if (recyclerView != null) {
            i = R.id.empty_hint;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.empty_hint);
            if (textView != null) {
                ConstraintLayout layout = (ConstraintLayout) inflate;
                this.binding = new FragmentCustomMixesBinding(layout, recyclerView, textView);
                return layout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // ActionCallback 0 opens the delete confirmation for a mix. ActionCallback 1, like any
        // nonzero value, selects the mix as the current mood.
        MoodAdapter moodAdapter = new MoodAdapter(new ActionCallback(this, 0), new ActionCallback(this, 1));
        // RecyclerView holds back restoring saved scroll state until the adapter has items, so a
        // list that is filled later still keeps its position.
        moodAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        FragmentCustomMixesBinding binding = this.binding;
        RecyclerView recyclerView = binding.mixesList;
        recyclerView.setAdapter(moodAdapter);
        // Two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        LifecycleCollectors.collectWhenStarted(getViewLifecycleOwner(), new CoverListCollector(this, moodAdapter, null));
    }

    /** The page's view binding, under the name MoodStateRenderer reads. */
    public final FragmentCustomMixesBinding getViewBinding() {
        return this.binding;
    }

    public final void initComponentContext() {
        // Only the first call does work. Later calls, including those from getContext, keep the
        // first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer check skips the lock once the manager exists; the
        // inner check stops two threads that both saw null from each building a manager.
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
        // Hilt's factory wraps the default one, so view models with injected constructors can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null when the base has no context and disableGetContextFix is false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            // Set before the component is requested, so a second attach call does not repeat the
            // injection step.
            this.injected = true;
            ((CoverListEntryPoint) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity, so
        // a retained fragment attached to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CoverListEntryPoint) generatedComponent()).getClass();
        }
    }
}
