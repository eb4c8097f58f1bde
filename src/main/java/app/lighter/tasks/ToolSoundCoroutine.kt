package app.lighter.tasks

import android.content.Intent
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundVM
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.showView
import utils.getLighterSoundRes

/**
 * Tải âm thanh theo loại công cụ trong [intent], rồi chạy bước tiếp theo trên main thread.
 */
suspend fun loadToolSound(activity: DetailLighterAct, intent: Intent, position: Int) {
    (activity.viewModel as DetailToolSoundVM).loadSounds(
        activity,
        position,
        intent.getStringExtra("TYPE_TOOL") ?: ""
    )
    // A missing TYPE_TOOL extra becomes an empty type. toolSoundLoader runs on the main thread
    // only after loadSounds returns.
    withContext(Dispatchers.Main) { toolSoundLoader(activity, position) }
}

/** Shows the animation of the lighter picked on the category screen. */
fun toolSoundLoader(activity: DetailLighterAct, position: Int) {
    activity.binding.animationView.setAnimation(getLighterSoundRes(position))
    activity.binding.animationView.showView()
}
