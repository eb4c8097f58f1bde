/*
 * A single shared placeholder continuation that fails fast: reading its context or resuming it
 * throws IllegalStateException, while toString still answers.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Marks a finished coroutine whose intercepted continuation was released; it takes no calls. */
public final class ReleasedContinuation implements Continuation<Object> {
    public static final ReleasedContinuation INSTANCE = new ReleasedContinuation();

    /**
     * The private constructor keeps INSTANCE the only object, so it can be compared by identity.
     */
    private ReleasedContinuation() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
