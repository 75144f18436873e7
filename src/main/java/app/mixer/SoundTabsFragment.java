/*
 * Shows sound categories as tabs over a ViewPager2, with the same Hilt attachment and context
 * handling as CategoryFragment. onCreateView binds the tab strip and pager. onViewCreated installs
 * SoundTabsAdapter, links tabs to pages with a TabLayoutMediator, starts SoundTabsLoader in the
 * view's lifecycle scope and adds a TabSelectionListener. That listener calls updateTabSelection,
 * which marks the label and indicator inside each tab's custom view as selected or not.
 */
package app.mixer;

import callbacks.TabConfigurer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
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

import common.LayoutSoundTabsBinding;
import androidx.lifecycle.ViewModelLazy;
import app.main.SoundTabsAdapter;
import androidx.viewbinding.ViewBindings;

public final class SoundTabsFragment extends Fragment implements GeneratedComponentManager<Object> {
    public LayoutSoundTabsBinding _binding;
    public ContextWrapper componentContext;
    /**
     * Set once, when componentContext is first built. getContext returns null only while this is
     * false and the host context is null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;

    public final ViewModelLazy viewModelProvider;
    public final Object lock = new Object();
    /**
     * Guards the entry point cast so that it runs only on the first of the two onAttach overloads.
     */
    public boolean injected = false;

    public SoundTabsFragment() {
        app.ui.screen.OwnerProducer ownerProducer = new app.ui.screen.OwnerProducer(20, this);
        // The owner lazy is not synchronized, so it is read on one thread. StoreFactory kind 2
        // then prefers that owner's default factory over this fragment's.
        kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StoreOwnerProducer(ownerProducer, 2));
        this.viewModelProvider = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), new StoreOrExtrasProducer(owner, 4), new StoreFactory(this, 2, owner), new StoreOrExtrasProducer(owner, 5));
    }

    /**
     * The fragment argument is only null-checked by getClass, which throws NullPointerException
     * when it is null.
     */
    public static final void updateTabSelection(SoundTabsFragment soundTabsFragment, TabLayout.Tab tab, boolean selected) {
        soundTabsFragment.getClass();
        View actionView = tab.getCustomView();
        // Each lookup is skipped when the tab has no custom view or the view lacks the child, so a
        // plain tab is ignored.
        if (actionView != null) {
            TextView textView = (TextView) actionView.findViewById(R.id.label);
            if (textView != null) {
                textView.setSelected(selected);
            }
        }
        View indicator = tab.getCustomView();
        if (indicator != null) {
            View viewById = indicator.findViewById(R.id.indicator);
            if (viewById != null) {
                viewById.setSelected(selected);
            }
        }
    }

    public final void ensureComponent() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking on lock: the volatile field lets later calls skip
            // synchronization once the manager exists.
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
        // Returns null before attachment unless contextReady is set; otherwise it returns the
        // lazily built wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponent();
        return componentContext;
    }

    @Override // Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the component-aware context rather than the
        // plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        LayoutSoundTabsBinding soundTabsBinding = this._binding;
        // Both binding reads require onCreateView to have run; otherwise
        // UninitializedPropertyAccessException is thrown.
        if (soundTabsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager2 = (ViewPager2) soundTabsBinding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
        LayoutSoundTabsBinding soundTabsBinding2 = this._binding;
        if (soundTabsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout = (TabLayout) soundTabsBinding2.soundTabs;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "soundTabs");
        // Set before the mediator attaches, because attach throws IllegalStateException when the
        // pager has no adapter.
        viewPager2.setAdapter(new SoundTabsAdapter(this, this));
        // Attach the tab layout to the pager
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, new TabConfigurer(7, this));
        // Each mediator attaches once; a second attach throws.
        // The pager's selection listener is added before the styling listener, so it comes first
        // in the list.
        // Registered on the pager adapter, so later changes to the adapter's data reach the
        // mediator.
        // Tabs are built now from the adapter's current contents.
        mediator.attach();
        // SoundTabsLoader receives the pager and runs in the view lifecycle's scope, so it is
        // cancelled once the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SoundTabsLoader(this, viewPager2, null));
        TabSelectionListener tabSelectionListener = new TabSelectionListener(this);
            // Only selection changes reported after this point reach updateTabSelection. A tab
            // already selected before registration is not restyled by it.
            tabLayout.addOnTabSelectedListener(tabSelectionListener);
    }

    @Override // Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // when a retained instance is attached again.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SoundTabsEntryPoint) generatedComponent()).getClass();
    }

    @Override // Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SoundTabsEntryPoint) generatedComponent()).getClass();
    }

    @Override // Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.layout_sound_tabs, viewGroup, false);
        // missingId tracks which lookup is under way, so the exception names the first missing
        // view. With the tab strip present but no pager, it names viewPager.
        int missingId = R.id.sound_tabs;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.sound_tabs);
        if (tabLayout != null) {
            missingId = R.id.viewPager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
            if (viewPager2 != null) {
                // The root is cast to LinearLayout, so the layout's root must be one or a
                // ClassCastException follows.
                this._binding = new LayoutSoundTabsBinding((LinearLayout) inflate, tabLayout, viewPager2);
                Intrinsics.checkNotNullExpressionValue(inflate, "getRoot(...)");
                return inflate;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
