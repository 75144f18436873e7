package runtime;

import kotlin.reflect.KClass;

/** Stands for kotlin KClass (written new; a wrapper of the library's class reference). */
public final class ClassRef {
  public final KClass kotlinClass;

  public ClassRef(KClass kotlinClass) {
    this.kotlinClass = kotlinClass;
  }
}
