package app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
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

    init {
        // The view-model factories read the saved state through the creation extras below, which
        // this activity release does not supply by itself.
        enableSavedStateHandles()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (generatedComponent() as ActivityEntry).createViewModelFactory()
            .factory(this, intent?.extras, super.defaultViewModelProviderFactory)

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply {
            set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application)
            set(SAVED_STATE_REGISTRY_OWNER_KEY, this@ActivityBase)
            set(VIEW_MODEL_STORE_OWNER_KEY, this@ActivityBase)
            intent?.extras?.let { set(androidx.lifecycle.DEFAULT_ARGS_KEY, it) }
        }
}
