/*
 * Screen for applying to create a family. On start it asks the server for the user's current
 * application state and shows one of three panels: the input form, a pending panel or a rejection
 * panel with the reason. Text-change subscriptions copy the form fields into private fields. The
 * create button checks the name and nameplate, then sends every field together with joinCheck.
 * Join mode is picked in a fragment whose callback calls setJoinCheck, and leaving goes through an
 * overridden finish that asks for confirmation first.
 */
package com.pelbemex.module.mine.family.create

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import api.FamilyApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.constants.LayoutConstants
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.*
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.cache.createDrawable
import com.pelbemex.cache.loadSvgaUrl
import com.pelbemex.module.mine.family.familyLevelSvga
import com.pelbemex.module.mine.MineDrawableRes
import com.pelbemex.module.mine.MineStringRes
import com.pelbemex.module.mine.databinding.ActivityFamilyCreateBinding
import com.pelbemex.module.mine.family_new.FamilyNewTouchListener
import com.pelbemex.service.entity.DynamicItem
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * 创建家族
 */
@Route(path = "/module_mine/FamilyCreateActivity")
class FamilyCreateActivity :
    BaseActivity<ActivityFamilyCreateBinding, BaseViewModel>(ActivityFamilyCreateBinding::inflate) {

    //家族头像
    internal var iconUrl = ""

    //家族名称
    private var familyName = ""

    //家族昵称
    private var nameplate = ""

    //家族介绍
    private var notice = ""

    //申请方式
    private var joinCheck = 1

    /**
     * The state check is retried up to two more times if it errors, before the default subscriber
     * sees the failure.
     */
    override fun initData(savedInstanceState: Bundle?) {
        FamilyApi.familyCreateStateCheck().compose(SchedulersTransformer())
            .bindWithLoading(this, true)
            .retry(2L)
            .subscribeWithDefaults {
                // Server state maps to a panel: -1 shows the form (showState 1), 2 shows the
                // rejection with its reason (showState 3), and any other value, including unknown
                // ones, shows the pending panel (showState 2).
                when (it.state) {
                    -1 -> {
                        showState(1, null)
                    }
                    2 -> {
                        showState(3, it.reason)
                    }
                    else -> {
                        showState(2, null)
                    }
                }
            }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initViewObservable() {
        val topBar = binding.topBar
        val backButton = topBar.addLeftBackImageButton()
        backButton?.updateRelativeLayoutParams {
            height = LayoutConstants.topBarIconSize()
            width = LayoutConstants.topBarIconSize()
            marginStart = LayoutConstants.topBarIconMargin()
        }
        // Calls the overridden finish, so the back button also shows the give-up confirmation
        // instead of closing at once.
        backButton?.onClick {
            finish()
        }
        topBar.setTitle(MineStringRes.str_app_family_to_create.getStringRes())
        TopBarButtonHelper.adjustTopBarButtons(topBar)
        binding.logoEditButton.onClick1000 {
            // The upload failure toast appears only for a non-zero errorType. A null url on
            // success is ignored, which leaves iconUrl unchanged.
            ImageChooser.getInstance().chooseFamilyAvatar(this, { errorType, _ ->
                if (errorType != 0) showToast(MineStringRes.str_app_upload_err_retry)
            }, { _, url ->
                if (url != null) {
                    runOnUiThread(AvatarUploadTask(this, url))
                }
            })
        }
        binding.nameEdit.textChanges().bindLifecycle(this).subscribeWithDefaults {
            familyName = it
            // The counter only displays the length against 16. Nothing here trims or blocks longer
            // input, so the server sees whatever was typed.
            binding.nameCountText.text = "${it.length}/16"
        }
        binding.nameplateEdit.textChanges().bindLifecycle(this).subscribeWithDefaults {
            nameplate = it
            binding.nameplateCountText.text = "${it.length}/8"
            // The nameplate preview is redrawn on every keystroke with the typed text.
            // showState(1) resets it to the fixed "preview" text.
            binding.nameplatePreview.bindUI(it, 1)
        }
        binding.announcementEdit.movementMethod = ScrollingMovementMethod()
        // The touch listener is installed together with the scrolling movement method so the
        // multi-line announcement can scroll inside the page.
        binding.announcementEdit.setOnTouchListener(FamilyNewTouchListener(0))
        binding.announcementEdit.textChanges().bindLifecycle(this).subscribeWithDefaults {
            notice = it
            binding.announcementCountText.text = "${it.length}/300"
        }
        binding.createButton.onClick1000 {
            when {
                // Only the name and nameplate are required. An empty notice or empty iconUrl
                // passes this check and is sent as is.
                familyName.isEmpty() -> {
                    showToast(MineStringRes.str_app_family_create_name_hint)
                }
                nameplate.isEmpty() -> {
                    showToast(MineStringRes.str_app_family_create_nameplate_new_hint)
                }
                else -> {
                    //创建家族
                    val param = hashMapOf<String, Any>()
                    param["name"] = familyName
                    param["nameplate"] = nameplate
                    param["icon"] = iconUrl
                    param["notice"] = notice
                    param["joinCheck"] = joinCheck
                    FamilyApi.familyCreateApply(param).compose(SchedulersTransformer())
                        .bindWithLoading(this, true)
                        .subscribeWithDefaults {
                            // Success shows a dialog rather than switching to the pending panel.
                            // The activity closes only when the user confirms.
                            showCreateSuccess()
                        }
                }
            }
        }
        binding.rejectRecreateButton.onClick1000 {
            // Returns to the form while keeping whatever field values were already stored, since
            // nothing is reset here.
            showState(1, null)
        }
        binding.userJoinSetText.onClick1000 {
            runWithContext(activityContext) { ctx ->
                FamilyCreateJoinSetFragment().apply {
                    arguments = Bundle().apply {
                        // The fragment receives the current joinCheck so it can open on the
                        // matching choice, and it reports a new choice through setJoinCheck.
                        putInt("page_change_index", joinCheck)
                    }
                    this.selectCallback = {
                        setJoinCheck(it)
                    }
                }.showInActivity(ctx)
            }
        }
        // The default join mode is 1, which shows the "process" label until the user picks another
        // mode.
        setJoinCheck(1)
    }

    private fun showCreateSuccess() {
        val ctx = activityContext
        ctx.showDialog(
            content = getStringResFrom(this, MineStringRes.str_app_family_create_success),
            title = null,
            cancelRes = -1,
            confirmRes = MineStringRes.str_app_group_game_mora_ok,
            onConfirm = {
                finishActivity(ctx)
            })
    }

    fun setJoinCheck(value: Int) {
        joinCheck = value
        // Only 0 selects the free-join label. Any other value, for example 1 or 2, shows the
        // approval label.
        binding.userJoinSetText.text = if (joinCheck == 0) {
            getStringResFrom(this, MineStringRes.str_app_family_create_join_free)
        } else {
            getStringResFrom(this, MineStringRes.str_app_family_create_join_process)
        }
    }

    /**
     * The three panels are exclusive. For example, showState(3, "x") hides the scroll form and the
     * pending UI and shows the rejection tip built from "x". A state outside 1 to 3 hides all
     * three panels.
     */
    fun showState(state: Int, reason: String?) {
        binding.contentScroll.visibility = if (state == 1) {
            ImageLoader.load(activityContext, binding.topBgImage, MineDrawableRes.family_ic_create_top_bg)
            loadLogoAnimation(null)
            binding.nameplatePreview.bindUI("preview", 1)
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.processingUi.visibility = if (state == 2) View.VISIBLE else View.GONE
        binding.rejectRoot.visibility = if (state == 3) {
            binding.rejectTipText.text =
                MineStringRes.str_app_family_create_fail_tip.formatStringRes(reason.orEmpty())
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 加载家族头像动画
     */
    fun loadLogoAnimation(logoUrl: String?) {
        binding.logoImage.loadSvgaUrl(
            familyLevelSvga(1),
            success = success@{
            // With no logo URL the callback returns without showing or starting the view;
            // showState(1) always takes this path.
            if (logoUrl.isNullOrEmpty())
                return@success
            else {
                // Any failure while building or showing the avatar drawable is swallowed, so the
                // logo simply stays as it was.
                try {
                    // The logo URL is bound to the "touxiang1" slot of the level 1 SVGA animation
                    // at 260 by 260.
                    val params = listOf(
                        DynamicItem(10001, 0, "touxiang1", logoUrl, 260, 260, 0, "", 0)
                    )
                    //头像
                    val drawable = it.createDrawable(params)
                    binding.logoImage.apply {
                        show()
                        setImageDrawable(drawable)
                        startAnimation()
                    }
                    return@success
                } catch (e: Exception) {
                    return@success
                }
            }
        })
    }

    /**
     * 返回
     */
    override fun finish() {
        // Every close request lands here. The activity only really closes through super.finish in
        // the confirm callback.
        val ctx = activityContext
        ctx.showDialog(
            content = getStringResFrom(this, MineStringRes.str_app_family_create_give_up),
            onConfirm = {
                super.finish()
            })
    }


    override fun onDestroy() {
        // Errors from stopping the animation are ignored so that super.onDestroy always runs.
        try {
            binding.logoImage.stopAnimation(true)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

}
