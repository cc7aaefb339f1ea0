/*
 * Host for user-entry banners: it holds one UserEnterRewardLayout that shows an item each time
 * onEnter reports a user joining. Callers must call asInit before onEnter, because onEnter sends
 * items only to an existing layout. onDestroy releases that layout, and a later asInit builds a
 * fresh one. The class also supplies RewardLayout.GiftAdapter callbacks: clone items, reuse views
 * unchanged and load the gift_new_in and gift_new_out animations.
 */
package com.pelbemex.module.group.widget.reward

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.effect.TimedItemSubB as UserEnterRewardInfo
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.cache.widget.reward.widget.UserEnterRewardLayout
import com.pelbemex.module.group.AnimResIds
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter
import com.zhangyf.gift.RewardLayout
import java.util.concurrent.atomic.AtomicBoolean

class GroupEnterLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs), RewardLayout.GiftAdapter<UserEnterRewardInfo> {

    private val TAG = "GroupEnterLayout"
    private var isInit = AtomicBoolean(false)
    private var userEnterLayout: UserEnterRewardLayout? = null
    /**
     * Returning false treats no two items as matching.
     */
    override fun checkUnique(o: UserEnterRewardInfo?, t: UserEnterRewardInfo?) = false

    /**
     * Returns the bean's clone(). If cloning throws CloneNotSupportedException, the stack trace is
     * printed and null is returned.
     */
    override fun generateBean(bean: UserEnterRewardInfo?): UserEnterRewardInfo? {
        try {
            return bean?.clone() as UserEnterRewardInfo
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Views are returned as given, with no per-item binding here.
     */
    override fun onInit(view: View, bean: UserEnterRewardInfo?) = view

    override fun onUpdate(view: View, o: UserEnterRewardInfo?, t: UserEnterRewardInfo?) = view

    override fun onKickEnd(bean: UserEnterRewardInfo?) {
    }

    override fun outAnim(): AnimationSet
        = AnimationUtils.loadAnimation(getAppInstance(), AnimResIds.gift_new_out) as AnimationSet

    override fun onComboEnd(bean: UserEnterRewardInfo?) {
    }

    override fun addAnim(view: View?) {
        view?.startAnimation(AnimationUtils.loadAnimation(getAppInstance(), AnimResIds.gift_new_in))
    }

    fun asInit() {
        // The second check makes asInit rebuild after onDestroy even though isInit stays true. For
        // example, asInit, then onDestroy, then asInit gives isInit true and a null layout, so a
        // new layout is added.
        if (!isInit.get() || userEnterLayout == null) {
            removeAllViews()
            addView(createRewardLayout())
            isInit.set(true)
        }
    }

    /**
     * An existing layout is reused, so repeated asInit calls re-add the same instance after
     * removeAllViews.
     */
    private fun createRewardLayout(): UserEnterRewardLayout {
        if (userEnterLayout != null) {
            return userEnterLayout!!
        }
        userEnterLayout = UserEnterRewardLayout(context).apply {
            id = GroupViewIds.gel_enter_container
            // -1 is MATCH_PARENT, so the list fills this FrameLayout, and LayoutTransition
            // animates items as they are added or removed.
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            orientation = LinearLayout.VERTICAL
            layoutTransition = LayoutTransition()
            giftItemRes = LayoutIds.group_chat_item_user_enter
        }
        return userEnterLayout!!
    }

    fun onDestroy() {
        userEnterLayout?.onDestroy()
        userEnterLayout = null
    }

    /**
     * uid.toInt() fills both level and typeCode, and createdTime is set to 5000. If asInit has not
     * run or onDestroy has cleared the layout, the item is dropped but still logged.
     */
    fun onEnter(userEnter: CGCUserEnter?) {
        userEnter?.let {
            val timedItem = UserEnterRewardInfo()
            timedItem.level = userEnter.uid.toInt()
            timedItem.typeCode = userEnter.uid.toInt()
            timedItem.createdTime = 5000
            userEnterLayout?.put(timedItem)
            LogHelper.logVerbose("$TAG onEnter userEnter=${userEnter}")
        }
    }
}
