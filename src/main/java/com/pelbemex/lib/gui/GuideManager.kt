/*
 * Runs a six-step new-user guide. It fetches the current user's guide progress through UserApi and
 * caches it by user id. For each step it either shows a coin dialog (step one) or draws HighLight
 * tips over given views (steps two to six), but only while that step's flag in taskStatusInfoBean
 * is not 1. Each check*WithLaunch entry goes through invokeGuiInfo, which uses the cache or
 * fetches, and then hands the result to a companion step check that may call launchWithLightState.
 * changeNext, hasNext, isShowing and onDestroy all act on the one overlay held in mGuideHighLight.
 * Guide icon states fetched by checkNewHandIconState are republished on a relay that callers reach
 * through registerNewHandIconStateRelay.
 */
package com.pelbemex.lib.gui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.api.UserApi
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.lib.gui.dialog.GuideCoinDialogBuilder
import com.pelbemex.lib.gui.interfaces.HighLightInterface
import com.pelbemex.lib.gui.light.HighLight
import com.pelbemex.lib.gui.light.HighLightInfo
import com.pelbemex.lib.gui.light.HightLightView
import com.pelbemex.service.entity.GuiInfo
import com.pelbemex.service.entity.GuideIconState
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.core.Observable
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

/**
 * The private constructor and SingletonHolder make getInstance() the way to reach the instance,
 * and readResolve at the bottom makes deserialization return that same instance.
 */
class GuideManager private constructor() : Serializable {
    private val TAG = "GuideManager"
    /**
     * The overlay most recently launched by launchWithLightState. It is null before any launch,
     * after a failed launch and after onDestroy, and a new launch overwrites it.
     */
    private var mGuideHighLight: HighLight? = null

    /**
     * 按用户 id 缓存的新手引导信息
     */
    private val newHandReference = AtomicReference<HashMap<Long, GuiInfo>>()
    /**
     * Serialized publish relay: a subscriber gets only the icon states accepted after it
     * subscribes, and accept may be called from several threads.
     */
    private val newHandIconStateRelay = com.jakewharton.rxrelay3.PublishRelay.create<GuideIconState>().toSerialized()

    /**
     * Does nothing when no overlay exists. If the overlay is not showing, or mNext is false, the
     * overlay is removed; otherwise its view is asked to add the next tip.
     */
    fun changeNext() {
        mGuideHighLight?.let { highLight ->
            if (!highLight.mShowing || !highLight.mNext) {
                highLight.remove()
                return
            }
            // A null view here means show() was never called on this overlay, so the call throws
            // instead of quietly skipping.
            val hightLightView = highLight.hightLightView
                ?: throw NullPointerException("The HightLightView is null,you must invoke show() before this!")
            hightLightView.addViewForTip()
        }
    }

    /**
     * Step four. invokeHighLights is a lambda so the highlight array is built only when stepFour
     * is not 1 and the guide will actually launch.
     */
    fun checkCoverWithLaunch(context: Context, anchor: View? = null,
                             invokeHighLights: () -> Array<HighLightInfo> = { emptyArray() },
                             showCallback: HighLightInterface.OnShowCallback? = null,
                             nextCallback: HighLightInterface.OnNextCallback? = null) {
        invokeGuiInfo(context) { info ->
            checkStepFour(context, invokeHighLights, anchor, showCallback, nextCallback, info)
        }
    }

    /**
     * Step three, same flow as the other launch entries, keyed on stepThree.
     */
    fun checkGiftWithLaunch(context: Context, anchor: View?,
                            invokeHighLights: () -> Array<HighLightInfo> = { emptyArray() },
                            showCallback: HighLightInterface.OnShowCallback? = null,
                            nextCallback: HighLightInterface.OnNextCallback? = null) {
        invokeGuiInfo(context) { info ->
            checkStepThree(context, invokeHighLights, anchor, showCallback, nextCallback, info)
        }
    }

    /**
     * Step six, keyed on stepSix.
     */
    fun checkGroupSettingWithLaunch(context: Context, anchor: View? = null,
                                    invokeHighLights: () -> Array<HighLightInfo> = { emptyArray() },
                                    showCallback: HighLightInterface.OnShowCallback? = null,
                                    nextCallback: HighLightInterface.OnNextCallback? = null) {
        invokeGuiInfo(context) { info ->
            checkStepSix(context, invokeHighLights, anchor, showCallback, nextCallback, info)
        }
    }

