/*
 * Shows a family's members in a grid and lets the viewer manage them when the current user's id
 * equals familyId. The route injector fills familyId, familyPower and familyGroupId from the
 * launching intent. initView builds the top bar, the grid, the apply-list entry (admins only) and
 * the group notification switch. initData calls loadMembers, which sends scrollCursor, familyId
 * and keyword to FamilyApi and passes the results to MembersSuccessCallback and
 * MembersErrorCallback. A member tap either opens a profile or shows a bottom sheet of actions,
 * where a permission change reloads the list and a kick-out removes the row in place.
 */
package com.pelbemex.module.mine.family.member

import androidx.recyclerview.widget.GridLayoutManager
import android.os.Bundle
import android.view.View
import api.FamilyApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.BaseColorRes
import com.pelbemex.base.BottomSheetStyle
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.constants.LayoutConstants
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.getCurrentUserId
import com.pelbemex.base.exts.hideByState
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.createGridLayoutManager
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setPaddingDp
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.subscribeWithDefaults
import router.AppRouter
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.MineStringRes
import com.pelbemex.module.mine.MineStyleRes
import com.pelbemex.module.mine.databinding.ActivityFamilySettingNewBinding
import com.pelbemex.service.entity.FamilyMemberInfo
import io.rong.imlib.model.Conversation
import androidx.annotation.Keep
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.module.mine.provider.MineProviderImpl
import com.blankj.utilcode.util.LogUtils

@Route(path = "/module_mine/FamilySettingNewActivity", name = "家族设置页面新版")
@Keep
class FamilySettingNewActivity : BaseActivity<ActivityFamilySettingNewBinding, BaseViewModel>(ActivityFamilySettingNewBinding::inflate), OnItemClickListener {
    /**
     * Span count of the GridLayoutManager, so members are laid out three per row.
     */
    private val columnCount = 3

    /**
     * Filled from the "page_family_id" extra and stays 0 if it is absent; it is compared with the
     * current user id to grant management, and it is sent with every member API call.
     */
    @JvmField
    @Autowired(name = "page_family_id")
    internal var familyId: Long = 0

    /**
     * The viewer's power level, DEFAULT_POWER (0) when not passed; it gates the apply-list entry
     * (above 1), the permission action (3 or more) and which members may be managed (role below
     * it).
     */
    @JvmField
    @Autowired(name = "page_family_power")
    internal var familyPower: Int = DEFAULT_POWER

    /**
     * Group conversation id used only to read the notification status that drives
     * familyMuteSwitch.
     */
    @JvmField
    @Autowired(name = "familyGroupId")
    internal var familyGroupId: String = ""

    /**
     * Backing list handed to memberAdapter at construction; kick-outs change the adapter's data
     * rather than this field directly.
     */
    private var members: ArrayList<FamilyMemberInfo> = ArrayList()
    /**
     * Never changed in this class, so the member request always carries the empty keyword.
     */
    private var keyword: String = ""

    /**
     * Registering the activity as listener is what routes member taps into onItemClick.
     */
    internal val memberAdapter = FamilyMemberAdapter(members).apply {
        setOnItemClickListener(this@FamilySettingNewActivity)
    }

    /**
     * Sent as "scroll" in each member request, with null sent as ""; it is reset to "" before a
     * reload so the list starts again from the beginning.
     */
    internal var scrollCursor: String? = ""

    fun showTopBar(): Boolean {
        return true
    }


