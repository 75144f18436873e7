package com.qualera.pelbenor;

import android.app.Application;

import components.ComponentHost;

import di.AppComponent;

import factory.ComponentFactory;

import injection.ComponentManager;

import logging.LoggerHolder;
import logging.LoggerRegistry;

import loggers.DebugLogger;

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
        LoggerRegistry registry = LoggerHolder.registry;
        // Installs a logger only for debuggable builds that have none installed yet.
        if (LoggerRegistry.installedTrace == null && (getApplicationInfo().flags & 2) != 0) {
            DebugLogger logger = new DebugLogger();
            synchronized (registry) {
                // Checked again under the lock because another thread may have installed a logger
                // after the unlocked check. In that case a warning with the earlier install trace
                // is logged, and the new logger replaces the old one.
                if (LoggerRegistry.installedTrace != null) {
                    String description = String.valueOf(logger);
                    RuntimeException previous = LoggerRegistry.installedTrace;
                    logger.log(5, "LogcatLogger",
                            "Installing " + description + " even though a logger was previously installed here: "
                            + Utils.stackTraceOf(previous));
                }
                // Keeps the stack trace of this install so a later install can report where the
                // earlier one happened.
                LoggerRegistry.installedTrace = new RuntimeException("Previous logger installed here");
                LoggerRegistry.logger = logger;
            }
        }
    }
}
