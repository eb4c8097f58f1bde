package a6

import app.coroutine.CompletionLambda
import kotlin.coroutines.Continuation

/**
 * Runs a suspend function that is no compiled body, without a context: the first resume calls it,
 * the one after it suspended hands on the value it resumed with.
 */
internal class b_2(
    private val receiver: Any?,
    completion: Continuation<Any?>,
    private val function: Function2<Any?, Continuation<Any?>, Any?>
) : CompletionLambda(completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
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
