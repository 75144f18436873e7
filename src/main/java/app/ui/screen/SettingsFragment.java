/*
 * Settings page fragment with its own Hilt component handling and a lazily created MainViewModel.
 * onCreateView inflates the layout, checks that every expected child exists and stores a binding.
 * onViewCreated then attaches a SettingsClickListener with a distinct kind to each of seven
 * tappable views, sets the version text and starts three collection blocks on the view lifecycle
 * owner. The Hilt parts build the component manager once, wrap the context and layout inflater,
 * and inject once on the first onAttach.
 */
package app.ui.screen;

import com.qualera.pelbenor.R;

import app.main.MainViewModel;

import app.databinding.FragmentSettingsBinding;

import androidx.lifecycle.ViewModelLazy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import flows.LifecycleCollectors;
import producers.ViewModelProducer;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Settings page. It wires seven click targets and three collection blocks in onViewCreated, and
 * builds its view and binding in onCreateView.
 */
public final class SettingsFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile because generatedComponent() reads it outside the lock; without it a thread could
     * see a partly built component.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the one-time creation of the component manager.
     */
    public final Object componentLock = new Object();

    /**
     * Both onAttach(Activity) and onAttach(Context) try the injection step; this flag lets only
     * the first of them run it.
     */
    public boolean injected = false;

    /**
     * The context wrapper built by injectIfNecessary; once set it is never replaced, and
     * getContext() returns it.
     */
    public ContextWrapper componentContext;
    /**
     * Set only by onCreateView and read by onViewCreated. It holds the views kept by the binding,
     * not every child that onCreateView checks.
     */
    public FragmentSettingsBinding binding;
    /**
     * Set when componentContext is created; getContext() uses it to keep returning the wrapper
     * after super.getContext() becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Supplies the MainViewModel through getViewModel().
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Only builds the lazy holder; no view model exists until getViewModel() is first called.
     */
    public SettingsFragment() {
        // The three producers fill ViewModelLazy's store, factory and extras slots in that order,
        // so kinds 0, 2 and 1 supply the store, the factory and the creation extras.
        viewModelLazy= new ViewModelLazy(JvmClassMappingKt.getKotlinClass(MainViewModel.class), new ViewModelProducer(0, this), new ViewModelProducer(2, this), new ViewModelProducer(1, this));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a context wrapper that holds both the inflater and this
        // fragment, so views inflated through it see that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        // binding is only assigned in onCreateView(). If that did not run, the missing binding is
        // reported and the method ends with a NullPointerException.
        FragmentSettingsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Kind numbers map to views: 0 privacy policy, 1 fade switch, 2 reminder switch, 3
        // reminder row, 4 rate, 5 share, 6 theme. SettingsClickListener branches on these numbers,
        // so changing one changes what that view does.
        SettingsClickListener settingsClickListener = new SettingsClickListener(this,0);
        binding.layoutPrivacyPolicy.setOnClickListener(settingsClickListener);

        binding.ivFadeSwitch.setOnClickListener(new SettingsClickListener(this, 1));

        binding.ivReminderSwitch.setOnClickListener(new SettingsClickListener(this, 2));

        binding.layoutReminder.setOnClickListener(new SettingsClickListener(this, 3));

        binding.layoutRate.setOnClickListener(new SettingsClickListener(this, 4));

        binding.layoutShare.setOnClickListener(new SettingsClickListener(this, 5));

        binding.layoutTheme.setOnClickListener(new SettingsClickListener(this, 6));


        // The version label is set from a fixed string.
        binding.textVersion.setText("1.0.0");

        // getViewLifecycleOwner() throws IllegalStateException when no view exists, so these
        // registrations must stay in onViewCreated; each block receives this fragment.
        LifecycleCollectors.collectWhenStarted(getViewLifecycleOwner(), new ThemeCollectBlock(this, null));

        LifecycleCollectors.collectWhenStarted(getViewLifecycleOwner(), new SettingsCollectBlock(this, null));

        LifecycleCollectors.collectWhenStarted(getViewLifecycleOwner(), new PlayerCollectBlock(this, null));
    }

    /**
     * Every call reads the same lazy holder, so the view model is created once and shared by all
     * callers.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModelLazy.getValue();
    }

    /**
     * Creates the wrapper at most once. disableGetContextFix is read at that same moment and is
     * not refreshed on later calls.
     */
    public final void injectIfNecessary() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManager: the outer check avoids the lock once the
        // manager is set, and the inner one ensures a single manager if two threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call asks the manager for its component; the manager was built with this fragment
        // as its owner.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained through this fragment's default factory go through Hilt's fragment
        // factory, which wraps the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and no parent context was recorded.
        // Otherwise it always returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            injectIfNecessary();
            return componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before injectIfNecessary, so it is null on the first attach and the check passes;
        // on a later attach it holds the earlier wrapper.
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // If a wrapper already exists, its activity must be this same activity; attaching again
        // to a different activity fails here with the message below.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        // Runs once across both onAttach calls. The cast throws if the component is not a
        // SettingsInjector, and getClass() throws if it is null; nothing else is injected.
        if (!injected) {
            injected = true;
            SettingsInjector settingsInjector = (SettingsInjector) generatedComponent();
            settingsInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload does no reattachment check; it only makes sure the wrapper exists and
        // injects once.
        super.onAttach(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            SettingsInjector settingsInjector = (SettingsInjector) generatedComponent();
            settingsInjector.getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the returned root is attached by the fragment machinery.
        View inflate = inflater.inflate(R.layout.fragment_settings, viewGroup, false);
        // Children are checked in a fixed order, with i set to each id before its lookup. The
        // first missing child stops the chain, and its resource name goes into the
        // NullPointerException. For example, if layout_share is absent, i ends as
        // R.id.layout_share and the message names that id.
        int i = R.id.divider;
        // divider, divider_second, layout_fade, layout_general, layout_privacy and text_header are
        // only checked for presence. The binding keeps the root and ten other views.
        if (ViewBindings.findChildViewById(inflate, R.id.divider) != null) {
            i = R.id.divider_second;
            if (ViewBindings.findChildViewById(inflate, R.id.divider_second) != null) {
                i = R.id.iv_fade_switch;
                ImageView ivFadeSwitch = ViewBindings.findChildViewById(inflate, R.id.iv_fade_switch);
                if (ivFadeSwitch != null) {
                    i = R.id.iv_reminder_switch;
                    ImageView ivReminderSwitch = ViewBindings.findChildViewById(inflate, R.id.iv_reminder_switch);
                    if (ivReminderSwitch != null) {
                        i = R.id.layout_fade;
                        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layout_fade) != null) {
                            i = R.id.layout_rate;
                            RelativeLayout layoutRate = ViewBindings.findChildViewById(inflate, R.id.layout_rate);
                            if (layoutRate != null) {
                                i = R.id.layout_share;
                                RelativeLayout layoutShare = ViewBindings.findChildViewById(inflate, R.id.layout_share);
                                if (layoutShare != null) {
                                    i = R.id.layout_reminder;
                                    RelativeLayout layoutReminder = ViewBindings.findChildViewById(inflate, R.id.layout_reminder);
                                    if (layoutReminder != null) {
                                        i = R.id.layout_theme;
                                        RelativeLayout layoutTheme = ViewBindings.findChildViewById(inflate, R.id.layout_theme);
                                        if (layoutTheme != null) {
                                            i = R.id.layout_privacy_policy;
                                            RelativeLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(inflate, R.id.layout_privacy_policy);
                                            if (layoutPrivacyPolicy != null) {
                                                i = R.id.layout_general;
                                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_general) != null) {
                                                    i = R.id.layout_privacy;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_privacy) != null) {
                                                        i = R.id.text_header;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.text_header) != null) {
                                                            i = R.id.text_sub;
                                                            TextView textSub = ViewBindings.findChildViewById(inflate, R.id.text_sub);
                                                            if (textSub != null) {
                                                                i = R.id.text_title;
                                                                TextView textTitle = ViewBindings.findChildViewById(inflate, R.id.text_title);
                                                                if (textTitle != null) {
                                                                    i = R.id.text_version;
                                                                    TextView textVersion = ViewBindings.findChildViewById(inflate, R.id.text_version);
                                                                    if (textVersion != null) {
                                                                        // The layout root must be a ConstraintLayout, or
                                                                        // this cast throws.
                                                                        ConstraintLayout rootView = (ConstraintLayout) inflate;

                                                                        // Storing the binding here is what lets
                                                                        // onViewCreated wire the listeners; the view
                                                                        // returned is this same root.
                                                                        this.binding = new FragmentSettingsBinding(rootView, ivFadeSwitch, ivReminderSwitch, layoutRate, layoutShare, layoutReminder, layoutTheme, layoutPrivacyPolicy, textSub, textTitle, textVersion);
                                                                        return rootView;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

}
