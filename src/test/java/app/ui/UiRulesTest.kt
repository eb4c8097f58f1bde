/*
 * Runs three UI helpers under Robolectric and checks what the tests expect of each. The observer
 * wrapper drops nulls and keeps a lambda's exception from escaping. The mode 2 wrapper returns the
 * lambda's error only when its message matches. The system UI listener re-applies the immersive
 * flags.
 */
package app.ui

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiRulesTest {
    @Test
    fun observerWrapperSkipsNullsAndSwallowsFailures() {
        val seen = mutableListOf<Any?>()
        // The lambda records each value and throws for "bad". The list ends with "ok" and "bad"
        // but no null, and onChanged("bad") returns normally.
        val observer = FunctionObserver<Any?>(LambdaWrapper({ seen += it; if (it == "bad") error("bad") }, 0))
        observer.onChanged(null)
        observer.onChanged("ok")
        observer.onChanged("bad")
        assertEquals(listOf("ok", "bad"), seen)
    }

    @Test
    fun errorWrapperKeepsOnlyAnErrorWithTheSameMessage() {
        val cause = IllegalStateException("boom")
        val same = IllegalStateException("boom")
        // The two exceptions are distinct objects with the same message, and the lambda's own
        // instance is returned, not the cause.
        assertSame(same, LambdaWrapper({ same }, 2)(cause))
        assertNull(LambdaWrapper({ IllegalStateException("other") }, 2)(cause))
    }

    @Test
    fun systemUiListenerHidesTheBarsAgainOnlyWhenTheyShow() {
        val decor = View(RuntimeEnvironment.getApplication())
        val listener = SystemUiListener(decor)
        // With the fullscreen flag already set, the listener leaves the flags at 0. Only a
        // visibility of 0, with the bars showing, makes it set the four immersive flags.
        listener.onSystemUiVisibilityChange(View.SYSTEM_UI_FLAG_FULLSCREEN)
        assertEquals(0, decor.systemUiVisibility)
        listener.onSystemUiVisibilityChange(0)
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, decor.systemUiVisibility)
    }
}
