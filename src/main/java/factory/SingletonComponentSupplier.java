package factory;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import di.SingletonComponentImpl;

/**
 * The ComponentSupplier App hands to Hilt's ApplicationComponentManager: it builds the app's
 * singleton component, di.SingletonComponentImpl. kind is fixed at 9; there are no other kinds.
 */
public final class SingletonComponentSupplier implements ComponentSupplier {
    public final int kind;
    public final Application application;

    public SingletonComponentSupplier(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object get() {
        return new SingletonComponentImpl(application);
    }
}
