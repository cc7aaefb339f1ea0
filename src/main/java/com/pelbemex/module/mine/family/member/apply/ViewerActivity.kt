/*
 * openDrawableImageViewer packs the resource ids into an int-array extra and starts the activity.
 * When a cover view is given from an activity, the start uses a shared-element transition.
 * onCreate reads the array back and builds a ViewPager2 whose adapter makes one full-size
 * ImageView per id. Only the first page carries the transition name, so the opening animation
 * lands on it. Each image's click finishes the activity through the transition.
 */
package com.pelbemex.module.mine.family.member.apply

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Full-screen pager over a set of drawable resources, one image a page, on black. A tap on any
 * page closes it.
 */
class ViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields an empty array, so the pager shows no pages, only the black
        // background.
        val drawables = intent.getIntArrayExtra(EXTRA_DRAWABLES) ?: IntArray(0)
        val pager = ViewPager2(this)
        pager.setBackgroundColor(Color.BLACK)
        // finishAfterTransition plays the shared-element return when the viewer was opened with
        // one; otherwise it simply finishes.
        pager.adapter = DrawablePageAdapter(drawables) { finishAfterTransition() }
        setContentView(pager)
    }

    private class DrawablePageAdapter(
        private val drawables: IntArray,
        private val onTap: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            // ViewPager2 rejects pages that do not fill it, so both dimensions are match_parent.
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.setOnClickListener { onTap() }
            // An anonymous holder is enough because binding casts itemView back to ImageView.
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).setImageResource(drawables[position])
            // Recycled holders must have the name cleared. Otherwise a view reused at position 3
            // would keep "viewer_cover", and two views would claim the transition.
            ViewCompat.setTransitionName(holder.itemView, if (position == 0) COVER_TRANSITION else null)
        }

        override fun getItemCount(): Int = drawables.size
    }

    companion object {
        private const val EXTRA_DRAWABLES = "viewer_drawables"
        private const val COVER_TRANSITION = "viewer_cover"

        /**
         * Opens the viewer on [drawables]. With a [cover] view and an activity context the first
         * page grows out of that view.
         */
        fun openDrawableImageViewer(drawables: Array<Int>, context: Context, cover: View?) {
            // The Array<Int> is unboxed to an IntArray because onCreate reads it back with
            // getIntArrayExtra.
            val intent = Intent(context, ViewerActivity::class.java)
                .putExtra(EXTRA_DRAWABLES, drawables.toIntArray())
            // A shared-element transition needs an Activity, so a cover passed with a non-activity
            // context falls through to a plain start.
            if (cover != null && context is Activity) {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, cover, COVER_TRANSITION)
                context.startActivity(intent, options.toBundle())
            } else {
                // Starting an activity from a non-activity context, such as the application, needs
                // the new-task flag.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
