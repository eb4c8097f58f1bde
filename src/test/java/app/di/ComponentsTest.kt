/*
 * Tests the dependency graph reached through App.component(). MainAct must get a MainVM that holds
 * the singleton's repository instance and is the same object ViewModelProvider returns for that
 * screen. A view model the components do not supply still resolves, and a second screen gets its
 * own view model.
 */
package app.di

import androidx.lifecycle.ViewModelProvider
import app.intro.IntroViewModel
import com.torvenix.joking.tool.prank.jokesapp.App
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainVM
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @Test
    fun screenGetsItsViewModelWithTheAppsRepository() {
        val screen = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // The component is cast to its implementation to reach repositoryProvider directly.
        val singleton = (screen.application as App).component() as SingletonComponentImpl
        val vm = screen.viewModel
        // The check is by identity, so the view model must share the singleton's repository rather
        // than a new one.
        assertSame(singleton.repositoryProvider.get(), vm.toolRepo)
        // For the same owner, ViewModelProvider returns the stored instance, so the screen's field
        // and the provider agree.
        assertSame(vm, ViewModelProvider(screen).get(MainVM::class.java))
        // A view model the components do not know comes from the default factory.
        assertNotNull(ViewModelProvider(screen).get(IntroViewModel::class.java))
        val other = Robolectric.buildActivity(MainAct::class.java).setup().get()
        // A second activity has its own ViewModelStore, so it holds a different view model.
        assertNotSame(vm, other.viewModel)
    }
}
