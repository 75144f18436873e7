package jvm;

import kotlin.reflect.KClass;

/**
 * Stand-in (written new) for kotlin.jvm.internal.Reflection under the name the sounds page's
 * fragments call: the Kotlin class of a Java class.
 */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
