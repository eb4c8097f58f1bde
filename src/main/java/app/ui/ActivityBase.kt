package app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import viewmodel.ActivityEntry

/**
 * Base of every screen: it holds the screen's activity component, and its view-model factory
 * builds the view models that the app's components know (with their repositories) and leaves the
 * others to the default factory.
 */
abstract class ActivityBase : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (generatedComponent() as ActivityEntry).createViewModelFactory()
            .factory(this, intent?.extras, super.defaultViewModelProviderFactory)
}
