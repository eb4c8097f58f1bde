/*
 * Continuation base that asks its context's ContinuationInterceptor for a wrapper once, caches the
 * result, and hands that wrapper back to the interceptor on release.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

public abstract class InterceptedContinuation(
    private val _context: CoroutineContext?,
    completion: Continuation<Any?>?
) : ContinuationBase(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion?.context, completion)

    public override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * If no interceptor is present, the continuation caches itself, so each later call returns the
     * same object without another lookup.
     */
    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor.Key]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            // The !! assumes an interceptor exists whenever a wrapper other than this was cached.
            context[ContinuationInterceptor.Key]!!.releaseInterceptedContinuation(intercepted)
        }
        // After release, intercepted() returns this marker instead of asking the interceptor
        // again.
        this.intercepted = ReleasedContinuation.INSTANCE
    }
}
