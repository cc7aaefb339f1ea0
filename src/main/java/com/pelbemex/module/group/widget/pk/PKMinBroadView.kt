/*
 * Minimized PK banner: a ConstraintLayout that inflates its own layout, caches its avatar, border
 * and background children, and restyles them each time showMinView runs. Once attached to a
 * window, a tap expands the full PKTimelineBroadView and hides this banner, while closeMinView
 * only hides it. In both PK styles the blue side uses c_FF5469CC and the red side c_FFC7435B. Only
 * the loader, corner radius and border shape change with the PK type.
 */
package com.pelbemex.module.group.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.service.entity.PKListItem

class PKMinBroadView : ConstraintLayout {
    private var pkTimelineBroadView: PKTimelineBroadView? = null
    private var minRedAvatarView: ImageView? = null
    private var minRedBorderView: View? = null
    private var minBlueAvatarView: ImageView? = null
    private var minBlueBorderView: View? = null
    /**
     * The child references are nullable because they come from findViewById, and every use below
     * goes through ?.let, so a missing id skips that child instead of throwing.
     */
    private var minBgView: ImageView? = null

    constructor(context: Context) : this(context, null)

    /**
     * The layout is inflated into this view before assignViews, so the ids can be found among this
     * view's own children.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, LayoutIds.layout_pk_min, this)
        assignViews()
    }

    private fun assignViews() {
        minBgView = findViewById(GroupViewIds.pk_min_bg)
        minBlueAvatarView = findViewById(GroupViewIds.pk_min_blue_avatar)
        minBlueBorderView = findViewById(GroupViewIds.pk_min_blue_avatar_border)
        minRedAvatarView = findViewById(GroupViewIds.pk_min_red_avatar)
        minRedBorderView = findViewById(GroupViewIds.pk_min_red_avatar_border)
    }

    // Falls back to looking the timeline view up in the grandparent container.
    private fun pkBroadView(): PKTimelineBroadView? {
        return pkTimelineBroadView ?: (parent.parent as? ViewGroup)?.findViewById<PKTimelineBroadView>(GroupViewIds.ac_group_pk_game_container)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The tap first asks the timeline view to show itself and then hides the banner. If the
        // lookup finds no timeline view, the banner still goes away.
        this@PKMinBroadView.onClick {
            pkBroadView()?.showTimeLineBroadView()
            this@PKMinBroadView.setGone()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the cached reference makes any later pkBroadView call search the grandparent
        // again.
        pkTimelineBroadView = null
    }

    /**
     * Shows the minimized view with both sides' avatars; the avatar and border style depends on the PK type.
     */
    fun showMinView(pkListItem: PKListItem?) {
        // The banner becomes visible before styling, so a null pkListItem still shows it, with
        // null images passed to the loaders.
        this@PKMinBroadView.setVisible()
        val blueInfo = pkListItem?.blueInfo()
        val redInfo = pkListItem?.redInfo()

        // Only pkType 1 takes the gray-background loader with a dp12 radius and shape 1 border.
        // Any other pkType, or a null item, falls to the room-icon branch with a dp4 radius and
        // shape 0. For example, pkType 2 gives dp4 rounded-square avatars.
        if (pkListItem != null && pkListItem.pkType == 1) {
            minBlueAvatarView?.let {
                ImageLoadUtils.loadWithGrayBackground(it, blueInfo?.image)
            }
            minBlueBorderView?.let {
                it.setStrokeRoundBackground(ColorRes2.c_FF5469CC, radius = GroupDimens.dp12, strokeWidth = GroupDimens.dp1, shape = 1)
            }

            minRedAvatarView?.let {
                ImageLoadUtils.loadWithGrayBackground(it, redInfo?.image)
            }
            minRedBorderView?.let {
                it.setStrokeRoundBackground(ColorRes2.c_FFC7435B, radius = GroupDimens.dp12, strokeWidth = GroupDimens.dp1, shape = 1)
            }
        } else {
            minBlueAvatarView?.let {
                ImageLoadUtils.loadRoomIcon(it, blueInfo?.image, photoRadius = GroupDimens.dp4)
            }
            minBlueBorderView?.let {
                it.setStrokeRoundBackground(ColorRes2.c_FF5469CC, radius = GroupDimens.dp4, strokeWidth = GroupDimens.dp1, shape = 0)
            }

            minRedAvatarView?.let {
                ImageLoadUtils.loadRoomIcon(it, redInfo?.image, photoRadius = GroupDimens.dp4)
            }
            minRedBorderView?.let {
                it.setStrokeRoundBackground(ColorRes2.c_FFC7435B, radius = GroupDimens.dp4, strokeWidth = GroupDimens.dp1, shape = 0)
            }
        }

        minBgView?.let {
            // In right-to-left layouts the _ar background drawable is used, otherwise the default
            // one.
            ImageLoadUtils.showPlaceholder(it, if (isRtl()) GroupDrawables.ic_pk_min_bg_ar else GroupDrawables.ic_pk_min_bg)
        }
    }

    fun closeMinView() {
        this@PKMinBroadView.setGone()
    }

}
