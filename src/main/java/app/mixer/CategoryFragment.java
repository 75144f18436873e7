/*
 * Shows one category's sounds in a three-column grid while taking part in Hilt injection.
 * Attaching builds a component-aware context wrapper and runs a one-time entry point cast.
 * onCreateView stores the binding, which onViewCreated then needs in order to wire a SoundAdapter
 * into the RecyclerView and, given a category_id argument, start CategorySoundsLoader. getContext
 * and onGetLayoutInflater hand out the wrapped context instead of the plain host one.
 */
package app.mixer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualera.pelbenor.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.LayoutCategoryBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

public final class CategoryFragment extends Fragment implements GeneratedComponentManager<Object> {
    public LayoutCategoryBinding _binding;
    /**
     * Built once by ensureComponent from the host context. onAttach(Activity) later checks that
     * the activity behind it matches the one being attached.
     */
    public ContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so that the unsynchronized first read in generatedComponent sees a fully created
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final ViewModelLazy viewModelProvider;
    public final Object lock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the entry point cast happens once per
     * instance.
     */
    public boolean injected = false;

    public CategoryFragment() {
        app.ui.screen.OwnerProducer ownerProducer = new app.ui.screen.OwnerProducer(18, this);
        // The store owner is resolved at most once and without locking
        // (LazyThreadSafetyMode.NONE), so it must be read from a single thread.
        kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProducer(ownerProducer, 0));
        // ViewModelLazy takes the class, then the store, factory and extras producers in that
        // order. StoreFactory kind 0 prefers the owner's non-null default factory and falls back
        // to this fragment's.
        this.viewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), new StoreOrExtrasProducer(owner, 0), new StoreFactory(this, 0, owner), new StoreOrExtrasProducer(owner, 1));
    }

    public final void ensureComponent() {
        // The wrapper is built once. contextReady captures the FragmentGetContextFix flag then and
        // is never updated afterwards.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the inner check stops two threads that both saw null from
        // building two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // Fragment
    public final Context getContext() {
        // Before attachment, with contextReady false, this returns null as the platform Fragment
        // would. Otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponent();
        return componentContext;
    }

    @Override // Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        SoundAdapter soundAdapter = new SoundAdapter(this);
        soundAdapter.prepare();
        LayoutCategoryBinding categoryBinding = this._binding;
        // The binding is set only by onCreateView, so reaching here without it throws
        // UninitializedPropertyAccessException.
        if (categoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = categoryBinding.recyclerView;
        recyclerView.setAdapter(soundAdapter);
        requireContext();
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        BaseBundle arguments = getArguments();
        // Without arguments, or without a category_id string, the grid is left as prepare set it
        // up and no loading starts.
        if (arguments == null) {
            return;
        }
        String string = arguments.getString("category_id");
        if (string == null) {
            return;
        }
        // The loader runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and cannot outlive the adapter it fills.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategorySoundsLoader(this, soundAdapter, string, null));
    }

    @Override // Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment re-attached to a new activity would keep a wrapper for the old one.
        // This check throws IllegalStateException in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CategoryEntryPoint) generatedComponent()).getClass();
    }

    @Override // Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CategoryEntryPoint) generatedComponent()).getClass();
    }

    @Override // Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.layout_category, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.order_recyclerView);
        // The layout must contain order_recyclerView. If it is absent, the NullPointerException
        // message carries its resource name.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.order_recyclerView)));
        }
        this._binding = new LayoutCategoryBinding((ConstraintLayout) inflate, recyclerView);
        Intrinsics.checkNotNullExpressionValue(inflate, "getRoot(...)");
        return inflate;
    }
}
