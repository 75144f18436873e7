/*
 * Hilt-style application host: it owns a component manager built from a supplier bound to this
 * instance. onCreate first runs inject, which fetches the component once and then calls the
 * framework onCreate, and only after that sets up a logcat logger.
 */
package com.qualera.pelbenor;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import di.AppComponent;

import factory.SingletonComponentSupplier;

import logcat.AndroidLogcatLogger;
import logcat.LogPriority;

public final class App extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SingletonComponentSupplier(9, this));

    /**
     * The flag makes repeated calls skip the component lookup, but super.onCreate still runs on
     * every call.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AppComponent) this.componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        inject();
        // Installs a logger only for debuggable builds that have none installed yet.
        AndroidLogcatLogger.Companion.installOnDebuggableApp(this, LogPriority.DEBUG);
    }
}
