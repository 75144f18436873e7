package factory;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import di.ReceiverComponentImpl;

/**
 * The ComponentSupplier App hands to Hilt's ApplicationComponentManager (written new): it builds
 * the app's singleton component, di.ReceiverComponentImpl, for the application. kind is the
 * supplier's number in the compiled code (9); it has no other kinds.
 */
public final class ComponentFactory implements ComponentSupplier {
    public final int kind;
    public final Application application;

    public ComponentFactory(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object get() {
        return new ReceiverComponentImpl(application);
    }
}
