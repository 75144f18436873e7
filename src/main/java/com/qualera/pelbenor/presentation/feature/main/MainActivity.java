package com.qualera.pelbenor.presentation.feature.main;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import actions.ActionClickListener;

import appcompat.CompatActivity;
import appcompat.StateSaver;

import async.CoroutineLauncher;

import base.BaseActivity;

import blocks.LifecycleBlock;

import components.ComponentHost;

import delegates.ViewModelDelegate;

import di.ActivityEntryPointImpl;

import edge.Api31EdgeToEdgeHelper;

import factory.ComponentFactory;

import flows.LifecycleCollectors;

import injection.ActivityComponentHolder;
import injection.ViewModelHolder;

import java.util.Map;

import lang.Checks;
import lang.ClassRefs;

import lazy.SyncLazy;

import listeners.ActionListener;

import app.main.AppCompatTask;
import app.main.MainViewModel;
import app.main.ObserveFlagOne;
import app.main.ObserveFlagTwo;
import app.main.ObserveSoundList;
import app.main.ProviderGetter;
import app.main.ResetSelection;
import app.main.SoundTabsAdapter;

import paging.PageChangeCallback;

import app.ui.screen.CallbackProvider;

import savedstate.StateRegistry;

import state.DataHolder;

import support.ContextUtils;
import support.EdgeToEdgeHelper;
import support.ThemeRowBinding;
import support.TimerItemBinding;

import util.Utils;

import viewmodels.FactoryEntryPoint;
import viewmodels.InjectingViewModelFactory;
import viewmodels.RetainedViewModelFactory;

import views.ViewUtil;

/**
 * Main screen. It wires the bottom navigation to a pager whose swiping is disabled, and it owns
 * the component holder for this activity instance.
 */
public final class MainActivity extends CompatActivity implements ComponentHost {
    public static final int DEFAULT_VALUE = 0;
    public DataHolder dataHolder;
    public volatile ActivityComponentHolder componentHolder;
    public ThemeRowBinding binding;
    public final Object componentLock;
    public boolean injected;
    public final ViewModelDelegate viewModelLazy;
    public final SyncLazy callbackLazy;

    /**
     * The saved-state provider and the context listeners are registered before the activity gets a
     * context, so they run when one is attached. The view model is resolved lazily on the first
     * getViewModel call.
     */
    public MainActivity() {
        componentLock = new Object();
        injected = false;
        addContextListener(new AppCompatTask(this, 0));
        ProviderGetter factoryGetter = new ProviderGetter(this, 0);
        viewModelLazy = new ViewModelDelegate(ClassRefs.of(MainViewModel.class), new ProviderGetter(this, 1), factoryGetter, new ProviderGetter(this, 2));
        CallbackProvider callbackProvider = new CallbackProvider(1);
        callbackLazy = new SyncLazy(callbackProvider);
    }

