/*
 * Gives an InterceptedContinuation a fixed arity so it can act as a Kotlin function object that
 * supports interception.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class InterceptedLambda : InterceptedContinuation, FunctionBase<Any?> {
    public constructor(arity: Int, completion: Continuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    public final override val arity: Int

    /**
     * Without a completion, the lambda renders as its signature; otherwise it uses the
     * continuation's text.
     */
    public override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
