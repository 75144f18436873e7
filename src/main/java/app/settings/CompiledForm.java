package app.settings;

/**
 * The method names of the compiled classes of this project: q is the body of a continuation or
 * step (invokeSuspend), n and m invoke a step with two or three arguments, b and c invoke a
 * function object with none or one, a hands a value to a flow collector. The library's invoke /
 * emit hand on to these.
 */
public interface CompiledForm {
   Object q(Object result);

   /** A state step or block of arity 2 (Function2.invoke). */
   interface Step extends CompiledForm {
      Object n(Object first, Object second);
   }

   /** A block of arity 3 (Function3.invoke). */
   interface Step3 extends CompiledForm {
      Object m(Object first, Object second, Object third);
   }

   /** A function object without arguments. */
   interface Fn0 extends kotlin.jvm.functions.Function0 {
      Object b();

      @Override
      default Object invoke() {
         return b();
      }
   }

   /** A function object of one argument. */
   interface Fn1 extends kotlin.jvm.functions.Function1 {
      Object c(Object value);

      @Override
      default Object invoke(Object value) {
         return c(value);
      }
   }

   /** A function object of two arguments. */
   interface Fn2 extends kotlin.jvm.functions.Function2 {
      Object n(Object first, Object second);

      @Override
      default Object invoke(Object first, Object second) {
         return n(first, second);
      }
   }

   /** A function object of three arguments. */
   interface Fn3 extends kotlin.jvm.functions.Function3 {
      Object m(Object first, Object second, Object third);

      @Override
      default Object invoke(Object first, Object second, Object third) {
         return m(first, second, third);
      }
   }

   /** A flow collector: a receives each value. */
   interface Collector extends kotlinx.coroutines.flow.FlowCollector {
      Object a(Object value, kotlin.coroutines.Continuation completion);

      @Override
      default Object emit(Object value, kotlin.coroutines.Continuation completion) {
         return a(value, completion);
      }
   }
}
