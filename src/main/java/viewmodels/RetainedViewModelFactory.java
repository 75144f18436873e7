package viewmodels;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import base.BaseActivity;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import di.RetainedComponentImpl;

import injection.ViewModelHolder;

import state.DataHolder;

/**
 * Stand-in (written new) for the factory Hilt's ActivityRetainedComponentManager gives the
 * activity's view-model store: it makes the injection.ViewModelHolder, with a new retained
 * component built from the app component and a DataHolder of the creation extras. kind is the
 * factory's number in the compiled code (1); it has no other kinds.
 */
public final class RetainedViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final BaseActivity context;

    public RetainedViewModelFactory(int kind, BaseActivity context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        DataHolder holder = new DataHolder(extras);
        Context applicationContext = context.getApplicationContext();
        RetainedComponentImpl.Builder builder = (RetainedComponentImpl.Builder) EntryPointAccessors.fromApplication(applicationContext,
                HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class).retainedComponentBuilder();
        return (T) new ViewModelHolder(builder.dataHolder(holder).build(), holder);
    }
}
