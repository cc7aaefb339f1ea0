/*
 * Keeps one app-wide floating window for a group room and listens on the event bus for room and
 * RTC events. A FloatWindowModel event stores the model and, when its gid is non-zero, builds the
 * window on the main thread. onCreate registers the bus, keeps the host activity weakly and shows
 * any window that was requested while no activity was attached. onDestroy undoes this but keeps
 * the model. exitFromFloatWindow reopens the room by gid and then clears both the window and the
 * model. All view work is posted to the main thread because the bus handlers run on a background
 * thread.
 */
package com.pelbemex.app

import com.pelbemex.module.group.constants.isTencentRtcEnabled
import com.pelbemex.module.group.utils.RtcBridge
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.api.GroupApi
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.loadWithHolders
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.dialog.invate.LambdaDispatcher
import com.pelbemex.module.group.fragments.GroupFragmentDispatcher
import com.pelbemex.service.entity.FloatWindowModel
import com.pelbemex.service.entity.im.msg_10.IMGroupValueChanged
import com.pelbemex.service.entity.im.msg_30.SwitchRTC
import com.talsavel.http.transformers.SchedulersTransformer
import com.hjq.xtoast.XToast
import app.eventbus.EventBusSubscriber
import app.listener.getCurrentGroupId
import app.listener.isCurrentGroup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter
import java.io.Serializable
import java.lang.ref.WeakReference
import com.blankj.utilcode.util.SizeUtils

/**
 * isNeededEventBus returns true; onCreate and onDestroy make the actual register and unregister
 * calls.
 */
class FloatWindowManager private constructor() : Serializable, EventBusSubscriber {

  private var mFloatWindow: XToast<*>? = null
  private var mCurFloatWindowModel: FloatWindowModel? = null
  private var mAnimator: ObjectAnimator? = null
  /**
   * The inflated view and the host activity are held weakly, so this singleton does not keep them
   * alive.
   */
  private var mViewWeakReference: WeakReference<View>? = null
  private var mWeakReference: WeakReference<Activity>? = null

  /**
   * Makes onCreate register and capture the activity only once until onDestroy resets it. A second
   * onCreate with another activity keeps the first reference.
   */
  private var isRegisterEventBus = false

  /**
   * Set when a window is requested. It stays true if showFloatWindow found no live activity, so
   * the next onCreate can show the window. It is cleared once a window is shown or when the gid is
   * 0.
   */
  private var isNeedShow = false

  companion object {

    @JvmStatic
    val instance: FloatWindowManager
      get() = InstanceHolder.instance

    @JvmStatic
    fun exitFromFloatWindow(manager: FloatWindowManager) {
      // The gid may be null here. Going back into the room happens before the window and its
      // model are dropped.
      AppRouter.openGroupWithBundle(manager.mCurFloatWindowModel?.gid, null)
      // The default clearData of true also drops the model.
      manager.clearFloatWindow()
    }

    private fun showFloatWindow(manager: FloatWindowManager) {
      // With no live activity nothing is built and isNeedShow stays true.
      val activity = manager.mWeakReference?.get() ?: return
      val x = XToast<XToast<*>>(activity)
      x.setDraggable(SpringDraggable())

      // Inflated with the application context and no parent. The manager keeps the view only
      // through a weak reference.
      val inflater = LayoutInflater.from(getAppInstance())
      val view = inflater.inflate(R.layout.app_layout_float_toast, null)
      manager.mViewWeakReference = WeakReference(view)
      // The null check guards the weak read. If the reference were empty, the styling and rotation
      // would be skipped, but the view would still be set as content.
      val viewWeakReference = manager.mViewWeakReference?.get()
      if (viewWeakReference != null) {

        setShapeBackground(
          R.color.color_FFD3FF,
          2131165760,
          0,
          viewWeakReference.findViewById<ImageView>(R.id.iv_dismiss)
        )

        val ivUserIcon = viewWeakReference.findViewById<ImageView>(R.id.iv_user_icon)

        ivUserIcon.loadWithHolders(
          manager.mCurFloatWindowModel?.logoUrl,
          0,
          R.drawable.im_default_room_resize,
          R.drawable.im_default_room_resize,
          true
        )

        val ivTRTC = viewWeakReference.findViewById<ImageView>(R.id.iv_trtc_icon)

        ivTRTC?.setImageResource(
          when {
            RtcBridge.isRtcEnabled() -> R.drawable.voice_mic_ani_custom
            else -> R.drawable.voice_mic_ani_agora
          }
        )

        val flT = viewWeakReference.findViewById<FrameLayout>(R.id.fl_icon)

        // Turns the icon frame once every 5000 ms, linearly and without end. The animator is
        // stored so resetFloatWindow can cancel it.
        val objectAnimator = ObjectAnimator.ofFloat(flT, "rotation", 0.0f, 360.0f)
        objectAnimator.duration = 5000
        objectAnimator.repeatMode = ValueAnimator.RESTART
        objectAnimator.repeatCount = ValueAnimator.INFINITE

        val accelerateInterpolator = LinearInterpolator()
        objectAnimator.interpolator = accelerateInterpolator

        manager.mAnimator = objectAnimator
        objectAnimator.start()
      }

      x.setContentView(view)
      x.setOnClickListener(2131364705, ToastClickListener(manager, 0))
      x.setOnClickListener(R.id.fl_content, ToastClickListener(manager, 1))
      EmptyPlaceholder()
      // Anchored bottom-end, 120 dp from the bottom edge, and SpringDraggable lets the user drag
      // it.
      x.setGravity(Gravity.BOTTOM or Gravity.END)
      x.setYOffset(SizeUtils.dp2px(120f))
      manager.mFloatWindow = x
      x.show()

      // Cleared only after show, so a request that found no activity stays pending.
      manager.isNeedShow = false

    }

    /**
     * Cancels and recycles the window, stops the animation, then hides and drops the view. The
     * model survives unless clearData is true, which lets onDestroy and a new window request tear
     * down the view while keeping the room data.
     */
    fun resetFloatWindow(manager: FloatWindowManager, clearData: kotlin.Boolean) {
      manager.mFloatWindow?.apply {
        cancel()
        recycle()
      }
      manager.mFloatWindow = null
      manager.mAnimator?.cancel()
      manager.mAnimator = null
      manager.mViewWeakReference?.get()?.visibility = View.GONE
      manager.mViewWeakReference?.clear()
      manager.mViewWeakReference = null

      if (clearData) {
        manager.mCurFloatWindowModel = null
      }
    }
  }

