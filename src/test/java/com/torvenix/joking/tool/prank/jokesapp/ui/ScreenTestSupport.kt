package com.torvenix.joking.tool.prank.jokesapp.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until check holds, letting the screens' IO loads finish (5 s at most). */
fun waitFor(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!check()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** A click after the safe-click interval has passed. */
fun click(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lays the list out and clicks its row at position. */
fun clickRow(list: RecyclerView, position: Int) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    click(list.findViewHolderForAdapterPosition(position)!!.itemView)
}
