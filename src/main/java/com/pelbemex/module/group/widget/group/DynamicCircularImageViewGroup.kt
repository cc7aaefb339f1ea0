/*
 * Shows up to six circular images taken from a list of URLs and hides each slot that has no URL.
 * On construction it inflates its layout into this frame and looks up the six CircleImageViews. It
 * keeps them in order in imgViews, loads the same bundled drawable into each, and then hides them
 * all. updateImg later hides every slot again and fills the first ones in order, so the visible
 * slots always match the latest list.
 */
package com.pelbemex.module.group.widget.group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pelbemex.module.group.GroupResources
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.cache.LoadOptions
import de.hdodenhof.circleimageview.CircleImageView

class DynamicCircularImageViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the six slots in display order. updateImg walks this list, so its order decides which
     * URL lands in which slot.
     */
    lateinit var imgViews: MutableList<ImageView>
    lateinit var imgView1: CircleImageView
    lateinit var imgView2: CircleImageView
    lateinit var imgView3: CircleImageView
    lateinit var imgView4: CircleImageView
    lateinit var imgView5: CircleImageView
    lateinit var imgView6: CircleImageView

    init {
        // The list must exist before inflateLayout runs, because that call appends to it.
        imgViews = ArrayList(6)

        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated children become children of this FrameLayout and
        // requireViewById can find them. An id that is not found makes requireViewById throw.
        layoutInflater.inflate(GroupResources.circle_img_group, this, true)
        imgView1 = requireViewById(GroupViewIds.left_one)
        imgView2 = requireViewById(GroupViewIds.left_two)
        imgView3 = requireViewById(GroupViewIds.left_three)
        imgView4 = requireViewById(GroupViewIds.left_four)
        imgView5 = requireViewById(GroupViewIds.left_five)
        imgView6 = requireViewById(GroupViewIds.left_six)

        imgViews.add(imgView1)
        imgViews.add(imgView2)
        imgViews.add(imgView3)
        imgViews.add(imgView4)
        imgViews.add(imgView5)
        imgViews.add(imgView6)
        Glide.with(this).load(com.pelbemex.module.group.R.drawable.ic_mine_op_wallet).into(imgView1)
        Glide.with(this).load(com.pelbemex.module.group.R.drawable.ic_mine_op_wallet).into(imgView2)
        Glide.with(this).load(com.pelbemex.module.group.R.drawable.ic_mine_op_wallet).into(imgView3)
        Glide.with(this).load(com.pelbemex.module.group.R.drawable.ic_mine_op_wallet).into(imgView4)
        Glide.with(this).load(com.pelbemex.module.group.R.drawable.ic_mine_op_wallet).into(imgView5)
        Glide.with(this).load(com.pelbemex.module.group.R.drawable.ic_mine_op_wallet).into(imgView6)
        // All slots start hidden, so nothing shows until updateImg is called with URLs.
        setAllGone()
    }

    fun setAllGone(){
        imgView1.visibility = View.GONE
        imgView2.visibility = View.GONE
        imgView3.visibility = View.GONE
        imgView4.visibility = View.GONE
        imgView5.visibility = View.GONE
        imgView6.visibility = View.GONE
    }

    fun updateImg(imgs: List<String>) {
        // Every slot is hidden first so that a list shorter than the previous one leaves no stale
        // images visible. For example, going from 5 URLs to 2 leaves slots 3 to 5 gone.
        setAllGone()
        imgViews.forEachIndexed { index, imageView ->
            if (index < imgs.size) {
                val imgUrl = imgs[index]
                Glide.with(context).load(imgUrl).into(imageView)
                imageView.visibility = View.VISIBLE
            }
        }
    }
}
