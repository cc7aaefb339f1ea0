/*
 * Reads the current group's state from GroupRoomManager.instance, fills three RecyclerView row
 * layouts from a Group, shows a permission-picker bottom sheet, and gates actions behind a ban
 * check. The role and info getters read currentGroupInfo each time they are called and cache
 * nothing, so their answers follow whatever group the manager holds. The three bind functions run
 * in the same order: set the row's list margins and height, clear the background and load the card
 * image for the locale, size and load the logo, then fill text, badges and avatars. checkForbidden
 * uses ForbidCheck by default, so a banned owner gets neither the action nor a message.
 */
package com.pelbemex.module.group.constants

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.R as BaseR
import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.exts.AppSingleton
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.getCurrentUserId
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.loadCircleImage
import com.pelbemex.base.exts.loadDrawableWithListener
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.loadRoomIcon
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.scaleFontSize
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentGroupGameRoomItemBinding
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemBinding
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemNewBinding
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.Group
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Passed as onForbid to checkForbidden, so returning true for the group owner makes a still-banned
 * owner end in the silent branch instead of getting the toast.
 */
object ForbidCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return isCurrentGroupOwner
    }
}

/**
 * Shows a dialog for managing group permissions.
 */
fun showGroupPowerDialog(
    context: Context,
    defaultId: Int,
    groupId: String?,
    items: List<BottomActionItem>?,
    callback: (Int, Int, String?) -> Unit
) {
    // A non-null items list replaces all three defaults. Each default row sends back defaultId and
    // groupId unchanged with its own level, then dismisses the sheet; picking the second row calls
    // callback(defaultId, 1, groupId).
    val bottomList = items ?: listOf(
        BottomActionItem(context, R.string.str_app_group_setting_power_all, object : AppBottomActionListener {
            override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
                callback(defaultId, 0, groupId)
                bottomSheet.dismiss()
            }
        }),
        BottomActionItem(context, R.string.str_app_group_setting_power_member, object : AppBottomActionListener {
            override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
                callback(defaultId, 1, groupId)
                bottomSheet.dismiss()
            }
        }),
        BottomActionItem(context, R.string.str_app_group_setting_power_manager, object : AppBottomActionListener {
            override fun onClick(bottomSheet: QMUIBottomSheet, index: Int) {
                callback(defaultId, 2, groupId)
                bottomSheet.dismiss()
            }
        })
    )
    // 使用底部弹窗显示权限设置选项
    val cancelColorRes = R.color.c_999999 // 取消按钮的颜色
    // Liveness is checked before building and again before showing, so no dialog is attached to a
    // finished context; setCancelable(false) stops back presses and outside taps from closing the
    // sheet.
    if (!isContextDead(context)) {
        val builder = AppBottomSheetBuilder(context)
        builder.cancelColor = cancelColorRes
        for (item in bottomList) {
            builder.addAction(item)
        }
        if (!isContextDead(context)) {
            builder.build(BaseR.style.Custom95F_Style).apply { setCancelable(false) }.show()
        }
    }
}

/**
 * A missing group info counts as disabled; only a tencentRtc value of exactly 1 enables it.
 */
fun isTencentRtcEnabled(): Boolean {
    val info = GroupRoomManager.instance.currentGroupInfo
    return info != null && info.tencentRtc == 1
}

/**
 * Role codes 1 to 3 map to icons; null or any other code gives 0, which is not a drawable id, so
 * callers must skip loading in that case.
 */
val Int?.roleIconRes: Int
    get() {
        return when (this) {
            1 -> R.drawable.ic_group_role_member_16
            2 -> R.drawable.ic_group_role_admin_16
            3 -> R.drawable.ic_group_role_owner_16
            else -> 0
        }
    }

/**
 * Any role of 2 or more counts, so role 3, which gets the owner icon above, is an admin here too.
 */
val Int?.isAdmin: Boolean
    get() = this != null && this >= 2
val currentGroupId2: Long
    get() = GroupRoomManager.instance.currentGroupId
val currentGroupRole2: Int
    get() = GroupRoomManager.instance.currentGroupRole

/**
 * A key with no stored value reads as 1, so flags default to enabled; any stored value other than
 * 1 disables them.
 */
fun isFlagEnabled(key: String?): Boolean = KvStore.mmkv.decodeInt(key, 1) == 1

/**
 * For example, level 5 gives "Lv:5".
 */
fun formatLevel(level: Int): String = "Lv:$level"

