package viewmodels;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import support.TimerItemBinding;

/**
 * Stand-in (written new) for Hilt's DefaultViewModelFactories.ActivityEntryPoint, as MainActivity
 * reads it: factoryParts() gives the parts of the activity's view-model factory (the view-model
 * keys, then the view-model component builder), as getHiltInternalFactoryFactory() does.
 * di.ActivityEntryPointImpl implements it.
 */
public interface FactoryEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
    TimerItemBinding factoryParts();
}
