package detailtool

import app.dispatch.ItemActionHandler
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundAct
import renmelor.SoundToolDetailAdapter

/** Builds the sound list's adapter on the screen's list; a tap on a sound switches to it. */
class ToolSoundLazyFactory(private val activity: DetailToolSoundAct) : () -> Any {
    override fun invoke(): Any {
        val adapter = SoundToolDetailAdapter()
        activity.binding.recyclerView.adapter = adapter
        adapter.onItemClick = ItemActionHandler(activity, 3)
        return adapter
    }
}
