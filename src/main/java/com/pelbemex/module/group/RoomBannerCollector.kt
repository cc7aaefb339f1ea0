/*
 * Loads the in-room banners from GroupApi and binds them to the room's banner view and its
 * indicator. Any null response, null body, unsuccessful result, empty list or exception ends the
 * fetch silently. The banner view is shown only after a successful fetch.
 */
package com.pelbemex.module.group

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.api.GroupApi
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding
import com.pelbemex.service.entity.banner.BannerBaseItem
import com.talsavel.http.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class RoomBannerCollector(private val activity: RoomActivity) {

    suspend fun showRoomBanner() {
        // repeatOnLifecycle starts fetchBanners each time the activity reaches CREATED. It keeps
        // suspending the caller until the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fetchBanners()
        }
    }

    private suspend fun fetchBanners() {
        try {
            val response = GroupApi.getApi().getInGroupBanners() ?: return
            val body = response.body() ?: return
            if (!body.isSuccess || body.res.isNullOrEmpty()) return
            // View changes are switched to the main dispatcher, because the network call may run
            // elsewhere.
            withContext(Dispatchers.Main) {
                bindBanners(response)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    private fun bindBanners(response: Response<BaseResult<List<BannerBaseItem>>>): ActivityRoomV2Binding =
        activity.binding.apply {
            // Each item is converted with its list position. A missing body yields an empty list.
            val banners = response.body()?.res?.mapIndexed { index, item ->
                item.convertToBanner(index)
            } ?: listOf()
            groupBanner.setVisible()
            bottomMenuIndicator.setShowMaxCount(4)
            // The indicator is bound first, then the banners are handed to the banner view.
            groupBanner.bindIndicatorView(bottomMenuIndicator)
            groupBanner.bindBanners(banners)
        }
}