val currentGroupInfo2: EnterRoomInfo?
    get() = currentGroupManager.currentGroupInfo
val currentGroupGameType: Int?
    get() = GroupRoomManager.instance.currentGroupInfo?.gameType
val Long?.isCurrentGroup: Boolean
    get() {
        // Null and 0 are never treated as the current group, even when the manager's
        // currentGroupId is itself 0.
        if (this == null || this == 0L) return false
        return this == GroupRoomManager.instance.currentGroupId
    }
val currentGroupManager: GroupRoomManager
    get() = GroupRoomManager.instance
val isCurrentGroupOwner: Boolean
    get() {
        val owner = GroupRoomManager.instance.currentGroupInfo?.owner
        // A missing or 0 owner id never matches, so no user id counts as owner while the group
        // info is absent.
        return owner != null && owner != 0L && owner == getCurrentUserId()
    }
val isCurrentGroupAdmin: Boolean
    get() = GroupRoomManager.instance.currentGroupInfo?.role.isAdmin
val isCurrentGroupMember: Boolean
    get() {
        val role = GroupRoomManager.instance.currentGroupInfo?.role
        // Role 1 or more, so admins and owners are members as well.
        return role != null && role >= 1
    }

@SuppressLint("ClickableViewAccessibility")
fun bindGameRoomItem(
    binding: FragmentGroupGameRoomItemBinding,
    position: Int,
    group: Group,
) {
    val parent = binding.containerLayout
    // Margins are only changed while the row sits in a RecyclerView. The first row gets an 8dp top
    // margin, and every other row is reset to 0 because recycled views keep the margin of their
    // last position.
    if (parent.layoutParams is RecyclerView.LayoutParams) {
        parent.updateLayoutParams<RecyclerView.LayoutParams> {
            topMargin = if (position == 0) 8.dp else 0
            height = 100.dp
        }
    }
    // Clearing first keeps a recycled row from showing the previous group's card while the new
    // image loads; the listener sets the drawable once it arrives.
    parent.background = null
    // An Arabic locale takes roomcardImageAr, and every other locale takes roomcardImage.
    val backgroundImage = if (AppSingleton.isArabic()) {
        group.roomcardImageAr
    } else {
        group.roomcardImage
    }
    parent.loadDrawableWithListener(backgroundImage) { parent.background = it }

    val size = 84.dp
    if (binding.logoIv.layoutParams is ConstraintLayout.LayoutParams) {
        binding.logoIv.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The -1 checks leave MATCH_PARENT alone; with 84.dp both the width and the height are
            // set.
            if (size != -1) {
                this.width = size
            }
            if (size != -1) {
                this.height = size
            }
        }
    }
    binding.logoIv.loadRoomIcon(group.logourl)
    binding.nameMarquee.setText(group.name.orEmpty())
    binding.countryIconIv.loadImage(group.countryIcon)
    // The join button shows only when playState is 1.
    binding.joinTv.isVisible = group.playState == 1
    binding.medalList.run {
        // Telling the parent not to intercept keeps drags on the medal list from being taken by
        // the enclosing list; returning false lets the medal list still handle the event itself.
        setOnTouchListener { _, _ ->
            this@run.parent?.requestDisallowInterceptTouchEvent(true)
            false
        }
        // A null or empty medal list skips binding and hides the view.
        val hasMedals = !group.medals.isNullOrEmpty()
        if (hasMedals) {
            bindImages(group.medals, margin = 5)
        }
        isVisible = hasMedals
    }
    binding.joinTv.setGradientRadiusBackground(
        intArrayOf(
            R.color.c_FFFF9900,
            R.color.c_FFFFD166,
        ), R.dimen.dp14
    )
    binding.watchTv.setGradientRadiusBackground(
        intArrayOf(
            R.color.c_FF29B7FE,
            R.color.c_FF85E7FF,
        ), R.dimen.dp14
    )
    // Only the first N of the four slots are shown; with 2 users, slots 1 and 2 are visible and 3
    // and 4 are hidden. Users past the fourth match no branch in the when below and are ignored.
    listOf(binding.playerIv1, binding.playerIv2, binding.playerIv3, binding.playerIv4)
        .forEachIndexed { index, iv -> iv.isVisible = index < group.gameUser.size }
    group.gameUser.forEachIndexed { index, info ->
        when (index) {
            0 -> binding.playerIv1.loadCircleImage(info.avatarurl)
            1 -> binding.playerIv2.loadCircleImage(info.avatarurl)
            2 -> binding.playerIv3.loadCircleImage(info.avatarurl)
            3 -> binding.playerIv4.loadCircleImage(info.avatarurl)
        }
    }
}

