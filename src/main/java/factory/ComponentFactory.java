package factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import di.ReceiverComponentImpl;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Written new; the compiled code uses this name for two things.
 * Made with a kind and the application, it is the ComponentSupplier App hands to Hilt's
 * ApplicationComponentManager: it builds the app's singleton component, di.ReceiverComponentImpl.
 * kind is the supplier's number in the compiled code (9); it has no other kinds.
 * Made with a view-model store owner and a factory, it stands for androidx.lifecycle's
 * ViewModelProvider over them (get(KClass) hands on to ViewModelProvider.get).
 */
public final class ComponentFactory implements ComponentSupplier {
    public final int kind;
    public final Application application;
    private final ViewModelProvider provider;

    public ComponentFactory(int kind, Application application) {
        this.kind = kind;
        this.application = application;
        this.provider = null;
    }

    public ComponentFactory(BaseActivity owner, ViewModelProvider.Factory factory) {
        this.kind = 0;
        this.application = null;
        this.provider = new ViewModelProvider(owner, factory);
    }

    @Override
    public final Object get() {
        return new ReceiverComponentImpl(application);
    }

    public final <T extends ViewModel> T get(KClass<T> modelClass) {
        return provider.get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
