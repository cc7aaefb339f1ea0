/*
 * Shows a bottom-anchored card for one group member, built from a UserInfoModel that the caller
 * puts into the fragment's arguments. onCreate copies uid, gid, role and the self flag out of that
 * model. onViewReady then styles the card, shows or hides actions depending on whether the card is
 * the viewer's own, and starts loadGroupUserInfo; renderUI caches that request's result in
 * groupUserInfo and draws it. Taps wired in onPostInflate go either to local methods or to
 * UserInfoClickHandler, and actions that need an account pass through ensureLogin first. The
 * overflow menu builds bottom-sheet listeners that read uid, gid and groupUserInfo back from this
 * fragment when they are tapped.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.cache.loadSvga
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.ViewDataBinding
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.GroupApi
import app.pelnovel.DimensionValues
import app.listener.isAdminRole
import com.blankj.utilcode.util.ClickUtils
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.copyToClipboard
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.isCurrentUser
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setStrokeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.databinding.BottomSheetGroupUserInfoBinding
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.service.entity.GroupUserInfo
import com.pelbemex.service.entity.URLConfig
import com.pelbemex.service.entity.UserInfoModel
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.opensource.svgaplayer.SVGAImageView
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import router.AppRouter

/**
 * Argument key under which pageParam reads the caller's UserInfoModel.
 */
private const val KEY_TEAM_INFO = "pageExtraParam"

class UserInfoDialogFragment : AbsBaseDialogFragment<BottomSheetGroupUserInfoBinding>() {
    /**
     * Set in onAttach. onCopyClicked uses it, and copies nothing while it is still null.
     */
    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null

    /**
     * Filled from the arguments in onCreate. When no model was passed it is null, and uid, opRole
     * and gid fall back to 0.
     */
    var userInfo: UserInfoModel? = null

    /**
     * The user shown on this card. It is used for follow, chat, copy, report and the seat action,
     * and is 0L when the arguments carry no model.
     */
    var uid: Long = 0L

    /**
     * Role code taken from the model; onCreate derives isAdmin from it through isAdminRole.
     */
    var opRole: Int = 0

    /**
     * Group id, 0L when there is no model. Reports send it, and refreshSeatList reinitialises
     * seats for it.
     */
    var gid: Long = 0L

    /**
     * 自己
     */
    var isSelf: Boolean = false

    /**
     * 管理员
     */
    var isAdmin: Boolean = false

    /**
     * Incremented once each time onViewReady runs for another user's card; the self branch leaves
     * it unchanged.
     */
    var hiddenActionCount: Int = 0

    /**
     * 关注
     */
    var isFollowed = false

    /**
     * 禁言（禁止发消息）
     */
    var isMuted = false

    /**
     * 麦克风开启
     */
    var isBanned = false

    /**
     * 好友
     */
    var isFriend = false

    /**
     * 踢人成功
     */
    var kickedSuccess = false

    /**
     * Result of the last loadGroupUserInfo call. A null response resets it to null, and while it
     * is null the user-card menu item does nothing.
     */
    var groupUserInfo: GroupUserInfo? = null

    /**
     * 获取弹窗的高度
     */
    override fun getDialogHeight() = WRAP_CONTENT

    /**
     * 获取弹窗gravity
     */
    override fun getGravity() = Gravity.BOTTOM

    /**
     * Inflates with the application instance returned by getAppInstance rather than the host
     * activity's context.
     */
    override fun createBinding(): ViewDataBinding {
        return BottomSheetGroupUserInfoBinding.inflate(LayoutInflater.from(getAppInstance()))
    }