/**
 * showLock gates the lock icon, so a password-protected group shows no lock when showLock is
 * false.
 */
fun FragmentGroupRecommendItemBinding.bindRecommendItem(
    position: Int,
    group: Group,
    showMedals: Boolean,
    // 是否显示加锁
    showLock: Boolean,
) {
    val parent = constraintLayout
    if (parent.layoutParams is RecyclerView.LayoutParams) {
        parent.updateLayoutParams<RecyclerView.LayoutParams> {
            topMargin = if (position == 0) 8.dp else 0
            // These rows are 96dp tall, while game-room rows are 100dp.
            height = 96.dp
        }
    }
    parent.background = null
    val backgroundImage = if (AppSingleton.isArabic()) {
        group.roomcardImageAr
    } else {
        group.roomcardImage
    }
    parent.loadDrawableWithListener(backgroundImage) { parent.background = it }

    val size = 80.dp
    if (logoIcon.layoutParams is ConstraintLayout.LayoutParams) {
        logoIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
            if (size != -1) {
                this.width = size
            }
            if (size != -1) {
                this.height = size
            }
        }
    }
    logoIcon.loadRoomIcon(group.logourl)

    if (nameContainer.layoutParams is ConstraintLayout.LayoutParams) {
        nameContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = 12.dp
            marginEnd = 15.dp
            topMargin = 2.dp
        }
    }
    nameText.setText(group.name.orEmpty())

    countryIcon.loadImage(group.countryIcon)

    if (noticeText.layoutParams is ConstraintLayout.LayoutParams) {
        noticeText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = 2.dp
        }
    }
    // The 14dp base size goes through scaleFontSize before it is applied, and DIP units keep it in
    // dp, not sp.
    noticeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f.scaleFontSize())
    // A blank announcement is replaced with a default text chosen by gType.
    noticeText.text = group.announcement.getNoticeOrDefault(group.gType)
    hotLav.setLavHotText(group.hot.toString())
    if (groupStateView.layoutParams is ConstraintLayout.LayoutParams) {
        groupStateView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = 8.dp
        }
    }
    groupStateView.renderWithType(group.gType)
    // apply returns showMedals itself, so visibility always equals showMedals. Medals are bound
    // only when it is true, even if the list is empty.
    medalIllustration.isVisible = showMedals.apply {
        if (this) {
            medalIllustration.bindImages(group.medals)
        }
    }
    lockedIcon.run {
        // A hasPassword of null counts as unlocked.
        val locked = showLock && group.hasPassword == true
        if (locked) {
            setImageResource(R.drawable.ic_group_locked)
        }
        isVisible = locked
    }
}

fun String?.getNoticeOrDefault(gType: Int?): String {
    // Null, empty and whitespace-only notices all get a default: gType 2, 3 or 4 has its own
    // string, and any other value, including null, gets the party text.
    if (this.isNullOrBlank()) return when (gType) {
        2 -> R.string.str_app_notice_empty_video.getStringRes()
        3 -> R.string.str_app_notice_empty_game.getStringRes()
        4 -> R.string.str_app_notice_empty_music.getStringRes()
        else -> R.string.str_app_notice_empty_party.getStringRes()
    }
    return this
}

