/*
 * A settings screen for one family that shows the icon, name, notice, nameplate and join mode of
 * the FamilySetting passed in through the route, and lets the user change each of them. Icon and
 * join-mode changes are sent directly with familyInfoUpdate, then written into the held
 * familySetting and posted. Name, notice and nameplate edits open FamilyUpdateActivity with
 * page_type 1, 2 or 3. Two bus subscribers keep the screen current: one copies incoming name,
 * notice and nameplate into familySetting and redraws, and the other closes the screen when this
 * family's owner transfer succeeds.
 */
package com.pelbemex.module.mine.family.setting

import android.os.Bundle
import api.FamilyApi.familyInfoUpdate
import api.FamilyApi.familyNameplateUpdateCheck
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.constants.LayoutConstants
import com.pelbemex.base.exts.ConditionBranch
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.runWithContext
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.utils.TopBarButtonHelper
import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityFamilySettingBinding
import com.pelbemex.module.mine.family.create.FamilyCreateJoinSetFragment
import com.pelbemex.service.entity.FamilyOwnerTransferSuccess
import com.pelbemex.service.entity.FamilySetting
import com.pelbemex.service.entity.Forbidden
import com.pelbemex.service.entity.ShareExtra
import com.talsavel.http.transformers.SchedulersTransformer
import router.AppRouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/module_mine/FamilySettingActivity")
class FamilySettingActivity : BaseActivity<ActivityFamilySettingBinding, BaseViewModel>(
    ActivityFamilySettingBinding::inflate
) {
    // Route extras reach only injected activities.
    override fun isMainActivity() = true


    /**
     * Injected from the "page_family_id" extra and stays 0 when the extra is absent. It keys the
     * icon update, the nameplate check, the transfer screen and the transfer-event match.
     */
    @JvmField
    @Autowired(name = "page_family_id")
    var familyId = 0L

    /**
     * This is the shared mutable state that the click handlers and onSettingEvent both write to.
     * When it is null, the icon click does nothing, the join mode falls back to 0 and the rows
     * show null text.
     */
    @JvmField
    @Autowired(name = "pageExtraParam")
    var familySetting: FamilySetting? = null

    override fun isNeededEventBus(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initView() {

        binding.apply {

            // The top bar is nullable, so the back button, title and button adjustment all happen
            // only when the layout provides one.
            topBar?.let {
                it.addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams {
                        height = LayoutConstants.topBarIconSize()
                        width = LayoutConstants.topBarIconSize()
                        marginStart = LayoutConstants.topBarIconMargin()
                    }
                }?.onClick { finishActivity(context) }
                val strNameId = R.string.str_app_family_setting_title
                // The title is set only for a resource id other than -1.
                if (strNameId != -1) it.setTitle(getStringRes(strNameId))
                TopBarButtonHelper.adjustTopBarButtons(it)
            }
            familyLogoIv.onClick1000 {
                // The chooser is only opened when familySetting exists, because a successful
                // upload writes its icon.
                familySetting?.run {
                    ImageChooser.getInstance().chooseFamilyAvatar(context) { _, remoteFile ->
                        val param = mapOf(
                            "familyId" to familyId,
                            "icon" to remoteFile
                        )
                        // On failure the default error handling applies, and the stored icon keeps
                        // its old value.
                        familyInfoUpdate(param).compose(SchedulersTransformer())
                            .bindLoadingCatching(this@FamilySettingActivity)
                            .subscribeWithDefaults {
                                ToastHelper.showToastRes(R.string.str_app_modify_success)
                                // The local copy is updated only after the server accepts the
                                // change, so the held object never shows an icon that failed to
                                // save.
                                familySetting?.icon = remoteFile
                                postEvent(familySetting)
                            }
                    }
                }
            }
            // page_type tells FamilyUpdateActivity which field to edit: 1 is the name, 2 is the
            // notice and 3 is the nameplate.
            familyNameSiv.onClick1000 {
                AppRouter.navigate(
                    "/module_mine/FamilyUpdateActivity", mapOf(
                        "page_type" to 1L, "pageExtraParam" to familySetting
                    ), requestCode = -1
                )
            }
            familyNoticeSiv.onClick1000 {
                AppRouter.navigate(
                    "/module_mine/FamilyUpdateActivity", mapOf(
                        "page_type" to 2L, "pageExtraParam" to familySetting
                    ), requestCode = -1
                )
            }
            familyNameplateSiv.onClick1000 {
                // The server is asked first whether the nameplate may change now, and the edit
                // screen opens only if the answer allows it.
                familyNameplateUpdateCheck(mapOf("familyId" to familyId))
                    .compose(SchedulersTransformer())
                    .bindLifecycle(this@FamilySettingActivity).subscribeWithDefaults { forbidden: Forbidden ->
                    // a non-zero ts means the nameplate cannot be changed yet
                    if (forbidden.ts != 0L) {
                        ToastHelper.showToast(
                            formatStringRes(
                                R.string.str_app_family_nameplate_modify_time, TimeUtils.millis2String(
                                    forbidden.ts * 1000
                                )
                            ), false
                        )
                        // This returns early so the edit screen is not opened while the change is
                        // blocked.
                        return@subscribeWithDefaults Unit
                    }
                    AppRouter.navigate(
                        "/module_mine/FamilyUpdateActivity", mapOf(
                            "page_type" to 3L,
                            "pageExtraParam" to familySetting
                        ), requestCode = -1
                    )
                }
            }
            // The button gets a three-colour gradient background with a dp20 corner radius.
            familyTransferBtn.setGradientRadiusBackground(
                intArrayOf(R.color.c_FF794FFA, R.color.c_FF8300FF, R.color.c_FFA000FF),
                R.dimen.dp20
            )
            familyTransferBtn.onClick1000 {
                // Picks the member the family is handed to, on the share screen's single-pick list.
                AppRouter.navigate(
                    "/module_mine/ShareActivity", mapOf(
                        "page_share_type" to 1,
                        "page_share_extra" to ShareExtra(familyId),
                        "page_share_title_id" to R.string.str_app_family_manager
                    ), requestCode = -1
                )
            }
            familyJoinSiv.onClick1000 {
                runWithContext(context) { context ->
                    val familyCheck = familySetting?.joinCheck ?: 0
                    val newFragment = FamilyCreateJoinSetFragment()
                    val bundle = Bundle()
                    // The current mode is passed in so the picker can start on the option that is
                    // already in effect.
                    bundle.putInt("page_change_index", familyCheck)
                    newFragment.arguments = bundle
                    // The family id comes from familySetting here, not from the injected familyId.
                    // Picking the mode that is already set sends no request.
                    newFragment.selectCallback = { newJoinCheck: Int ->
                        val param = mapOf(
                            "familyId" to familySetting?.familyId,
                            "joinCheck" to newJoinCheck
                        )
                        if (!(familySetting?.joinCheck == newJoinCheck)) {
                            familyInfoUpdate(param).bindLifecycle(this@FamilySettingActivity).subscribeWithDefaults {
                                ToastHelper.showToastRes(R.string.str_app_modify_success)
                                familySetting?.joinCheck = newJoinCheck
                                postEvent(familySetting)
                                // onSettingEvent does not copy joinCheck, so the row text is
                                // refreshed here directly after a successful update.
                                updateJoinCheckText(newJoinCheck)
                            }
                        }
                    }
                    newFragment.showInActivity(context)
                }
            }
        }
        // This sets the join-mode text once the views are built, using the same 0 default as the
        // picker.
        updateJoinCheckText(familySetting?.joinCheck ?: 0)
    }

    /**
     * Maps a join mode to its row text: 0 gives the free-join string and any other value gives the
     * review string. For example, i = 1 takes OtherwiseBranch, and the when below turns that into
     * str_app_family_create_join_process.
     */
    fun updateJoinCheckText(i: Int) {
        val result: ConditionBranch<String> = if (i == 0) {
            ResultSuccess(getStringResFrom(this, R.string.str_app_family_create_join_free))
        } else {
            OtherwiseBranch
        }
        binding.familyJoinSiv.changeRightText(
            when (result) {
                is ResultSuccess -> result.data
                OtherwiseBranch -> getStringResFrom(this, R.string.str_app_family_create_join_process)
            }
        )
    }

    /**
     * Transfers for other families are ignored. A match closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFamilyOwnerTransferSuccessEvent(transferSuccess: FamilyOwnerTransferSuccess) {
        if (familyId != transferSuccess.familyId) return
        finishActivity(context)
    }

    /**
     * Runs on a background thread, so only plain fields are copied here and the view refresh is
     * moved to the main thread. Only name, notice and nameplate are taken from the event; icon and
     * joinCheck keep their held values. If familySetting is null, nothing is copied but the rows
     * are still redrawn.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSettingEvent(setting: FamilySetting?) {
        if (setting == null) return
        familySetting?.name = setting.name
        familySetting?.notice = setting.notice
        familySetting?.nameplate = setting.nameplate
        runOnMainThread { showFamilyInfo() }
    }

    /**
     * Every row is redrawn from the held familySetting, so whatever was last written into it is
     * what the user sees.
     */
    fun showFamilyInfo() {
        binding.apply {
            familyLogoIv.loadImage(familySetting?.icon, R.dimen.dp0)
            familyNameSiv.changeRightText(familySetting?.name)
            familyNoticeSiv.changeRightText(familySetting?.notice)
            familyNameplateSiv.changeRightText(familySetting?.nameplate)
        }
    }

    /**
     * This draws the values that arrived with the route when the screen first opens.
     */
    override fun initData(savedInstanceState: Bundle?) {
        showFamilyInfo()
    }

}
