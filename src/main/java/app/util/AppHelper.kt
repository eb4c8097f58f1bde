/*
 * Declares a hook for wiring a dots indicator to a pager, plus shared static helpers for argument
 * checks, redirect resolution and the app language. Subclasses supply the adapter lookup, listener
 * attachment and wrapper creation, and setupDotsIndicator calls them in that order. The companion
 * keeps one mutable currentLocale, which setAppLanguage writes. applySavedLanguage reads the
 * stored language code and either reapplies the default locale or passes the code to
 * setAppLanguage.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import app.tools.collect.LazyFactory
import app.util2.DispatcherHolder
import com.facebook.FacebookSdkNotInitializedException
import com.facebook.a0_2
import com.facebook.q_2
import indicator.DotsIndicator
import indicator.PagerAdapterWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import language.LanguageCoroutine
import presets.PresetFactory
import java.util.Locale

abstract class AppHelper {

    abstract fun getAdapter(pager: Any?): Any?

    abstract fun attachPageChangeListener(pager: Any?, adapter: Any, listener: LazyFactory)

    abstract fun createPager(pager: Any?, adapter: Any): PagerAdapterWrapper

    /**
     * Fails fast with IllegalStateException when getAdapter yields null. The listener is attached
     * before the wrapper is built and given to the indicator, and refreshDots runs last, after the
     * pager is set.
     */
    open fun setupDotsIndicator(baseDotsIndicator: DotsIndicator, pager: Any?) {
        val adapter = getAdapter(pager) ?: run {
            throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        }

        attachPageChangeListener(pager, adapter, LazyFactory(baseDotsIndicator, 3))

        val pagerAdapterWrapper = createPager(pager, adapter)
        baseDotsIndicator.setPager(pagerAdapterWrapper)
        baseDotsIndicator.refreshDots()
    }

    companion object {

        /**
         * DEFAULT_FLAG is 0, so the two shared factories differ only in their argument, 0 versus
         * 1.
         */
        @JvmField
        val primaryFactory = PresetFactory(DEFAULT_FLAG)
        @JvmField
        val secondaryFactory = PresetFactory(1)

        @JvmStatic
        fun canResolveRedirect(context: Context, redirectURI: String): Boolean {
            var canOpen = false
            var hasOtherActivity = false
            val resolveInfos = context.packageManager?.queryIntentActivities(
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = Uri.parse(redirectURI)
                }, PackageManager.GET_RESOLVED_FILTER
            )
            resolveInfos?.forEach {
                it.activityInfo.apply {
                    val isOwnCustomTab =
                        name == "com.facebook.CustomTabActivity" && packageName == context.packageName
                    canOpen = canOpen || isOwnCustomTab
                    hasOtherActivity = hasOtherActivity || !isOwnCustomTab
                }
            }
            return canOpen && !hasOtherActivity
        }

        @JvmStatic
        fun requireNonEmpty(arg: String, name: String) {
            require(arg.isNotEmpty()) { "Argument '$name' cannot be empty" }
        }
        @JvmStatic
        fun requireNoNullElements(container: Collection<*>){
            // A null element throws NullPointerException before emptiness is checked; an empty
            // collection then fails with IllegalArgumentException.
            for (element in container) {
                if(element==null){
                    throw NullPointerException("Container 'requests' cannot contain null values")
                }
            }
            
            require(container.isNotEmpty()) { "Container 'requests' cannot be empty" }
        }
        

        @JvmStatic
        fun String?.requireNotNullOrEmpty(name: String) {
            require(!this.isNullOrEmpty()) { "Argument '$name' cannot be null or empty" }
        }

        @JvmStatic
        fun checkSdkInitialized(){
            // Throws FacebookSdkNotInitializedException whenever q_2.h() returns false.
            if(!q_2.h()){
                throw FacebookSdkNotInitializedException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
            }
        }

        @JvmField
        var currentLocale: Locale? = null

        @JvmStatic
        fun setAppLanguage(context: Context, lang: String) {
            try {
                // An empty code returns before currentLocale changes, so the previous locale stays
                // in place.
                if (lang == "") return
                currentLocale = Locale(lang)
                if (lang != "") {
                    try {
                        // The coroutine is launched on a new scope and never awaited, so it may
                        // run after the configuration below is updated; a failure to launch is
                        // only printed.
                        CoroutineScope(DispatcherHolder.dispatcher).launch(block = LanguageCoroutine(lang, null))
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                currentLocale?.let { Locale.setDefault(it) }
                val config = Configuration()
                config.locale = currentLocale
                context.resources.updateConfiguration(config, context.resources.displayMetrics)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun applySavedLanguage(context: Context) {
            try {
                // A missing key or a stored null both fall back to "en", so only an explicitly
                // stored empty string reaches the default-locale branch.
                val languageCode = a0_2.sharedPreferences.getString("KEY_LANGUAGE", "en") ?: "en"
                if (languageCode == "") {
                    // Reapplies the current JVM default locale, which an earlier setAppLanguage
                    // may have changed, to the resources without touching currentLocale.
                    val systemLocale = Locale.getDefault()
                    Locale.setDefault(systemLocale)
                    val config = Configuration()
                    config.locale = systemLocale
                    context.resources.updateConfiguration(config, context.resources.displayMetrics)
                } else {
                    setAppLanguage(context, languageCode)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        const val DEFAULT_FLAG = 0
    }
}
