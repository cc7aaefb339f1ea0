/*
 * Shows and edits the settings of one family, starting from a FamilySetting passed through
 * ARouter. Each tappable row hands the click to FamilySettingClickHandler with its own kind
 * number. Changes go out through submitFamilyInfo, which on success redraws the logo, name and
 * notice and posts FAMILY_NEW_INFO_UPDATE. The join-condition editor instead replies through
 * onActivityResult under request code 40202, and only the local model is updated there. The
 * activity listens on EventBus and closes when an owner transfer for its own familyId succeeds.
 */
package com.pelbemex.module.mine.family_new.center

import android.Manifest
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.initCloseButton
import com.pelbemex.base.exts.loadRoomIcon
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityFamilyNewSettingBinding
import com.pelbemex.module.mine.family_new.formatCondition
import com.pelbemex.service.entity.FamilyOwnerTransferSuccess
import com.pelbemex.service.entity.FamilySetting
import com.pelbemex.service.entity.JoinConditionData
import app.api.UserApi
import dagger.hilt.android.AndroidEntryPoint
import app.eventbus.EventType
import app.eventbus.Keep2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Keep2
@AndroidEntryPoint
@Route(path = "/module_mine/FamilyNewSettingActivity")
class FamilyNewSettingActivity : Hilt_FamilyNewSettingActivity<ActivityFamilyNewSettingBinding, BaseViewModel>(ActivityFamilyNewSettingBinding::inflate) {

    /**
     * Stays 0 when the route supplies no id. It is used only to match owner-transfer events.
     */
    @Autowired(name = "page_family_id")
    @JvmField
    var familyId: Long = 0L

    /**
     * May be null. Every read goes through safe calls, so a missing setting leaves the rows empty,
     * hides the condition texts and shows join check 0.
     */
    @Autowired(name = "pageExtraParam")
    @JvmField
    var familySetting: FamilySetting? = null

    override fun isNeededEventBus(): Boolean = true

    override fun isMainActivity() = true

    /**
     * Draws the initial logo, name and notice from familySetting.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        refreshFamilyInfo()
    }

    override fun initViewObservable() {
        binding.topBar.initCloseButton(context, StringRes2.str_app_family_setting_title)
        // The same colour is passed three times, so the gradient helper gives a flat fill with the
        // dp20 radius.
        val roomSetColor = ColorRes2.c_fff2f2f2
        // The picker crops a square image and uploads it; the new icon is then submitted.
        binding.familyLogoImage.onClick1000 { FamilySettingClickHandler(this, 0)(it) }
        // Each row builds a new handler with its own kind number and invokes it with the clicked
        // view.
        binding.familyNameItem.onClick1000 { FamilySettingClickHandler(this, 5)(it) }
        binding.familyNoticeItem.onClick1000 { FamilySettingClickHandler(this, 6)(it) }
        binding.familyTransferButton.setGradientBackgroundWithDefaults(intArrayOf(roomSetColor, roomSetColor, roomSetColor), DimenRes2.dp20, GradientDrawable.Orientation.LEFT_RIGHT)
        binding.familyTransferButton.onClick1000 { FamilySettingClickHandler(this, 7)(it) }
        binding.familySetAdminItem.onClick1000 { FamilySettingClickHandler(this, 8)(it) }

        // A null setting, a null condition or a condition without data all give false, which hides
        // both condition texts.
        val isRequiredSmallText = (familySetting?.joinCondition?.hasData()) ?: false
        binding.subTitleText.isVisible = isRequiredSmallText
        binding.rightText.isVisible = isRequiredSmallText
        if (isRequiredSmallText) {
            binding.subTitleText.text = familySetting?.joinCondition?.formatCondition()
        }
        // The condition editor answers under request code 40202.
        binding.familyRequireJoinLayout.onClick1000 { FamilySettingClickHandler(this, 9)(it) }
        // The join-check picker needs a Context, which the handler's default kind receives.
        binding.familyJoinItem.onClick1000 { FamilySettingClickHandler(this, 13).invoke(context) }
        // A missing joinCheck is treated as 0 and shows the free-join label.
        updateJoinCheck(familySetting?.joinCheck ?: 0)
    }

    /**
     * 0 selects the join-free string; any other value selects the join-process string.
     */
    fun updateJoinCheck(joinCheck: Int) {
        binding.familyJoinItem.changeRightText(
            if (joinCheck == 0) getStringResFrom(this, StringRes2.str_app_family_create_join_free)
            else getStringResFrom(this, StringRes2.str_app_family_create_join_process)
        )
    }

