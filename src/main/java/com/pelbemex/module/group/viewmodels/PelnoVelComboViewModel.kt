/*
 * Drives a combo display for a gift parsed from saved-state JSON. It tracks the combo type, the
 * combo count, the count text, the effect flag and a glow progress value. The collector launched
 * in init feeds count changes to ComboCountEmitter, which writes the text and effect states back
 * here. setComboType is the state switch: COMBO cancels the pending combo job and zeroes progress,
 * every switch stops the countdown animator, and only COUNT_DOWN restarts it.
 */
package com.pelbemex.module.group.viewmodels

import android.animation.ValueAnimator
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.cache.DLManager
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.RoomManager
import com.pelbemex.service.entity.cache.DLInfo
import com.pelbemex.service.entity.local.BlindComboGiftInfo
import com.google.gson.reflect.TypeToken
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import service.api.PelnoVelApi
import com.blankj.utilcode.util.ScreenUtils

class PelnoVelComboViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val io: CoroutineDispatcher,
    val appRepo: PelnoVelApi,
) : ViewModel() {

    //缓存到成员变量
    private val comboGiftFlow = savedStateHandle.getStateFlow("blind_box_combo_gift", "{}")
    /**
     * Parsed once at construction, so later writes to the saved-state key do not reach this state.
     */
    private val comboGiftState = MutableStateFlow(
        GsonUtils.fromJson<BlindComboGiftInfo>(comboGiftFlow.value, object : TypeToken<BlindComboGiftInfo>() {}.type)
    )
    val comboGiftInfo = comboGiftState.asStateFlow()

    //盲盒礼物资源文件名（去掉 .zip 后缀）
    val giftFileName = comboGiftInfo.value.run {
        val svga = giftInfo.svga
        val id = giftInfo.giftid

        // A gift id of 0 or an empty svga URL leaves the name empty and skips the download-manager
        // lookup.
        if (id == 0 || svga.isEmpty()) return@run ""

        DLInfo(svga, ChatCacheDirectories.getInstance().pelnoVelDirectory, id, "DL_BLIND_BOX_")
            .let(DLManager.getInstance()::dlGenerateFileName)
            .replace(".zip", "")

    }

    /**
     * For example, a 1080 px wide screen with dp375 at 1125 px gives a scale of 0.96.
     */
    val screenScale = ScreenUtils.getScreenWidth().toFloat() / application.resources.getDimensionPixelSize(GroupDimens.dp375)

    private val progressState = MutableStateFlow(0F)
    val progressFlow = progressState.asStateFlow()


    val comboTypeState = MutableStateFlow(PelnoVelComboState.NORMAL)
    val comboTypeFlow = comboTypeState.asStateFlow()

    private val comboCountState = MutableStateFlow(INITIAL_VALUE)
    val comboCountFlow = comboCountState.asStateFlow()

    /**
     * Starts as "0", but collecting the StateFlow in init emits its current 0 at once, and the
     * emitter renders that as an empty string.
     */
    internal val countTextState = MutableStateFlow("$INITIAL_VALUE")
    val countTextFlow = countTextState.asStateFlow()

    val nextId = AtomicInteger(1)
    /**
     * Mirrors comboCountState, so the latest count can be read atomically without the flow.
     */
    val lastCount = AtomicInteger(INITIAL_VALUE)

    internal val showEffectState = MutableStateFlow(false)
    val showEffectFlow = showEffectState.asStateFlow()
    internal val effectThreshold = 5


    /**
     * restartComboJob cancels the previous job before launching, so at most one runs at a time.
     */
    private var comboJob: Job? = null
    var batchJob: Job? = null

    /**
     * Steps from 1 to 100 across its duration; the closeable cancels it when the view model is
     * cleared.
     */
    private val countdownAnimator = ValueAnimator.ofInt(1, 100)
        .apply { addUpdateListener(ComboAnimatorListener(this@PelnoVelComboViewModel)) }
        .apply { addCloseable { cancel() } }

    init {
        viewModelScope.launch { comboCountFlow.collect(ComboCountEmitter(this@PelnoVelComboViewModel)) }
    }


    fun restartComboJob() {
        comboJob?.cancel()
        comboJob = viewModelScope.launch { resumePelnoVelClickType() }

    }


    fun launchBatch() {
        // With no current group id (0) nothing is sent; otherwise the sender runs on the io
        // dispatcher and its job is kept in batchJob.
        if (RoomManager.currentGid == 0L) return
        batchJob = viewModelScope.launch(io) { SendComboFlowCollector(this@PelnoVelComboViewModel).run() }
    }


    fun setProgress(progress: Float) {
        progressState.update { progress }
    }


    fun setComboType(type: PelnoVelComboState) {
        comboTypeState.update { type }

        // Entering COMBO stops any job from restartComboJob and resets the glow before the new
        // clip drives progress.
        if (type == PelnoVelComboState.COMBO) {
            comboJob?.cancel()
            setProgress(0F)
        }

        //停掉倒计时动画

        countdownAnimator.cancel()

        //启动倒计时动画
        if (type == PelnoVelComboState.COUNT_DOWN) {
            with(countdownAnimator) {
                // A 3000 ms run, so the 100 steps arrive roughly every 30 ms.
                duration = 3 * 1000L
                start()
            }
        }
    }


    /**
     * The combo clip reached its last frame: after a short pause the countdown starts, unless
     * another combo arrives first.
     */
    fun onAnimationEnd() {
        restartComboJob()
    }

    /**
     * While a combo clip plays, the glow follows its progress; the countdown drives it otherwise.
     */
    fun onAnimationProgress(progress: Float) {
        if (comboTypeState.value == PelnoVelComboState.COMBO) {
            setProgress(progress)
        }
    }


    //重新设置用户点击的数量
    fun setComboCount(count: Int) {
        // Updated before the flow, so a collector reacting to the new count already sees it in
        // lastCount.
        lastCount.set(count)
        comboCountState.update { count }
    }


    companion object {
        const val INITIAL_VALUE = 0
    }

}