    public final ActivityComponentHolder getComponentManager() {
        // Double-checked on the volatile field, so each activity instance gets exactly one holder.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentHolder((Activity) this);
                }
            }
        }
        return componentHolder;
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    public final void callSuperOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final void injectIfNeeded(Bundle bundle) {
        // super.onCreate runs before the data holder is looked up. Nothing happens when the
        // application does not expose a component, and dataHolder then stays null.
        callSuperOnCreate(bundle);
        if (getApplication() instanceof ComponentHost) {
            ActivityComponentHolder retained = (ActivityComponentHolder) getComponentManager().delegate;
            BaseActivity owner = (BaseActivity) retained.host;
            DataHolder holder = ((ViewModelHolder) new ComponentFactory(owner,
                    new RetainedViewModelFactory(1, (BaseActivity) retained.delegate))
                    .get(ClassRefs.of(ViewModelHolder.class))).dataHolder;
            this.dataHolder = holder;
            // Extras are filled only when empty, so a value already stored is kept. onDestroy
            // clears it again.
            if (holder.extras == null) {
                holder.extras = defaultCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The saved-state factory is built once and cached. Intent extras become its default
        // arguments, or null when there is no intent. Each call wraps the cached factory in a new
        // injecting factory.
        if (this.defaultFactory == null) {
            Application application = getApplication();
            Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
            this.defaultFactory = new SavedStateViewModelFactory(application, this, extras);
        }
        SavedStateViewModelFactory delegate = this.defaultFactory;
        TimerItemBinding parts = ((ActivityEntryPointImpl) (FactoryEntryPoint) Utils.entryPointOf(this, FactoryEntryPoint.class)).factoryParts();
        TimerItemBinding builder = (TimerItemBinding) parts.second;
        Map keys = (Map) parts.first;
        return new InjectingViewModelFactory(keys, delegate, builder);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Injection must happen before any view-model or component access below.
        injectIfNeeded(bundle);
        EdgeToEdgeHelper helper;
        if (Build.VERSION.SDK_INT >= 31) {
            helper = new Api31EdgeToEdgeHelper(this);
        } else {
            helper = new EdgeToEdgeHelper(this);
        }
        helper.apply();
        helper.setListener(new ActionListener(5, this));
        // Inflated with no parent. setContentView supplies the root's layout parameters.
        View inflate = getLayoutInflater().inflate(2131492892, null, false);
        // missingId always holds the id currently being checked, so the exception names the first
        // required view that is absent. Keep it in step with each lookup.
        int missingId = 2131296346;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewUtil.findChildViewById(inflate, 2131296346);
        if (bottomNavigationView != null) {
            missingId = 2131296404;
            if (ViewUtil.findChildViewById(inflate, 2131296404) != null) {
                missingId = 2131296618;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewUtil.findChildViewById(inflate, 2131296618);
                if (fragmentContainerView != null) {
                    missingId = 2131296775;
                    ViewPager2 viewPager2 = (ViewPager2) ViewUtil.findChildViewById(inflate, 2131296775);
                    if (viewPager2 != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        this.binding = new ThemeRowBinding(root, bottomNavigationView, fragmentContainerView, viewPager2, 4);
                        setContentView(root);
                        getString(2131886320);
                        // The timer layout is optional. If it or its icon is absent, that setup is
                        // skipped without error.
                        View timerLayout = findViewById(2131296745);
                        if (timerLayout != null) {
                            ImageView imageView = (ImageView) timerLayout.findViewById(2131296746);
                            if (imageView != null) {
                                imageView.setVisibility(0);
                                imageView.setOnClickListener(new ActionClickListener(null, 2));
                                imageView.setImageResource(2131689480);
                            }
                        }
                        ThemeRowBinding currentBinding = this.binding;
                        if (currentBinding != null) {
                            ActionListener actionListener = new ActionListener(6, currentBinding);
                            BottomNavigationView navigationView = (BottomNavigationView) currentBinding.navigationView;
                            navigationView.setOnItemSelectedListener(actionListener);
                            navigationView.setItemRippleColor(ContextUtils.getColor(this, android.R.color.transparent));
                            SoundTabsAdapter soundTabsAdapter = new SoundTabsAdapter(this);
                            ViewPager2 pager = (ViewPager2) currentBinding.pager;
                            pager.setAdapter(soundTabsAdapter);
                            PageChangeCallback pageCallback = new PageChangeCallback(2, this);
                            pager.registerOnPageChangeCallback(pageCallback);
                            // Pages can't be swiped, so they change only from code.
                            pager.setUserInputEnabled(false);
                            LifecycleCollectors.collectWhenStarted(this, new ObserveSoundList(this, null));
                            LifecycleCollectors.collectWhenStarted(this, new ResetSelection(this, null));
                            LifecycleCollectors.collectWhenStarted(this, new ObserveFlagOne(this, null));
                            ObserveFlagTwo observer = new ObserveFlagTwo(this, null);
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LifecycleBlock(this, observer, null), 3);
                            return;
                        }
                        // binding was assigned just above, so this branch is reached only if that
                        // assignment did not take effect.
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the application exposed no component. Clearing the extras stops the holder
        // from keeping them after this activity is gone.
        DataHolder holder = this.dataHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