  internal object InstanceHolder {
    @JvmStatic
    val instance = FloatWindowManager()
  }

  /**
   * Makes deserialization return the holder's single instance instead of a second manager.
   */
  private fun readResolve(): Any {
    return InstanceHolder.instance
  }

  /**
   * Drops any stored model, after which getFloatData returns null.
   */
  fun initFloatDataIfNeed() {
    if (mCurFloatWindowModel != null) mCurFloatWindowModel = null
  }

  fun getFloatData(): FloatWindowModel? {
    return if (mCurFloatWindowModel == null) {
      null
    } else {
      mCurFloatWindowModel
    }
  }

  fun onCreate(activity: Activity) {
    if (!isRegisterEventBus) {
      registerEventBus()
      isRegisterEventBus = true

      mWeakReference = WeakReference(activity)

      if (isNeedShow) {
        AppExecutors.runOnMainThread(Runnable {
          showFloatWindow(
            this
          )
        })
      }
    }
  }

  /**
   * Passes false, so the model is still available from getFloatData after the window is gone.
   */
  fun onDestroy() {
    unRegisterEventBus()
    isRegisterEventBus = false

    mWeakReference?.clear()
    mWeakReference = null

    clearFloatWindow(false)
  }

  /**
   * The reset is posted to the main thread, so it runs after this call returns. An exception while
   * posting is printed, not thrown.
   */
  fun clearFloatWindow(clearData: kotlin.Boolean = true) {
    try {
      AppExecutors.runOnMainThread(Runnable {
        resetFloatWindow(
          this,
          clearData
        )
      })
    } catch (e: kotlin.Exception) {
      e.printStackTrace()
    }
  }

  /**
   * isNeedShow is set first so a pending show survives when no activity is attached. The old
   * window is torn down without dropping its data, and the reset and the new show are posted in
   * that order. A gid of 0 cancels the request and leaves the earlier model in place.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  fun onCreateFloatWindowEvent(floatWindowModel: FloatWindowModel) {

    isNeedShow = true

    clearFloatWindow(false)

    if (floatWindowModel.gid == 0L) {
      isNeedShow = false
      return
    }

    mCurFloatWindowModel = floatWindowModel

    AppExecutors.runOnMainThread(Runnable { showFloatWindow(this) })
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  fun onIMGroupValueChangedEvent(imGroupValueChanged: IMGroupValueChanged?) {
    // Null events and changes for any group other than the current one are ignored.
    if (imGroupValueChanged != null) {
      if (!isCurrentGroup(imGroupValueChanged.gid)) return
      GroupRoomManager.instance.onIMGValueScoreChange(imGroupValueChanged)
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  fun onSwitchRTC(switchRTC: SwitchRTC?) {

    // Does nothing when there is no current group (an id of 0 or less).
    if (getCurrentGroupId() <= 0L) return

    if (switchRTC != null) {

      if ((isTencentRtcEnabled() != switchRTC.switchToTencentRtc()) && (!(isTencentRtcEnabled()) != switchRTC.switchToAgoraRtc())) {
        switchRTC.rtcType
        if ((isTencentRtcEnabled() != switchRTC.switchToTencentRtc()) && (!(isTencentRtcEnabled()) != switchRTC.switchToAgoraRtc())) {
          // A voice token is requested only when the message asks for the RTC mode that is not
          // active now. For example, with the Tencent mode active, switchToTencentRtc must be
          // false and switchToAgoraRtc true. The request is retried up to twice, with
          // GroupFragmentDispatcher(27) as the first handler argument and LambdaDispatcher
          // receiving the result.
          GroupApi.getApi().getGroupVoiceToken(
            mapOf(
              "gid" to getCurrentGroupId(),
              "rtcType" to switchRTC.rtcType
            )
          ).compose(SchedulersTransformer())
            .retry(2L)
            .subscribeWithDefaults(
              GroupFragmentDispatcher(27),
              onNext = LambdaDispatcher(switchRTC, 21)
            )
        }
      }
    }
  }

  override fun isNeededEventBus(): Boolean {
    return true
  }

}
