/*
 * Shows a relationship-entry effect as a scrolling banner of welcome messages, plus a welcome
 * button when the current user is neither party of the entry. `addAndShow` clears any earlier
 * state and builds the `ScrollBannerLayout`. It then queues a one-second-delayed fade-in of the
 * button and a per-second countdown on `ToastHelper.mainHandler`, and finally feeds the entry's
 * initial welcome list into the banner. Clicking the button requests more welcome items and
 * appends them to the same banner. The two pending runnables and `currentWelcomeSec` are shared
 * state, which `clearClickViewCallbacks` resets before each new show and on detach. A parent can
 * call `isTouchOnScrollBannerClickView` to learn whether a touch lands on the button.
 */
package com.pelbemex.cache.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.api.GroupApi
import app.effect.PlayEffectInfo
import com.blankj.utilcode.util.ScreenUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.base.widget.ScrollBannerLayout
import com.pelbemex.cache.R
import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntryItem as _unusedPlaceholder
import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntryItem
import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntryWelcomeItem
import com.talsavel.http.transformers.SchedulersTransformer

class EnterRelationshipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var scrollBannerLayout: ScrollBannerLayout? = null
    private var scrollBannerClickTv: TextView? = null
    /**
     * Seconds shown on the button; set by `addAndShow`, decremented by the countdown runnable and
     * read when the button is first built.
     */
    private var currentWelcomeSec: Long = 10L
    /**
     * Pending main-handler callbacks are kept so they can be removed before a new show or on
     * detach.
     */
    private var countdownRunnable: Runnable? = null
    private var clickFadeInRunnable: Runnable? = null

    fun addAndShow(item: PlayEffectInfo) {

        val bo = item.relationshipItem
        // A missing or non-positive `welcomeSec` falls back to 10; for example 0 becomes 10, while
        // 5 stays 5.
        val welcomeSec = bo?.welcomeSec?.takeIf { it > 0 } ?: 10L
        this.currentWelcomeSec = welcomeSec
        // Pending callbacks must be removed before the views go, or a queued fade-in or tick from
        // an earlier show would run against removed views.
        clearClickViewCallbacks()
        removeAllViews()
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            scaleWidth(104)
        ).apply {
            topMargin = scaleWidth(168)
        }
        scrollBannerLayout = ScrollBannerLayout(context)
        scrollBannerLayout?.layoutParams = lp
        addView(scrollBannerLayout)

        // The countdown starts now while the button appears a second later; `addClickView` reads
        // `currentWelcomeSec`, so the button opens on the count reached at that moment.
        if (needShowClickView(bo)) {
            startClickViewFadeIn(item)
            startWelcomeCountdown()
        }
        scrollBannerLayout?.start()
        item.welcomeList?.let { addWelcomeMsg(it) }
    }

    /**
     * A null entry still shows the button; it is hidden when the current user is either `uid` or
     * `targetUid`.
     */
    fun needShowClickView(bo: IMRelationshipEntryItem?): Boolean {
        if (bo == null) return true
        if (UserUtils.isCurrentUser(bo.uid)) return false
        if (UserUtils.isCurrentUser(bo.targetUid)) return false
        return true
    }

    private fun startClickViewFadeIn(item: PlayEffectInfo) {
        // Any earlier queued fade-in is dropped, so at most one is pending.
        clickFadeInRunnable?.let { ToastHelper.mainHandler.removeCallbacks(it) }
        clickFadeInRunnable = Runnable {
            // The field is cleared first, so a later `clearClickViewCallbacks` does not try to
            // remove a runnable that has already run.
            clickFadeInRunnable = null
            if (shouldSkipUiCallback()) return@Runnable
            addClickView(item)
            val clickView = scrollBannerClickTv ?: return@Runnable
            // The button is created invisible at alpha 0, then fades to full opacity over 500 ms.
            clickView.alpha = 0f
            clickView.visibility = VISIBLE
            clickView.animate()
                .alpha(1f)
                .setDuration(500L)
                .start()
        }
        ToastHelper.mainHandler.postDelayed(clickFadeInRunnable!!, 1000L)
    }

    private fun startWelcomeCountdown() {
        countdownRunnable?.let { ToastHelper.mainHandler.removeCallbacks(it) }
        updateWelcomeText(currentWelcomeSec)
        countdownRunnable = object : Runnable {
            override fun run() {
                if (shouldSkipUiCallback()) {
                    countdownRunnable = null
                    return
                }

                // Trace with 3 seconds: tick one shows 2, tick two shows 1, and tick three reaches
                // 0, which hides the button and stops reposting.
                currentWelcomeSec--
                if (currentWelcomeSec <= 0) {
                    updateWelcomeText(0)
                    // Any running fade is cancelled so it cannot keep animating a button that is
                    // being hidden.
                    scrollBannerClickTv?.let { clickView ->
                        clickView.animate().cancel()
                        clickView.visibility = GONE
                    }
                    countdownRunnable = null
                    return
                }
                updateWelcomeText(currentWelcomeSec)
                // The runnable reposts itself every second until the count reaches zero or the
                // view is no longer usable.
                ToastHelper.mainHandler.postDelayed(this, 1000L)
            }
        }
        ToastHelper.mainHandler.postDelayed(countdownRunnable!!, 1000L)
    }

    private fun updateWelcomeText(sec: Long) {
        scrollBannerClickTv?.text =
            String.format(
                ContextUtils.getStringRes(R.string.str_relation_welcome_str),
                sec.toString()
            )
    }

    /**
     * Returns true when detached or when the host activity is finishing or destroyed; if no
     * `FragmentActivity` is found, only the attach state decides.
     */
    private fun shouldSkipUiCallback(): Boolean {
        if (!isAttachedToWindow) {
            return true
        }
        val activity = ContextUtils.asFragmentActivity(context)
        return activity?.isFinishing == true || activity?.isDestroyed == true
    }

    fun addWelcomeMsg(msgList: List<IMRelationshipEntryWelcomeItem>?) {
        msgList?.forEach {
            addWelcomeMsgSingle(it)
        }
    }

    fun addWelcomeMsgSingle(welcomeItem: IMRelationshipEntryWelcomeItem?) {
        // Calls made off the main thread are re-posted to it, so the banner is changed only from
        // the main thread.
        if (!ToastHelper.isMainThread()) {
            ToastHelper.mainHandler.post {
                addWelcomeMsgSingle(welcomeItem)
            }
            return
        }
        welcomeItem?.let {
            val format = ContextUtils.getStringRes(R.string.str_relationship_enter_welcome)
            // A missing nickname puts an empty string into the formatted name.
            val strName = it.user?.nickname ?: ""
            val userName = String.format(format, strName)

            scrollBannerLayout?.addDanmaku(
                ScrollBannerLayout.BannerItem2(
                    userName = userName,
                    banner = it.banner.getLocalizedValue(),
                    bannerHead = it.bannerHead.getLocalizedValue(),
                    avatar = it.user?.avatarurl
                )
            )
        }
    }

    /**
     * Types 1 and 4 return false and get a top padding of 10 scaled units; any other type,
     * including null, gets 0.
     */
    private fun clickTextNoPadding(type: Int?): Boolean {
        return !(type == 1 || type == 4)
    }


    private fun addClickView(item: PlayEffectInfo) {
        val relationshipItem = item.relationshipItem

        // The ids are captured when the button is built and go into its click request, possibly as
        // null.
        val relationshipId = relationshipItem?.relationshipId
        val groupEntryId = relationshipItem?.groupEntryId

        scrollBannerClickTv = TextView(context).apply {
            layoutParams = LayoutParams(
                scaleWidth(180),
                scaleWidth(52)
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                // `checkIfHaveNaviBar` depends on `measuredHeight`; before the first measure it is
                // 0, so the larger `dp75` margin is used.
                bottomMargin = ContextUtils.getDimenPixelSize(if (checkIfHaveNaviBar()) R.dimen.dp50 else R.dimen.dp75)
            }
        }
        scrollBannerClickTv?.let { sbc ->
            if (clickTextNoPadding(relationshipItem?.relationshipType)) {
                sbc.setPadding(0, scaleWidth(0), 0, 0)
            } else {
                sbc.setPadding(0, scaleWidth(10), 0, 0)
            }
            sbc.setTextColor(Color.parseColor("#ffffff"))
            sbc.text = currentWelcomeText()
            sbc.background = ContextUtils.getAppDrawable(getDrawableResByRelationshipType(relationshipItem?.relationshipType))
            sbc.gravity = Gravity.CENTER
            sbc.textSize = 14f
            sbc.alpha = 0f
            sbc.visibility = INVISIBLE
            // The click sends the group id and both ids, lets `onErrorCatchWithDefaults` handle
            // failures, and appends any returned items through `addWelcomeMsg`.
            sbc.onClick1000 {
                val req = mapOf(
                    "gid" to item.groupId,
                    "groupEntryId" to groupEntryId,
                    "relationshipId" to relationshipId
                )
                GroupApi.getApi().getRelationShipWelcomeItems(req).compose(SchedulersTransformer()).onErrorCatchWithDefaults().subscribeWithDefaults({ }) {
                    addWelcomeMsg(it)
                }
            }
            addView(sbc)
        }
    }

    private fun currentWelcomeText(): String {
        return String.format(
            ContextUtils.getStringRes(R.string.str_relation_welcome_str),
            currentWelcomeSec.toString()
        )
    }

    /**
     * Type 1, 3 and 4 each have their own background; type 2, null and any other value use the
     * friend background.
     */
    private fun getDrawableResByRelationshipType(type: Int?): Int {
        return when (type) {
            1 -> R.drawable.icon_relationship_click_bg_cp
            3 -> R.drawable.icon_relationship_click_bg_brother
            4 -> R.drawable.icon_relationship_click_bg_sister
            else -> R.drawable.icon_relationship_click_bg_friend
        }
    }

    /**
     * Raw screen coordinates are compared with the global visible rectangle, so the event can come
     * from any ancestor's coordinate space.
     */
    fun isTouchOnScrollBannerClickView(ev: MotionEvent?): Boolean {
        val clickView = scrollBannerClickTv ?: return false
        if (ev == null || !clickView.isAttachedToWindow || clickView.visibility != VISIBLE) {
            return false
        }
        val rect = Rect()
        if (!clickView.getGlobalVisibleRect(rect)) {
            return false
        }
        // This returns false when the button is missing, detached, not visible or fully clipped
        // off screen.
        return rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }

    // A gap of more than 20px between this view and the screen height is taken as a navigation bar.
    private fun checkIfHaveNaviBar(): Boolean {
        // For example, a 2400 px screen and a 2340 px view give a 60 px gap, so the result is
        // true; a 2390 px view gives 10 px, so it is false.
        val selfHeight = measuredHeight
        if (selfHeight <= 0) return false
        val screenHeight = ScreenUtils.getScreenHeight()
        val diff = screenHeight - selfHeight
        // A view taller than the screen counts as having no navigation bar.
        if (diff < 0) return false
        if (diff > 20) {
            return true
        } else {
            return false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching tears everything down, so no queued callback outlives the window.
        removeAndHide()
    }

    /**
     * Callbacks are cleared first, then the banner is reset and the views and references are
     * dropped; `addAndShow` can rebuild from this state.
     */
    fun removeAndHide() {
        clearClickViewCallbacks()
        scrollBannerLayout?.reset()
        removeAllViews()
        scrollBannerLayout = null
        scrollBannerClickTv = null
    }

    private fun clearClickViewCallbacks() {
        clickFadeInRunnable?.let { ToastHelper.mainHandler.removeCallbacks(it) }
        countdownRunnable?.let { ToastHelper.mainHandler.removeCallbacks(it) }
        clickFadeInRunnable = null
        countdownRunnable = null
        scrollBannerClickTv?.animate()?.cancel()
    }

    companion object {
        /** A failed welcome-items request leaves the banner as it is. */
        @JvmStatic
        fun onLoadError(error: Throwable) = Unit

        /**
         * The welcome button's click: asks for the welcome items of the entry and adds them to
         * [layout]'s banner. [groupEntryId] and [relationshipId] go out as null when missing.
         */
        @JvmStatic
        fun onRelationClick(groupId: Long, groupEntryId: Long?, relationshipId: Long?, layout: EnterRelationshipLayout, view: android.view.View?) {
            val req = mapOf(
                "gid" to groupId,
                "groupEntryId" to groupEntryId,
                "relationshipId" to relationshipId
            )
            GroupApi.getApi().getRelationShipWelcomeItems(req).compose(SchedulersTransformer()).onErrorCatchWithDefaults().subscribeWithDefaults({ }) {
                layout.addWelcomeMsg(it)
            }
        }
    }
}
