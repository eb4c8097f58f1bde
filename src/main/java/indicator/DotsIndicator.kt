package indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.torvenix.joking.tool.prank.jokesapp.R

/**
 * A row of dots, one per page of the pager it is set up with; the dot of the page shown is selected.
 */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var pager: PagerAdapterWrapper? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setPager(pager: PagerAdapterWrapper) {
        this.pager = pager
        pager.addOnPageChangeListener { selectDot(it) }
    }

    /** Rebuilds the dots for the pager's current page count. */
    fun refreshDots() {
        val pager = pager ?: return
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(pager.count) {
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(context.getColor(R.color.header_bg))
                }
            }, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        selectDot(pager.currentItem)
    }

    private fun selectDot(position: Int) {
        for (i in 0 until childCount) {
            val dot = getChildAt(i)
            dot.isSelected = i == position
            dot.alpha = if (dot.isSelected) 1f else 0.4f
        }
    }
}
