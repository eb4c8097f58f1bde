package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A compiled suspend body: resumeWith runs invokeSuspend and, unless it suspended, hands its result
 * or failure on to completion, looping up a chain of such bodies instead of recursing.
 */
public abstract class ContinuationBase(public val completion: Continuation<Any?>?) : Continuation<Any?>, java.io.Serializable {
    public final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            val completion = current.completion!!
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            current.releaseIntercepted()
            if (completion is ContinuationBase) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(outcome)
                return
            }
        }
    }

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    /** Called once this body has finished. */
    protected open fun releaseIntercepted() {
    }

    /** Builds a fresh body for value that reports to completion; lambdas with one argument override it. */
    public open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    public override fun toString(): String = "Continuation at ${javaClass.name}"
}
