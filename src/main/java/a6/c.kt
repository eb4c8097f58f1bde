/*
 * Drives a function as a two-step state machine counted in label, reporting to a completion that
 * carries a context.
 */
package a6

import app.coroutine.InterceptedContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** As b_2, for a completion with a context, so the run can be intercepted. */
internal class c(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val function: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : InterceptedContinuation(context, completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            // getOrThrow rethrows a failure passed to the first resume, so the function is then
            // never called and the body ends with that exception.
            result.getOrThrow()
            function(receiver, this)
        }
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}
