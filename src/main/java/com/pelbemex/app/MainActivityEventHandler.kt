/*
 * A single function object whose mode selects which callback it serves. The modes are tab
 * selection, unread count, divider visibility and the app-update event. The argument is cast to
 * the type each mode expects, and every branch returns Unit.
 */
package com.pelbemex.app

import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.utils.AppVersionChecker
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.cn.databinding.ActivityMainBinding
import com.pelbemex.service.entity.event.EventBusEntry
import com.pelbemex.service.entity.event.MainEvent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class MainActivityEventHandler(
    val activity: MainActivity,
    val mode: Int,
) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return when (mode) {
            0 -> {  // tab selected
                // A non-Int argument throws ClassCastException here, and the same holds for the
                // casts in the other modes.
                val value = it as Int
                QMUIStatusBarHelper.setStatusBarLightMode(activity)
                EventBusUtils.postEvent(MainEvent.SwitchTab(value))
                // Leaving tab 0 hides and pauses a running SVGA animation, then releases the view.
                if (value != 0) {
                    val svgaImageView = activity.mainSvgaView
                    if (svgaImageView != null && svgaImageView.isAnimating) {
                        setGone(svgaImageView)
                        svgaImageView.pauseAnimation()
                    }
                    activity.releaseSvgaView()
                }
                Unit
            }
            1 -> {  // unread count callback
                val value = it as Int
                // The tab badge update is posted to the main thread before it touches views.
                AppExecutors.runOnMainThread {
                    activity.setTabUnReadCount(0, 1, value)
                }
                Unit
            }
            2 -> {  // visibility toggle
                val value = it as Boolean
                val binding = activity.binding as ActivityMainBinding
                // 0 and 8 are View.VISIBLE and View.GONE.
                val visibility: Int = (if (value) 0 else 8)
                binding.divider4.visibility = visibility
                Unit
            }
            else -> {  // app update check event
                val value = it as EventBusEntry
                // Only CheckAppUpdateEvent triggers a version check; other entries are ignored.
                if (value.event is MainEvent.CheckAppUpdateEvent) {
                    AppVersionChecker.instance.checkAppVersion(activity)
                }
                Unit
            }
        }
    }
}
