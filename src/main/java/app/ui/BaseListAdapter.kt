/*
 * Base RecyclerView adapter that inflates the layout from getItemLayoutId through data binding
 * into a BindingViewHolder and passes each bind to the subclass's bindItem. Subclasses can call
 * animateItemEntrance to stagger item entrances, using lastPosition.
 */
package app.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import util.showView

/**
 * Diffing runs on one single-thread executor that all adapters share.
 */
abstract class BaseListAdapter<T>(
    adapterCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(adapterCallback)
        .setBackgroundThreadExecutor(diffExecutor)
        .build()
) {
    protected val animationDelay = 130
    /**
     * Starts at -1 so that position 0 counts as new on the first bind. It only ever grows, so
     * scrolling back shows earlier items with no delay.
     */
    protected var lastPosition = -1

    abstract fun getItemLayoutId(): Int

    abstract fun bindItem(holder: BindingViewHolder, position: Int)

    protected fun animateItemEntrance(context: Context, viewToAnimate: View, position: Int) {
        // Positions past the last one animated are delayed 130 ms each, e.g. position 5 waits
        // 650 ms; positions already animated show immediately.
        if (position > lastPosition) {
            // The runnable goes to the main looper, so showView runs on the UI thread even though
            // this handler is not kept or cancelled.
            Handler(Looper.getMainLooper()).postDelayed({ viewToAnimate.showView() }, position * animationDelay.toLong())
            lastPosition = position
        } else viewToAnimate.showView()
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is final and only ever creates
        // BindingViewHolder instances.
        val bindingHolder = holder as BindingViewHolder
        // The holder's current bindingAdapterPosition is passed on, not the position argument.
        bindItem(bindingHolder, bindingHolder.bindingAdapterPosition)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getItemLayoutId(), parent, false)
        return BindingViewHolder(binding)
    }

    companion object {
        /**
         * Because there is one thread, diff jobs from every adapter run one at a time in the order
         * they were submitted.
         */
        private val diffExecutor = Executors.newSingleThreadExecutor()
    }

}
