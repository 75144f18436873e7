package suspendimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stands for kotlin's ContinuationImpl (written new): a continuation of a compiled suspend method. */
public abstract class BaseContinuation extends ContinuationImpl {
  public BaseContinuation(Continuation completion) {
    super(completion);
  }
}
