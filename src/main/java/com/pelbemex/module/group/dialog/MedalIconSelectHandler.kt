/*
 * Opens the medal list for the icon a user tapped in the group user info badge area. The tapped
 * icon URL is looked up in the titles, medals and activities lists. A match in titles or
 * activities gives the TITLE type, and a match only in medals gives MEDAL. A URL found in none of
 * the lists does nothing.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.provider.MineProvider
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.service.entity.GroupUserInfo
import com.pelbemex.service.entity.MedalDetailV2Response
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.request.MedalType
import router.AppRouter as AppServices

/**
 * 徽章区域-选了哪个
 */
class MedalIconSelectHandler(private val info: GroupUserInfo) : (String) -> Unit {
    override fun invoke(iconUrl: String) {
        val title = info.titlesList.firstOrNull { iconUrl == it.icon }
        val medal = info.medalsList.firstOrNull { iconUrl == it.icon }
        val activity = info.activityList.firstOrNull { iconUrl == it.icon }
        val typ = if (title != null || activity != null) {
            MedalType.TITLE.value
        } else if (medal != null) {
            MedalType.MEDAL.value
        } else return
        // The detail id comes from the title first, then the activity, then the medal.
        val session = title ?: activity ?: medal
        // For example, a URL that matches both an activity and a medal gets TITLE, with the
        // activity's detail id.
        val medalItem = if (session != null) {
            MedalDetailV2Response(medalDetailId = session.medalDetailId)
        } else return
        val data = MedalListItemV2Response(
            details = listOf(medalItem),
            type = typ
        )

        // Without a mine provider, the lookup ends with nothing shown.
        val provider: MineProvider? = AppServices.mineProvider
        if (provider != null) {
            provider.showMedalListDefault(data, info.uid, RoomActivity::class)
        }
    }
}
