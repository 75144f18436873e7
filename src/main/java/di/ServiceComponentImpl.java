/*
 * Fills the player service's fields from the singleton component's providers.
 * SingletonComponentImpl.serviceComponentBuilder hands out a Builder, and the service must be set
 * before build. The built component's injectSoundPlayerService then calls the service's setters
 * with what those providers return.
 */
package di;

import android.app.Service;

import com.qualera.pelbenor.presentation.service.SoundPlayerService;
import com.qualera.pelbenor.presentation.service.SoundPlayerServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * Hilt's service component, written by hand as Dagger generates it: built by ServiceComponentManager
 * for the player service, whose @Inject fields it fills with the app's singletons.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent, SoundPlayerServiceInjector {
    public final SingletonComponentImpl singletonComponent;
    public final Service service;

    ServiceComponentImpl(SingletonComponentImpl singletonComponent, Service service) {
        this.singletonComponent = singletonComponent;
        this.service = service;
    }

    @Override
    public void injectSoundPlayerService(SoundPlayerService instance) {
        instance.setSoundRepository(singletonComponent.playbackControllerProvider.get());
        instance.setPlaybackController(singletonComponent.playbackControllerProvider.get());
        instance.setNotificationHelper(singletonComponent.notificationHelperProvider.get());
    }

    /**
     * The service field starts null. service(null) throws through checkNotNull, and build throws
     * through checkBuilderRequirement when no service was set, so a component never holds a null
     * service.
     */
    static final class Builder implements ServiceComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private Service service;

        Builder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(singletonComponent, service);
        }
    }
}
