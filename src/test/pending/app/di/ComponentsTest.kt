package app.di

import androidx.lifecycle.ViewModelProvider
import app.ui.ActivityBase
import com.torvenix.joking.tool.prank.jokesapp.App
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainVM
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class ComponentsTestScreen : ActivityBase()

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @Test
    fun screenGetsItsViewModelWithTheAppsRepository() {
        val screen = Robolectric.buildActivity(ComponentsTestScreen::class.java).setup().get()
        val singleton = (screen.application as App).component() as SingletonComponentImpl
        val vm = ViewModelProvider(screen).get(MainVM::class.java)
        assertSame(singleton.repositoryProvider.get(), vm.toolRepo)
        assertSame(vm, ViewModelProvider(screen).get(MainVM::class.java))
        val other = Robolectric.buildActivity(ComponentsTestScreen::class.java).setup().get()
        assertNotSame(vm, ViewModelProvider(other).get(MainVM::class.java))
    }
}
