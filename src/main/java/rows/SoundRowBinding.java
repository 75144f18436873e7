package rows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import runtime.ClassRef;

/**
 * Stands for androidx ViewModelLazy (written new; the library class is final): the view model is
 * created on first getValue() by a real ViewModelLazy through the store, factory and extras producers.
 */
public final class SoundRowBinding implements Lazy<ViewModel> {
  public final ViewModelLazy<ViewModel> lazy;

  public SoundRowBinding(ClassRef viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
    this.lazy = new ViewModelLazy<>(viewModelClass.kotlinClass, storeProducer, factoryProducer, extrasProducer);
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
