/*
 * Coroutine lambda bound to a PermissionAct. Its body rethrows a failed result and otherwise calls
 * goToMain on the activity.
 */
package app.permission;

import com.torvenix.joking.tool.prank.jokesapp.ui.permission.PermissionAct;

import kotlin.coroutines.Continuation;
import app.coroutine.InterceptedLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionRefreshSuspend extends InterceptedLambda implements Function2<Object, Object, Object> {
  public final PermissionAct activity;

  public PermissionRefreshSuspend(
      PermissionAct activity, Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // The incoming value is ignored; each call gets a fresh instance bound to the same activity.
    return new PermissionRefreshSuspend(activity, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // The scope argument must be a CoroutineScope, or the cast throws ClassCastException. The body
    // then runs directly, with Unit as its result.
    return ((PermissionRefreshSuspend) create((CoroutineScope) scope, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is thrown here, before goToMain, so navigation happens only on success.
    kotlin.ResultKt.throwOnFailure(result);
    activity.goToMain();
    return Unit.INSTANCE;
  }
}
