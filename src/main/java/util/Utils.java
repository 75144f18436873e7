package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in: small library calls that the playback bar makes under this name, each handed on to the
 * library it stands for.
 */
public final class Utils {
    private Utils() {
    }

    /** Hilt's default view-model factory of a fragment (DefaultViewModelFactories.getFragmentFactory). */
    public static ViewModelProvider.Factory fragmentFactoryOf(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /** Kotlin's lazy(mode, initializer) under the mode and value names the playback bar uses. */
    public static <T> lazy.LazyValue<T> lazyOf(lazy.LazyMode mode, Function0<? extends T> initializer) {
        return new lazy.LazyValue<>(mode, initializer);
    }
}
