/*
 * Handles a tap on a badge icon URL by finding the title or medal with that icon and opening the
 * medal list for the profile's user. Titles are searched first, so a URL that matches both is
 * treated as a title. A URL that matches neither does nothing.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.base.provider.MineProvider
import com.pelbemex.service.entity.MedalDetailV2Response
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.ProfileCenterUserInfo
import com.pelbemex.service.entity.request.MedalType
import router.AppRouter

internal class MedalShowAction(private val userInfo: ProfileCenterUserInfo) : Function1<String, Unit> {

	override fun invoke(url: String) {
		val title =
			userInfo.titlesList.firstOrNull { title ->
				title.icon == url
			}
		val medal =
			userInfo.medalsList.firstOrNull { medal ->
				medal.icon == url
			}
		val medalType: Int
		if (title != null) {
			medalType = MedalType.TITLE.value
		} else if (medal != null) {
			medalType = MedalType.MEDAL.value
		} else {
			return
		}

		// Never null here, because the branch above returned when both lookups failed; the item is
		// wrapped as a one-entry list with show 0.
		val medalItem = title ?: medal
		medalItem?.let { currentMedal ->
			val info = MedalListItemV2Response(
				listOf(MedalDetailV2Response(medalDetailId = currentMedal.medalDetailId)),
				show = 0,
				type = medalType
			)
			AppRouter.mineProvider?.showMedalListDefault(info, userInfo.uid, ProfileCenterActivity::class)
		}
	}
}
