package lang;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in (written new): the Java-to-Kotlin class reference (what `T::class` compiles to) that
 * MainActivity and the playback bar call under this name, handed on to JvmClassMappingKt.
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> KClass<T> of(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
