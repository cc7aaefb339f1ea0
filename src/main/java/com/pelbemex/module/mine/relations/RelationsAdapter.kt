/*
 * Binds relation list rows for a RecyclerView, picking per row between real user details and a
 * blurred placeholder. For pageType 0, the rows after the sixth are hidden behind one of five blur
 * images unless the current user holds a noble level. Every other row shows avatar, nickname,
 * identity tags and bio, plus a remove button or a visit time depending on pageType. The chosen
 * branch is recorded on the model's handle flag. Rows are recycled, so each branch sets the
 * visibility of every view it shows; a reused row then never keeps the other branch's state.
 */
package com.pelbemex.module.mine.relations

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.formatTime
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setUniformCornerBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityRelationsItemBinding
import com.pelbemex.service.entity.RelationsModel
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import kotlin.random.Random

/**
 * pageType selects the variant: 0 turns on the placeholder rule and the visit time, 3 and 4 show
 * the remove button, and other values show neither.
 */
class RelationsAdapter(val pageType: Int) :
    BaseBindingQuickAdapter<RelationsModel, ActivityRelationsItemBinding>() {

    /**
     * Row and avatar sizes are scaled once per adapter; each is applied only when it is not -1.
     */
    private val itemHeight = scaleWidth(68)
    private val avatarSize = scaleWidth(50)
    /**
     * Placeholder art: one entry is picked at random every time a hidden row is bound, so the same
     * row may change image when it is rebound.
     */
    private val vagueImages = arrayListOf(
        R.drawable.viewed_img_vague_1,
        R.drawable.viewed_img_vague_2,
        R.drawable.viewed_img_vague_3,
        R.drawable.viewed_img_vague_4,
        R.drawable.viewed_img_vague_5,
    )

    init {
        // Registering the button id sends taps on it to the item-child click listener rather than
        // the row click listener.
        addChildClickViewIds(R.id.ac_relations_item_follow_state_btn)
    }

    override fun convert(holder: BaseBindingHolder, item: RelationsModel) {
        holder as BaseBindingHolder
        item.let { model ->
            //如果不是贵族，展示余光数据
            var index = holder.layoutPosition
            // layoutPosition counts from 0, so index > 5 hides the seventh row onward, while
            // positions 0 to 5 always show real data.
            if (pageType == 0 && index > 5) {
                val currentUser: BaseSimpleUserInfo? = UserUtils.getCurrentUser()
                // A missing current user is treated the same as a user without a noble level.
                if (currentUser == null || !UserUtils.isNobleLevel(currentUser.nobleLvId)) {
                    // Marks the model as a placeholder row, so code reading the model can tell
                    // this row shows no user data.
                    model.handle = true
                    holder.getViewBinding<ActivityRelationsItemBinding>().run {
                        shadow.setVisible()
                        acRelationsItemAvatarIv.setGone()
                        acRelationsItemNicknameTv.setGone()
                        acRelationsItemIdentifyIfl.setGone()
                        acRelationsItemDescrTv.setGone()
                        acRelationsItemVisitDateTv.setGone()
                        val currentVague = try {
                            // nextInt(0, size) yields 0 to 4 for the five images, so the index is
                            // always in range.
                            vagueImages.get(Random.nextInt(0, vagueImages.size))
                        } catch (e: Exception) {
                            R.drawable.viewed_img_vague_1
                        }
                        shadow.setImageResource(currentVague)
                    }
                    // Returns before any real data is bound, leaving the placeholder image as the
                    // whole visible row.
                    return
                }
            }
            model.handle = false
            holder.getViewBinding<ActivityRelationsItemBinding>().run {
                shadow.setGone()
                acRelationsItemAvatarIv.setVisible()
                acRelationsItemNicknameTv.setVisible()
                acRelationsItemIdentifyIfl.setVisible()
                acRelationsItemDescrTv.setVisible()
                acRelationsItemVisitDateTv.setVisible()
                acRelationsItemRoot.run {
                    (layoutParams as? RecyclerView.LayoutParams)?.apply {
                        if (itemHeight != -1) height = itemHeight
                        // Reassigning layoutParams makes the view request a new layout with the
                        // changed size.
                        layoutParams = this
                    }
                }
                acRelationsItemAvatarIv.run {
                    ImageLoader.load(this@RelationsAdapter.context, model.avatarurl, this)
                    (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        if (avatarSize != -1) width = avatarSize
                        if (avatarSize != -1) height = avatarSize
                        layoutParams = this
                    }
                }
                acRelationsItemIdentifyIfl.bindUI(gender = model.gender, constellationText = model.constellation, constellationIcon = model.constellationIcon)
                acRelationsItemNicknameTv.run {
                    text = model.nickname
                    resetTextRendering()
                    // Passes whether the noble level is above 3, along with the level itself and
                    // black as the colour; for example, level 4 gives true and level 3 gives
                    // false.
                    setEnable(model.nobleLvId > 3, model.nobleLvId, R.color.black)
                }
                acRelationsItemDescrTv.run {
                    text = model.bio
                }
                // Pages 3 and 4 show the button as a remove action; all other pages hide it.
                val isRemove = pageType == 3 || pageType == 4
                acRelationsItemFollowStateBtn.apply {
                    visibility = if (isRemove) {
                        val buttonHeight = scaleWidth(26)
                        (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            if (buttonHeight != -1) height = buttonHeight
                            layoutParams = this
                        }
                        // A corner radius of 13 on a button 26 high gives fully rounded ends.
                        setUniformCornerBackground(R.color.c_FFF5F5F5, scaleWidth(13))
                        setText(R.string.str_app_black_remove.getStringRes())
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                acRelationsItemVisitDateTv.run {
                    if (pageType == 0) {
                        // visitTs is shown as month/day and 24-hour time inside the visit-time
                        // string, for example 03/07 14:05.
                        text = R.string.str_spp_visit_time.formatStringRes(model.visitTs.formatTime("MM/dd HH:mm"))
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }
    }
}