    /**
     * Step five, keyed on stepFive.
     */
    fun checkMainMineWithLaunch(context: Context, anchor: View? = null,
                                invokeHighLights: () -> Array<HighLightInfo> = { emptyArray() },
                                showCallback: HighLightInterface.OnShowCallback? = null,
                                nextCallback: HighLightInterface.OnNextCallback? = null) {
        invokeGuiInfo(context) { info ->
            checkStepFive(context, invokeHighLights, anchor, showCallback, nextCallback, info)
        }
    }

    fun checkNewHandIconState(lifecycleOwner: LifecycleOwner) {
        val iconStateObservable = UserApi.getApi().getGuideIconState().compose(SchedulersTransformer())
        // Each emitted state goes through onNewHandIconStateChanged, which logs it and pushes it
        // to the relay.
        iconStateObservable.bindLifecycle(lifecycleOwner).subscribeWithDefaults {
            onNewHandIconStateChanged(it)
        }
    }

    /**
     * Step two, keyed on stepTwo.
     */
    fun checkSeatWithChatAndLaunch(context: Context, anchor: View? = null,
                                   invokeHighLights: () -> Array<HighLightInfo> = { emptyArray() },
                                   showCallback: HighLightInterface.OnShowCallback? = null,
                                   nextCallback: HighLightInterface.OnNextCallback? = null) {
        invokeGuiInfo(context) { info ->
            checkStepTwo(context, invokeHighLights, anchor, showCallback, nextCallback, info)
        }
    }

    /**
     * Step one. callback always receives whether step one is finished; a null context only
     * prevents the dialog.
     */
    fun checkStepGoAndLaunch(context: Context?, callback: (Boolean) -> Unit = {}) {
        invokeGuiInfo(context) { info ->
            checkStepOne(callback, context, info)
        }
    }

    /**
     * Returns the cached info for the current user. For example, with map {42 -> info} and current
     * user 7 the map is cleared and null is returned, so the next invokeGuiInfo fetches afresh for
     * user 7.
     */
    fun getGuiInfo(): GuiInfo? {
        val map = newHandReference.get()
        if (map != null) {
            val info = map[UserUtils.getCurrentUserId()]
            if (info != null) {
                return info
            } else {
                if (!map.isEmpty()) {
                    map.clear()
                }
            }
        }
        return null
    }

    fun hasNext(): Boolean {
        // False when no overlay has been launched.
        return mGuideHighLight?.mNext ?: false
    }

    fun isShowing(): Boolean {
        return mGuideHighLight?.mShowing ?: false
    }

    /**
     * Always makes a request and ignores the cache. On success storeGuiInfo caches the result and
     * calls callback; on error callback receives null. The request is bound to a lifecycle only
     * when context is a LifecycleOwner.
     */
    fun initGuiInfo(context: Context? = null, callback: (GuiInfo?) -> Unit = {}) {
        val newHandInfoObservable = if (context is LifecycleOwner) {
            UserApi.getApi().getNewUserHeaderGift().compose(SchedulersTransformer()).bindLifecycle(context)
        } else {
            UserApi.getApi().getNewUserHeaderGift().compose(SchedulersTransformer())
        }
        newHandInfoObservable.subscribeWithDefaults(onNext = {
            storeGuiInfo(callback, it)
        }, onError = {
            callback(null)
        })
    }

    /**
     * Cached info reaches callback synchronously; otherwise callback runs later with the fetched
     * info, or with null if the request fails.
     */
    fun invokeGuiInfo(context: Context? = null, callback: (GuiInfo?) -> Unit) {
        val cachedInfo = getGuiInfo()
        if (cachedInfo != null) {
            callback(cachedInfo)
        } else {
            initGuiInfo(context) { callback(it) }
        }
    }

