/*
 * Shows the intro slides as list items: each item uses the item_intro layout, and bindItem copies
 * the slide's image id, title and text into its binding. The diff callback decides which slides
 * are the same item and which need rebinding.
 */
package pager

import androidx.recyclerview.widget.DiffUtil
import app.ui.BaseListAdapter
import app.ui.BindingViewHolder
import app.ui.binding.IntroItemBinding
import com.torvenix.joking.tool.prank.jokesapp.R
import model.IntroSlide

/**
 * The intro's pages: one slide each, with its image, title and text.
 */
class IntroPagerAdapter : BaseListAdapter<IntroSlide>(SlideDiffCallback()) {
    override fun getItemLayoutId(): Int = R.layout.item_intro

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val slide = getItem(position)
        val binding = holder.binding as IntroItemBinding
        binding.imgIntro.setImageResource(slide.image)
        binding.tvTitle.text = slide.title
        binding.tvContent.text = slide.content
    }

    class SlideDiffCallback : DiffUtil.ItemCallback<IntroSlide>() {
        /**
         * Identity is the title alone, so a slide that keeps its title but changes its text or
         * image is rebound in place, not replaced.
         */
        override fun areItemsTheSame(oldItem: IntroSlide, newItem: IntroSlide): Boolean = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: IntroSlide, newItem: IntroSlide): Boolean = oldItem == newItem
    }
}
