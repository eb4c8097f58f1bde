/*
 * Tests the coroutine helpers imported as createCoroutine and intercepted with a logging
 * interceptor. Each resume through the interceptor logs "dispatch", and releasing the intercepted
 * continuation logs "release". The completion continuation stores the final Result in outcome. The
 * tests check that a suspend lambda and a plain suspend function both run once through the
 * interceptor from the completion's context, that their values or failures reach the completion,
 * and that the continuation is released once.
 */
package app.coroutine

import a6.a as createCoroutine
import a6.b as intercepted
import app.coroutine2.StoreValueSuspend
import app.language.LanguageItem
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ContinuationTest {
    private val log = mutableListOf<String>()

    /** A dispatcher that runs each resume in place and logs it. */
    private val dispatcher = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
        // The wrapper logs each resume and then forwards it in place, so no thread switch
        // separates the log from the work.
        override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = object : Continuation<T> {
            override val context: CoroutineContext get() = continuation.context
            override fun resumeWith(result: Result<T>) {
                log += "dispatch"
                continuation.resumeWith(result)
            }
        }

        // This must be logged exactly once, after the body finishes.
        override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
            log += "release"
        }
    }

    private var outcome: Result<Any?>? = null

    /**
     * The completion carries the context, so the interceptor is found through it.
     */
    private fun completion(context: CoroutineContext) = Continuation<Any?>(context) { outcome = it }

    @Test
    fun suspendLambdaRunsThroughItsDispatcherAndStoresItsValue() {
        val item = LanguageItem(0, null, null, false)
        val body = createCoroutine(4294967298L, completion(dispatcher), StoreValueSuspend(item, null))
        // One resume must yield one dispatch and one release, set the item's index to 2 and
        // complete with Unit.
        intercepted(body).resume(Unit)
        assertEquals(2, item.index)
        assertEquals(Result.success(Unit), outcome)
        assertEquals(listOf("dispatch", "release"), log)
        // After release, the continuation's intercepted slot holds the released marker instead of
        // the wrapper.
        assertSame(ReleasedContinuation.INSTANCE, (body as InterceptedContinuation).intercepted())
    }

    @Test
    fun plainSuspendFunctionsAreWrappedAndFailuresReachTheCompletion() {
        val greet: suspend (Any?) -> Any? = { "got $it" }
        @Suppress("UNCHECKED_CAST")
        val function = greet as Function2<Any?, Continuation<Any?>, Any?>
        // EmptyCoroutineContext has no interceptor, so nothing is logged, and 5 reaches the lambda
        // as its argument, giving "got 5".
        intercepted(createCoroutine(5, completion(EmptyCoroutineContext), function)).resume(Unit)
        assertEquals(Result.success("got 5"), outcome)
        assertEquals(emptyList<String>(), log)

        val fail: suspend (Any?) -> Any? = { throw IllegalStateException("boom $it") }
        @Suppress("UNCHECKED_CAST")
        intercepted(createCoroutine(6, completion(dispatcher), fail as Function2<Any?, Continuation<Any?>, Any?>)).resume(Unit)
        assertEquals("boom 6", outcome!!.exceptionOrNull()!!.message)
        assertEquals(listOf("dispatch", "release"), log)
    }
}
