/*
 * Handles item clicks from several screens, choosing the branch by the kind fixed at construction.
 * p1 is the clicked position, cast and then unused, and p2 is the clicked item. target is the
 * owning list or activity. Kind 0 submits a TaskRunnable built from the category id and target
 * list to an executor. Kind 1 opens the category detail screen. Kinds 2 to 4 pass the item to
 * handleItem, which reads kind again to pick the screen. Every other kind stores the language code
 * on the language screen.
 */
package app.dispatch

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailVM
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundAct
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundVM
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.language.LanguageItem
import app.model.ToolCategoryItem
import app.model.ToolDetailItem
import utils.getLighterSoundRes

/**
 * The kind must match the type of target. For example, a handler built with kind 3 around a
 * CategoryToolDetailAct throws ClassCastException on its first click.
 */
class ItemActionHandler(val target: Any, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the type: null passes, and any non-String value throws.
                p1 as String?
                val categoryId = p2 as Int?
                val items = target as List<*>
                try {
                    // Exceptions from building or submitting the task are caught and dropped, so a
                    // failed submit leaves no trace.
                    com.facebook.q_2.c().execute(
                        TaskRunnable(0, categoryId, items)
                    )
                } catch (_: Exception) {
                }
            }

            1 -> {
                (p1 as Number).toInt()
                val item = p2 as ToolCategoryItem
                val act = target as MainAct
                // This runs before startActivity, so touches are blocked while the detail screen
                // launches.
                act.disableTouchTemporarily(1000)
                act.startActivity(
                    Intent(act, CategoryToolDetailAct::class.java).apply {
                        // The detail screen is keyed by the "TYPE_TOOL" extra; a null toolType is
                        // still put under that key.
                        putExtra("TYPE_TOOL", item.toolType)
                    }
                )
            }


            // Kinds 2, 3 and 4 are the same here; they differ only inside handleItem.
            2 -> {
                (p1 as Number).toInt()
                val item = p2 as ToolDetailItem
                handleItem(item)
            }

            3 -> {
                (p1 as Number).toInt()
                val item = p2 as ToolDetailItem
                handleItem(item)
            }

            4 -> {
                (p1 as Number).toInt()
                val item = p2 as ToolDetailItem
                handleItem(item)
            }

            else -> {
                (p1 as Number).toInt()
                val item = p2 as LanguageItem
                val act = target as MultiLangAct
                // A null code keeps the earlier pending language instead of clearing it.
                act.pendingLanguage = item.code ?: act.pendingLanguage
            }
        }
    }

    /**
     * Each branch launches the view-model update on IO without waiting for it, then changes the
     * activity on the calling thread. The activity fields are therefore set before the update
     * finishes.
     */
    private fun handleItem(item: ToolDetailItem) {
        when (kind) {
            2 -> {
                val act = target as CategoryToolDetailAct
                val vm = act.viewModel as CategoryToolDetailVM
                // A missing soundId falls back to 1, in the view model as in the activity field
                // below.
                val soundId = item.id ?: 1
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.updateSelectedSound(soundId, act)
                }
                act.soundId = item.id ?: 1
                // A null toolType is stored as an empty string.
                act.toolType = item.toolType ?: ""
            }

            3 -> {
                val act = target as DetailToolSoundAct
                val vm = act.viewModel as DetailToolSoundVM
                // Here a missing id becomes -1, while kind 2 uses 1.
                val soundId = item.id ?: -1
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.updateSelectedSound(soundId, act)
                }
                act.soundPlayer?.assetPath = item.soundPath ?: ""
                // If there is no player, the comparison with true is false, so stopEffects runs.
                if (act.soundPlayer?.isPlaying() == true) act.startEffects() else act.stopEffects()
            }

            else -> {
                val act = target as DetailLighterAct
                // Any Throwable is caught and printed, including a failed viewModel cast, and the
                // remaining steps are skipped.
                try {
                    // The animation changes only when the item has an id.
                    item.id?.let { act.binding.animationView.setAnimation(getLighterSoundRes(it)) }
                    val vm = act.viewModel as DetailToolSoundVM
                    val soundId = item.id ?: -1
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        vm.updateSelectedSound(soundId, act)
                    }
                    // The asset path is cleared for every item, unlike kind 3, which uses the
                    // item's soundPath.
                    act.soundPlayer?.assetPath = ""
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }
}
