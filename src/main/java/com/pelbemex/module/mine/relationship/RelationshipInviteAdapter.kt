/*
 * Binds the friend rows of the relationship invite list, each with a profile summary and a themed
 * invite button. The public selectedUid and selectedUids are read during binding to decide each
 * button's alpha and whether it is enabled. Callers change them and then rebind rows to see the
 * change. Taps on the button go through the child click registered in init, not the row click.
 */
package com.pelbemex.module.mine.relationship

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.pelbemex.base.BaseColorRes
import com.pelbemex.base.BaseDimenRes
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.MineDimenRes
import com.pelbemex.module.mine.MineStringRes
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.databinding.ItemRelationshipInviteFriendBinding
import com.pelbemex.service.entity.Friend

class RelationshipInviteAdapter(
    private val theme: RelationshipTheme
) : BaseBindingQuickAdapter<Friend, ItemRelationshipInviteFriendBinding>() {

    /**
     * Any value above 0 puts every row into exclusive mode, which disables all invite buttons.
     */
    var selectedUid = 0L
    /**
     * Uids in this set show a dimmed, disabled button; uids of 0 or less never count as selected.
     */
    val selectedUids = mutableSetOf<Long>()

    init {
        // Registers the action view so taps on it reach the adapter's child-click listener.
        addChildClickViewIds(MineViewIds.tvRelationshipInviteActionTv)
    }

    override fun convert(holder: BaseBindingHolder, item: Friend) {
        holder.getViewBinding<ItemRelationshipInviteFriendBinding>().apply {
            ImageLoadUtils.loadWithGrayBackground(avatar, item.avatarurl)
            nickname.setText(item.nickname)
            nickname.resetTextRendering()
            nickname.setEnable(UserUtils.isHighNoble(item), item.nobleLvId, BaseColorRes.black)
            duidLayout.setAabb(item, ContextUtils.getColorRes(BaseColorRes.c_999999), showCopy = false,
                isHighNoble = UserUtils.isHighNoble(item),
                nobleLvId = item.nobleLvId)
            val genderIconRes = UserUtils.genderIconRes(item.gender)
            gender.apply {
                if (genderIconRes != 0) {
                    ImageLoadUtils.showPlaceholder(this, genderIconRes)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            ImageLoadUtils.loadCountryIconSized(country, item.countryIcon, BaseDimenRes.dp3)
            identifyLayout.bindUI(wealthLv = item.wealthLv, charmLv = item.charmLv,
                sizeForLv = ContextUtils.getDimenPixelSize(MineDimenRes.dp35))
            medalLayout.bindUI(medals = item.medalsIcon, agent = item.agent, service = item.server,
                nobleIdLv = item.nobleLvId, nobleIcon = item.nobleUrl)

            // Example: with selectedUid 7 and selectedUids {5}, every button is disabled, rows 5
            // and 7 are dimmed to 0.30, and with selectedUid 0 only row 5 is dimmed and disabled.
            val isExclusive = selectedUid > 0L
            val isSelected = item.uid > 0L && item.uid in selectedUids
            val isSelf = item.uid == selectedUid && item.uid > 0L
            actionLayout.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(theme.buttonStartColor, theme.buttonEndColor)
            ).also { shape ->
                shape.cornerRadius = context.resources.getDimension(BaseDimenRes.dp100)
            }
            // isSelf dims the row but does not disable it on its own; disabling comes from
            // isExclusive or isSelected.
            actionLayout.alpha = if (isSelected || isSelf) 0.30f else 1f
            actionText.text = actionText.context.getString(MineStringRes.str_app_group_user_info_invite)
            // A label of 8 or more characters gets 11sp text and a 26dp icon instead of 28dp, so
            // the button content stays smaller.
            val textSizeLong = actionText.text.length >= 8
            if (textSizeLong)
                actionText.textSize = 11f
            actionText.isEnabled = isExclusive.not() && isSelected.not()
            actionText.isClickable = isExclusive.not() && isSelected.not()
            actionText.alpha = 1f
            actionText.setTextColor(theme.buttonTextColor)
            // Themes with no count icon leave whatever compound drawables the view already had.
            theme.countStartIconRes?.let {
                val iconSize = if (textSizeLong) {
                    ContextUtils.getDimenPixelSize(MineDimenRes.dp26)
                } else {
                    ContextUtils.getDimenPixelSize(MineDimenRes.dp28)
                }
                val icon = ContextUtils.getAppDrawable(it)?.apply {
                    // setCompoundDrawables uses these bounds as they are, so the size must be set
                    // before the call.
                    setBounds(0, 0, iconSize, iconSize)
                }
                // The icon goes on the right in RTL so it stays before the text in reading order.
                if (isRtlLayout())
                    actionText.setCompoundDrawables(null, null, icon, null)
                else
                    actionText.setCompoundDrawables(icon, null, null, null)
            }
            actionText.compoundDrawablePadding = actionText.context.resources.getDimensionPixelOffset(BaseDimenRes.dp0_5)
        }
    }

}
