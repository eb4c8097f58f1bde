package app.di

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import app.intro.IntroViewModel
import app.ui.ActivityBase
import appcontext.ContextModule
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainVM
import components.ComponentHolder
import module.AppModule
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Holds the app's singleton component as App does, until App itself compiles. */
class ComponentsTestApp : Application(), ComponentHolder {
    val singleton by lazy { SingletonComponentImpl(AppModule(), ContextModule(this)) }
    override fun component(): Any = singleton
}

class ComponentsTestScreen : ActivityBase()

@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentsTestApp::class)
class ComponentsTest {
    @Test
    fun screenGetsItsViewModelWithTheAppsRepository() {
        val screen = Robolectric.buildActivity(ComponentsTestScreen::class.java).setup().get()
        val singleton = (screen.application as ComponentsTestApp).singleton
        val vm = ViewModelProvider(screen).get(MainVM::class.java)
        assertSame(singleton.repositoryProvider.get(), vm.toolRepo)
        assertSame(vm, ViewModelProvider(screen).get(MainVM::class.java))
        // A view model the components do not know comes from the default factory.
        assertNotNull(ViewModelProvider(screen).get(IntroViewModel::class.java))
        val other = Robolectric.buildActivity(ComponentsTestScreen::class.java).setup().get()
        assertNotSame(vm, ViewModelProvider(other).get(MainVM::class.java))
    }
}
