package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.common.collect.ImmutableSet
import app.di.AppInjector
import app.di.FragmentComponentImpl
import app.di.SingletonComponentImpl
import dagger.hilt.EntryPoints.get as resolveComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import injection.FragmentInjector
import viewmodel.FragmentEntry
import kotlin.jvm.Volatile

/** Includes Hilt support functionality on top of support [DialogFragment]s. */
abstract class HiltDialogFragment : DialogFragment(), GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null
    private var disableContextFix: Boolean = false

    /**
     * The volatile field lets later calls skip the lock; the second null check under the lock
     * ensures one instance.
     */
    @Volatile
    private var _generatedComponentManager: FragmentComponentManager? = null
    private val lock = Any()
    private var injected = false

    final override fun generatedComponent(): Any {
        if (_generatedComponentManager == null) {
            synchronized(lock) {
                if (_generatedComponentManager == null) {
                    _generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return _generatedComponentManager!!.generatedComponent()
    }

    private fun initializeComponent() {
        if (componentContext == null) {
            // This runs once, on the first call while componentContext is null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // super.getContext() must be non-null here, otherwise !! throws.
            val context = super.getContext()!!
            resolveComponent(
                dagger.hilt.android.internal.Contexts.getApplication(context.applicationContext), AppInjector::class.java
            ) as SingletonComponentImpl
            // No @DisableFragmentGetContextFix flag is bound on the singleton component.
            val disableContextFixSet: Set<Any> = ImmutableSet.of()
            // Zero bindings are allowed, but more than one fails.
            check(disableContextFixSet.size <= 1) { "Cannot bind the flag @DisableFragmentGetContextFix more than once." }
            // With an empty set, disableContextFix becomes true.
            disableContextFix = disableContextFixSet.isEmpty() || disableContextFixSet.iterator().next() as Boolean
        }
    }

    /** This method is defined to support internal Hilt plumbing. */
    final override fun getContext(): Context? {
        // disableContextFix starts false, so null is returned while detached before the first
        // initialization. Afterwards the stored wrapper is returned even when detached.
        if (super.getContext() == null && !disableContextFix) {
            return null
        }
        initializeComponent()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val factory: ViewModelProvider.Factory = super.defaultViewModelProviderFactory
        // The default factory is combined with the key set and builder from the parent component.
        val factoryFactory = (resolveComponent(this, FragmentEntry::class.java) as FragmentComponentImpl)
            .viewModelComponent.createViewModelFactory()
        val builder = factoryFactory.b
        val keySet = factoryFactory.a
        return HiltViewModelFactory(this, arguments, keySet, factory, builder)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponent()
        // injected stops a second pass when both onAttach overloads run for the same attach.
        if (!injected) {
            injected = true
            // The generated injector has no members to inject for this fragment.
            generatedComponent() as FragmentInjector
            this as FragmentBase
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // componentContext is built on the first attach; a later attach must unwrap to the same
        // Activity.
        var context: Context? = componentContext
        val sameContext = if (context != null) {
            // Unwrap to the hosting activity
            while (context is ContextWrapper && context !is Activity) {
                context = context.baseContext
            }
            context === activity
        } else true
        check(sameContext) {
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        }
        initializeComponent()
        if (!injected) {
            injected = true
            // The generated injector has no members to inject for this fragment.
            generatedComponent() as FragmentInjector
            this as FragmentBase
        }
    }
}

/**
 * Base of the app's dialog fragments, which take their component from the hosting screen.
 */
abstract class FragmentBase : HiltDialogFragment()
