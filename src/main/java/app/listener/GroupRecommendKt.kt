/*
 * Binds a Group into either of two recommended-group list row layouts, sizing rows and child views
 * with scaleWidth and loading images through ImageLoadUtils. It also gathers small helpers that
 * read the current room state from the GroupRoomManager singleton. Both binders set each view's
 * visibility in both branches, so a recycled row that held another group is fully overwritten. The
 * role helpers share one numeric scale: getRoleIconRes maps 1, 2 and 3 to member, admin and owner
 * icons. Membership checks therefore use a role of at least 1, and admin checks a role of at least
 * 2.
 */
@file:JvmName("GroupRecommendKt")

package app.listener

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.scaleFontSize
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.constants.showGroupPowerDialog
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemBinding
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemNewBinding
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.im.msg_10.IMGift

/**
 * Binds the older row layout. The showGroupMedal and showPasswordIcon flags let the caller hide
 * the medal strip and lock icon, which the newer layout decides from the group data alone.
 */
fun FragmentGroupRecommendItemBinding.bindRecommendItem(
    position: Int,
    group: Group,
    showGroupMedal: Boolean,
    showPasswordIcon: Boolean
) {
    root.apply {
        if (layoutParams is RecyclerView.LayoutParams) {
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                // Only the first row gets a top gap. The else branch is needed because a recycled
                // holder that once sat at position 0 would otherwise keep its margin. For example,
                // position 0 gets scaleWidth(8) and position 5 gets 0.
                topMargin = if (position == 0) scaleWidth(8) else 0
                height = scaleWidth(96)
            }
        }
        // Clears the previous row's card so nothing stale shows while the new card image loads.
        background = null
    }
    // Right-to-left layouts use roomcardImageAr; all others use roomcardImage.
    ImageLoadUtils.loadDrawableWithListener(
        root,
        if (isRtl()) group.roomcardImageAr else group.roomcardImage,
        listener = DrawableSetter(root, 1)
    )
    val logoUrlSize = scaleWidth(80)
    if (logoIcon.layoutParams is ConstraintLayout.LayoutParams) {
        logoIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Width and height are only overwritten when the scaled size is not -1, so the logo
            // keeps its layout size in that case.
            if (logoUrlSize != -1) {
                width = logoUrlSize
            }
            if (logoUrlSize != -1) {
                height = logoUrlSize
            }
        }
    }
    ImageLoadUtils.loadRoomIcon(logoIcon, group.logourl)
    if (nameContainer.layoutParams is ConstraintLayout.LayoutParams) {
        nameContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = scaleWidth(12)
            marginEnd = scaleWidth(15)
            topMargin = scaleWidth(2)
        }
    }

    // A null name is shown as an empty string, so the text never keeps a recycled row's name.
    val name = group.name ?: ""
    nameText.setText(name)
    ImageLoadUtils.loadCountryIcon(countryIcon, group.countryIcon)
    if (noticeText.layoutParams is ConstraintLayout.LayoutParams) {
        noticeText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = scaleWidth(2)
        }
    }
    noticeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f.scaleFontSize())
    // A null or blank announcement falls back to a default text chosen by room type.
    noticeText.text = getAnnouncementOrDefault(group.announcement, group.gType)
    val hotStr = group.hot.toString()
    hotLav.setLavHotText(hotStr)
    if (groupStateView.layoutParams is ConstraintLayout.LayoutParams) {
        groupStateView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = scaleWidth(8)
        }
    }
    groupStateView.renderWithType(group.gType)
    medalIllustration.run {
        // Here the medal view is shown whenever the caller asks for it, even for an empty or null
        // medal list.
        if (showGroupMedal) {
            bindImages(group.medals)
            isVisible = true
        } else {
            isVisible = false
        }
    }
    lockedIcon.run {
        // hasPassword must be exactly true; a null value counts as no password.
        val shouldShowIcon = showPasswordIcon && group.hasPassword == true
        if (shouldShowIcon) {
            setImageResource(GroupDrawables.ic_group_locked)
            isVisible = true
        } else {
            isVisible = false
        }
    }
}

/**
 * Binds the newer row layout, which adds a bag icon, game state, visitor avatars, a game icon and
 * a nameplate. It shows medals and the lock purely from group data.
 */
