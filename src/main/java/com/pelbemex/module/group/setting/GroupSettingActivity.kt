/*
 * Shows and edits the settings of one group room. The routed roomInfo is rendered once in
 * onAfterCreate. After that, each config-change event from the view model's groupConfigRelay
 * patches one field of that same object and renders it again. Row taps go to small handler objects
 * that receive this activity, while switch rows go through SwitchChangeListener. That listener
 * calls updateGroupField, and only after the server call emits does its success action write the
 * new value into roomInfo. roomInfo is the shared state read by showRoomInfo, updateGroupField and
 * those handlers.
 */
package com.pelbemex.module.group.setting

import android.os.Bundle
import android.view.Gravity
import android.view.ViewTreeObserver
import app.api.GroupApi
import app.permission.PermissionHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.initCloseButton
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.bindViewObservable
import com.pelbemex.base.exts.getDimension
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.PickerHelper
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.module.group.databinding.ActivityGroupSettingBinding
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.kotlin.onClick
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * <p><b>说明：群设置页</b></p>
 */
@Route(path = "/module_group/GroupSettingActivity")
class GroupSettingActivity : Hilt_GroupSettingActivity<ActivityGroupSettingBinding, GroupSettingViewModel>(
    ActivityGroupSettingBinding::inflate
) {
    @JvmField
    @Autowired(name = "page_group_extend_info")
    var roomInfo: EnterRoomInfo? = null
    /** The room password as last changed from this screen. */
    var password: String = ""
    var pendingValue: String = ""
    override fun isMainActivity(): Boolean = true

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        viewModel?.let {
            // The relay is fed from EventBus by the view model, so the map step runs on the thread
            // that pushes the event; observeOn moves the result to the main thread before
            // showRoomInfo touches views.
            it.groupConfigRelay.subscribeOn(Schedulers.io())
                .map { config ->
                    roomInfo = roomInfo!!.apply {
                        when (config.ctype) {
                            "name" -> {
                                name = config.name ?: ""
                            }
                            "logourl" -> {
                                logourl = config.logourl ?: ""
                            }
                            "password" -> {
                                // Inside apply this assigns the room info's password, not the
                                // activity field. Password "abc" gives hasPassword true, while a
                                // null or empty password gives "" and false.
                                password = config.password ?: ""
                                hasPassword = !config.password.isNullOrEmpty()
                            }
                            "visitorMic" -> {
                                visitorMic = config.visitorMic
                            }
                            "visitorText" -> {
                                visitorText = config.visitorText
                            }
                            "visitorImage" -> {
                                visitorImage = config.visitorImage
                            }
                            "announcement" -> {
                                announcement = config.announcement ?: ""
                            }
                            "inviteSeat" -> {
                                inviteSeat = config.inviteSeat
                            }
                            "members" -> {
                                userInRoom = config.members
                            }
                            "powerBombGame" -> {
                                powerBombGame = config.powerBombGame
                            }
                        }
                    }
                    roomInfo!!
                }
                .observeOn(AndroidSchedulers.mainThread())
                .bindViewObservable(this)
                .subscribeWithDefaults(onNext = {
                    showRoomInfo(it)
                })
        }
        // Renders the routed value right away; until the first config event arrives, this is the
        // only source of what the rows show.
        showRoomInfo(roomInfo)
    }

    override fun onPostInit() {
        binding.topBarLayout.initCloseButton(this, GroupStrings.str_app_group_setting_title)
        binding.topBarLayout.titleView?.setTextSize(com.qmuiteam.qmui.util.QMUIDisplayHelper.sp2px(this, 18))
        // The dp15 dimension, converted to pixels, is passed to setLineMargin on every row.
        val margin = getDimension(GroupDimens.dp15).toInt()

        binding.logoSettingItem.apply {
            setLineMargin(margin, margin)
            // Each click stream passes through TimerUtils.createDuration(1000), then a new handler
            // object is built with this activity and given the click; errors are only printed.
            clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                GroupLogoClickHandler<Unit>(this@GroupSettingActivity).accept(it)
            }, {
                it.printStackTrace()
            })
        }
        binding.nameSettingItem.apply {
            setLineMargin(margin, margin)
            // The name text is aligned to the start edge in right-to-left layouts and to the end
            // edge otherwise.
            rightText()?.setGravity(if (isRtl()) Gravity.START else Gravity.END)
            clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                GroupNameEditOpener<Unit>(this@GroupSettingActivity).accept(it)
            }, {
                it.printStackTrace()
            })
        }
        binding.noticeSettingItem.apply {
            setLineMargin(margin, margin)
            clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                GroupAnnouncementEditOpener<Unit>(this@GroupSettingActivity).accept(it)
            }, {
                it.printStackTrace()
            })
        }
        binding.passwordSettingItem.apply {
            setLineMargin(margin, margin)
            changeRightTextColor(getColorRes(ColorRes2.c_FF8D8EFB))
            changeRightTextSize(14f)
            clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                PasswordDialogOpener<Unit>(this@GroupSettingActivity).accept(it)
            }, {
                it.printStackTrace()
            })
        }
        binding.micSeatSkinSettingItem.apply {
            setLineMargin(margin, margin)
            clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                MicSkinOpener<Unit>(this@GroupSettingActivity).accept(it)
            }, {
                it.printStackTrace()
            })
        }
        binding.themeSettingItem.apply {
            setLineMargin(margin, margin)
            clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                GroupThemeNavigator<Unit>(this@GroupSettingActivity).accept(it)
            }, {
                it.printStackTrace()
            })
        }
        binding.micNumberSettingItem.apply {
            setLineMargin(margin, margin)
            changeRightTextColor(getColorRes(ColorRes2.c_FF8D8EFB))
            changeRightTextSize(14f)
            clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                // The mic-number row first asks for record-audio permission; only an explicit true
                // opens MicSeatNavigator, so a denial or a null result does nothing.
                PermissionHelper.requestRecordAudio(this@GroupSettingActivity) { granted ->
                    //检测权限
                    if (granted == true) {
                        MicSeatNavigator<Unit>(this@GroupSettingActivity).accept(Unit)
                    }
                    Unit
                }
            }, SettingErrorConsumer<Any>())

        }
        binding.micInvitedSettingItem.apply {
            setLineMargin(margin, margin)
            val userInfo = UserUtils.getCurrentUser()
            // The mic-invite row is shown only above VIP level 5: level 6 shows it, while level 5,
            // no current user or no level hides it.
            if (userInfo?.vipLv?.let { vipLv-> vipLv > 5 }==true){
                setVisible()
            }else{
                setGone()
            }
            // The second argument picks the field SwitchChangeListener updates: 0 inviteSeat, 1
            // visitorMic, 2 visitorText, 3 visitorImage.
            setOnSwitchChangeListener(SwitchChangeListener(this@GroupSettingActivity, 0))
        }
        binding.guestVoiceSettingItem.apply {
            setLineMargin(margin, margin)
            setOnSwitchChangeListener(SwitchChangeListener(this@GroupSettingActivity, 1))
        }
        binding.guestTextSettingItem.apply {
            setLineMargin(margin, margin)
            setOnSwitchChangeListener(SwitchChangeListener(this@GroupSettingActivity, 2))
        }
        binding.guestImageSettingItem.apply {
            setLineMargin(margin, margin)
            setOnSwitchChangeListener(SwitchChangeListener(this@GroupSettingActivity, 3))
        }
        binding.managerSettingItem.apply {
            setLineMargin(margin, margin)
            clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                GroupManagerOpener<Unit>(this@GroupSettingActivity).accept(it)
            }, {
                it.printStackTrace()
            })
        }
        binding.blockedSettingItem.apply {
            setLineMargin(margin, margin)
            clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                GroupBlackOpener<Unit>(this@GroupSettingActivity).accept(it)
            }, {
                it.printStackTrace()
            })
        }
        binding.rewardSettingItem.apply {
            setLineMargin(margin, margin)
            clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                RoomRewardLinkOpener<Unit>().accept(it)
            }, {
                it.printStackTrace()
            })
        }
        binding.supportSettingItem.apply {
            setLineMargin(margin, margin)
            clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                RoomSupportLinkOpener<Unit>().accept(it)
            }, {
                it.printStackTrace()
            })
        }

        binding.bombGameSettingItem.apply {
            setLineMargin(margin, margin)
            onClick {
                // Unlike the other tappable rows, the bomb-game row uses a plain onClick without
                // the timer step, and SettingRowHandler gets both the activity and the binding.
                SettingRowHandler(this@GroupSettingActivity, binding).invoke(this)
            }
        }

        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 界面数据显示
     */
    fun showRoomInfo(roomInfo: EnterRoomInfo?) {
        // A null room info leaves every row as it is.
        if (roomInfo == null) {
            return
        }
        // Each switch is on only when its field equals exactly 1. SwitchChangeListener writes 2
        // for a visitor option that is off and 0 for inviteSeat off, and both show as off. The
        // password row shows the not-empty label with the stored password only when hasPassword is
        // set; otherwise it shows the empty label with an empty string.
        binding.apply {
            //头像
            ImageLoadUtils.loadRoomIcon(logoImageView, roomInfo.logourl)
            //名称
            nameSettingItem.changeRightText(roomInfo.name)
            //公告
            noticeSettingItem.changeRightText(roomInfo.announcement)
            //麦位邀请
            micInvitedSettingItem.changeSwitch(roomInfo.inviteSeat == 1)
            //语音
            guestVoiceSettingItem.changeSwitch(roomInfo.visitorMic == 1)
            //文字
            guestTextSettingItem.changeSwitch(roomInfo.visitorText == 1)
            //图文
            guestImageSettingItem.changeSwitch(roomInfo.visitorImage == 1)
            //密码
            passwordSettingItem.changeRightTextWithPassword(
                getStringRes(if (roomInfo.hasPassword) GroupStrings.str_app_group_password_not_empty else GroupStrings.str_app_group_password_empty),
                if (roomInfo.hasPassword) roomInfo.password ?: "" else ""
            )
            val powerBombGame = roomInfo.powerBombGame
            // Values outside 0..2 fall back to the first option: powerBombGame 2 shows the manager
            // text, while 3 or -1 show the all text, which also keeps the array index in range.
            val text = if (powerBombGame < 0 || powerBombGame > 2) {
                powerOptionTexts[0]
            } else {
                powerOptionTexts[powerBombGame]
            }
            bombGameSettingItem.changeRightText(getStringRes(text))
        }
    }

    /**
     * Sends one field change for the current group and runs successAction only when
     * groupInfoUpdate emits. Nothing is sent when roomInfo is missing or its gid is 0. roomInfo
     * itself is not changed here; the caller's successAction does that, so a request that never
     * emits leaves local state as it was.
     */
    fun updateGroupField(field: String, value: Any, successAction: () -> Any?) {
        if (roomInfo == null || roomInfo!!.gid == 0L) {
            return
        }

        val map = hashMapOf<String, Any>(
            field to value,
            "gid" to roomInfo!!.gid
        )
        // Password changes also carry eType: "1234" gives eType 3, and an empty string gives 0.
        if (field == "password") {
            map["eType"] = if (value.toString().isNotEmpty()) 3 else 0
        }
        GroupApi.groupInfoUpdate(map)
            .bindLoadingCatching(this)
            .subscribeWithDefaults(onNext = {
                successAction.invoke()
            })
    }

    override fun onDestroy() {
        // The mic-number picker is held by PickerHelper.instance rather than by this activity, so
        // it is released explicitly once the activity is destroyed.
        super.onDestroy()
        PickerHelper.instance.destroyMicNumPicker()
    }

    /**
     * Label resources indexed by powerBombGame, so the order must stay all, member, manager to
     * match values 0, 1 and 2. As a property initializer it is set during construction, before
     * onAfterCreate calls showRoomInfo.
     */
    val powerOptionTexts = intArrayOf(
        GroupStrings.str_app_group_setting_power_all,
        GroupStrings.str_app_group_setting_power_member,
        GroupStrings.str_app_group_setting_power_manager,
    )
}