@SuppressLint("ClickableViewAccessibility")
fun FragmentGroupRecommendItemNewBinding.bindRecommendItemNew(
    position: Int,
    group: Group,
) {
    val parent = containerLayout
    if (parent.layoutParams is RecyclerView.LayoutParams) {
        parent.updateLayoutParams<RecyclerView.LayoutParams> {
            topMargin = if (position == 0) 8.dp else 0
            height = 96.dp
        }
    }
    parent.background = null
    val backgroundImage = if (AppSingleton.isArabic()) {
        group.roomcardImageAr
    } else {
        group.roomcardImage
    }
    parent.loadDrawableWithListener(backgroundImage) { parent.background = it }

    val size = 80.dp
    if (logoIv.layoutParams is ConstraintLayout.LayoutParams) {
        logoIv.updateLayoutParams<ConstraintLayout.LayoutParams> {
            if (size != -1) {
                this.width = size
            }
            if (size != -1) {
                this.height = size
            }
        }
    }
    logoIv.loadRoomIcon(group.logourl)

    nameMarquee.setText(group.name.orEmpty())

    countryIconIv.loadImage(group.countryIcon)

    if (noticeTv.layoutParams is ConstraintLayout.LayoutParams) {
        noticeTv.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = 2.dp
        }
    }
    noticeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f.scaleFontSize())
    noticeTv.text = group.announcement.getNoticeOrDefault(group.gType)
    hotLavView.setLavHotText(group.hot.toString())
    medalIllustration.run {
        setOnTouchListener { _, _ ->
            this@run.parent?.requestDisallowInterceptTouchEvent(true)
            false
        }
        val hasMedals = !group.medals.isNullOrEmpty()
        if (hasMedals) {
            bindImages(group.medals, margin = 5)
        }
        isVisible = hasMedals
    }
    lockedIv.run {
        // Unlike bindRecommendItem there is no showLock switch; the lock shows whenever
        // hasPassword is true.
        val locked = group.hasPassword == true
        if (locked) {
            setImageResource(R.drawable.ic_group_locked)
        }
        isVisible = locked
    }
    boxIv.isVisible = group.haveBag == 1
    // A gameState of 1 shows the placeholder image; any other value hides the view.
    gameStateIv.run {
        val inGame = group.gameState == 1
        if (inGame) {
            showPlaceholder(R.drawable.ic_bomb_game_enter)
        }
        isVisible = inGame
    }
    includedImage5.container.run {
        // The avatar strip shows only when hasPassword is exactly false; null hides it, the same
        // as true. All five slots are hidden first so a recycled row keeps no old avatars. Each
        // list index then fills its slot, indexes past 4 become null and are skipped, and empty
        // strings leave their slot hidden. For example, ["a", "", "c"] shows slots 1 and 3.
        if (group.hasPassword == false) {
            listOf(includedImage5.topImage1, includedImage5.topImage2, includedImage5.topImage3, includedImage5.topImage4, includedImage5.topImage5)
                .forEach { it.isVisible = false }
            group.visitorAvatarList?.forEachIndexed { index, s ->
                when (index) {
                    0 -> includedImage5.topImage1
                    1 -> includedImage5.topImage2
                    2 -> includedImage5.topImage3
                    3 -> includedImage5.topImage4
                    4 -> includedImage5.topImage5
                    else -> null
                }?.run {
                    if (s.isNotEmpty()) {
                        loadCircleImage(s)
                    }
                    isVisible = s.isNotEmpty()
                }
            }
            isVisible = true
        } else {
            isVisible = false
        }
    }
    gameIconIv.run {
        // Only gType 3 loads and shows mGameIcon; every other type hides the icon.
        when (group.gType) {
            3 -> {
                loadImage(group.mGameIcon)
                isVisible = true
            }
            else -> {
                isVisible = false
            }
        }
    }
    nameplateView.bindGroup(group)
}

/**
 * Handles forbidden access check.
 *
 * @param block Callback to execute if access is allowed
 */
fun checkForbidden(block: () -> Unit) {
    // Uses ForbidCheck, so the owner is the case that needs no message.
    checkForbidden(ForbidCheck, block)
}

/**
 * Handles forbidden access check with custom forbidden check logic.
 *
 * @param onForbid Returns true when the forbidden state needs no message
 * @param block Callback to execute if access is allowed
 */
inline fun checkForbidden(
    onForbid: () -> Boolean,
    block: () -> Unit
) {
    val account = GlobalUserManager.getInstance().getUser()
    // The branches are checked in order. Noble level 5 always runs the block. Otherwise the block
    // runs once the ban time has passed; banForbidTs is multiplied by 1000 to get milliseconds, so
    // 1000 becomes 1,000,000 ms. Missing group info gives 0, which is always in the past, so the
    // block runs.
    when {
        account != null && account.nobleLvId == 5 -> {
            block()
        }
        // banForbidTs is in seconds
        System.currentTimeMillis() >= (currentGroupInfo2?.banForbidTs ?: 0L) * 1000 -> {
            block()
        }
        // When onForbid returns true, neither the block nor a message runs.
        onForbid() -> {
            // handled by onForbid
        }
        else -> {
            // With no top activity the refusal is silent; otherwise the ban end time is formatted
            // as yyyy-MM-dd HH:mm:ss in the device time zone and put into the toast.
            ActivityUtils.getTopActivity()?.apply {
                val banForbidTs = (currentGroupInfo2?.banForbidTs ?: 0L) * 1000
                val time = TimeUtils.millis2String(
                    banForbidTs,
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                )
                showToast(R.string.str_app_group_forbid_err.formatStringRes(time), false)
            }
        }
    }
}
