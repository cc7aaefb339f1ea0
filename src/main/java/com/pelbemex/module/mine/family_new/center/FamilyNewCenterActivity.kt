/*
 * Screen for one family, identified by familyId, that loads its details and room list through
 * UserApi and hands results and clicks to FamilyNewCenterActionHandler instances keyed by numeric
 * codes. onPostInit sets up the top bar, room list, header sizes, scroll-driven fade of topBar1,
 * and all click bindings. EventBus events drive two paths: FAMILY_NEW_INFO_UPDATE queues a
 * FamilyNewCenterSupplier that runs once on the next onResume, and an owner-transfer event for
 * this family refreshes the user and closes the screen. The settings button opens a popup whose
 * single option depends on the member's power in familyInfo.
 */
package com.pelbemex.module.mine.family_new.center

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.removeFromParent
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.LayoutParamsAction
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.MineClickDispatcher
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityFamilyNewCenterBinding
import com.pelbemex.service.entity.FamilyInfoDetailNew
import com.pelbemex.service.entity.FamilyOwnerTransferSuccess
import com.pelbemex.service.entity.Group
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.core.scrollChangeEvents
import app.eventbus.EventType
import app.eventbus.Keep2
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter
import com.blankj.utilcode.util.ScreenUtils

@Route(path = "/module_mine/FamilyNewCenterActivity",name = "家族中心(新)")
@Keep2
class FamilyNewCenterActivity :
    Hilt_FamilyNewCenterActivity<ActivityFamilyNewCenterBinding, BaseViewModel>(BindingInflater), OnItemClickListener {
    /**
     * Filled from the "page_family_id" intent extra by the ARouter injector; it stays 0L when the
     * extra is missing, and that value is still sent to the API.
     */
    @JvmField var familyId: Long = 0L
    /**
     * Read by showPopup to pick the menu option; null is treated as power 0.
     */
    @JvmField var familyInfo: FamilyInfoDetailNew? = null
    // Deferred work, run once on the next onResume
    var pendingAction: FamilyNewCenterSupplier? = null
    val roomAdapter by lazy {FamilyNewCenterRoomAdapter()}
    var scrollCursor: String = ""
    /**
     * Screen width scaled by 380/375, truncated; for a 1080 px screen this is 1094.
     */
    val baseWidth = (ScreenUtils.getScreenWidth() * 380f / 375f).toInt()
    var levelProgressWidth = 0
    var contentWidth = 0
    var topOffset = 0
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        loadFamilyInfo()
    }

    override fun onPostInit() {
        val binding = binding as ActivityFamilyNewCenterBinding
        val titleIcon = R.drawable.main_back_white
        binding.topBar?.let { b ->
            // -1 adds the default back button, -2 adds no button
            val left = when (titleIcon) {
                -1 -> b.addLeftBackImageButton()
                -2 -> null
                else -> b.addLeftImageButton(titleIcon, com.pelbemex.base.R.id.topbar_left_button)
            }
            left?.updateRelativeLayoutParams(FamilyAvatarLayoutSizer)
            left?.onClick { v ->
                onBackPressed()
            }
            TopBarButtonHelper.adjustTopBarButtons(b)
        }
        binding.topBar1.alpha = 0f
        val lm = ContextUtils.createLinearLayoutManager(this, 3)
        lm.isSmoothScrollbarEnabled = true;lm.isAutoMeasureEnabled = true
        binding.familyRoomsRv.apply {
            layoutManager = lm
            adapter = roomAdapter
            setHasFixedSize(true); setNestedScrollingEnabled(false)
        }
        binding.headerMemberContainer.setRadiusBackground(R.color.c_n10FFFFFF, R.dimen.dp12)
        binding.headerIdContainer.setRadiusBackground(R.color.c_n10FFFFFF, R.dimen.dp12)
        updateHeader()
        // Screen width scaled by 375/380, truncated; for a 1080 px screen, 1065.79 becomes 1065.
        contentWidth = (ScreenUtils.getScreenWidth() * 375f / 380f).toInt()
        binding.rootScroll.scrollChangeEvents().bindLifecycleObservable(this)
            .subscribeObservableWithDefaults { event ->
                topOffset = event.scrollY
                // topBar1 fades in linearly over the first scaleWidth(74) pixels of scroll and
                // stays opaque after that; for example, if scaleWidth(74) is 148, scrollY 74 gives
                // alpha 0.5, and negative overscroll is clamped to 0.
                binding.topBar1.alpha = (event.scrollY * 1f / scaleWidth(74)).coerceIn(0f, 1f)
            }
        (binding.familyCardContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            height = scaleWidth(168)
            width = scaleWidth(343)
        }
        binding.acFamilyCenterSettingIb.onClick1000 {
            showPopup(binding.acFamilyCenterSettingIb)
        }
        binding.tvMonthlyRankingIcTv.onClick1000 { MineClickDispatcher(19).invoke(it) }
        // Each button below goes through onClick1000 to a FamilyNewCenterActionHandler keyed by a
        // code; codes 6, 7 and 10 are already used by the network callbacks in this class.
        binding.headerMemberContainer.onClick1000(block = FamilyNewCenterActionHandler(this, 16))
        binding.familyApplyBtn.onClick1000(block = FamilyNewCenterActionHandler(this, 17))
        binding.tvPlatinumNotification.apply {
            isSelected = true
            onClick1000(block = FamilyNewCenterActionHandler(this@FamilyNewCenterActivity, 0))
        }
        binding.tvFamilyStarTitle.onClick1000(block = FamilyNewCenterActionHandler(this, 1))
        binding.cvWealthStar.onClick1000(block = FamilyNewCenterActionHandler(this, 2))
        binding.cvCharmStar.onClick1000(block = FamilyNewCenterActionHandler(this, 3))
        binding.cvRoomStar.onClick1000(block = FamilyNewCenterActionHandler(this, 4))
        binding.headerLogoShadowIv.onClick1000(block = FamilyNewCenterActionHandler(this, 5))
        binding.cvChatButton.onClick1000(block = FamilyNewCenterActionHandler(this, 12))
        binding.cvLevelButton.onClick1000(block = FamilyNewCenterActionHandler(this, 13))
        binding.imgFamilyTier.onClick1000(block = FamilyNewCenterActionHandler(this, 14))
        binding.cvInviteButton.onClick1000(block = FamilyNewCenterActionHandler(this, 15))
    }

    override fun isLightStatusBar() = false
    override fun isNeededEventBus() = true

    override fun isMainActivity() = true

    fun loadFamilyInfo() {
        // Errors go to handler code 6 and the family details to code 7.
        UserApi.getApi().getFamilyInfo(mapOf("familyId" to familyId))
            .compose(SchedulersTransformer())
            .bindWithLoading(this, true)
            .subscribeWithDefaults(onError = FamilyNewCenterActionHandler(this, 6), onNext = FamilyNewCenterActionHandler(this, 7))
    }

    fun loadRooms() {
        scrollCursor = "";LogHelper.logMessage("family_tag loadRooms ")
        // The "scroll" key is sent only when scrollCursor is non-empty; otherwise only familyId is
        // sent.
        val params = if (scrollCursor.isNullOrEmpty()) {
            mapOf("familyId" to familyId)
        } else {
            mapOf("familyId" to familyId, "scroll" to scrollCursor)
        };LogHelper.logMessage("family_tag loadRooms familyNewRoomList")
        // Errors go to MineClickDispatcher(17) and the room list to handler code 10.
        UserApi.getApi().getFamilyRoomList(params).compose(SchedulersTransformer()).bindWithLoading(this, false).subscribeWithDefaults(onError = MineClickDispatcher(17), onNext = FamilyNewCenterActionHandler(this, 10))
    }

    override fun onDestroy() {
        // Playback is stopped before the view is detached, and any exception is swallowed so that
        // super.onDestroy always runs.
        try {
            (binding as ActivityFamilyNewCenterBinding).headerVideoView.stopPlay()
            (binding as ActivityFamilyNewCenterBinding).headerVideoView.removeFromParent()
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    /**
     * Delivered on a background thread, and events for any other family are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onFamilyOwnerTransferSuccessEvent(transferSuccess: FamilyOwnerTransferSuccess) {
        if (familyId != transferSuccess.familyId) return
        GlobalUserManager.getSingleton().refreshUserFromServer(getHostContext())
        ContextUtils.finishActivity(getHostContext())
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data.getOrNull(position) as? Group)?.let {
            AppRouter.openGroupWithBundle(it.gid, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // An exception from the queued action is only printed, and the action is cleared in every
        // case, so it never runs twice.
        try {
            pendingAction?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pendingAction = null
    }

    /**
     * Only FAMILY_NEW_INFO_UPDATE is handled; the work is deferred to onResume instead of being
     * done immediately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScopeEvent(scopeEvent: EventType) {
        when (scopeEvent) {
            EventType.FAMILY_NEW_INFO_UPDATE -> {
                pendingAction = FamilyNewCenterSupplier(this, 1)
            }
            else -> {}
        }
    }

    fun showPopup(anchorView: View) {
        val inflater = LayoutInflater.from(anchorView.context)
        val popupView = inflater.inflate(R.layout.family_popup_layout, null)

        // The popup is created focusable, and with the transparent background set below, a touch
        // outside it dismisses it.
        val popupWindow = PopupWindow(
            popupView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val px16 = scaleWidth(16); val px8 = scaleWidth(8)
        val tvOption1: TextView? = popupView.findViewById(R.id.tvOption1)


        tvOption1?.apply {
            setPadding(px16, px8, px16, px8)

            // Power 3 or more shows the settings entry (menu code 0); any lower or missing power
            // shows the leave entry (menu code 1), and both listeners receive the popup so they
            // can close it.
            if ((familyInfo?.power ?: 0) >= 3){
                text = ContextUtils.getStringRes(R.string.str_app_mine_setting)
                setOnClickListener(FamilyCenterMenuListener(popupWindow, this@FamilyNewCenterActivity, 0))
            }else{
                text = ContextUtils.getStringRes(R.string.family_new_leave)
                setOnClickListener(FamilyCenterMenuListener(popupWindow, this@FamilyNewCenterActivity, 1))
            }
        }

        // Show popup below the anchor view
        popupWindow.showAsDropDown(anchorView)
    }
    /**
     * Sizes the header views as fractions of screen width; levelProgressWidth is stored so other
     * code can use it.
     */
    private fun updateHeader() {
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenWidthF = screenWidth.toFloat()
        // 180/375 of the screen width, truncated; for 1080 px this is 518, and the progress height
        // at 6/375 is 17.
        levelProgressWidth = (screenWidthF * 180f / 375f).toInt()

        val progressHeight = (screenWidthF * 6f / 375).toInt()

        val size = scaleWidth(175)
        val marginTop = scaleWidth(130)

        binding.headerBgIv.apply {
            updateConstraintLayoutParams(screenWidth,scaleWidth(430))
        }
        (binding as ActivityFamilyNewCenterBinding).headerVideoView.apply {
            updateConstraintLayoutParams(screenWidth,scaleWidth(430))
        }

        binding.headerHolderVi.apply {
            // 351/375 of the screen width, truncated; for 1080 px, 1010.88 becomes 1010.
            updateConstraintLayoutParams(screenWidth,(screenWidthF * 351f / 375f).toInt())
        }

        binding.headerLogoShadowIv.apply {
            // The logo is a square of scaleWidth(175), and LayoutParamsAction adds the top margin
            // of scaleWidth(130).
            updateConstraintLayoutParams(size,size,
                { LayoutParamsAction(marginTop,24).invoke(this) }
            )
        }

        binding.levelProgressFL.apply {
            updateConstraintLayoutParams(levelProgressWidth,progressHeight)
        }
    }


}
