package callback;

import kotlin.jvm.functions.Function1;

/** Stands for kotlin Function1 (written new): a callback of one argument. */
public interface Callback extends Function1<Object, Object> {
}
