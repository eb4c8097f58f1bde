/*
 * Inflates each layout through DataBindingUtil and checks three things: it yields the expected
 * generated binding class, it tags its root with that binding, and it leaves no public View field
 * empty.
 */
package app.ui.binding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torvenix.joking.tool.prank.jokesapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * Robolectric supplies the Application context and resources that LayoutInflater and
 * DataBindingUtil need to inflate real layouts in a JVM test.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /** Every view field of the binding, down to ViewDataBinding, that found no view. */
    private fun missingViews(binding: ViewDataBinding): List<String> =
        generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) && it.get(binding) == null }
            .map { it.name }.toList()

    @Test
    fun eachLayoutBindsToItsBindingWithEveryView() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Each layout resource is paired with the binding class it must produce, and forEach
        // destructures each entry into the layout id and the class.
        mapOf(
            R.layout.activity_main to ToolListBinding::class.java,
            R.layout.activity_multi_lang to LanguageBinding::class.java,
            R.layout.activity_permission to PermissionBinding::class.java,
            R.layout.activity_setting to SettingsBinding::class.java,
            R.layout.activity_splash to SplashBinding::class.java,
            R.layout.custom_bottom_navigation to BottomBarBinding::class.java,
            R.layout.dialog_denied_camera to GoToSettingDialogBinding::class.java,
            R.layout.dialog_exit_app to ExitDialogBinding::class.java,
            R.layout.item_sound_tool_detail to ToolItemBinding::class.java,
        ).forEach { (layout, type) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // assertSame on the Class objects requires the exact generated class, so any other
            // binding class for the layout fails.
            assertSame(type, binding.javaClass)
            // The generated binding stores itself as its root view's tag, and this confirms that
            // tag on the inflated root.
            assertSame(binding, binding.root.tag)
            // The binding's simple name is the failure message. missingViews walks the class chain
            // up to ViewDataBinding and collects public View-typed fields that are still null, so
            // a view id absent from the layout fails with that field's name.
            assertEquals(type.simpleName, emptyList<String>(), missingViews(binding))
        }
    }
}
