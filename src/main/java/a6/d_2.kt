/*
 * Turns a two-argument suspending function and its receiver into a Continuation<Unit> ready to
 * start. When the function is a ContinuationBase, it builds the continuation itself. Otherwise the
 * completion's context picks the wrapper. b returns an intercepted continuation where one exists.
 */
@file:JvmName("d_2")

package a6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

fun a(receiver: Any?, completion: Continuation<Any?>, function: Function2<Any?, Continuation<Any?>, Any?>): Continuation<Unit> {
    return if (function is app.coroutine.ContinuationBase) {
        function.create(receiver, completion)
    } else {
        val context: CoroutineContext = completion.context
        // Without a context a lighter continuation wrapper is used.
        if (context === EmptyCoroutineContext) {
            b_2(receiver, completion, function)
        } else {
            c(completion, context, function, receiver)
        }
    }
}

/**
 * If the cast fails or intercepted() yields null, the given continuation is returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T> b(continuation: Continuation<T>): Continuation<T> =
    ((continuation as? app.coroutine.InterceptedContinuation)?.intercepted() as Continuation<T>?) ?: continuation
