/*
 * Shows the playback controller strip and declares a lazily resolved MainViewModel. Hilt support
 * rests on three things: a context wrapper built on first use, a component manager created on
 * first request, and a one-time inject on attach. onCreateView inflates the layout and stores the
 * binding that onViewCreated needs, so the two must run in that order. onViewCreated then sets
 * three click listeners and starts two observers on the view lifecycle.
 */
package com.qualera.pelbenor.presentation.feature.sounds;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.qualera.pelbenor.R;

import bindings.FragmentPlaybackControllerBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelLazy;

import flows.LifecycleCollectors;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.main.MainViewModel;

import app.mixer.PlaybackClickListener;
import playback.PlaybackFragmentInjector;
import playback.PlaybackStateObserver;
import playback.SleepTimerObserver;
import app.mixer.StoreFactory;
import app.mixer.StoreOrExtrasProducer;
import app.mixer.StoreOwnerProducer;

import providers.FragmentOwnerProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

public final class SoundPlaybackControllerFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Set together with the wrapper. When true, getContext returns the wrapper even if the base
     * context is null.
     */
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    public FragmentPlaybackControllerBinding viewBinding;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    /**
     * The owner is resolved lazily in mode NONE, meaning no synchronization, so first access
     * has to stay on one thread. Store, extras and factory all come from that same owner.
     */
    public SoundPlaybackControllerFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(19, this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(ownerProvider, 1));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        StoreOrExtrasProducer storeProducer = new StoreOrExtrasProducer(ownerLazy, 2);
        StoreOrExtrasProducer extrasProducer = new StoreOrExtrasProducer(ownerLazy, 3);
        StoreFactory factoryProducer = new StoreFactory(this, 1, ownerLazy);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component context wrapper, so views inflated through it
        // see this fragment's Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // viewBinding is set only by onCreateView. If that did not run first, the Kotlin
        // uninitialized-property error is thrown below.
        FragmentPlaybackControllerBinding controllerBinding = this.viewBinding;
        if (controllerBinding != null) {
            controllerBinding.playContainer.setOnClickListener(new PlaybackClickListener(this, 0));
            controllerBinding.timerLayout.setOnClickListener(new PlaybackClickListener(this, 1));
            controllerBinding.playingSounds.setOnClickListener(new PlaybackClickListener(this, 2));
            // Both observers use the view lifecycle owner rather than the fragment, so collection
            // is tied to the view, which can be destroyed and recreated while the fragment lives
            // on.
            LifecycleCollectors.collectWhenStarted(getViewLifecycleOwner(), new PlaybackStateObserver(this, null));
            LifecycleCollectors.collectWhenStarted(getViewLifecycleOwner(), new SleepTimerObserver(this, null));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public final void initContextWrapper() {
        // The wrapper is built only once and is kept across later calls; onAttach(Activity) checks
        // that a new activity matches it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: once the volatile field is set no lock is taken, and the inner
        // check keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before attach the base context is null and contextFlag is still false, so this
        // returns null instead of building a wrapper around nothing.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A fragment reattached to a different activity fails here, because the wrapper from the
        // first attach would still point at the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads share this flag, so the component is fetched only on the first
        // attach of this instance.
        if (!injected) {
            injected = true;
            ((PlaybackFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PlaybackFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The parent is passed only for layout parameters. attachToRoot is false because the
        // fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_playback_controller, group, false);
        // missingId tracks the view checked next, so the exception names the first absent id. All
        // six children must be present for a binding to be made.
        int missingId = R.id.iv_play;
        ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_play);
        if (ivPlay != null) {
            missingId = R.id.playing_sounds;
            LinearLayout playingSounds = (LinearLayout) ViewBindings.findChildViewById(view, R.id.playing_sounds);
            if (playingSounds != null) {
                missingId = R.id.play_container;
                FrameLayout playContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.play_container);
                if (playContainer != null) {
                    missingId = R.id.timer_layout;
                    LinearLayout timerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.timer_layout);
                    if (timerLayout != null) {
                        missingId = R.id.timer_left;
                        TextView timerLeft = (TextView) ViewBindings.findChildViewById(view, R.id.timer_left);
                        if (timerLeft != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                viewBinding = new FragmentPlaybackControllerBinding(root, ivPlay, playingSounds, playContainer, timerLayout, timerLeft, title);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup above ends here, and the message carries the resource name of the
        // current missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
