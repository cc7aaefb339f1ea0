/*
 * Holds the state of a profile page: the viewed uid from saved state, four tab titles, and user
 * info and collection flows. Every load runs on the io dispatcher in viewModelScope and is keyed
 * in loadJobs, so a request whose key still has an active job is dropped. Init sets the titles,
 * then starts the user info and collection loads, while loadPage starts a per-tab media load on
 * demand. onMediaClick navigates only on the own profile, but the gallery opens for any profile.
 */
package com.pelbemex.module.mine.center

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelbemex.base.dialog.loading.LoadingDialogHelper
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.isCurrentUser
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.StringRes
import com.pelbemex.module.mine.center.fragments.ProfileMediaItem
import com.pelbemex.service.entity.AppMedalModel
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.GiftReceivedInfo
import com.pelbemex.service.entity.ProfileCenterModel
import com.pelbemex.service.entity.app.UserPelnoVelCollection
import com.pelbemex.service.entity.request.UserCommonParams
import com.zy.multistatepage.MultiStateContainer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import service.api.PelnoVelApi
import service.api.MedalApi
import service.api.UserApi
import router.AppRouter
import com.blankj.utilcode.util.ScreenUtils

class ProfileCenterNewViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val userRepository: UserApi,
    val appRepository: PelnoVelApi,
    val medalRepository: MedalApi,
    val io: CoroutineDispatcher,
) : AndroidViewModel(application) {

    /**
     * Falls back to 0L when the page was opened without a page_user_id.
     */
    val pageUserIdFlow = savedStateHandle.getStateFlow("page_user_id", 0L)
    val showAddFriendFlow = savedStateHandle.getStateFlow("show_add_friend", 0L)
    /**
     * The divisor is turned into a Float so the ratio keeps its fraction; for example, a 1080 px
     * screen over a 1000 px dimension gives 1.08, not 1.
     */
    val widthRatio = ScreenUtils.getScreenWidth() / application.resources.getDimensionPixelSize(
        DimenRes.dp375
    ).toFloat()
    val isTablet = isRtlLayout()
    /**
     * Built once from the uid at construction, so later changes to pageUserIdFlow don't reach it.
     */
    val commonParams = UserCommonParams(uid = pageUserIdFlow.value)

    val userInfoState = MutableStateFlow<ProfileCenterModel?>(null)
    val userInfoFlow = userInfoState.asStateFlow()

    val loadingDialog = LoadingDialogHelper()

    val tabTitlesState = MutableStateFlow<List<String>>(emptyList())
    val tabTitlesFlow = tabTitlesState.asStateFlow()

    val pageNameState = MutableStateFlow("")
    val pageNameFlow = pageNameState.asStateFlow()

    val pageJobs = mutableMapOf<String, MutableStateFlow<List<ProfileMediaItem>>>()
    /**
     * Holds one job per load key; each loader starts a new job only when none is stored or the
     * stored one has finished.
     */
    val loadJobs = mutableMapOf<String, Job>()

    val itemsState = MutableStateFlow<List<UserPelnoVelCollection>>(emptyList())
    val itemsFlow = itemsState.asStateFlow()

    init {
        // The order of this list sets the tab order: badges, vehicles, headwears, gifts.
        tabTitlesState.value = listOf(
            ContextUtils.getStringRes(StringRes.str_app_badges),
            ContextUtils.getStringRes(StringRes.str_app_vehicles),
            ContextUtils.getStringRes(StringRes.str_app_headwears),
            ContextUtils.getStringRes(StringRes.str_app_user_center_gifts),
        )
        loadUserInfo()
        val job = loadJobs["pelnoVelCollection"]
        if (job == null || job.isActive.not()) {
            loadJobs["pelnoVelCollection"] = viewModelScope.launch(io) {
                // runCatching swallows any failure, so a failed load ends its job quietly and the
                // key can be loaded again on the next call.
                runCatching {
                    initUserPelnoVelCollection()
                }
            }
        }
    }

    fun loadPage(pageName: String, container: MultiStateContainer?) {
        val job = loadJobs[pageName]
        // A second call for the same page while its load is running is ignored, so repeated tab
        // switches don't start duplicate requests.
        if (job == null || job.isActive.not()) {
            loadJobs[pageName] = viewModelScope.launch(io) {
                runCatching {
                    loadProfileMediaList(pageName, container)
                }
            }
        }
    }

    fun loadUserInfo() {
        val job = loadJobs["userInfo"]
        if (job == null || job.isActive.not()) {
            loadJobs["userInfo"] = viewModelScope.launch(io) {
                runCatching {
                    with(InitUserInfoContinuation) { initUserInfo() }
                }
            }
        }
    }

    /**
     * Compares the page uid through the isCurrentUser extension; isSelf is only an alias for this.
     */
    fun isCurrentUser() = pageUserIdFlow.value.isCurrentUser()

    fun isSelf() = isCurrentUser()

    /** The relationship arrow shows only on the own profile, where it opens the relationship page. */
    fun canShowRelationship() = isSelf()

    /**
     * A tap on a media tile. Another user's tiles only show; on the own profile the tap opens the
     * page that manages that kind of item (medal wall, own store items, gift records).
     */
    fun onMediaClick(source: Any, tab: String, position: Int) {
        // On another user's profile a tap does nothing, and source types other than the three
        // below are ignored.
        if (!isSelf()) return
        when (source) {
            is AppMedalModel -> AppRouter.navigate("/module_mine/AppMedalActivity", requestCode = -1)
            is AppStoreModel -> AppRouter.navigate(
                "/module_mine/UserStoreActivity",
                mapOf("page_change_index" to position),
                requestCode = -1
            )
            is GiftReceivedInfo -> AppRouter.navigate("/module_mine/GiftRecordActivity", requestCode = -1)
        }
    }

    fun openPelnoVelGallery(collection: UserPelnoVelCollection?) {
        // A null collection and a non-positive id both count as no selection.
        val pelnoVelId = collection?.pelnoVelId ?: 0
        // Only a positive id adds blind_box_id; for example, id 7 sends page_user_id with
        // blind_box_id 7, while id 0 sends page_user_id alone.
        val params = if (pelnoVelId > 0) {
            mapOf(
                "page_user_id" to pageUserIdFlow.value,
                "blind_box_id" to pelnoVelId,
            )
        } else {
            mapOf("page_user_id" to pageUserIdFlow.value)
        }
        AppRouter.navigate("/module_mine/UserPelnoVelGalleryActivity", params, requestCode = -1)
    }
}
