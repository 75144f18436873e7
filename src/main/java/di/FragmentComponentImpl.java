package di;

import androidx.fragment.app.Fragment;

import app.cover.CoverEditEntryPoint;
import app.cover.CoverListEntryPoint;
import app.mixer.CategoryEntryPoint;
import app.mixer.PlayingSoundDialogInjector;
import app.mixer.SoundTabsEntryPoint;
import app.mixer.TimerListDialogInjector;
import app.ui.MoodListFragmentInjector;
import app.ui.screen.FragmentInjector;
import app.ui.screen.SettingsInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import playback.PlaybackFragmentInjector;

/**
 * Hilt's fragment component, written by hand as Dagger generates it: one per fragment, built by
 * FragmentComponentManager. It is each fragment's injector (none of them has injected fields, so
 * the injector interfaces have no members) and gives the fragment's default view-model factory its
 * parts (DefaultViewModelFactories.getFragmentFactory).
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        CategoryEntryPoint, SoundTabsEntryPoint, CoverListEntryPoint, CoverEditEntryPoint, FragmentInjector,
        MoodListFragmentInjector, PlaybackFragmentInjector, PlayingSoundDialogInjector, SettingsInjector,
        TimerListDialogInjector {
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelComponentImpl.viewModelKeys(),
                new ViewModelComponentImpl.Builder(activityComponent.singletonComponent, activityComponent.retainedComponent));
    }
}
