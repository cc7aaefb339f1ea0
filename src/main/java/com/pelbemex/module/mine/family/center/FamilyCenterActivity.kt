/*
 * Shows one family's profile page. The family id and an optional inviter uid arrive as route
 * extras, initData fetches the family through loadFamilyInfo, and bindFamilyInfo stores the result
 * in familyInfo and fills the views. initView sizes the header and star widgets from the screen
 * width and wires each button to an action object, most of which receive the activity itself.
 * familyInfo is the shared state: the notice dialog reads it, onSettingEvent patches it and the
 * views in place, and an owner-transfer event or a successful quit reloads it.
 */
package com.pelbemex.module.mine.family.center

import com.pelbemex.base.dialog.TipsDialogBuilder

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.BaseIdRes
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.constants.LayoutConstants
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.exts.*
import router.AppRouter
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.TopBarButtonHelper
import androidx.annotation.Keep
import com.pelbemex.module.mine.FamilyCenterLayouts
import com.pelbemex.module.mine.MineColorRes
import com.pelbemex.module.mine.MineDimens
import com.pelbemex.module.mine.MineDrawableRes
import com.pelbemex.module.mine.MineIdRes
import com.pelbemex.module.mine.MineStringRes
import com.pelbemex.module.mine.databinding.ActivityFamilyCenter1Binding
import com.pelbemex.service.entity.FamilyInfo
import com.pelbemex.service.entity.FamilyOwnerTransferSuccess
import com.pelbemex.service.entity.FamilySetting
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.User
import com.jakewharton.rxbinding4.core.scrollChangeEvents
import api.FamilyApi
import app.api.UserApi
import com.pelbemex.cache.loadSvgaUrl
import com.pelbemex.module.mine.family.center.FamilyInfoBindAction.Companion.toFamilyInfo
import com.pelbemex.module.mine.family.familyLevelSvga
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talsavel.http.transformers.SchedulersTransformer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.exts.isContextDead

