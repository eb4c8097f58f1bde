package app.lighter.tasks

import android.content.Intent
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.showView
import utils.getLighterSoundRes

/**
 * Tải âm thanh theo loại công cụ trong [intent], rồi chạy bước tiếp theo trên main thread.
 */
suspend fun loadToolSound(activity: DetailLighterAct, intent: Intent, soundId: Int) {
    activity.viewModel.loadSounds(
        activity,
        soundId,
        intent.getStringExtra("TYPE_TOOL") ?: ""
    )
    // A missing TYPE_TOOL extra becomes an empty type. showLighterAnimation runs on the main
    // thread only after loadSounds returns.
    withContext(Dispatchers.Main) { showLighterAnimation(activity, soundId) }
}

/** Shows the animation of the lighter picked on the category screen. */
fun showLighterAnimation(activity: DetailLighterAct, soundId: Int) {
    activity.binding.animationView.setAnimation(getLighterSoundRes(soundId))
    activity.binding.animationView.showView()
}
