/*
 * Handles the member list and the more button of the family chat settings screen, with the branch
 * chosen by the action code. Code 0 is the load error path. Code 1 merges one page of members into
 * the activity's adapter, using the scroll cursor kept on the activity. Any other code opens the
 * family application list for the activity's family id.
 */
package com.pelbemex.module.mine.family_new

import android.view.View
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.databinding.ActivityFamilySettingNewBinding
import com.talsavel.http.BaseListResult
import router.AppRouter
import com.blankj.utilcode.util.StringUtils
import com.pelbemex.service.entity.FamilyNewMemberInfo

class FamilyChatSettingCallback(val activity: FamilyNewChatSettingActivity, val action: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val throwable = value as Throwable
                // Any exception thrown while showing the empty view is caught and dropped.
                try {
                    activity.memberAdapter.showEmptyView(imageRes = DrawableRes.ic_no_friends, width = ContextUtils.getDimenPixelSize(DimenRes.dp80))
                } catch (e: Exception) {
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as BaseListResult<FamilyNewMemberInfo>
                val list = result.list
                // A blank cursor marks the first page, so old members are cleared before new ones
                // are added.
                if (StringUtils.isTrimEmpty(activity.scrollId)) {
                    activity.memberAdapter.data.clear()
                }
                if (list != null) {
                    val size = list.size
                    // More items than pageSize means further pages exist. With pageSize 20 and 21
                    // items, the more arrow shows and only the first 20 are added.
                    if (size > activity.pageSize) {
                        (activity.binding as ActivityFamilySettingNewBinding).listMoreImage.setVisible()
                        for (index in 0 until activity.pageSize) {
                            activity.memberAdapter.addData(list[index])
                        }
                    } else {
                        (activity.binding as ActivityFamilySettingNewBinding).listMoreImage.setGone()
                        activity.memberAdapter.addData(list)
                    }
                }
                // Runs on every page, so the empty image appears only when the adapter ends up
                // with no data.
                activity.memberAdapter.showEmptyView(imageRes = DrawableRes.ic_no_friends, width = ContextUtils.getDimenPixelSize(DimenRes.dp80))
                // The cursor is stored last so that the next request continues after this page.
                activity.scrollId = result.scroll
            }

            else -> {
                val more = value as View
                AppRouter.navigate("/module_mine/FamilyApplyListActivity", SharedHelpers.singleEntryMap("page_family_id", activity.familyId), requestCode = -1)
            }
        }
    }
}
