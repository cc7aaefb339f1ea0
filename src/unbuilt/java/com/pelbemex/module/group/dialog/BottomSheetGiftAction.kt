/*
 * Handles the gift sheet's events for a shared `BottomSheetGiftBuilder`, with `kind` picking the
 * event. Kind 0 sends a gift: it validates the page, gift and privilege, collects the selected mic
 * users and waits for any animation file it needs. It then opens an input dialog, sends at once,
 * or launches a box-gift send on the activity's lifecycle scope. Kinds 1 and 5 store a pending
 * user or group id and post a `BottomSheetGiftRunnable` to the main thread. Kind 2 sets the count
 * list, 3 and 4 switch pages, 6 loads gift data, and any other kind stores the send count.
 */
package com.pelbemex.module.group.dialog

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.MultiActionCallback
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.hasGiftPrivilege
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.databinding.BottomSheetGiftLayoutBinding
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.group.dialog.gift.GiftInputContentDialogFragment
import com.pelbemex.module.group.dialog.gift.popup.PopupSelectedCountAdapter
import com.pelbemex.service.entity.SystemConfig
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ActivityUtils

class BottomSheetGiftAction(
    val builder: BottomSheetGiftBuilder,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val b = builder
                // Each failed check below shows a toast and returns Unit, so nothing is sent
                // unless every check passes.
                val pageData = (builder.binding!! as BottomSheetGiftLayoutBinding).giftContainer.currPageCategory.value
                if (!BottomSheetGiftBuilder.hasData(pageData)) {
                    ToastHelper.showToastRes(GroupStrings.str_app_no_data)
                    return Unit
                }
                val selectedGift = GiftDialogManager.getInstance().asSelectedGift()
                if (selectedGift == null) {
                    ToastHelper.showToastRes(GroupStrings.str_app_gift_unselect)
                    return Unit
                }
                val currentPageCategory = (builder.binding!! as BottomSheetGiftLayoutBinding).giftContainer.currPageCategory.value
                // The category is read again here and asserted non-null. The gift must belong to
                // the category shown now, not to one picked on another page.
                if (!currentPageCategory!!.checkGiftInCategory(selectedGift)) {
                    ToastHelper.showToastRes(GroupStrings.str_app_gift_unselect)
                    return Unit
                }
                if (selectedGift.giftid == null) {
                    ToastHelper.showToastRes(GroupStrings.str_app_gift_unselect)
                    return Unit
                }
                // Relationship mode 1 skips this check. In any other mode, the current room user's
                // privileges, which may be null, must allow this gift.
                if (!hasGiftPrivilege(GroupRoomManager.getInstance().currentGroupUserInfo?.relationshipPrivileges, selectedGift) && builder.relationshipMode != 1) {
                    ToastHelper.showToastRes(GroupStrings.str_app_relationship_gift_not_match_condition)
                    return Unit
                }

                // Builds three parallel lists in the same order from the selected mic users: their
                // ids, minimal user records that hold only the uid, and avatar URLs. A missing
                // avatar becomes an empty string.
                val uidList = ArrayList<Long>()
                val avatarList = ArrayList<String>()
                val simpleInfoList = ArrayList<AbsBaseSimpleUserInfo>()
                val datas = builder.micUsers
                for (userInfo in datas) {
                    if (userInfo.isSelect) {
                        uidList.add(userInfo.uid)
                        val simple = AbsBaseSimpleUserInfo().apply { this.uid = userInfo.uid }
                        simpleInfoList.add(simple)
                        avatarList.add(userInfo.avatarurl ?: "")
                    }
                }
                // An empty mic list and a list with no one selected both stop here.
                if (datas.isEmpty() || uidList.isEmpty()) {
                    ToastHelper.showToastRes(GroupStrings.str_app_gift_unselect_user)
                    return Unit
                }

                // The flag stays false when the config is missing or reading it throws, and false
                // turns on the resource checks below.
                var sendGift = false
                try {
                    sendGift = LinkManager.getInstance().dynamicUrlCache?.send_gift ?: false
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The gift waits until the cached file for its URL's extension exists and is not
                // still downloading. For example, an .mp4 URL that is not yet cached returns at
                // the first check.
                if (!sendGift) {
                    val svgaUrl = selectedGift.svga
                    val giftId = selectedGift.giftid

                    if (svgaUrl.endsWith(".mp4", ignoreCase = true) &&
                        !SvgaResourceCache.instance.existMp4File(svgaUrl, giftId)) {
                        ToastHelper.showToastRes(GroupStrings.str_app_gift_loading)
                        return Unit
                    }
                    if (svgaUrl.endsWith(".svga", ignoreCase = true) &&
                        !SvgaResourceCache.instance.existSvgaFile(svgaUrl, giftId)) {
                        ToastHelper.showToastRes(GroupStrings.str_app_gift_loading)
                        return Unit
                    }
                    if (selectedGift.isPelnoVel() && svgaUrl.endsWith(".zip", ignoreCase = true) &&
                        !SvgaResourceCache.instance.existPelnoVelFile(svgaUrl, giftId)) {
                        ToastHelper.showToastRes(GroupStrings.str_app_gift_loading)
                        return Unit
                    }
                    if (selectedGift.isMagicGift() && svgaUrl.endsWith(".zip", ignoreCase = true) &&
                        !SvgaResourceCache.instance.existMagicGiftFile(svgaUrl, giftId)) {
                        ToastHelper.showToastRes(GroupStrings.str_app_gift_loading)
                        return Unit
                    }
                    if (DLManager.getInstance().checkIsDownloading(svgaUrl)) {
                        ToastHelper.showToastRes(GroupStrings.str_app_gift_loading)
                        return Unit
                    }
                }

                // Every gift that is not `isPelnoVel` ends in this block. Gifts that are
                // `isPelnoVel` skip it and go to the box-gift path further down.
                if (!selectedGift.isPelnoVel()) {
                    // For example, gold 100, a count of 2 and three receivers give totalGold 600.
                    // totalGold is only passed on the input dialog path.
                    val unitGold = selectedGift.gold * b.giftCount
                    val totalGold = unitGold * uidList.size
                    selectedGift.isAll
                    // A still-showing input dialog from an earlier send is dismissed and cleared
                    // before a new one can be stored.
                    if (b.giftDialog?.dialog?.isShowing == true) {
                        b.giftDialog?.dismissAllowingStateLoss()
                        b.giftDialog = null
                    }
                    // Exclusive and global gifts first ask for input text. Nothing is sent until
                    // the dialog calls back through `MultiActionCallback` with the lists and
                    // `totalGold`.
                    if (selectedGift.exclusive == 1 || selectedGift.isGlobalGift()) {
                        // A null context, or one with no fragment activity, ends the action
                        // without a toast.
                        val context = b.mContext.get() as Context? ?: return Unit
                        val activity = ContextUtils.asFragmentActivity(context) ?: return Unit
                        val dialog = GiftInputContentDialogFragment()
                        dialog.setContentCallback({ MultiActionCallback(b, selectedGift, uidList, simpleInfoList, totalGold).invoke(it) })
                        dialog.receiverList = avatarList
                        b.giftDialog = dialog
                        dialog.show(activity.supportFragmentManager, "GiftInputContentDialogFragment_tag")
                        return Unit
                    }
                    // All other gifts are sent at once with empty text.
                    b.sendGift2(selectedGift, uidList, simpleInfoList, "")
                    return Unit
                }

                val context = b.mContext.get() as Context?
                // Falls back to the open room screen when the builder's context gives no activity
                val owner: Activity? = context?.let { ContextUtils.asFragmentActivity(it) }
                    ?: ActivityUtils.getActivityList().firstOrNull { (it as Activity).javaClass == RoomActivity::class.java } as Activity?
                if (owner is AppCompatActivity && ActivityUtils.isActivityAlive(owner)) {
                    // A box-gift job that is still active blocks a second launch, so repeated taps
                    // do not start parallel sends. A finished job is simply replaced.
                    val lastLoadJob = builder.loadJob
                    if (lastLoadJob != null) {
                        val isActive = lastLoadJob.isActive
                        if (isActive) {
                            return Unit
                        }
                    }

                    // The job runs on the main dispatcher within the activity's lifecycle and is
                    // stored on the builder for the check above.
                    builder.loadJob = owner.lifecycleScope.launch(Dispatchers.Main) {
                        builder.sendBoxGift(owner, selectedGift, uidList)
                    }
                }
                return Unit
            }
            1 -> {
                // Stores the user id on the builder and leaves the runnable to act on it on the
                // main thread. Kind 5 does the same with a group id.
                val uid = p1 as Long
                builder.pendingUserId = uid
                AppExecutors.runOnMainThread(BottomSheetGiftRunnable(builder, 0))
                return Unit
            }
            2 -> {
                val settings = p1 as SystemConfig
                // The count adapter is asserted non-null, so `countAdapter` must already hold one
                // when the config arrives.
                val adapter = (builder.countAdapter.value as PopupSelectedCountAdapter?)!!
                adapter.setCount(settings.sendGiftNum)
                return Unit
            }
            3 -> {
                val b = builder
                // Shows page 0 if the tab type is already 3, otherwise page 3. Kind 4 does the
                // same with 2 and adds a toast.
                val sortKey = if (b.tabType == 3) 0 else 3
                b.showPage(sortKey, scrollTo = true)
                return Unit
            }
            4 -> {
                val b = builder
                val sortKey = if (b.tabType == 2) 0 else 2
                b.showPage(sortKey, scrollTo = true)
                ToastHelper.showToastRes(GroupStrings.str_app_gift_send_gift_for_all)
                return Unit
            }
            5 -> {
                val groupId = p1 as Long
                builder.pendingGroupId = groupId
                AppExecutors.runOnMainThread(BottomSheetGiftRunnable(builder, 0))
                return Unit
            }
            6 -> {
                val data = p1 as MutableList<*>
                // Marks the data as loaded, stores it and applies the pending sub-tab and
                // category. It then resets both to 0 so a later load does not apply them again.
                builder.dataLoaded.set(true)
                builder.giftBagList = data
                val container = (builder.binding!! as BottomSheetGiftLayoutBinding).giftContainer
                container.attachData(data)
                container.checkSelected(builder.pendingSubTab, builder.pendingCategory)
                builder.pendingCategory = 0
                builder.pendingSubTab = 0
                return Unit
            }
            else -> {
                // Every kind not listed above treats the argument as the chosen send count.
                val count = p1 as Int
                builder.sendCount = count
                return Unit
            }
        }
    }
}
