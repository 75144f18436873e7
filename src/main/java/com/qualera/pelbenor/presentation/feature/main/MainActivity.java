/*
 * Hosts the main screen. It creates a Hilt activity component on demand and resolves MainViewModel
 * through a factory that wraps the framework default. onCreate inflates a layout holding a bottom
 * navigation bar and a ViewPager2 and attaches listeners to both. The order inside onCreate
 * matters: super.onCreate and the saved-state holder setup come first, then the splash screen,
 * then setContentView before any findViewById. Several observers are started against this
 * activity's lifecycle, and the saved-state holder is cleared on destroy.
 */
package com.qualera.pelbenor.presentation.feature.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.qualera.pelbenor.R;

import com.qualera.pelbenor.databinding.ActivityMainBinding;

import actions.ActionClickListener;

import blocks.LifecycleBlock;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import flows.LifecycleCollectors;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listeners.MainScreenListener;

import app.main.AppCompatTask;
import app.main.MainViewModel;
import app.main.ObserveSoundsPageRequest;
import app.main.ObservePrivacyPolicyShown;
import app.main.ObserveSoundList;
import app.main.ProviderGetter;
import app.main.ObserveTheme;
import app.main.MainPagerAdapter;

import paging.PageChangeCallback;

import app.ui.screen.CallbackProvider;

public final class MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_VALUE = 0;
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public ActivityMainBinding binding;
    /**
     * Guards the lazy creation of componentManager in componentManager().
     */
    public final Object componentLock;
    public boolean injected;
    public final ViewModelLazy viewModelLazy;
    public final Lazy callbackLazy;

    public MainActivity() {
        componentLock = new Object();
        injected = false;
        // Registered in the constructor so the listener is in place before the first context
        // becomes available during the activity's creation.
        addOnContextAvailableListener(new AppCompatTask(this, 0));
        ProviderGetter factoryGetter = new ProviderGetter(this, 0);
        // ViewModelLazy takes the store, factory and extras producers in that order. The getter
        // built with 0 supplies the factory, while 1 and 2 supply the store and the extras.
        // Nothing is created until getViewModel first reads the value.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ProviderGetter(this, 1), factoryGetter, new ProviderGetter(this, 2));
        CallbackProvider callbackProvider = new CallbackProvider(1);
        callbackLazy = LazyKt.lazy(callbackProvider);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: once the volatile field is set no lock is taken, and the inner
        // check keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    public final void callSuperOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final void initSavedStateHandleHolder(Bundle bundle) {
        // super.onCreate runs before the data holder is looked up. Nothing happens when the
        // application does not expose a component, and savedStateHandleHolder then stays null.
        callSuperOnCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are written only when the holder reports itself invalid, so a holder that is
            // still valid keeps the extras it already has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's own default factory is passed as the fallback for the Hilt activity
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        initSavedStateHandleHolder(bundle);
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        // The splash screen stays up while the listener's condition holds, and that condition is
        // checked again before each frame is drawn.
        splashScreen.setKeepOnScreenCondition(new MainScreenListener(5, this));
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always holds the id of the view about to be checked, so a null lookup lets the
        // throw at the end name that view. Example: a layout lacking R.id.divider passes the
        // navigation check, leaves missingId at divider and falls through to the exception.
        int missingId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(inflate, R.id.bottom_navigation);
        if (bottomNavigationView != null) {
            missingId = R.id.divider;
            if (ViewBindings.findChildViewById(inflate, R.id.divider) != null) {
                missingId = R.id.fragment_container;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.fragment_container);
                if (fragmentContainerView != null) {
                    missingId = R.id.view_pager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                    if (viewPager2 != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        this.binding = new ActivityMainBinding(root, bottomNavigationView, fragmentContainerView, viewPager2);
                        setContentView(root);
                        getString(R.string.main_title);
                        // The toolbar is optional. If either the toolbar layout or its icon is
                        // absent, the timer icon is not set up and no error is raised.
                        View timerLayout = findViewById(R.id.toolbar_layout);
                        if (timerLayout != null) {
                            ImageView imageView = (ImageView) timerLayout.findViewById(R.id.toolbar_icon);
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setOnClickListener(new ActionClickListener(null, 2));
                                imageView.setImageResource(R.mipmap.ic_timer);
                            }
                        }
                        ActivityMainBinding currentBinding = this.binding;
                        // binding was assigned a few lines up, so the throw below runs only if it
                        // were null.
                        if (currentBinding != null) {
                            MainScreenListener navigationListener = new MainScreenListener(6, currentBinding);
                            BottomNavigationView navigationView = (BottomNavigationView) currentBinding.navigationView;
                            navigationView.setOnItemSelectedListener(navigationListener);
                            navigationView.setItemRippleColor(ContextCompat.getColorStateList(this, android.R.color.transparent));
                            MainPagerAdapter pagerAdapter = new MainPagerAdapter(this);
                            ViewPager2 pager = (ViewPager2) currentBinding.pager;
                            pager.setAdapter(pagerAdapter);
                            PageChangeCallback pageCallback = new PageChangeCallback(2, this);
                            pager.registerOnPageChangeCallback(pageCallback);
                            // With swiping off, the pager changes page only through programmatic
                            // calls such as setCurrentItem.
                            pager.setUserInputEnabled(false);
                            // Three observers are passed to the same collector helper with this
                            // activity as the lifecycle owner. The privacy-policy observer is
                            // instead launched directly in the lifecycle scope.
                            LifecycleCollectors.collectWhenStarted(this, new ObserveSoundList(this));
                            LifecycleCollectors.collectWhenStarted(this, new ObserveTheme(this));
                            LifecycleCollectors.collectWhenStarted(this, new ObserveSoundsPageRequest(this));
                            ObservePrivacyPolicyShown observer = new ObservePrivacyPolicyShown(this);
                            // The coroutine runs in lifecycleScope, so it is cancelled when the
                            // activity is destroyed.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleBlock(this, observer, null));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Every failed lookup above ends here, and the message carries the resource name of the
        // current missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application exposes no component, which is why it is
        // checked before clearing.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
