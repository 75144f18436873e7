package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A state step in compiled form (a suspend lambda of two arguments): the library's invoke and
 * invokeSuspend hand on to the step's n and q (CompiledForm.Step).
 */
public abstract class CompiledStep extends SuspendLambda implements Function2<Object, Object, Object>, CompiledForm.Step {
   protected CompiledStep(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return this.n(first, second);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      return this.q(result);
   }
}
