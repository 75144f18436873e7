package util;

import dagger.hilt.EntryPoints;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in (written new): small library calls that App and MainActivity make under this name,
 * each handed on to the library it stands for.
 */
public final class Utils {
    private Utils() {
    }

    /** The throwable's stack trace as text. */
    public static String stackTraceOf(Throwable throwable) {
        StringWriter writer = new StringWriter(256);
        PrintWriter printWriter = new PrintWriter(writer, false);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }

    /** Hilt's EntryPoints.get: the component behind the holder, as the entry point. */
    public static <T> T entryPointOf(Object componentHolder, Class<T> entryPoint) {
        return EntryPoints.get(componentHolder, entryPoint);
    }

    /** Kotlin's lazy(mode, initializer). */
    public static <T> Lazy<T> lazyOf(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
