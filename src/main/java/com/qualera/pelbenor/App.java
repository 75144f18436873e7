package com.qualera.pelbenor;

import android.app.Application;

import components.ComponentHost;

import di.AppComponent;

import factory.ComponentFactory;

import injection.ComponentManager;

import logcat.AndroidLogcatLogger;
import logcat.LogPriority;


import util.Utils;

public final class App extends Application implements ComponentHost {
    public boolean injected = false;
    public final ComponentManager componentManager = new ComponentManager(new ComponentFactory(9, this));

    public final void inject() {
        // The flag makes the component get created once even if inject runs again. super.onCreate
        // still runs on every call, after the component exists.
        if (!this.injected) {
            this.injected = true;
            ((AppComponent) this.componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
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