    override fun onPostInflate() {
        binding.constraintLayout3.onClick { }
        binding.constraintLayout4.onClick { onCloseClicked(it) }
        // Several views share one action: the avatar area, textView7 and imageButton11 all go to
        // onProfileClicked, and imageButton6 and linearLayout2 both go to onFollowClicked.
        binding.constraintLayout5.onClick1000 { onProfileClicked(it) }
        binding.textView7.onClick1000 { onProfileClicked(it) }
        binding.imageButton15.onClick1000 { onReportClicked(it) }
        binding.imageButton3.onClick { onCardClicked(it) }
        binding.imageButton6.onClick1000 { onFollowClicked(it) }
        binding.linearLayout2.onClick1000 { onFollowClicked(it) }
        binding.imageButton4.onClick1000 { onChatClicked(it) }
        binding.imageButton11.onClick { onProfileClicked(it) }
        binding.imageButton7.onClick { onGiftClicked(it) }
        // Calls UserInfoClickHandler with code 13 directly, with no ensureLogin check, unlike the
        // follow, chat and gift actions.
        binding.imageButton1.onClick1000 { UserInfoClickHandler(this, 13).invoke(it) }
        // Copy clicks pass through SharedHelpers.throttleFirst with 1000 before onCopyClicked
        // runs. The error consumer sends failures to LogHelper.printToConsole, so a stream error
        // is handled and not rethrown.
        SharedHelpers.throttleFirst(TimerUtils, 1000, binding.imageButton5.clicks())
            .subscribe({ onCopyClicked() }, LogHelper::printToConsole)
    }

