/*
 * Keeps the state of a medal detail screen and builds its title, name and condition text as styled
 * spans. The medal handed in through saved state is copied into mutable detail flows, and the text
 * is built from them. The title is built once in init, and two collectors in viewModelScope do the
 * rest: one reports one view event, the other rebuilds name and description on each showMedalData
 * value. load() runs MedalDealRequestBlock on the io dispatcher with loading set around it,
 * handing it this view model and the current medal id.
 */
package com.pelbemex.module.mine.medal.version620.detail

import analytics.AnalyticsReporter
import android.app.Application
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.widget.common.DescPopup
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.StringRes
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.request.MedalSubType
import com.pelbemex.service.entity.request.MedalType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import service.api.MedalApi
import text.span2.FontWeight
import text.span2.GradientDirection
import text.span2.GradientTextSpan
import text.span2.appendSpanned
import text.span2.createStyleSpan
import text.span2.setSpansOnMatch

class MedalDetailViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    val io: CoroutineDispatcher,
    val medalRepo: MedalApi,
) : ViewModel() {
    /**
     * Falls back to 0 when the saved state holds no uid.
     */
    val uidFlow: StateFlow<Long> = savedStateHandle.getStateFlow("uid", 0L)

    private var loadJob: Job? = null

    /**
     * Only its initial value is read; later changes to medalDetailState never reach it.
     */
    private val medalDetailFlow: StateFlow<MedalListItemV2Response> =
        savedStateHandle.getStateFlow("MEDAL_DETAIL_DATA", MedalListItemV2Response())
    /**
     * Starts as a copy of the saved medal; medalDetail is its read-only view, and both the
     * analytics collector and load() read it.
     */
    val medalDetailState = MutableStateFlow(medalDetailFlow.value)
    val medalDetail = medalDetailState.asStateFlow()

    val showTypeFlow: StateFlow<MedalDetailState> =
        savedStateHandle.getStateFlow("MEDAL_DETAIL_SHOW_TYPE", MedalDetailState.FULL)

    /**
     * Each value it takes rebuilds name and desc in the second collector below.
     */
    val showMedalDataState = MutableStateFlow(medalDetailFlow.value.showMedalData())
    val showMedalData = showMedalDataState.asStateFlow()

    private val titleState = MutableStateFlow<CharSequence>("")
    val title = titleState.asStateFlow()

    private val nameState = MutableStateFlow<CharSequence>("")
    val name = nameState.asStateFlow()

    val conditionState = MutableStateFlow<CharSequence>("")
    val condition = conditionState.asStateFlow()

    val progressState = MutableStateFlow<CharSequence>("")
    val progress = progressState.asStateFlow()

    private val descState = MutableStateFlow<CharSequence>("")
    val desc = descState.asStateFlow()

    val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    var popup: DescPopup? = null

    var lastShownMedalId = 0L

    val hasPermission = isRtlLayout()

    init {
        // Built once from the passed-in subtype. A custom medal gets the custom detail title and
        // any other medal gets the limited one. Both use black weight with a top-to-bottom
        // gradient from white to c_FFFFD166.
        titleState.update {
            SpannableStringBuilder().apply {
                appendSpanned(
                    this,
                    getStringRes(if (isCustomMedal()) StringRes.str_app_app_medal_custom_detail_title else StringRes.str_app_limited),
                    createStyleSpan(Typeface.BOLD, FontWeight.BLACK),
                    GradientTextSpan(
                        intArrayOf(Color.WHITE, ContextCompat.getColor(application, ColorRes.c_FFFFD166)),
                        gradientAngle = GradientDirection.TOP_TO_BOTTOM
                    )
                )
            }
        }
        viewModelScope.launch {
            // The flag drops after the first non-empty detail whatever its type. So only a MEDAL
            // or TITLE type seen first reports an event, and empty details are skipped without
            // using it up.
            var isFirstLaunched = true
            medalDetail.collect {
                if (!it.isEmpty) {
                    //过滤一下 防止上报重复上报一些事件
                    if (isFirstLaunched) {
                        when (it.type) {
                            MedalType.MEDAL.value -> {
                                AnalyticsReporter.reportEvent("view_medal_app")
                            }

                            MedalType.TITLE.value -> {
                                AnalyticsReporter.reportEvent("view_Title_app")
                            }
                        }
                        isFirstLaunched = false
                    }
                }
            }
        }
        viewModelScope.launch {
            showMedalData.collect { data ->
                //p1#current p2#condition
                val p1 = data.current.toString()
                val p2 = data.condition.toString()
                descState.update {
                    SpannableStringBuilder().apply {
                        var string = getStringRes(StringRes.str_app_medal_condition)
                        // With a gift, the string is cut from the first '[' to the last ']'. For
                        // "Get [Holder1]/[Holder2] now", p3 is 4, p4 is 23 and the result is
                        // "[Holder1]/[Holder2]". A '[' at index 0 or a missing bracket leaves the
                        // string whole.
                        if (medalDetail.value.gift > 0) {
                            val p3 = string.indexOf("[")
                            val p4 = string.lastIndexOf("]") + 1
                            if (p3 > 0 && p4 > 0 && p3 <= string.length && p4 <= string.length && p3 < p4) {
                                string = string.substring(p3, p4)
                            }
                        }
                        append(
                            string.replace("[Holder1]", p1).replace("[Holder2]", p2)
                        )
                        // Only the current value p1 gets the c_FFFFD97A colour; the condition
                        // value keeps the default colour.
                        setSpansOnMatch(
                            this,
                            p1,
                            arrayOf(ForegroundColorSpan(ContextCompat.getColor(application, ColorRes.c_FFFFD97A))),
                            true
                        )
                    }
                }
                // Bold weight here, against black in the title, with the same gradient.
                nameState.update {
                    SpannableStringBuilder().apply {
                        appendSpanned(
                            this,
                            data.name,
                            createStyleSpan(Typeface.BOLD, FontWeight.BOLD),
                            GradientTextSpan(
                                intArrayOf(Color.WHITE, ContextCompat.getColor(application, ColorRes.c_FFFFD166)),
                                gradientAngle = GradientDirection.TOP_TO_BOTTOM
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Requests the full detail of the shown medal; a call while a request runs is dropped.
     * loading is true for the duration.
     */
    fun load() {
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch(io) {
            loadingState.value = true
            try {
                // Takes the medal id at the moment the coroutine runs, so a detail replaced
                // afterwards is not requested.
                MedalDealRequestBlock(this@MedalDetailViewModel, medalDetail.value.medalId).start()
            } finally {
                // Runs in finally, so loading resets even when the request throws or the job is
                // cancelled.
                loadingState.value = false
            }
        }
    }

    /**
     * Compares the subtype of the saved-state medal, not of a detail loaded later, with the
     * CUSTOMIZE value.
     */
    fun isCustomMedal(): Boolean {
        return medalDetailFlow.value.subtype == MedalSubType.CUSTOMIZE.value
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