    /**
     * The loading dialog is shown before the request and dismissed on every path. A response that
     * is not successful only toasts its msg, so the redraw, the event and the callback are
     * skipped. refreshFamilyInfo redraws from familySetting as it stands, not from the response,
     * and it runs before callback.
     */
    fun submitFamilyInfo(hashMap: LinkedHashMap<String, Any?>, callback: (() -> Unit)? = null) {
        showLoading()
        // The request is bound to this activity's lifecycle.
        UserApi.familyNewInfoUpdate(hashMap).bindLifecycleCatching(this)
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(
                onNext = invoke@{
                    dismissDialog()
                    val s = it
                    if (!s.isSuccess) {
                        ToastHelper.showToast(s.msg)
                        return@invoke Unit
                    }
                    refreshFamilyInfo()
                    postEvent(EventType.FAMILY_NEW_INFO_UPDATE)
                    callback?.invoke()
                },
                onError = {
                    dismissDialog()
                    ToastHelper.showToast(it.message)
                })
    }

    /**
     * Null fields are passed straight to the rows.
     */
    fun refreshFamilyInfo() {
        binding.familyLogoImage.loadRoomIcon(familySetting?.icon, DimenRes2.dp0)
        binding.familyNameItem.changeRightText(familySetting?.name)
        binding.familyNoticeItem.changeRightText(familySetting?.notice)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            40202 -> {
                if (resultCode == RESULT_OK) {
                    // A null intent or a missing extra defaults to true, meaning no change, which
                    // takes the hiding branch below.
                    val isRequestNoChanged = data?.getBooleanExtra("no_req_key", true) ?: true
                    if (!isRequestNoChanged) {
                        val joinConditionData = data?.let {
                            // From API 33 the typed getSerializableExtra is used; older versions
                            // read the extra and cast it.
                            if (Build.VERSION.SDK_INT >= 33) {
                                it.getSerializableExtra("req_condition", JoinConditionData::class.java)
                            } else {
                                it.getSerializableExtra("req_condition") as JoinConditionData
                            }
                        }
                        // Only the in-memory setting is replaced; nothing is submitted from here.
                        familySetting?.joinCondition = joinConditionData
                        val isRequiredSmallText = (familySetting?.joinCondition?.hasData()) ?: false
                        binding.subTitleText.isVisible = isRequiredSmallText
                        binding.rightText.isVisible = isRequiredSmallText
                        if (isRequiredSmallText) {
                            binding.subTitleText.text = familySetting?.joinCondition?.formatCondition()
                            // Unlike the first draw in initViewObservable, the formatted condition
                            // is also written to rightText here.
                            binding.rightText.text = familySetting?.joinCondition?.formatCondition()
                        }
                    } else {
                        binding.subTitleText.isVisible = false
                        binding.rightText.isVisible = false
                    }
                    // Posted for every RESULT_OK reply, whether or not the condition changed.
                    postEvent(EventType.FAMILY_NEW_INFO_UPDATE)
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onFamilyOwnerTransferSuccessEvent(familyOwnerTransferSuccess: FamilyOwnerTransferSuccess) {
        // Transfers for other families are ignored, so only a matching familyId closes this
        // screen.
        if (familyId != familyOwnerTransferSuccess.familyId) {
            return
        }
        finishActivity(context)
    }

}