    /**
     * Reads the isSelf flag that onCreate set from the arguments, so the card's layout depends on
     * the model the caller passed in.
     */
    override fun onViewReady(contentView: View) {
        val gradientColors = intArrayOf(
            ColorRes2.c_FFFEEEB4,
            ColorRes2.white
        )
        // Only the two top corners get the dp16 radius and the bottom ones get dp0, which matches
        // a dialog anchored at the screen's bottom edge by getGravity.
        binding.plainView3.setGradientBackground(
            backLeftTop = GroupDimens.dp16,
            backRightTop = GroupDimens.dp16,
            backLeftBottom = GroupDimens.dp0,
            backRightBottom = GroupDimens.dp0,
            direction = 160,
            colors = gradientColors
        )
        // Because the stroke colour is transparent, only the white fill and the dp44 corner radius
        // show; the dp2 stroke draws nothing visible.
        binding.imageView1.setStrokeBackground(
            fillColor = ColorRes2.c_FFFFFFFF,
            radius = GroupDimens.dp44,
            strokeWidth = GroupDimens.dp2,
            strokeColor = Color.TRANSPARENT,
            shape = GradientDrawable.RECTANGLE
        )
        binding.textView7.setGradientRadiusBackground(
            colors = intArrayOf(
                ColorRes2.c_FFF2D078,
                ColorRes2.c_FFCD9B1C
            ),
            radius = GroupDimens.dp24
        )
        val isSelf = this@UserInfoDialogFragment.isSelf

        binding.run {
            // Own card: the follow, chat, profile shortcut, imageButton12 and group views are
            // hidden, and textView7 is shown. The gift button and its label appear only when the
            // dynamic URL config has giftToSelf set to true, so a null config hides them.
            if (isSelf) {
                setGone(imageView9)
                setGone(imageButton15)
                setGone(imageButton6)
                setGone(linearLayout2)
                setGone(imageButton4)
                setGone(imageButton11)
                setGone(imageButton12)
                setGone(group)
                setVisible(textView7)
                val urlConfig: URLConfig? = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)
                if (urlConfig?.giftToSelf == true) {
                    setVisible(imageButton7)
                    setVisible(textView6)
                } else {
                    setGone(imageButton7)
                    setGone(textView6)
                }
            } else {
                // Another user's card: the follow, chat, gift, imageButton12 and group views are
                // shown, and textView7 is hidden. imageView9 and imageButton15 are hidden in both
                // branches.
                setGone(imageView9)
                setGone(imageButton15)
                setVisible(imageButton6)
                setVisible(linearLayout2)
                setVisible(imageButton4)
                setVisible(imageButton11)
                setVisible(imageButton7)
                setVisible(imageButton12)
                setVisible(group)
                setVisible(textView6)
                setGone(textView7)
                hiddenActionCount++
            }
        }
        // The request starts after visibility is set. Its result is stored and drawn.
        loadGroupUserInfo()
        // The small report button gets a larger touch area.
        ClickUtils.expandClickArea(binding.imageButton15, com.pelbemex.base.exts.ContextUtils.getDimenPixelSize(GroupDimens.dp10))
    }

    /**
     * The allowing-state-loss variant still dismisses the dialog after the host has saved its
     * instance state, where a plain dismiss would throw.
     */
    private fun onCloseClicked(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onProfileClicked(v: View) {
        UserInfoClickHandler(this, 9).invoke(v)
    }

    /**
     * Opens the report flow directly with state 3 and this card's uid and gid, the same call the
     * menu's report item makes. No login check runs here.
     */
    private fun onReportClicked(v: View) {
        LinkManager.getInstance().toReport(
            state = 3, uid = uid, gid = gid
        )
    }

    /**
     * Runs only after ensureLogin. The follow or unfollow request goes through the click handler,
     * whose result callback redraws the button.
     */
    private fun onFollowClicked(v: View) {
        ensureLogin {
            UserInfoClickHandler(this, 1).invoke(v)
        }
    }

    /**
     * The uid is passed as its decimal string. If getIMProvider returns null, nothing opens and no
     * error is shown.
     */
    private fun onChatClicked(v: View) {
        ensureLogin {
            AppRouter.getIMProvider()?.openPrivateChat(requireActivity(), uid.toString())
        }
    }

    /**
     * Runs [block] for a logged-in user; otherwise opens the login screen and drops the action.
     */
    private inline fun ensureLogin(block: () -> Unit) {
        if (GlobalUserManager.getInstance().isLogin()) {
            block()
        } else {
            AppRouter.openLogin()
        }
    }

    /**
     * Copies the decimal uid, for example "12345" for uid 12345L.
     */
    private fun onCopyClicked() {
        context?.copyToClipboard(uid.toString())
    }

    /**
     * 更新关注状态
     *
     * @param followed true: 已经关注， false: 未关注状态
     */
    fun updateFollowState(followed: Boolean) {
        // The flag is stored before redrawing, so the background, label and icon below all read
        // the same value.
        isFollowed = followed

        binding.run {
            //更新背景颜色
            linearLayout2.setGradientRadiusBackground(
                colors = if (isFollowed) {
                    intArrayOf(
                        ColorRes2.c_FFF8E99B,
                        ColorRes2.c_FFEFC968
                    )
                } else {
                    intArrayOf(
                        ColorRes2.c_FFFFDE2F,
                        ColorRes2.c_FFE6A600
                    )
                },
                radius = GroupDimens.dp16
            )
            val stateText = getString(
                if (isFollowed) {
                    GroupStrings.str_app_profile_state_followed
                } else {
                    GroupStrings.str_app_profile_state_follow
                }
            )
            //更新内容
            textView5.text = stateText
            //更新图片
            imageView3.setImageResource(
                if (isFollowed) {
                    GroupDrawables.ic_group_user_info_follow_new
                } else {
                    GroupDrawables.ic_group_user_info_followed_new
                }
            )
        }
    }

    /**
     * 弹出用户操作菜单
     */
    private fun onCardClicked(view: View) {
        // Items are added in a fixed order: card, then report, then a third item only when the
        // host is a RoomActivity. Each listener ignores the index it is given and keeps this
        // fragment, so it reads uid, gid or groupUserInfo at tap time.
        val activity = requireActivity()
        val bottomSheet = AppBottomSheetBuilder(activity)
        bottomSheet.addAction(BottomActionItem(getString(GroupStrings.str_str_user_card), UserCardBottomSheetListener(activity, this@UserInfoDialogFragment)))
        bottomSheet.addAction(BottomActionItem(getString(GroupStrings.str_report), ReportBottomSheetListener(activity, this@UserInfoDialogFragment)))
        (activity as? RoomActivity)?.let {
            bottomSheet.addAction(BottomActionItem(getString(GroupStrings.str_cancel_str), RoomBottomSheetListener(activity, it, this@UserInfoDialogFragment)))
        }
        bottomSheet.show()
    }

    /**
     * Takes the card's user off the room game's seat; the result dismisses the card, or shows the
     * kick-failed toast.
     */
    fun kickUserFromPosition(roomActivity: RoomActivity) {
        roomActivity.gameAction(uid) { kicked -> UserInfoClickHandler(this, 14).invoke(kicked) }
    }

    private fun onGiftClicked(v: View) {
        ensureLogin {
            UserInfoClickHandler(this, 7).invoke(v)
        }
    }

    /**
     * The gid sent here comes from userInfo and is null when there is no model, unlike the gid
     * field, which falls back to 0L. The chain sets its threads with SchedulersTransformer and is
     * bound to this fragment with bindLifecycle. Only onNext is supplied, so errors take
     * subscribeWithDefaults' own handling.
     */
    fun loadGroupUserInfo() {
        GroupApi.getApi()
            .getGroupUserInfo(
                mapOf(
                    "uid" to uid,
                    "gid" to userInfo?.gid
                )
            )
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(onNext = this::renderUI)
    }

    /**
     * Caches the result and draws the card from it. A null response clears any earlier value.
     */
    private fun renderUI(info: GroupUserInfo?) {
        // Stored before drawing, so the menu listeners see the same object that renderUI passed to
        // UserInfoClickHandler.
        groupUserInfo = info
        if (info != null) {
            UserInfoClickHandler(this, 0).invoke(info)
        }
    }

    data class RelationshipDialogTheme(
        val levelBackgroundRes: Int,
        val relationshipDayRes: Int
    )

    companion object {
        /**
         * RoomBottomSheetListener calls this after a successful gameAction, to reinitialise the
         * shared seat list for the fragment's gid.
         */
        fun refreshSeatList(fragment: UserInfoDialogFragment) {
            RoomSeatManager.getInstance().initSeatList(fragment.gid)
        }

        /**
         * 加载SVGA动画，地址为空时隐藏（INVISIBLE）
         */
        fun showSvga(view: SVGAImageView, url: String?, loops: Int, maxHeight: Float) {
            // For example, with a URL, loops 3 and maxHeight 0f, the view becomes visible, no
            // layout listener is added, and loops is set to 3 when loadSvgaSimple reports the
            // animation ready. With loops 0 the URL goes through loadSvga instead. A null or empty
            // URL leaves the view INVISIBLE, which keeps its layout space.
            if (!url.isNullOrEmpty()) {
                setVisible(view)
                if (maxHeight != 0f) {
                    // Each call with a non-zero maxHeight adds another SvgaLayoutListener holding
                    // that height to the view's tree observer.
                    view.viewTreeObserver.addOnGlobalLayoutListener(SvgaLayoutListener(view, maxHeight))
                }
                if (loops > 0) {
                    SvgaLoader.loadSvgaSimple(view, url, onReady = { view.loops = loops; false })
                    return
                }
                view.loadSvga(url, null) {}
                return
            }
            view.visibility = View.INVISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    /**
     * Read from the arguments again on each access. It returns null when there are no arguments or
     * nothing is stored under KEY_TEAM_INFO.
     */
    private val pageParam: UserInfoModel?
        get() = arguments?.getParcelable(KEY_TEAM_INFO)

    /**
     * Order matters here: uid must be set before isCurrentUser(uid) runs, and opRole before
     * isAdminRole. With no model, uid, opRole and gid are all 0, and isSelf is whatever
     * isCurrentUser(0) returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userInfo = pageParam
        uid = userInfo?.uid ?: 0L
        isSelf = isCurrentUser(uid)
        opRole = userInfo?.opRole ?: 0
        gid = userInfo?.gid ?: 0L
        isAdmin = opRole.isAdminRole()
    }

    /**
     * Releases both SVGA views and clears the dismiss listener before the base class tears down
     * the view. Any exception from these steps is swallowed so that super.onDestroyView still
     * runs.
     */
    override fun onDestroyView() {
        try {
            binding.svgaImageView1.releaseSvga(clearCallback = true)
            binding.svgaImageView4.releaseSvga(clearCallback = true)
            dialog?.setOnDismissListener(null)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }
}
