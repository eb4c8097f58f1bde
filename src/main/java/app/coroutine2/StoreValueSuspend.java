/*
 * Coroutine lambda that captures a LanguageItem. create makes a fresh copy that keeps the incoming
 * Number as a long, and the body writes that value into target.index.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import app.coroutine.InterceptedLambda;
import app.language.LanguageItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreValueSuspend extends InterceptedLambda implements Function2<Object, Object, Object> {
  public long value;
  public final LanguageItem target;

  public StoreValueSuspend(LanguageItem target, Continuation completion) {
    super(2, completion);
    this.target = target;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // A new instance per call keeps value separate between invocations that share the same target.
    StoreValueSuspend copy = new StoreValueSuspend(target, completion);
    copy.value = ((Number) value).longValue();
    return copy;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // The body runs directly on the new copy, with Unit as its result.
    return ((StoreValueSuspend) create(value, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    // The narrowing cast keeps only the low 32 bits; for example, 4294967297L stores 1.
    target.index = (int) value;
    return Unit.INSTANCE;
  }
}
