/*
 * Routes each flow value to one of several jobs chosen by an integer mode. The receiver and extra
 * arguments are untyped and are cast anew on every emission, so the caller must pass the types
 * that mode expects or emit throws ClassCastException. Modes 0 and 1 fill in a title and a
 * drawable on every list item, then post the whole list to a view model's LiveData. Modes 2 and 3
 * wrap a downstream collector, and the remaining mode relies on a caller-owned boolean flag so
 * that START is sent at most once.
 */
package app.tools.collect

import android.content.Context
import app.util2.getSoundTitle
import app.util2.getTrollHomeBackground
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainVM
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailVM
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import logging.Logs
import app.model.ToolCategoryItem
import app.model.ToolDetailItem

/**
 * Flow collector whose behaviour is selected by [mode]:
 * 0 fills in category tools for [MainVM], 1 fills in tool details for [CategoryToolDetailVM],
 * 2 runs an action before forwarding, 3 forwards values with their index,
 * anything else sends [SharingCommand.START] once a subscriber count turns positive.
 */
internal class CollectorAdapter(
    private val mode: Int,
    private val receiver: Any,
    private val extra: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                Logs.log("jdoe allCategoryTool$value")
                val vm = receiver as MainVM
                val context = extra as Context
                // Items are changed in place, and this same list object is then posted.
                val list = value as List<ToolCategoryItem>
                for (t in list) {
                    // A null tool type gets an empty title and skips the lookup.
                    t.title = t.toolType?.let { getSoundTitle(context, it) } ?: ""
                    // Matching uses exact, case-sensitive strings, so "Fart Sound" with a capital
                    // S falls through to the orange else branch instead of matching "Fart sound".
                    t.backgroundRes = when (t.toolType) {
                        "Fart sound" -> R.drawable.bg_tool_troll_home_purple
                        "Gun Sound" -> R.drawable.bg_tool_gun_sound
                        "Siren Sound" -> R.drawable.bg_tool_troll_home_dark_violet
                        "Lighter" -> R.drawable.bg_tool_troll_home_green
                        "Scary Sound" -> R.drawable.bg_tool_animal_sound
                        "Meme Sound" -> R.drawable.bg_tool_troll_home_purple
                        "Church Bell Sound" -> R.drawable.bg_tool_church_sound
                        "Firework Sound" -> R.drawable.bg_tool_animal_sound
                        "Dryer Sound" -> R.drawable.bg_tool_troll_home_red
                        "Cough Sound" -> R.drawable.bg_tool_cough_sound
                        "Animal Sound" -> R.drawable.bg_tool_animal_sound
                        "Car Horn" -> R.drawable.bg_tool_troll_home_yellow
                        "Breaking Sound" -> R.drawable.bg_tool_troll_home_red
                        "Sneeze Sound" -> R.drawable.bg_tool_troll_home_red
                        "Snoring Sound" -> R.drawable.bg_tool_snoring_sound
                        "Engine Sound" -> R.drawable.bg_tool_engine_sound
                        "Tools Sound" -> R.drawable.bg_tool_troll_home_dark_red
                        "Haircut Sound", "Funny sound" -> R.drawable.bg_tool_troll_home_orange
                        "Clapping Sound" -> R.drawable.bg_tool_clap_sound
                        // A null type maps to 0, unlike unknown names, which get the orange
                        // default.
                        null -> 0
                        else -> R.drawable.bg_tool_troll_home_orange
                    }
                }
                // postValue can be called from any thread, because LiveData delivers the update on
                // the main thread.
                vm.toolsData.postValue(list)
            }
            1 -> {
                // Every emission resets selection from the id alone, so selections carried by
                // earlier items do not survive.
                val list = value as List<ToolDetailItem>
                for (t in list) {
                    // Only id 1 is selected; a null or any other id is not.
                    t.selected = t.id == 1
                }
                val vm = receiver as CategoryToolDetailVM
                val context = extra as Context
                for (t in list) {
                    CategoryToolDetailVM.updateTitle(t, context)
                    // A null id gives background 0.
                    t.backgroundRes = t.id?.let { getTrollHomeBackground(it) } ?: 0
                }
                vm.toolData.postValue(list)
            }
            2 -> {
                // Run the action on each value, then pass the value on
                val inner = receiver as FlowCollector<Any?>
                val action = extra as suspend (Any?) -> Unit
                // The action finishes before the downstream emit, so an action that throws stops
                // the value from being forwarded.
                action(value)
                inner.emit(value)
            }
            3 -> {
                // Pass each value on together with its running index
                val inner = receiver as FlowCollector<Any?>
                // The caller owns the counter and can share it across emissions. It is read before
                // it is incremented, so the first value gets index 0.
                val counter = extra as Ref.IntRef
                val index = counter.element
                counter.element = index + 1
                // After Int.MAX_VALUE the increment wraps. Index 2147483647 is emitted, the next
                // read gives -2147483648, and that value throws instead of being emitted.
                if (index < 0) throw ArithmeticException("Index overflow has happened")
                inner.emit(IndexedValue(index, value))
            }
            else -> emitOnce((value as Number).toInt())
        }
    }

    // Sends START a single time, as soon as the subscriber count is positive
    suspend fun emitOnce(numValues: Int) {
        // Counts of zero or less return early and leave the flag unchanged. For counts 0, 2, 0, 3,
        // START is sent only at 2.
        if (numValues <= 0) return
        val started = receiver as Ref.BooleanRef
        if (started.element) return
        // The flag is set before the emit, so if that emit fails, no later positive count sends
        // START again.
        started.element = true
        val inner = extra as FlowCollector<Any?>
        inner.emit(SharingCommand.START)
    }
}