    override fun initView() {
        binding.run {
            val context = this@FamilySettingNewActivity.context
            topBar.run {
                // If no back button is returned, none is sized or wired to finish the activity.
                addLeftBackImageButton()?.let { backButton ->
                    backButton.updateRelativeLayoutParams {
                        height = LayoutConstants.topBarIconSize()
                        width = LayoutConstants.topBarIconSize()
                        marginStart = LayoutConstants.topBarIconMargin()
                    }
                    backButton.onClick {
                        finishActivity(context)
                    }
                }
                // The title is set only when the string resource id is not -1.
                MineStringRes.str_app_family_setting_title.takeIf {
                    it != -1
                }?.run {
                    setTitle(this.getStringRes())
                }
                TopBarButtonHelper.adjustTopBarButtons(this@run)
            }

            listRecyclerView.run {
                adapter = memberAdapter
                layoutManager = GridLayoutManager(this@FamilySettingNewActivity, columnCount)
                setPaddingDp(bottom = 15)
            }

            // Example: power 2 and current user id equal to familyId gives true; power 1 gives
            // false whatever the ids are.
            val isAdmin = familyPower > 1 && getCurrentUserId() == familyId
            topDivider.run {
                visibility = if (isAdmin) View.VISIBLE else View.GONE
            }

            familyNewMemberLayout.run {
                if (isAdmin) {
                    // The click handler is attached only for admins, and the layout is also hidden
                    // for everyone else.
                    onClick {
                        AppRouter.navigate(
                            path = "/module_mine/FamilyApplyListActivity",
                            params = mapOf("page_family_id" to familyId),
                            requestCode = -1
                        )
                    }
                }
                visibility = if (isAdmin) View.VISIBLE else View.GONE
            }

            listMoreImage.run {
                setOnClickListener(ActivityClickListener(this@FamilySettingNewActivity))
            }

            // 开启消息通知
            LogUtils.dTag("ddddddd", familyGroupId)
            // The listener is set first, then the switch is checked asynchronously when the
            // group's notification status value is 0; an error or a non-status result leaves it
            // unchanged.
            familyMuteSwitch.run {
                // 设置单选事件
                setOnCheckedChangeListener(SwitchChangeListener(this@FamilySettingNewActivity))
                // 设置开关状态
                MineProviderImpl().getNotificationStatus(
                    type = Conversation.ConversationType.GROUP,
                    targetId = familyGroupId,
                    onSuccess = {
                        familyMuteSwitch.isChecked = (it as? Conversation.ConversationNotificationStatus)?.value == 0
                    },
                    onError = {
                    }
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Requests the member list using the current scrollCursor, which starts as "".
        loadMembers(this)
    }

    /**
     * item click listener
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns early for a position with no item or an item that is not a FamilyMemberInfo.
        val memberInfo = adapter.getItemOrNull(position) as? FamilyMemberInfo ?: return
        // Example: with familyPower 3 and a member of role 2, the sheet shows permissions,
        // kick-out and profile; with familyPower 2 and role 2 it just opens the profile.
        if (familyId != getCurrentUserId()) {
            AppRouter.openProfileCenter(memberInfo.uid)
        } else if (memberInfo.role >= familyPower) {
            AppRouter.openProfileCenter(memberInfo.uid)
        } else {
            val popupList = mutableListOf<BottomActionItem>()
            if (familyPower >= 3) {
                // Offered only at power 3 or more; on success the cursor is cleared and the list
                // is reloaded from the first page.
                popupList.add(BottomActionItem(str = MineStringRes.str_app_family_member_list_set_permissions.getStringRes(this)) { bottomSheet, _ ->
                    bottomSheet.hideByState(this)
                    PermissionDialog(
                        context = context,
                        familyId = familyId,
                        memberInfo = memberInfo,
                        successCallback = {
                            scrollCursor = ""
                            loadMembers(this)
                        }
                    ).setStyle(MineStyleRes.Custom00F_Style2).show()
                })
            }
            // Kick-out asks for confirmation, then calls removeFamilyMember with familyId and the
            // member uid while a loading indicator is bound to the request.
            popupList.add(BottomActionItem(str = MineStringRes.str_app_family_member_list_kick_out_of_the_family.getStringRes(this)) { bottomSheet, _ ->
                bottomSheet.hideByState(this)
                context.showDialog(title = MineStringRes.str_app_family_kickout.formatStringRes(memberInfo.nickname), canceledOnTouchOutside = true, onConfirm = {
                        ServiceHelper.transformResponse(
                            SchedulersTransformer.Companion,
                            FamilyApi.api.removeFamilyMember(mapOf("familyId" to familyId, "uid" to memberInfo.uid)),
                            "familyUserKickOut(...)"
                        ).bindWithLoading(this, true)
                            .subscribeWithDefaults {
                                showToast(MineStringRes.str_app_family_kickout_success.formatStringRes(memberInfo.nickname), false)
                                // The member is removed by object and the row is animated out at
                                // the member's current position in the list.
                                val currentIndex = memberAdapter.data.indexOf(memberInfo)
                                // When the member is no longer in the adapter's list (indexOf
                                // gives -1), nothing is removed or notified.
                                if (currentIndex >= 0) {
                                    memberAdapter.data.removeAt(currentIndex)
                                    memberAdapter.notifyItemRemoved(currentIndex)
                                }
                            }
                    })
            })
            popupList.add(BottomActionItem(str = MineStringRes.str_app_family_member_list_view_personal_home_page.getStringRes(this)) { bottomSheet, _ ->
                bottomSheet.hideByState(this)
                AppRouter.openProfileCenter(memberInfo.uid)
            })

            // The context is checked for being alive before building the sheet and again before
            // showing it; cancelable is false, so taps outside do not close it.
            val sheetContext = context
            val colorRes = BaseColorRes.c_FF0A7AFF
            if (!isContextDead(sheetContext)) {
                AppBottomSheetBuilder(sheetContext).run {
                    cancelColor = colorRes
                    for (i in popupList) {
                        addAction(i)
                    }
                    if (!isContextDead(sheetContext)) {
                        cancelable = false
                        build(BottomSheetStyle.Custom95F_Style).show()
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_POWER = 0

        /**
         * Kept static and given the activity explicitly; bindLifecycle ties the request to that
         * activity's lifecycle.
         */
        private fun loadMembers(context: FamilySettingNewActivity) {
            FamilyApi.familyMembers(
                mapOf(
                    "scroll" to (context.scrollCursor ?: ""),
                    "familyId" to context.familyId,
                    "keyword" to context.keyword
                )
            ).compose(SchedulersTransformer()).bindLifecycle(context)
                .subscribeWithDefaults(
                    onNext = MembersSuccessCallback(context),
                    onError = MembersErrorCallback(context)
                )
        }
    }
}
