/*
 * Each call builds a new SoundToolDetailAdapter, attaches it to rcvSound and sends its item clicks
 * to ItemActionHandler kind 4 before returning it.
 */
package app.lighter.tasks

import app.dispatch.ItemActionHandler
import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import renmelor.SoundToolDetailAdapter

/** Tạo [SoundToolDetailAdapter] đang hiển thị trong RecyclerView âm thanh. */
class SoundAdapterFactory(private val activity: DetailLighterAct) : () -> SoundToolDetailAdapter {

    override fun invoke(): SoundToolDetailAdapter {
        val adapter = SoundToolDetailAdapter()
        activity.binding.rcvSound.adapter = adapter
        adapter.onItemClick = ItemActionHandler(activity, 4)
        return adapter
    }
}
