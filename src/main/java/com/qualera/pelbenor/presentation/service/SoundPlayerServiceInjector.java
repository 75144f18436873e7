package com.qualera.pelbenor.presentation.service;

/**
 * SoundPlayerService's injector (Hilt would generate it as
 * SoundPlayerService_GeneratedInjector): fills the service's @Inject fields. The service calls it
 * once in onCreate through Hilt's ServiceComponentManager:
 * `(ServiceComponentManager(this).generatedComponent() as SoundPlayerServiceInjector).injectSoundPlayerService(this)`.
 * di.ServiceComponentImpl implements it.
 */
public interface SoundPlayerServiceInjector {
    void injectSoundPlayerService(SoundPlayerService service);
}