fun FragmentGroupRecommendItemNewBinding.bindRecommendItemNew(
    position: Int,
    group: Group
) {
    root.apply {
        if (layoutParams is RecyclerView.LayoutParams) {
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                topMargin = if (position == 0) scaleWidth(8) else 0
                height = scaleWidth(96)
            }
        }
        background = null
    }
    ImageLoadUtils.loadDrawableWithListener(
        root,
        if (isRtl()) group.roomcardImageAr else group.roomcardImage,
        listener = DrawableSetter(root, 0)
    )
    val logoUrlSize = scaleWidth(80)
    if (logoIv.layoutParams is ConstraintLayout.LayoutParams) {
        logoIv.updateLayoutParams<ConstraintLayout.LayoutParams> {
            if (logoUrlSize != -1) {
                width = logoUrlSize
            }
            if (logoUrlSize != -1) {
                height = logoUrlSize
            }
        }
    }
    ImageLoadUtils.loadRoomIcon(logoIv, group.logourl)

    val name = group.name ?: ""
    nameMarquee.setText(name)
    ImageLoadUtils.loadCountryIcon(countryIconIv, group.countryIcon)
    if (noticeTv.layoutParams is ConstraintLayout.LayoutParams) {
        noticeTv.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = scaleWidth(2)
        }
    }
    noticeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f.scaleFontSize())
    noticeTv.text = getAnnouncementOrDefault(group.announcement, group.gType)
    val hotStr = group.hot.toString()
    hotLavView.setLavHotText(hotStr)

    medalIllustration.run {
        // A new listener is set on every bind, replacing the one left from the row's previous
        // group.
        setOnTouchListener(TouchDispatcher(this@bindRecommendItemNew, 0))
        // Unlike the older row, an empty or null medal list hides the strip, and at most five
        // medals are passed to bindImages.
        if (group.medals.isNullOrEmpty()) {
            isVisible = false
        } else {
            bindImages(group.medals, max = 5)
            isVisible = true
        }
    }

    lockedIv.run {
        val isPrivate = group.hasPassword == true
        if (isPrivate) {
            setImageResource(GroupDrawables.ic_group_locked)
            isVisible = true
        } else {
            isVisible = false
        }
    }

    boxIv.run {
        // Only the value 1 shows the bag icon; 0 or any other value hides it.
        val haveBag = group.haveBag == 1
        isVisible = haveBag
    }

    gameStateIv.run {
        // Only a gameState of 1 shows the game-entry placeholder.
        val gameState = group.gameState == 1
        if (gameState) {
            ImageLoadUtils.showPlaceholder(this, GroupDrawables.ic_bomb_game_enter)
            isVisible = true
        } else {
            isVisible = false
        }
    }

    // Visitor avatars are only shown for groups without a password
    includedImage5.apply {
        // hasPassword must be exactly false, so a null value hides the avatars just like a locked
        // room does. The container stays visible even when the avatar list is null or empty.
        container.isVisible = if (group.hasPassword == false) {
            // All five slots are hidden first, so slots left over from a longer list in a recycled
            // row disappear.
            listOf(topImage1, topImage2, topImage3, topImage4, topImage5).forEach { it.isVisible = false }
            // Only the first five entries fill slots and later ones are ignored; an empty entry
            // leaves its slot hidden. For example, ["a", "", "b"] shows topImage1 and topImage3
            // and hides the rest.
            group.visitorAvatarList?.forEachIndexed { index, s ->
                when (index) {
                    0 -> {
                        topImage1.isVisible = if (s.isNotEmpty()) {
                            ImageLoadUtils.loadWithGrayBackground(
                                topImage1,
                                s
                            )
                            true
                        } else {
                            false
                        }
                    }

                    1 -> {
                        topImage2.isVisible = if (s.isNotEmpty()) {
                            ImageLoadUtils.loadWithGrayBackground(
                                topImage2,
                                s
                            )
                            true
                        } else {
                            false
                        }
                    }

                    2 -> {
                        topImage3.isVisible = if (s.isNotEmpty()) {
                            ImageLoadUtils.loadWithGrayBackground(
                                topImage3,
                                s
                            )
                            true
                        } else {
                            false
                        }
                    }

                    3 -> {
                        topImage4.isVisible = if (s.isNotEmpty()) {
                            ImageLoadUtils.loadWithGrayBackground(
                                topImage4,
                                s
                            )
                            true
                        } else {
                            false
                        }
                    }

                    4 -> {
                        topImage5.isVisible = if (s.isNotEmpty()) {
                            ImageLoadUtils.loadWithGrayBackground(
                                topImage5,
                                s
                            )
                            true
                        } else {
                            false
                        }
                    }
                }
            }
            true
        } else {
            false
        }
    }

    gameIconIv.run {
        // gType 3 is the value getAnnouncementOrDefault treats as a game room; only then is
        // mGameIcon loaded.
        isVisible = if (group.gType == 3) {
            ImageLoadUtils.loadWithOptions(
                this,
                group.mGameIcon
            )
            true
        } else {
            false
        }
    }

    nameplateView.bindGroup(group)
}

/**
 * A key that was never stored reads as 1, so a flag counts as on until some other int is written.
 */
fun readFlag(key: String) = KvStore.mmkv.decodeInt(key, 1) == 1

