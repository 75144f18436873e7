package functions;

/** Stand-in for kotlin.jvm.functions.Function0 under the name StoreFactory implements. */
public interface Callback extends kotlin.jvm.functions.Function0 {
}
