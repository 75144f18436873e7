package shared;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stands for androidx ViewModelLazy (written new; the library class is final) under the name the
 * sounds page's fragments use: the view model is created on the first getValue() by a real
 * ViewModelLazy through the store, factory and extras producers.
 */
public final class SoundRowBinding implements Lazy<ViewModel> {
    public final ViewModelLazy<ViewModel> lazy;

    public SoundRowBinding(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public ViewModel getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
