package com.pelbemex.module.mine.center

import com.pelbemex.base.exts.getStringRes
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.chat.im.custom.paivate.ActionInvokerTask
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.TitleAdapter
import com.pelbemex.module.mine.center.fragments.ProfileCenterUserFragment
import com.pelbemex.module.mine.center.ViewObservableContinuation.observeViewModel
import com.pelbemex.module.mine.databinding.ActivityProfileCenterNewBinding
import com.pelbemex.service.entity.ProfileCenterModel
import com.pelbemex.service.entity.ProfileCenterUserInfo
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.jakewharton.rxbinding4.view.clicks
import app.api.UserApi
import kotlinx.coroutines.launch
import router.AppRouter

/**
 * A user's profile page, opened with "page_user_id" (and "show_add_friend" to send a friend
 * request on arrival).
 */
@Route(path = "/module_mine/ProfileCenterActivity")
class ProfileCenterActivity :
    Hilt_ProfileCenterActivity<ActivityProfileCenterNewBinding, ProfileCenterViewModel>(ActivityProfileCenterNewBinding::inflate),
    IAnimListener {

    val profileViewModel: ProfileCenterNewViewModel by viewModels()

    /** The loaded user, null until the profile arrives. */
    var userInfo: ProfileCenterUserInfo? = null
    /** 0 when the user is not on my block list. */
    var blockState = 0
    /** Gid of the user's own room, 0 when none. */
    var lastClickTime = 0L
    /** Gid of the room the user is in now, 0 when none. */
    var lastLoadTime = 0L
    /** Height of the top bar, the header's padding limit. */
    var maxPaddingTop = 0
    /** Size of the head frame before scaling. */
    var headerOffset = 0
    var lastOffset = 0
    var isFollowing = false
    var isFriend = false
    /** The friend request asked for by "show_add_friend" is sent once. */
    var isInitialized = false
    /** The main decoration animation, kept to release it with the page. */
    var decorationAnimView: Mp4AnimView? = null

    val titleAdapter: Lazy<TitleAdapter> = lazy { ProfileCenterSupplier(this, 0).invoke() as TitleAdapter }

    // Background changes arrive through ProfileCenterViewModel, which registers itself.
    override fun isNeededEventBus(): Boolean = false

    override fun onPostInit() {
        val userId = profileViewModel.pageUserIdFlow.value
        val isSelf = profileViewModel.isSelf()
        binding.lifecycleOwner = this
        binding.setViewModel(profileViewModel)

        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        binding.acProfileCenterAvatarIv.setOnClickListener { ProfileCenterClickHandler(this, 8).invoke(it) }
        binding.acProfileCenterVisitorContainer.setOnClickListener { ProfileCenterClickHandler(this, 0).invoke(it) }
        binding.acProfileCenterFollowingContainer.setOnClickListener { ProfileCenterClickHandler(this, 1).invoke(it) }
        binding.acProfileCenterFollowerContainer.setOnClickListener { ProfileCenterClickHandler(this, 2).invoke(it) }
        // Shown only when the user is in a room; opens that room.
        binding.acProfileCenterHomeTv.setOnClickListener { ProfileCenterClickHandler(this, 9).invoke(it) }
        // The top bar's right button edits one's own profile, or opens the actions on another's.
        if (isSelf) {
            binding.acProfileCenterBottomContainer.visibility = View.GONE
            binding.topBar.addRightTextButton(getStringRes(R.string.str_app_profile_center_edit), View.generateViewId())
                .setOnClickListener { AppRouter.navigate("/module_mine/EditProfileActivity") }
            // My own page also offers the cover (background) setting.
            binding.topBar.addRightTextButton(getStringRes(R.string.str_app_profile_cover_setting_title), View.generateViewId())
                .clicks().subscribe(OpenBackgroundConsumer())
        } else {
            binding.topBar.addRightImageButton(DrawableRes.img_btn_secondary_h28_more, R.id.topbar_right_button)
                .setOnClickListener { ProfileMoreDialogConsumer(this, userId).accept(Unit) }
        }

        // The user page, with its gift tabs, fills the pager; it reads the user from its arguments.
        binding.acUcnVp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment =
                ProfileCenterUserFragment().apply { arguments = bundleOf("page_user_id" to userId) }
        }
        binding.acProfileCenterFollowTv.clicks().subscribe(FollowClickConsumer(this))
        binding.acProfileCenterMessageTv.clicks().subscribe(OpenChatConsumer(this, userId))
        binding.acProfileCenterFriendTv.setOnClickListener { ProfileCenterClickHandler(this, 6).invoke(it) }

        // A background picked on the background screen replaces the one shown here.
        viewModel.profileBackgroundLiveData.value.observe(this) {
            ProfileCenterClickHandler(this, 11).invoke(it)
        }
        lifecycleScope.launch { ProfileCenterObserveCoroutine(this@ProfileCenterActivity).run() }
        lifecycleScope.launch { observeViewModel() }
    }

    fun setFollowState(follow: Boolean) {
        isFollowing = follow
        binding.acProfileCenterFollowTv.setText(if (follow) R.string.str_app_profile_state_followed else R.string.str_app_profile_state_follow)
    }

    fun setFriendState(isFriend: Boolean) {
        this.isFriend = isFriend
        binding.acProfileCenterFriendTv.setText(if (isFriend) R.string.str_app_profile_added_friend else R.string.str_app_user_info_add_friend)
    }

    /** Result of a follow (true) or unfollow (false) request. */
    fun updateFollowState(follow: Boolean) {
        setFollowState(follow)
        ToastHelper.showToastRes(
            if (follow) R.string.str_app_chat_follow_success else R.string.str_app_chat_unfollow_success
        )
    }

    /** Removes a friend after confirmation, or asks a stranger to be friends. */
    fun applyOrDeleteFriend() {
        val userId = profileViewModel.pageUserIdFlow.value
        if (isFriend) {
            showDialog(content = getStringRes(R.string.str_app_friend_delete_friend_tips), onConfirm = ActionInvokerTask(userId, this, 2))
        } else {
            UserApi.getApi().inviteFriend(mapOf("uid" to userId))
                .subscribeWithDefaults { ToastHelper.showToastRes(StringRes2.str_app_relationship_invite_title_friend) }
        }
    }

    /** Opens the profile of the user shown in the relationship card. */
    fun visitProfile(centerModel: ProfileCenterModel) {
        val targetUid = centerModel.displayRelationship?.targetUser?.uid ?: return
        if (targetUid != profileViewModel.pageUserIdFlow.value) {
            AppRouter.openProfileCenter(targetUid)
        }
    }

    /** Plays the badge animation once its file is cached. */
    fun playBadgeAnim() {
        val url = userInfo?.dynamicUrl ?: return
        SvgaResourceCache.instance.loadGiftMP4(url, 10015, onSuccess = { dl, file ->
            Mp4PlayCallback(binding.bgUserBlindBoxCollectAnim, 1).invoke(dl, file)
        })
    }

    /** Plays the looping frame decoration once its file is cached. */
    fun playFrameAnim() {
        val url = userInfo?.frameUrl ?: return
        SvgaResourceCache.instance.loadGiftMP4(url, 1, onSuccess = { _, file ->
            Mp4AnimView.create(this, file, { code, msg -> SwitchFunction2(1).invoke(code, msg) as Boolean }, { ProfileCenterClickHandler(this, 7).invoke(it) }, true, ScaleType.FIT_XY)
        })
    }

    override fun onVideoStart() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoDestroy() {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        decorationAnimView?.stopPlay()
    }

    override fun onDestroy() {
        decorationAnimView?.stopPlay()
        decorationAnimView = null
        super.onDestroy()
    }
}