fun getCurrentGroupId(): Long {
    return GroupRoomManager.getInstance().currentGroupId
}

fun getCurrentGroupInfo(): EnterRoomInfo? {
    return GroupRoomManager.getInstance().currentGroupInfo
}

fun getIsTencentRtc(): Boolean {
    // Returns false when no room info is held or tencentRtc is anything other than 1.
    return GroupRoomManager.getInstance().currentGroupInfo?.tencentRtc == 1
}

fun getCurrentGroupRole(): Int {
    return GroupRoomManager.getInstance().currentGroupRole
}

/**
 * Builds a Group with zero ids, empty strings and empty lists. Because hasPassword is false,
 * bindRecommendItemNew would show an empty visitor-avatar container for it.
 */
fun getEmptyGroup() = Group(
    userInRoom = 0,
    countryIcon = "",
    dgid = "",
    gid = 0,
    hot = 0,
    announcement = "",
    logourl = "",
    name = "",
    owner = 0,
    users = null,
    gType = 0,
    lv = 0,
    title = "",
    thumbnail = "",
    medals = arrayListOf(),
    hasPassword = false,
    gameState = 0,
    mGameIcon = "",
    gameType = null,
    familyId = 0,
    familyNameplate = null,
    familyLv = 0,
    visitorAvatarList = arrayListOf(),
    haveBag = 0,
    roomcardImage = null,
    roomcardImageAr = null,
    gameUser = arrayListOf(),
    playState = 0,
    currBoxLevel = 0,
    bannerList = null
)

@DrawableRes
fun getRoleIconRes(groupRole: Int?) = when (groupRole) {
    1 -> GroupDrawables.ic_group_role_member_16
    2 -> GroupDrawables.ic_group_role_admin_16
    3 -> GroupDrawables.ic_group_role_owner_16
    else -> 0
}

fun IMGift.isComboHit() = this.comboHit == 1

fun IMGift.isSelf() = this.uid == UserUtils.getCurrentUser()?.uid

fun isCurrentUserInGroup(): Boolean {
    val groupInfo = GroupRoomManager.getInstance().currentGroupInfo
    // Any role of 1 or more counts as being in the group; missing room info or a null role gives
    // false.
    return (groupInfo != null) && groupInfo.role != null && groupInfo.role >= 1
}

fun isCurrentUserOwner(): Boolean {
    val groupInfo = GroupRoomManager.getInstance().currentGroupInfo
    val groupOwnerId = groupInfo?.owner
    // An owner id of 0 never matches, even if the current user id is also 0.
    return (groupOwnerId != null) && (groupOwnerId != 0L) && (groupOwnerId == UserUtils.getCurrentUserId())
}

/**
 * Roles 2 and 3 pass, which getRoleIconRes maps to admin and owner, so owners count as admins too;
 * null fails.
 */
fun Int?.isAdminRole() = (this != null) && this >= 2

fun isCurrentUserAdmin(): Boolean {
    val groupInfo = GroupRoomManager.getInstance().currentGroupInfo
    // Null room info gives a null role, for which isAdminRole returns false.
    return groupInfo?.role.isAdminRole()
}

fun Long?.isCurrentGroup(): Boolean {
    // A 0 id never matches, even when currentGroupId is 0.
    return (this != null) && (this != 0L) && (this == GroupRoomManager.getInstance().currentGroupId)
}

/**
 * The JVM name is needed because the Long? extension above compiles to a static
 * isCurrentGroup(Long) with the same signature.
 */
@JvmName("isCurrentGroupOf")
fun isCurrentGroup(gid: Long?): Boolean = gid.isCurrentGroup()

fun getAnnouncementOrDefault(announcement: String?, gType: Int?): String {
    // Blank text such as spaces also takes the default. For example, gType 3 with "  " gives the
    // empty-game notice, and a null gType falls to the party notice.
    return if (announcement.isNullOrBlank()) {
        when (gType) {
            2 -> ContextUtils.getStringRes(GroupStrings.str_app_notice_empty_video)
            3 -> ContextUtils.getStringRes(GroupStrings.str_app_notice_empty_game)
            4 -> ContextUtils.getStringRes(GroupStrings.str_app_notice_empty_music)
            else -> ContextUtils.getStringRes(GroupStrings.str_app_notice_empty_party)
        }
    } else {
        announcement
    }
}

/**
 * The permission sheet for group games; the callback gets (currentType, level, groupId), level
 * being 0 for all, 1 for members and 2 for managers.
 */
fun showGroupGamePowerChooseBuilder(
    context: Context,
    currentType: Int,
    groupId: String?,
    callback: (Int, Int, String?) -> Any?
) = showGroupPowerDialog(context, currentType, groupId, null) { type, level, id -> callback(type, level, id) }
