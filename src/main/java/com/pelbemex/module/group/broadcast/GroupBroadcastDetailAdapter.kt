/*
 * Binds each Broadcast to a card and manages each card's live state: a marquee nickname, an
 * in-room SVGA animation and a countdown text listener. When convert binds an item with a positive
 * expireTimeout, the item is added once to mTimedBroadcastList, and that list is used to stop
 * timers one at a time or all together. When a card attaches, its marquee starts, its animation
 * loads and, a second later, a CountdownUpdateListener is put on the item at the holder's
 * position. When a card detaches, the marquee stops, the text, tag and animation are cleared, and
 * the item's listener is removed. isDialog only controls whether the delete button can appear.
 */
package com.pelbemex.module.group.broadcast

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import app.pelnovel.DimensionValues
import com.blankj.utilcode.util.ClickUtils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter.BaseBindingHolder
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.cache.loadSvgaSimple
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemGroupBroadcastDetailLayoutBinding
import com.pelbemex.service.entity.Broadcast
import com.opensource.svgaplayer.SVGAImageView

class GroupBroadcastDetailAdapter(
    val isDialog: Boolean = false,
) : BaseBindingQuickAdapter<Broadcast, ItemGroupBroadcastDetailLayoutBinding>() {
    /**
     * Holds each broadcast that was bound with a positive expireTimeout, in the order first bound,
     * with no duplicates. Nothing in this adapter removes entries from it.
     */
    private val mTimedBroadcastList = mutableListOf<Broadcast>()

    /**
     * Used for cards whose broadcast has a positive expireTimeout, per the block that sets srcIv's
     * visibility.
     */
    val activeColors: IntArray = intArrayOf(
        R.color.c_FFFFFFFF,
        R.color.c_3DFFF494,
    )

    /**
     * Both stops are white, so this gradient shows as flat white.
     */
    val inactiveColors = intArrayOf(
        R.color.white,
        R.color.white,
    )

    /**
     * Registering these ids sends taps on them to the OnItemChildClickListener set by the
     * activity.
     */
    init {
        addChildClickViewIds(R.id.itemGroupBroadcastDelSumIv)
        addChildClickViewIds(R.id.itemGroupBroadcastGiftSumTv)
        addChildClickViewIds(R.id.itemGroupBroadcastBackground)
        addChildClickViewIds(R.id.itemGroupBroadcastHeadIV)
    }

    fun stopAllTimers() {
        mTimedBroadcastList.forEach {
            it.stopTimer()
        }
    }

    fun stopTimerAt(pos: Int) {
        try {
            // Only an index below the size is used. A negative pos throws, and the catch prints
            // the error instead.
            if (mTimedBroadcastList.size > pos) {
                val item = mTimedBroadcastList[pos]
                item.stopTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewAttachedToWindow(holder: BaseBindingHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            val nickNameText = holder.getViewOrNull<SimpleMarqueeView>(R.id.itemGroupBroadcastNameTV)
            nickNameText?.show()

            val textView = holder.getViewOrNull<AppCompatTextView>(R.id.itemGroupBroadcastTimeTv)
            val srcView = holder.getViewOrNull<ImageView>(R.id.itemGroupBroadcastSrc)
            val backgroundIv = holder.getViewOrNull<ImageView>(R.id.itemGroupBroadcastBackground)

            // layoutPosition is negative when the holder has no laid-out position. In that case
            // the time text is just cleared.
            if (holder.layoutPosition >= 0) {
                val position = holder.layoutPosition
                textView?.apply {
                    // The text listener is attached one second after the view appears. It looks up
                    // the item by the holder's position at that moment, if the view is still attached.
                    postDelayed({
                        val currentPosition = holder.layoutPosition
                        // Checked again after the 1000 ms delay, because the card may have
                        // detached or moved and the data may have changed meanwhile.
                        if (isAttachedToWindow && currentPosition in data.indices) {
                            val broadcast = data[currentPosition]
                            broadcast.setUpdateTextListener(
                                CountdownUpdateListener(textView, backgroundIv, srcView, this@GroupBroadcastDetailAdapter)
                            )
                        }
                    }, 1000)
                }


                //  in room show svg animation
                val svgaImageView = holder.getViewOrNull<SVGAImageView>(R.id.itemGroupBroadcastHeadSvga)
                if (svgaImageView != null) {
                    val broadcast = data[position]
                    // The animation loads only for a non-empty inRoomSvga URL. Auto-clear on
                    // detach is turned off because onViewDetachedFromWindow calls clear itself.
                    broadcast.inRoomSvga?.takeIf { it.isNotEmpty() }?.let { url ->
                        svgaImageView.clearsAfterDetached = false
                        svgaImageView.loadSvgaSimple(url)
                    }
                }
            } else {
                textView?.setText("")
            }
        } catch (e: Exception) {
            // the holder may be bound to a stale position
        }
    }

    override fun convert(holder: BaseBindingHolder, item: Broadcast) {
        // Runs at every bind, before any field of the item is read.
        item.init()
        holder.getViewBinding<ItemGroupBroadcastDetailLayoutBinding>().apply {
            nameMarqueeView.updateConstraintLayoutParams {
                constrainedWidth = true
            }
            nameTv.setText(item.content ?: "")
            // Formats the score in compact form for the gift counter.
            val giftCountText = UserUtils.formatCountCompact(item.score)
            giftSumTv.setText(giftCountText)
            nameMarqueeView.setText(item.nickname ?: "")
            val img = item.avatarurl
            headIv.loadWithGrayBackground(img)

            val textBackgroundColor = R.color.c_36373d
            val grayRadius = R.dimen.dp14
            delSumIv.setRadiusBackground(textBackgroundColor, grayRadius)
            giftSumTv.setRadiusBackground(textBackgroundColor, grayRadius)

            val isSendGift = item.isSendGift()
            // The filled gift icon marks broadcasts for which isSendGift is true. Otherwise the
            // outline icon is shown.
            if (isSendGift) {
                giftSumIv.setImageResource(R.drawable.icon_common_gift_fill_20px)
            } else {
                giftSumIv.setImageResource(R.drawable.icon_common_gift_outline_20)
            }

            val time = item.expireTimeout
            // The tag is 0 for a positive expireTimeout and 1 otherwise, and
            // onViewDetachedFromWindow resets it to 0. The gradient set here is overwritten by the
            // srcIv block further down.
            if (time > 0L) {
                backgroundIv.setGradientBackgroundWithDefaults(
                    inactiveColors,
                    radiusRes = R.dimen.dp12,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                )
                backgroundIv.setTag(0)
            } else {
                backgroundIv.setGradientBackgroundWithDefaults(
                    activeColors,
                    radiusRes = R.dimen.dp12,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                )
                backgroundIv.setTag(1)
            }

            val gid = item.gid

            //  设置房间展示
            roomTv.apply {
                // The room label shows only for a positive gid and gets an amber-to-red vertical
                // gradient.
                if (gid > 0) {
                    setVisible()
                    val radiiList = intArrayOf(
                        R.color.c_FFFFBF29,
                        R.color.c_FFFF4747
                    )
                    setGradientRadiusBackground(
                        radiiList,
                        radius = R.dimen.dp4,
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                } else {
                    setGone()
                }
            }


            // Makes the gift counter's touch area bigger by dp10 without changing its layout size.
            ClickUtils.expandClickArea(giftSumTv, com.pelbemex.base.exts.ContextUtils.getDimenPixelSize(R.dimen.dp10))

            val time1 = item.expireTimeout
            srcIv.run {
                if (time1 > 0L) {
                    // contains keeps each timed item in the list only once, even though convert
                    // runs again on every rebind.
                    if (mTimedBroadcastList.contains(item).not()) {
                        mTimedBroadcastList.add(item)
                    }
                    backgroundIv.setGradientBackgroundWithDefaults(
                        activeColors,
                        radiusRes = R.dimen.dp12,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                    )
                    setVisible()
                } else {
                    backgroundIv.setGradientBackgroundWithDefaults(
                        inactiveColors,
                        radiusRes = R.dimen.dp12,
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                    )
                    setGone()
                }
            }

            val currentUser = UserUtils.getCurrentUser()
            // Elvis binds tighter than comparison, so a null user or null forbidPower counts as 0
            // and hides the button. A dialog adapter always hides it.
            delSumIv.visibility = if (currentUser?.forbidPower?: 0 > 0 && isDialog.not()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        val nickNameText = holder.getViewOrNull<SimpleMarqueeView>(R.id.itemGroupBroadcastNameTV)
        nickNameText?.stopAnim()

        // Clears the countdown text so a recycled card does not show an old time before its new
        // listener is set.
        holder.getViewOrNull<AppCompatTextView>(R.id.itemGroupBroadcastTimeTv)?.setText("")

        holder.getViewOrNull<ImageView>(R.id.itemGroupBroadcastBackground)?.setTag(0)

        holder.getViewOrNull<SVGAImageView>(R.id.itemGroupBroadcastHeadSvga)?.clear()
        try {
            if (holder.layoutPosition >= 0) {
                val position = holder.layoutPosition
                val broadcast = data[position]
                // Removing the listener stops countdown updates from writing into a view that may
                // be rebound to another item.
                broadcast.setUpdateTextListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
