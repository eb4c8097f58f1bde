/*
 * Both captured values are fixed at construction. Each create copies them into a new instance, so
 * the choice to navigate is made when the lambda is built, not when it runs.
 */
package app.permission;

import com.torvenix.joking.tool.prank.jokesapp.ui.permission.PermissionAct;

import kotlin.coroutines.Continuation;
import app.coroutine.InterceptedLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that calls goToMain on the activity only when clickedGo is true. Otherwise it
 * completes with Unit and does nothing.
 */
public final class PermissionRequestSuspend extends InterceptedLambda implements Function2<Object, Object, Object> {
  /**
   * The flag is final, so one instance always takes the same branch.
   */
  public final boolean clickedGo;

  public final PermissionAct activity;

  public PermissionRequestSuspend(
      boolean clickedGo, PermissionAct activity,
      Continuation completion) {
    super(2, completion);
    this.clickedGo = clickedGo;
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new PermissionRequestSuspend(clickedGo, activity, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // The scope argument must be a CoroutineScope, or the cast throws ClassCastException. The body
    // then runs directly, with Unit as its result.
    return ((PermissionRequestSuspend) create((CoroutineScope) scope, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is thrown before the flag is checked, so neither branch runs on failure.
    kotlin.ResultKt.throwOnFailure(result);
    if (clickedGo) {
      activity.goToMain();
    }
    return Unit.INSTANCE;
  }
}