    /**
     * Builds a HighLight, adds one highlight per HighLightInfo, shows it and stores it as the
     * current overlay. No click callback is set when clickCallback is null.
     */
    fun launchWithLightState(context: Context, lights: Array<HighLightInfo>, anchor: View? = null,
                             clickCallback: HighLightInterface.OnClickCallback? = null,
                             showCallback: HighLightInterface.OnShowCallback? = null,
                             nextCallback: HighLightInterface.OnNextCallback? = null,
                             onShowCallback: (HightLightView?) -> Unit = {}) {
        // An empty array does nothing and leaves any earlier overlay in mGuideHighLight.
        if (lights.isNotEmpty()) {
            try {
                HighLight(context).apply {
                    mAutoRemove = false
                    // mNext true makes changeNext step to the next tip instead of removing the
                    // overlay.
                    mNext = true
                    // Stored before the callbacks are set, so the mGuideHighLight?. calls below
                    // act on this new instance.
                    mGuideHighLight = this
                    clickCallback?.let { setClickCallback(it) }
                    showCallback?.let { mGuideHighLight?.setOnShowCallback(it) }
                    nextCallback?.let { mGuideHighLight?.setOnNextCallback(it) }
                    if (anchor != null) {
                        mGuideHighLight?.let {
                            it.mAnchor = anchor
                            // The overlay itself is registered as the anchor's global layout
                            // listener. The catch block unregisters it if setup fails.
                            anchor.viewTreeObserver.addOnGlobalLayoutListener(it)
                        }
                    }
                }

                for (light in lights) {
                    val id = light.viewId
                    val shape = light.shape
                    val tip = light.decorViewId
                    // A non-zero viewId is looked up inside the anchor; with viewId 0 the
                    // HighLightInfo's own view is used.
                    if (id != 0) {
                        mGuideHighLight?.let {
                            // If mAnchor is null or not a ViewGroup this cast throws, and the
                            // catch below discards the whole overlay.
                            it.addHighLight((it.mAnchor as ViewGroup).findViewById(id),
                                    tip, light.callback, shape)
                        }
                    } else {
                        mGuideHighLight?.addHighLight(light.view, tip, light.callback, shape)
                    }
                }
                mGuideHighLight?.show()
                // Passes on the view created by show(); changeNext needs that same view later.
                onShowCallback(mGuideHighLight?.hightLightView)
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the listener is detached and the reference is dropped, so hasNext and
                // isShowing report false.
                mGuideHighLight?.let { anchor?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
                mGuideHighLight = null
            }
        }
    }

    fun onDestroy() {
        // changeNext removes the overlay unless it is showing with mNext true. The overlay's
        // context, rects and anchor are then cleared before the reference is dropped.
        changeNext()
        mGuideHighLight?.let {
            it.mContext = null
            it.mViewRects?.clear()
            it.mAnchor = null
        }
        mGuideHighLight = null
    }

    fun onNewHandIconStateChanged(iconState: GuideIconState) {
        LogHelper.logMessage("$TAG onNewHandIconStateChanged iconState=$iconState")
        newHandIconStateRelay.accept(iconState)
    }

    fun registerNewHandIconStateRelay(): Observable<GuideIconState> {
        return newHandIconStateRelay
    }

    /**
     * Example: "stepTwo" sets stepTwo to 1 in the cached bean, and then the whole bean is posted
     * with receiveNewUserGuide. A state not listed changes nothing locally, but the bean is still
     * posted. With no cached info for the current user, nothing is posted and nothing is fetched.
     */
    fun updateGuiInfoState(state: String, context: Context? = null) {
        getGuiInfo()?.let { info ->
            info.taskStatusInfoBean?.let {
                when(state) {
                    "stepOne" -> it.stepOne = 1
                    "stepSix" -> it.stepSix = 1
                    "stepTwo" -> it.stepTwo = 1
                    "stepThree" -> it.stepThree = 1
                    "stepFive" -> it.stepFive = 1
                    "stepFour" -> it.stepFour = 1
                }
            }
        }
        // Reads the cache again. The return exits updateGuiInfoState when the bean is null.
        getGuiInfo()?.let { info ->
            val taskStatusInfoBean = info.taskStatusInfoBean ?: return
            UserApi.getApi().receiveNewUserGuide(taskStatusInfoBean).compose(SchedulersTransformer())
                .subscribeWithDefaults(onNext = {
                    onUpdateGuiInfoStateSuccess(state, it)
                }, onError = {
                    onUpdateGuiInfoStateError(state, it)
                })
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): GuideManager {
            return SingletonHolder.holder
        }

        /**
         * Step checks live in the companion and reach the instance state through getInstance().
         */
        private fun checkStepOne(
            callback: (Boolean) -> Unit,
            context: Context?,
            info: GuiInfo?
        ) {
            LogHelper.logWarn("${getInstance().TAG} 第一步 checkStepGoAndLaunch info=$info")
            // Defaults to true when info or its bean is null, as after a failed fetch, so no
            // dialog is shown in that case. With stepOne 0, finished is false and the dialog
            // opens.
            val finished = info?.taskStatusInfoBean?.let { it.stepOne == 1 } ?: true
            callback(finished)
            if (finished) {
                return
            }
            // The dialog is built only for a context that isContextDead rejects, and it cannot be
            // dismissed by back or by an outside touch.
            context?.takeUnless { it.isContextDead() }?.let { ctx ->
                val builder = GuideCoinDialogBuilder(ctx, info)
                builder.setMaxPercent(1.0f)
                builder.setCancelable(false)
                builder.setCanceledOnTouchOutside(false)
                builder.create(R.style.Custom00F_Style_Full).show()
            }
        }

        /**
         * Steps two to six follow this shape: nothing happens when info or its bean is null or the
         * step flag is 1. Otherwise the highlight array is built and launched with no click
         * callback.
         */
        private fun checkStepFour(
            context: Context, invokeHighLights: () -> Array<HighLightInfo>,
            anchor: View?, showCallback: HighLightInterface.OnShowCallback?,
            nextCallback: HighLightInterface.OnNextCallback?,
            info: GuiInfo?
        ) {
            LogHelper.logWarn("${getInstance().TAG} 第四步 checkCoverWithLaunch info=$info")
            info?.taskStatusInfoBean?.takeIf { it.stepFour != 1 }?.let {
                getInstance().launchWithLightState(context, invokeHighLights.invoke(),
                        anchor, null, showCallback, nextCallback)
            }
        }

        private fun checkStepFive(
            context: Context, invokeHighLights: () -> Array<HighLightInfo>,
            anchor: View?, showCallback: HighLightInterface.OnShowCallback?,
            nextCallback: HighLightInterface.OnNextCallback?,
            info: GuiInfo?
        ) {
            LogHelper.logWarn("${getInstance().TAG} 第五步 checkMainMineWithLaunch info=$info")
            info?.taskStatusInfoBean?.takeIf { it.stepFive != 1 }?.let {
                getInstance().launchWithLightState(context, invokeHighLights.invoke(),
                        anchor, null, showCallback, nextCallback)
            }
        }

        private fun checkStepThree(
            context: Context, invokeHighLights: () -> Array<HighLightInfo>,
            anchor: View?, showCallback: HighLightInterface.OnShowCallback?,
            nextCallback: HighLightInterface.OnNextCallback?,
            info: GuiInfo?
        ) {
            LogHelper.logWarn("${getInstance().TAG} 第三步 checkGiftWithLaunch info=$info")
            info?.taskStatusInfoBean?.takeIf { it.stepThree != 1 }?.let {
                getInstance().launchWithLightState(context, invokeHighLights.invoke(),
                        anchor, null, showCallback, nextCallback)
            }
        }

        private fun checkStepSix(
            context: Context, invokeHighLights: () -> Array<HighLightInfo>,
            anchor: View?, showCallback: HighLightInterface.OnShowCallback?,
            nextCallback: HighLightInterface.OnNextCallback?,
            info: GuiInfo?
        ) {
            LogHelper.logWarn("${getInstance().TAG} 第六步 checkGroupSettingWithLaunch info=$info")
            info?.taskStatusInfoBean?.takeIf { it.stepSix != 1 }?.let {
                getInstance().launchWithLightState(context, invokeHighLights.invoke(),
                        anchor, null, showCallback, nextCallback)
            }
        }

        private fun checkStepTwo(
            context: Context, invokeHighLights: () -> Array<HighLightInfo>,
            anchor: View?, showCallback: HighLightInterface.OnShowCallback?,
            nextCallback: HighLightInterface.OnNextCallback?,
            info: GuiInfo?
        ) {
            LogHelper.logWarn("${getInstance().TAG} 第二步 checkSeatWithChatAndLaunch info=$info")
            info?.taskStatusInfoBean?.takeIf { it.stepTwo != 1 }?.let {
                getInstance().launchWithLightState(context, invokeHighLights.invoke(),
                        anchor, null, showCallback, nextCallback)
            }
        }

        /**
         * The local flag stays at 1 even when the post fails, so the cache can differ from the
         * server until initGuiInfo fetches again.
         */
        private fun onUpdateGuiInfoStateError(state: String, it: Throwable) {
            LogHelper.logWarn("${getInstance().TAG} updateGuiInfoState err state=$state msg=${it.message}")
        }

        /**
         * The server's reply is not read; only the state is logged.
         */
        private fun onUpdateGuiInfoStateSuccess(state: String, it: Any) {
            LogHelper.logWarn("${getInstance().TAG} updateGuiInfoState suc. state=$state")
        }

        /**
         * Replaces the whole map with one entry for the current user id, dropping any other user's
         * info. callback then reads the entry back through getGuiInfo under the same id.
         */
        fun storeGuiInfo(callback: (GuiInfo?) -> Unit, data: GuiInfo) {
            getInstance().newHandReference.set(hashMapOf(UserUtils.getCurrentUserId() to data))
            LogHelper.logMessage("${getInstance().TAG} initGuiInfo data=$data")
            callback(getInstance().getGuiInfo())
        }
    }

    /**
     * Kotlin object initialization creates the instance on first access to holder, guarded by JVM
     * class initialization.
     */
    object SingletonHolder {
        val holder = GuideManager()
    }

    /**
     * Java serialization calls this after reading an instance and returns the existing singleton
     * in its place.
     */
    private fun readResolve(): Any {
        return SingletonHolder.holder
    }
}
