/*
 * Backs a screen that shows one user's collections. It loads collector progress and the collection
 * list from PelnoVelApi on the injected io dispatcher and exposes the results as read-only
 * StateFlows. The chosen collection drives a styled progress text and its gift bag and gift lists,
 * while the selected filter combined with the list produces the visible collections. Requests run
 * under named keys in a jobs map, so a call made while the same keyed job is still active is
 * dropped. A description popup that closes itself after three seconds and a filter chooser popup
 * are each built on demand and released when dismissed.
 */
package com.pelbemex.module.mine.gift.pelnovel

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelbemex.base.dialog.loading.LoadingDialogHelper
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.handleThrowable
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.base.widget.common.CheckItemPopup
import com.pelbemex.base.widget.common.DescPopup
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.app.UserPelnoVelGift
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag
import com.pelbemex.service.entity.app.UserPelnoVelCollection
import com.pelbemex.service.entity.app.UserPelnoVelCollector
import com.pelbemex.service.entity.request.UserCommonParams
import com.pelbemex.service.entity.request.UserPelnoVelControllerParams
import com.pelbemex.common.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import service.api.PelnoVelApi
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import razerdp.basepopup.BasePopupWindow
import text.span2.FontWeight
import text.span2.GradientDirection
import text.span2.GradientTextSpan
import text.span2.appendSpanned
import text.span2.createStyleSpan
import text.span2.setSpansOnMatch
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * Coroutines launched in viewModelScope without a dispatcher carry the UI work, and every network
 * call is launched on io instead.
 */
class UserPelnoVelGalleryViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val appRepo: PelnoVelApi,
    private val io: CoroutineDispatcher
) : AndroidViewModel(application) {

    /**
     * At most one description popup is kept here; the dismiss listener sets it back to null, so
     * the next show builds a fresh one.
     */
    var descPopup: DescPopup? = null
    /**
     * This is the auto-dismiss timer of the description popup, and the popup's dismiss listener
     * cancels it.
     */
    var popupJob: Job? = null
    private var checkItemPopup: CheckItemPopup<String>? = null

    /**
     * Defaults to 0 when the saved state has no value, and loadCollectors sends no request unless
     * this is above 0.
     */
    val pageUserId = savedStateHandle.getStateFlow("page_user_id", 0L)
    /**
     * Defaults to 0; it seeds collectionState and selects the matching entry from the controller
     * list in init.
     */
    private val pelnoVelId = savedStateHandle.getStateFlow("blind_box_id", 0)
    /**
     * Built once from the user id held at construction, so a later change to page_user_id does not
     * reach the info request.
     */
    val commonParams = UserCommonParams(uid = pageUserId.value)

    //屏幕宽度相对 375dp 的比例
    val screenScale = ScreenUtils.getScreenWidth().toFloat() / application.resources.getDimensionPixelSize(R.dimen.dp375)
    val isPad = isRtlLayout()
    val userChangedFlow = GlobalUserManager.instance.registerUserChanged()
    val maxPercent = BigDecimal(100)
    val loadingDialog = LoadingDialogHelper()

    //筛选器
    private val filterTypes = MutableStateFlow<List<String>>(emptyList())
    /**
     * The filter is the localized label itself, and the combine in init matches it against the
     * same three strings placed in filterTypes.
     */
    val selectedFilter = MutableStateFlow(getStringRes(R.string.str_group_message_type_all))
    val selectedFilterFlow = selectedFilter.asStateFlow()

    /**
     * Set to true while the filter popup is showing and back to false when it is dismissed.
     */
    val loadingState = MutableStateFlow(false)
    val loadingStateFlow = loadingState.asStateFlow()

    val settingConfig = GlobalUserManager.instance.settingConfig

    //收集进度
    val collectorState = MutableStateFlow(UserPelnoVelCollector())
    val collectorStateFlow = collectorState.asStateFlow()

    //礼物收集列表
    val collectionList = MutableStateFlow<List<UserPelnoVelCollection>>(emptyList())
    val collectionListFlow = collectionList.asStateFlow()
    private val visibleCollections = MutableStateFlow<List<UserPelnoVelCollection>>(emptyList())
    val visibleCollectionsFlow = visibleCollections.asStateFlow()
    //礼物收集状态
    val collectionState = MutableStateFlow(UserPelnoVelCollection(pelnoVelId = pelnoVelId.value))
    val collectionStateFlow = collectionState.asStateFlow()
    private val giftBagState = MutableStateFlow<List<UserPelnoVelGiftBag>>(emptyList())
    val giftBagFlow = giftBagState.asStateFlow()
    private val giftsState = MutableStateFlow<List<UserPelnoVelGift>>(emptyList())
    val giftsFlow = giftsState.asStateFlow()
    //收集进度文本
    private val collectText = MutableStateFlow<CharSequence>("")
    val collectTextFlow = collectText.asStateFlow()

    /**
     * Maps a request name to its last launched job; most keys follow a
     * launch-only-if-absent-or-inactive guard, while checkItemPopup cancels and replaces its job.
     */
    private val jobs = mutableMapOf<String, Job>()

    init {
        // The order of this list becomes the item order in the filter popup, because the popup
        // receives it as a LinkedHashMap.
        filterTypes.update {
            arrayListOf(
                getStringRes(R.string.str_group_message_type_all),
                getStringRes(R.string.str_app_collected),
                getStringRes(R.string.str_app_not_collected)
            )
        }
        viewModelScope.launch {
            // Runs for the lifetime of the ViewModel, and each new collection value rebuilds the
            // progress text and replaces both gift lists.
            collectionStateFlow.collect { collection ->
                collectText.update {
                    val builder = SpannableStringBuilder()
                    val collectNum = collection.collectNum.toString()
                    val collectTarget = "/${collection.collectTarget}"
                    // For example, collectNum 3 and collectTarget 10 give "3/10", which the format
                    // template places into the full message.
                    val completedStr = collectNum + collectTarget
                    val fullMsg = String.format(
                        getStringRes(R.string.str_app_format_user_blind_box_current_gallery_collect),
                        completedStr
                    )
                    builder.append(fullMsg)
                    val startIndex = fullMsg.indexOf(completedStr)
                    // The prefix gets its own style only when the count appears after some leading
                    // text; at index 0 or when it is not found (-1) no prefix span is set.
                    if (startIndex > 0) {
                        val midWord = fullMsg.substring(0, startIndex)
                        setSpansOnMatch(
                            builder, midWord, arrayOf(
                            AbsoluteSizeSpan(16, true),
                            createStyleSpan(0, FontWeight.SEMI_BOLD),
                            ForegroundColorSpan(getColorRes(R.color.c_DBFFFFFF))
                        ))
                    }
                    // findLast is passed for the count and the "/target" part, because their
                    // digits can also occur earlier in the message. The gradient runs from -1
                    // (opaque white as an ARGB int) to the colour resource.
                    setSpansOnMatch(
                        builder, collectNum, arrayOf(
                        AbsoluteSizeSpan(16, true),
                        createStyleSpan(0, FontWeight.SEMI_BOLD),
                        GradientTextSpan(
                            intArrayOf(-1, getColorRes(R.color.c_FFFFD166)),
                            gradientAngle = GradientDirection.TOP_TO_BOTTOM
                        )),
                        findLast = true
                    )
                    setSpansOnMatch(
                        builder, collectTarget, arrayOf(
                        AbsoluteSizeSpan(12, true),
                        createStyleSpan(0, FontWeight.REGULAR),
                        ForegroundColorSpan(getColorRes(R.color.c_99FFFFFF))),
                        findLast = true
                    )
                    // The reward hint goes on a second line in the smaller, regular style used for
                    // the target.
                    builder.append("\n")
                    appendSpanned(
                        builder, getStringRes(R.string.str_app_user_blind_box_gallery_collect_all_for_award),
                        AbsoluteSizeSpan(12, true),
                        createStyleSpan(0, FontWeight.REGULAR),
                        ForegroundColorSpan(getColorRes(R.color.c_99FFFFFF))
                    )
                    builder
                }
                // The gift bag and gift lists are taken straight from the selected collection, so
                // they change together with the text.
                giftBagState.update { collection.giftBag }
                giftsState.update { collection.gifts }
            }
        }
        viewModelScope.launch {
            //筛选条件或列表任一变化时重新过滤
            combine(selectedFilterFlow, collectionListFlow) { filter, list ->
                when (filter) {
                    getStringRes(R.string.str_group_message_type_all) -> list.toMutableList()
                    getStringRes(R.string.str_app_collected) -> list.filter { it.isCollected }
                    getStringRes(R.string.str_app_not_collected) -> list.filter { !it.isCollected }
                    else -> list.toMutableList()
                }
            }.collect { filtered ->
                visibleCollections.update { filtered }
            }
        }
        // The first load also fetches collector info, because isRefresh is true.
        loadCollectors(true)
        val key = "pelnoVelCollection"
        val old = jobs[key]
        if (old == null || !old.isActive) {
            val newJob = viewModelScope.launch(io) {
                try {
                    // The controller list is requested on its own here, only to choose the
                    // collection whose pelnoVelId matches the saved id.
                    val result = appRepo.pelnoVelController(UserPelnoVelControllerParams(pageUserId.value)).awaitData()
                    // If no entry matches pelnoVelId, collectionState keeps its seeded value and
                    // the texts stay at the initial counts.
                    result.firstOrNull { it.pelnoVelId == pelnoVelId.value }?.let { collection ->
                        collectionState.value = collection
                    }
                } catch (e: Exception) {
                    // A failure is passed to handleThrowable and leaves collectionState at its
                    // current value.
                    handleThrowable(e, View.NO_ID) { false }
                }
            }
            jobs[key] = newJob
        }
    }

    /**
     * Sends the reward request for the collection selected at call time; a second call while the
     * first is still running is dropped.
     */
    fun loadReward() {
        // Snapshot taken before the request; the reward is applied to this snapshot, so a
        // collection selected while the request runs is not marked claimed.
        val currentCollection = collectionState.value
        val key = "pelnoVelReward"
        val old = jobs[key]
        if (old == null || !old.isActive) {
            val newJob = viewModelScope.launch(io) {
                try {
                    pelnoVelReward(currentCollection)
                } catch (e: Exception) {
                    handleThrowable(e, View.NO_ID) { false }
                }
            }
            jobs.put(key, newJob)
        }
    }

    /**
     * With isRefresh false only the collection list is refreshed and the collector info is kept.
     * Info and list share one try block, so an info failure also skips the list.
     */
    fun loadCollectors(isRefresh: Boolean) {
        val key = "pelnoVelCollector"
        val old = jobs[key]
        if (old == null || !old.isActive) {
            val newJob = viewModelScope.launch(io) {
                // When no valid user id is present, the job ends without a request and all state
                // keeps its value.
                if (pageUserId.value > 0) {
                    try {
                        if (isRefresh) {
                            //请求用户收到的盲盒礼物
                            collectorState.value = appRepo.pelnoVelInfo(commonParams).awaitData()
                        }
                        //请求徽章收集列表
                        val dataList = appRepo.pelnoVelController(UserPelnoVelControllerParams(pageUserId.value)).awaitData()
                        // Setting this makes the combine in init re-filter the visible list with
                        // the current filter.
                        collectionList.value = dataList
                    } catch (e: Exception) {
                        handleThrowable(e, View.NO_ID) { false }
                    }
                }
            }
            jobs[key] = newJob
        }
    }

    fun showDescPopup(view: View) {
        // Nothing happens while a description popup is already open.
        if (descPopup == null || descPopup?.isShowing == false) {
            val privacyPolicyText =
                GlobalUserManager.instance.settingConfig.value.pelnoVelCollectionText.getLocalizedValue().orEmpty()
            if (privacyPolicyText.isNotEmpty()) {
                // The popup is created when needed and released once it is dismissed.
                val descPopup = descPopup ?: DescPopup(view.findFragment<Fragment>()).apply {
                    setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                    setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            popupJob?.cancel()
                            this@UserPelnoVelGalleryViewModel.descPopup = null
                        }
                    })
                    this@UserPelnoVelGalleryViewModel.descPopup = this
                }
                // Opens the popup 10dp below its default offset and starts a 3000 ms timer that
                // dismisses it; dismissing it by hand cancels that timer through the listener.
                if (!descPopup.isShowing) {
                    descPopup.offsetY = SizeUtils.dp2px(10f)
                    descPopup.textState.update { privacyPolicyText }
                    descPopup.showPopupWindow(view)
                    popupJob = viewModelScope.launch {
                        delay(3000)
                        this@UserPelnoVelGalleryViewModel.descPopup?.dismiss()
                    }
                }
            }
        }
    }

    fun showCheckItemPopup(view: View) {
        // Created when needed and released on dismiss; its items and initial selection are fixed
        // at the filter list and selection current at that moment.
        if (checkItemPopup == null) {
            this.checkItemPopup = CheckItemPopup<String>(view.context).apply {
                offsetY = SizeUtils.dp2px(8f)
                setPopupGravity(Gravity.BOTTOM)
                setPopupGravityMode(
                    BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
                )
                updateItems(
                    LinkedHashMap(filterTypes.value.associateWith { it }),
                    selectedFilterFlow.value
                )
                // The selection collector runs in viewModelScope until a later popup replaces
                // this one.
                jobs["checkItemPopup"]?.cancel()
                jobs["checkItemPopup"] = viewModelScope.launch {
                    checkedFlow.collect { item ->
                        selectedFilter.update { item }
                    }
                }
                setOnPopupWindowShowListener { loadingState.update { true } }
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        loadingState.update { false }
                        this@UserPelnoVelGalleryViewModel.checkItemPopup = null
                    }
                })
            }
        }
        val old = checkItemPopup
        // Taps made while the filter popup is already open are ignored.
        if (old != null && !old.isShowing) {
            old.showPopupWindow(view)
        }
    }

    /** The request's data, or its error thrown: the first answer after Loading. */
    private suspend fun <T> Flow<LoadResult<T>>.awaitData(): T =
        when (val result = first { it !is LoadResult.Loading }) {
            is LoadResult.Success -> result.data
            is LoadResult.LoadError -> throw result.error
            // This branch cannot run, because first skips every Loading value; it is there only so
            // that the when covers every case.
            LoadResult.Loading -> error("unreachable")
        }
}