@Keep
@Route(path = "/module_mine/FamilyCenterActivity", name = "家族中心")
class FamilyCenterActivity : BaseActivity<ActivityFamilyCenter1Binding, BaseViewModel>(ActivityFamilyCenter1Binding::inflate),
    OnItemClickListener
{
    // Filled from the "page_family_id" route extra; it keys every request here and filters
    // owner-transfer events, and stays 0 if the extra is absent.
    @JvmField
    @Autowired(name = "page_family_id")
    var familyId = 0L

    // Sent only by applyToFamily as "inviteUid", so it stays 0 unless the route supplies
    // "page_invite_uid".
    @JvmField
    @Autowired(name = "page_invite_uid")
    var inviteUid = 0L

    var statusCode: Int = 0

    var currentUser: User? = null

    var familyInfo: FamilyInfo? = null

    var rootScrollWidth = 0

    var pageIndex = DEFAULT_INDEX

    // Slightly wider than the screen: on a 1080 px screen, 1080 * 380 / 375 = 1094.4, truncated to
    // 1094.
    val contentWidth = (ScreenUtils.getScreenWidth() * 380f / 375f).toInt()

    var levelProgressWidth = 0


    // Built on first access, so the item-click listener is attached exactly once, to this
    // activity.
    val roomAdapter: FamilyCenterRoomAdapter by lazy {
        FamilyCenterRoomAdapter().apply {
            setOnItemClickListener(this@FamilyCenterActivity)
        }
    }



    val isNeedTopBar: Boolean
        get() = false

    val isNeedSwipeBack: Boolean
        get() = true

    override fun isNeededEventBus(): Boolean = true

    // The family id comes from the route's extras, which only injected activities receive.
    override fun isMainActivity() = true




    // Every size below scales from the screen width against a 375-wide reference, so the layout
    // keeps its proportions on any device.
    override fun initView() {
        this.binding.topBar?.apply {
            addLeftImageButton(MineDrawableRes.main_back_white, BaseIdRes.topbar_left_button)?.apply {
                updateRelativeLayoutParams {
                    height = LayoutConstants.topBarIconSize()
                    width = LayoutConstants.topBarIconSize()
                    setMarginStart(LayoutConstants.topBarIconMargin())
                }
                onClick {
                    finishActivity(this@FamilyCenterActivity)
                }
            }
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
        // topBar1 starts fully transparent, so it stays invisible until something raises its
        // alpha.
        binding.topBar1.alpha = 0f
        binding.familyRoomsRv.apply {
            // The 3 is passed to createLinearLayoutManager. Nested scrolling is turned off because
            // the list sits inside rootScroll, which handles scrolling for it.
            val manager = createLinearLayoutManager(this@FamilyCenterActivity, 3)
            manager.isSmoothScrollbarEnabled = true
            manager.isAutoMeasureEnabled = true
            layoutManager = manager
            adapter = roomAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        val bgColorRes = MineColorRes.c_n45000000
        val radius = MineDimens.dp12
        setShapeBackground(bgColorRes, radius, 0, binding.headerMemberContainer)
        setShapeBackground(bgColorRes, radius, 0, binding.headerIdContainer)
        setShapeBackground(MineColorRes.c_FFFFFFFF, MineDimens.dp25, 0, binding.levelBgWhiteVi)
        val rootWidth = ScreenUtils.getScreenWidth()
        // On a 1080 px screen: 1080 * 210 / 375 = 604.8, so 604 px; rootWidthRatio gives 1080 * 6
        // / 375 = 17.28, so 17 px, used as the progress bar height.
        levelProgressWidth = (rootWidth * 210f / 375f).toInt()
        val rootWidthRatio = (rootWidth * 6f / 375).toInt()

        val bg_star_header_shadow_width = dp(65)
        val bg_star_header_shadow_height = dp(63)
        val bg_star_header_image_width = dp(50)
        val star_border = dp(2)

        // For 1080 px this is 1094 px, which also serves as the background's height, so the
        // background is square. headerRoot = 1010, headerRootOffset = 1094 * 91 / 380 = 261,
        // headerImageOffset = 115, headerNameText = 751.
        val headerImageWidth = (rootWidth * 380f / 375f).toInt()
        val headerRoot = (rootWidth * 351f / 375f).toInt()
        val headerLogoShadow = dp(131)
        val headerRootOffset = (headerImageWidth * 91f / 380f).toInt()

        val headerLogoImage = dp(235)
        val headerImageOffset = (headerImageWidth * 40f / 380f).toInt()

        val headerNameText = (headerImageWidth * 261f / 380f).toInt()
        //background
        binding.headerBgIv.setLayoutSize(rootWidth, headerImageWidth)
        //内容区
        binding.headerHolderVi.setLayoutSize(rootWidth, headerRoot)
        //logo
        binding.headerLogoIv.apply {
            // headerLogoIv gets the 131 dp size and headerLogoShadowIv the 235 dp size, each with
            // its own action built from a computed offset.
            setLayoutSize(headerLogoShadow, headerLogoShadow, HeaderLogoAction(headerRootOffset))
        }
        binding.headerLogoShadowIv.apply {
            setLayoutSize(headerLogoImage, headerLogoImage, HeaderLogoShadowAction(headerImageOffset))
        }
        //文字
        binding.headerNameTv.setLayoutSize(params = HeaderNameAction(headerNameText))
        //升级
        binding.levelProgressFL.setLayoutSize(levelProgressWidth, rootWidthRatio)
        //魅力
        binding.starCharmAvatarShadowIv.setLayoutSize(bg_star_header_shadow_width, bg_star_header_shadow_height)
        binding.starCharmAvatarIv.setLayoutSize(
            bg_star_header_image_width, bg_star_header_image_width,
            CharmAvatarAction(star_border)
        )
        //荣耀
        binding.starHonorAvatarShadowIv.setLayoutSize(bg_star_header_shadow_width, bg_star_header_shadow_height)
        binding.starHonorAvatarIv.setLayoutSize(
            bg_star_header_image_width,bg_star_header_image_width,
            HonorAvatarAction(star_border)
        )
        //活跃
        binding.starActiveAvatarShadowIv.setLayoutSize(bg_star_header_shadow_width, bg_star_header_shadow_height)
        binding.starActiveAvatarIv.setLayoutSize(
            bg_star_header_image_width, bg_star_header_image_width,
            ActiveAvatarAction(star_border)
        )

        // The inverse of the 380/375 ratio: 1080 * 375 / 380 = 1065.8, stored as 1065.
        rootScrollWidth = (ScreenUtils.getScreenWidth() * 375f / 380f).toInt()
        // The scroll stream is bound to this activity's lifecycle so the subscription ends with
        // it. Each scroll change is handed to RootScrollAction together with the binding.
        binding.rootScroll.scrollChangeEvents().bindLifecycleObservable(this).subscribeObservableWithDefaults(
            onNext = RootScrollAction(this@FamilyCenterActivity, binding)
        )
        // Each handler from here on is attached through onClick1000. The star avatar actions
        // receive only the binding, while the rest receive the activity.
        binding.acFamilyCenterShareIb.onClick1000(block = ShareClickAction(this@FamilyCenterActivity))
        binding.acFamilyCenterSettingIb.onClick1000(block = SettingClickAction(this@FamilyCenterActivity))
        binding.headerMemberContainer.onClick1000(block = MemberClickAction(this@FamilyCenterActivity))
        binding.acFamilyCenterHelpIb.onClick1000(block = HelpClickAction(this@FamilyCenterActivity))
        binding.familyApplyBtn.onClick1000(block = ApplyClickAction(this@FamilyCenterActivity))
        binding.starCharmAvatarIv.onClick1000(block = CharmAvatarClickAction(binding))
        binding.starHonorAvatarIv.onClick1000(block = HonorAvatarClickAction(binding))
        binding.starActiveAvatarIv.onClick1000(block = ActiveAvatarClickAction(binding))
        binding.ownerAvatarIv.onClick1000(block = OwnerAvatarClickAction(this@FamilyCenterActivity))
        binding.familyNoticeContainer.onClick1000 {
            // The notice is read when the user taps, not when the view is built, so it reflects
            // the latest bind or settings event. Before any info has arrived, or after a failed
            // load, familyInfo is null and the tap does nothing.
            val notice = familyInfo?.notice
            if (notice != null) {
                val context = activityContext()
                val title = getStringResFrom(this@FamilyCenterActivity, MineStringRes.str_app_family_announcement)
                val noticeView = LayoutInflater.from(activityContext())
                    .inflate(FamilyCenterLayouts.activity_family_center_notice, null, false)
                val noticeTextView = noticeView.findViewById<TextView>(MineIdRes.notive_tv)
                noticeTextView?.apply {
                    text = notice
                    // Lets a long notice scroll inside its TextView rather than overflow the
                    // dialog.
                    movementMethod = ScrollingMovementMethod.getInstance()
                }
                val positiveRes = MineStringRes.str_app_group_game_mora_ok
                val buttons = ArrayList<DialogButton>()
                if (positiveRes != -1) {
                    // The listener has no action, so the only button just cancels the dialog.
                    val button = DialogButton(context, positiveRes, NoticeDialogActionListener(null))
                    button.highlighted = true
                    button.style = 0
                    buttons.add(button)
                }
                // The context is checked before the builder is created and again just before show,
                // so no dialog is shown on a context that has died.
                if (!isContextDead(context)) {
                    val builder = TipsDialogBuilder(context)
                    builder.titleRes = -1
                    builder.title = title
                    builder.contentRes = -1
                    // content is cleared because the inflated notice view supplies the body
                    // through customView.
                    builder.content = null
                    builder.styleRes = -1
                    builder.cancelable = true
                    builder.canceledOnTouchOutside = true
                    builder.customView = noticeView
                    for (button in buttons) {
                        builder.addAction(button)
                    }
                    if (!isContextDead(context)) {
                        builder.show()
                    }
                }
            }
        }
        binding.familyStarHistory.onClick1000(block = StarHistoryClickAction(this@FamilyCenterActivity))
        binding.headerLogoShadowIv.onClick1000(block = HeaderLogoClickAction(this@FamilyCenterActivity))
        // Unlike its neighbours, LevelRankClickAction is passed as a single instance rather than
        // constructed with the activity.
        binding.levelRankLL.onClick1000(block = LevelRankClickAction)
        binding.levelRootCL.onClick1000(block = LevelRootClickAction(this@FamilyCenterActivity))
        binding.familyChatRoot.onClick1000(block = ChatRootClickAction(this@FamilyCenterActivity))
    }

    // initData passes true, while the owner-transfer and quit paths pass false to refresh quietly.
    // On error it binds null, which also clears familyInfo.
    fun loadFamilyInfo(loading: Boolean) {
        val familyInfoParams = mapOf("familyId" to familyId)
        FamilyApi.familyInfo(familyInfoParams).compose(SchedulersTransformer()).bindWithLoading(this, loading)
            .subscribeWithDefaults(
                onError = {
                    bindFamilyInfo(this@FamilyCenterActivity, familyInfo = null)
                },
                onNext = { familyInfo ->
                    bindFamilyInfo(this@FamilyCenterActivity, familyInfo.toFamilyInfo())
                }
            )
    }

    // The family's rooms come from their own endpoint; a failure leaves the list as it was.
    fun loadRooms() {
        UserApi.getApi().getFamilyRoomList(mapOf("familyId" to familyId)).compose(SchedulersTransformer())
            .bindWithLoading(this, false)
            .subscribeWithDefaults(onNext = { result ->
                roomAdapter.setList(result.list)
            })
    }

    override fun onDestroy() {
        try {
            // Wrapped in try so a failure while stopping the logo animation cannot skip
            // super.onDestroy.
            binding.headerLogoShadowIv.stopAnimation(true)
        } catch (_: Exception) {
        }

        super.onDestroy()
    }

    // Delivered on a background thread. Events for other families are ignored by the id check; a
    // match reloads the family and refreshes the current user from the server.
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onFamilyOwnerTransferSuccessEvent(transferSuccess: FamilyOwnerTransferSuccess) {
        if (familyId == transferSuccess.familyId) {
            loadFamilyInfo(loading = false)
            GlobalUserManager.instance.refreshUserFromServerWithoutCallback(activityContext())
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItemOrNull gives null for an out-of-range position, and the Group check then skips
        // it.
        val item = adapter.getItemOrNull(position)
        if (item is Group) {
            AppRouter.openGroupWithBundle(item.gid, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSettingEvent(event: FamilySetting?) {
        log("onSettingEvent")
        event?.apply {
            // The icon is written first, so the icon read below is the new one, and the level SVGA
            // reloads with it.
            familyInfo?.icon = icon
            familyInfo?.let { info ->
                val lv = info.lv
                val icon = info.icon
                binding.headerLogoShadowIv.loadSvgaUrl(
                    familyLevelSvga(lv),
                    true,
                    null,
                    success = LogoLoadCallback(icon, this@FamilyCenterActivity)
                )
            }
            familyInfo?.name = name
            // Views are updated even when familyInfo is null, in which case only the screen
            // changes and the nameplate is bound with level 0.
            binding.topBar1.setTitle(name)
            binding.headerNameTv.text = name
            familyInfo?.nameplate = nameplate
            binding.headerNameplateTv.bindUI(nameplate, familyInfo?.lv ?: 0)
            familyInfo?.notice = notice
            binding.familyNoticeTv.text = notice
            familyInfo?.joinCheck = joinCheck
            try {
                // Each loaded room gets the new nameplate, then the whole list is redrawn. Any
                // failure here is swallowed so the rest of the update stands.
                roomAdapter.data.forEach {
                    it.familyNameplate = nameplate
                }
                roomAdapter.notifyDataSetChanged()
            } catch (_: Exception) {
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadFamilyInfo(loading = true)
    }

    companion object {

        private const val DEFAULT_INDEX = 0

        const val DEFAULT_FLAG = 0



        fun bindFamilyInfo(
            activity: FamilyCenterActivity,
            familyInfo: FamilyInfo?
        ) {
            // Stored before anything else, even when null, so later taps and events read the same
            // value the screen was built from.
            activity.familyInfo = familyInfo
            val binding: ViewBinding = activity.binding
            // Only non-null info is bound to the views. A null result leaves them as they were.
            val bindAction = FamilyInfoBindAction(activity)
            if (familyInfo != null) {
                bindAction.invoke(familyInfo, binding)
            }
            if (familyInfo?.canJoin == true) {
                // The key ends with the current user id, so each user on the device has their own
                // record.
                val realKey = "user_show_family_join_tips" + getCurrentUserId()
                var showFlag = false
                try {
                    run {
                        // A stored value of 0 means never shown. If the value was stored today,
                        // showFlag becomes true and the tips are skipped; if it was stored
                        // yesterday, or reading it throws, showFlag stays false.
                        val lastTime = KvStore.decodeLong(realKey, 0L)
                        if (lastTime != 0L && TimeUtils.isToday(lastTime)) {
                            showFlag = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The tips are shown only when no recent display time was stored
                if (!showFlag) {
                    showJoinTips(context = activity.activityContext(), callback = JoinTipsListener(activity))
                    // The current time is saved right after showing, so the tips appear at most
                    // once per calendar day for each user.
                    KvStore.encode(realKey, System.currentTimeMillis())
                }
            }
        }

        /**
         * Sends familyId plus inviteUid, which is 0 when no inviter came with the route. The
         * request is bound to the activity's lifecycle, and the result goes to FamilyApplyHandler.
         */
        fun applyToFamily(activity: FamilyCenterActivity) {
            val applyParams = mapOf(
                "familyId" to activity.familyId,
                "inviteUid" to activity.inviteUid
            )
            FamilyApi.familyApply(applyParams).compose(SchedulersTransformer())
                .bindLifecycle(activity)
                .subscribeWithDefaults(onNext = FamilyApplyHandler(activity))
        }
    }
}
