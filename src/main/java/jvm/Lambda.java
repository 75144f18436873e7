package jvm;

/** Stand-in for kotlin.jvm.internal.Lambda (a function object of a given arity), as StoreFactory extends it. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
