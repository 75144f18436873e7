package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Static helper (written new): the KClass of a Java class, as kotlin's Reflection gives it. */
public final class ClassRefs {
  private ClassRefs() {
  }

  public static KClass of(Class javaClass) {
    return Reflection.getOrCreateKotlinClass(javaClass);
  }
}
