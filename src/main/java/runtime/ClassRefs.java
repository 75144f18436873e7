package runtime;

import kotlin.jvm.internal.Reflection;

/** Static helper (written new): the KClass of a Java class, as kotlin's Reflection gives it. */
public final class ClassRefs {
  private ClassRefs() {
  }

  public static ClassRef of(Class javaClass) {
    return new ClassRef(Reflection.getOrCreateKotlinClass(javaClass));
  }
}
