/*
 * Shows a preview card of a group above a two-tab pager of room cards, and repaints the card's
 * background when a room card is picked. initView reads the group id from the arguments. initData
 * sizes the card's views with width-scaled values, then wires the tab navigator, indicator and
 * pager. On first resume the group list is fetched and its first entry is bound into the card.
 * onRoomCardSelected, reached through RoomCardSelectListener, later swaps only the background
 * image, and both paths pick the Arabic image variant when the layout is right-to-left.
 */
package com.pelbemex.module.group.theme

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.api.GroupApi
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.base.exts.bindView
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.loadCountryIcon
import com.pelbemex.base.exts.loadDrawableWithListener
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.loadRoomIcon
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.FragmentGroupRoomCardBinding
import com.pelbemex.module.group.room_card.RoomCardSelectListener
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.RoomCard
import app.listener.getAnnouncementOrDefault
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@SuppressLint("NotifyDataSetChanged")
class GroupRoomCardFragment :
    BaseFragmentKt<FragmentGroupRoomCardBinding, FragmentGroupViewModel>(FragmentGroupRoomCardBinding::inflate),
    RoomCardSelectListener {

    var groupId: Long = 0
    /**
     * These sizes are converted with scaleWidth once, when the fragment is constructed, and only
     * applied to the layout in initData.
     */
    private val cardHeight = 98.scaleWidth
    private val logoSize = 70.scaleWidth
    private val nameMarginStart = 8.scaleWidth
    private val edgeMargin = 12.scaleWidth
    private val nameTopMargin = 2.scaleWidth
    val tabTitleIds = arrayOf(
        GroupStrings.str_app_group_setting_room_card_all,
        GroupStrings.str_app_group_setting_room_card_mine
    )

    override fun initView() {
        groupId = arguments?.getLong("page_group_id", 0L) ?: 0
    }

    override fun initData() {
        with(binding) {
            groupInfo.updateFrameLayoutParams {
                height = cardHeight
            }
            logo.updateConstraintLayoutParams {
                // The -1 check, the value of MATCH_PARENT, keeps the XML logo size in that case
                // instead of forcing a fixed square.
                if (logoSize != -1) width = logoSize
                if (logoSize != -1) height = logoSize
                marginStart = edgeMargin
            }
            groupName.updateConstraintLayoutParams {
                marginStart = nameMarginStart
                marginEnd = edgeMargin
                topMargin = nameTopMargin
            }
            groupType.updateConstraintLayoutParams {
                marginStart = nameMarginStart
            }
            hotLav.updateConstraintLayoutParams {
                marginEnd = edgeMargin
            }
        }
        // The indicator and pager are wired after the card's layout params have been adjusted.
        initIndicator(binding)
    }


    private fun initIndicator(binding: FragmentGroupRoomCardBinding) {

        CommonNavigator(mContext).apply {

            isAdjustMode = false
            adapter = RoomCardTabAdapter(this@GroupRoomCardFragment, binding)

        }.also { navigator ->
            with(binding.indicator) {
                this.navigator = navigator
                ViewPagerIndicatorHelper.bindIndicator(this, binding.pager)
                setShapeBackground(ColorRes2.c_0A36373D, GroupDimens.dp17, 0, this)
            }
            with(binding.pager) {
                // The page count follows tabTitleIds.size. Each page is built by
                // RoomCardPageFactory with this fragment and 0, then cast to Fragment.
                adapter = ActivityVp2Adapter(
                    baseActivity, tabTitleIds.size,
                ) { i -> RoomCardPageFactory(this@GroupRoomCardFragment, 0).invoke(i) as Fragment }
            }
        }
        binding.bgView.setCornerBackground(
            ColorRes2.white,
            GroupDimens.dp12,
            GroupDimens.dp12,
            0,
            0
        )
    }

    override fun onFirstResume() {
        // The result is cast unchecked to List<Group> and only its first element is shown. An
        // empty list gives null, which bindGroup ignores. Errors are dropped, so the card keeps
        // its laid-out state.
        GroupApi.getGroupList().bindView(this).subscribeWithDefaults(
            onNext = { groups ->
                bindGroup((groups as List<Group>).firstOrNull())
            },
            onError = { }
        )
    }

    fun bindGroup(group: Group?) {
        with(binding) {
            // A null group returns before any view is touched, leaving earlier bound values in
            // place.
            group ?: return
            // In right-to-left layouts the Arabic card image is used, otherwise the default one.
            val roomCardUrl = when {
                isRtl() -> group.roomcardImageAr
                else -> group.roomcardImage
            }
            // The background is replaced only once the drawable has loaded, so a later
            // onRoomCardSelected load could finish first and be overwritten.
            groupInfo.loadDrawableWithListener(roomCardUrl) { drawable ->
                groupInfo.background = drawable
            }
            logo.loadRoomIcon(group.logourl)
            groupName.setText(group.name ?: "")
            // Only a haveBag value of exactly 1 shows the box icon. Any other number hides it.
            boxIcon.visibility = if (group.haveBag == 1) View.VISIBLE else View.GONE
            countryIcon.loadCountryIcon(group.countryIcon)
            groupType.renderWithType(group.gType)
            hotLav.setLavHotText(group.hot.toString())
            noticeText.text = getAnnouncementOrDefault(group.announcement, group.gType)
            // A null avatar list leaves all five slots as they were. Indices 0 to 4 map to the
            // five image views and later entries are skipped, so with seven URLs the last two are
            // ignored. An empty URL hides its slot. Slots beyond a shorter list keep their
            // previous visibility.
            group.visitorAvatarList?.let { avatarUrls ->
                val imagesContainer = binding.includedImage5
                avatarUrls.forEachIndexed { index, url ->
                    (when (index) {
                        0 -> imagesContainer.topImage1
                        1 -> imagesContainer.topImage2
                        2 -> imagesContainer.topImage3
                        3 -> imagesContainer.topImage4
                        4 -> imagesContainer.topImage5
                        else -> null
                    })?.let { imageView ->
                        if (url.isNotEmpty()) {
                            loadImage(imageView, url, options = { it.fitCenter() })
                            imageView.isVisible = true
                        } else {
                            imageView.isVisible = false
                        }
                    }
                }
            }
            medalLayout.bindImages(group.medals)
            // hasPassword is compared to true, so null counts as unlocked. The lock drawable is
            // set only when locked, and the icon is hidden otherwise.
            val locked = group.hasPassword == true
            if (locked) lockedIcon.setImageResource(GroupDrawables.ic_group_locked)
            lockedIcon.isVisible = locked
        }
    }

    /**
     * Previews the chosen card by loading its image, chosen by the same right-to-left rule, as the
     * card background. The bound group's fields are left unchanged.
     */
    override fun onRoomCardSelected(roomCard: RoomCard) {
        binding.groupInfo.loadDrawableWithListener(
            when {
                isRtl() -> roomCard.roomcardImageAr
                else -> roomCard.roomcardImage
            }
        ) { drawable ->
            binding.groupInfo.background = drawable
        }
    }

    companion object
}
