package di;

import android.app.Application;

import app.settings.PlaybackController;
import app.settings.SettingsStore;
import app.settings.SleepTimerStore;
import app.settings.SoundRepository;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import entrypoints.ReceiverEntryPoint;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import notifications.NotificationHelper;

/**
 * The app's singleton component, written by hand the way Dagger generates one for Hilt (there is
 * no annotation processing in this build). App creates it through
 * factory.SingletonComponentSupplier and Hilt's ApplicationComponentManager; the Hilt runtime's
 * managers reach the components below it through the entry points it implements. It holds the
 * app's one instance of each repository:
 * SettingsStore (settings.json), SleepTimerStore (sleep_timer.json), SoundRepository (catalogue and
 * custom moods), PlaybackController (the player), and the NotificationHelper.
 */
public final class SingletonComponentImpl implements AppComponent, ReceiverEntryPoint, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final Application application;
    public final Provider<SettingsStore> settingsStoreProvider;
    public final Provider<SleepTimerStore> sleepTimerStoreProvider;
    public final Provider<SoundRepository> soundRepositoryProvider;
    public final Provider<PlaybackController> playbackControllerProvider;
    public final Provider<NotificationHelper> notificationHelperProvider;

    public SingletonComponentImpl(Application application) {
        this.application = application;
        this.settingsStoreProvider = singleton(() -> new SettingsStore(application));
        this.sleepTimerStoreProvider = singleton(() -> new SleepTimerStore(application));
        this.soundRepositoryProvider = singleton(() -> new SoundRepository(application));
        this.playbackControllerProvider = singleton(() -> new PlaybackController(application,
                soundRepositoryProvider.get(), sleepTimerStoreProvider.get()));
        this.notificationHelperProvider = singleton(() -> new NotificationHelper(application));
    }

    private static <T> Provider<T> singleton(Provider<T> factory) {
        return DoubleCheck.provider(factory);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentImpl.Builder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }

    /** Empty: Hilt's fix of Fragment.getContext() stays on. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
