/*
 * Hosts a task center screen: two task-list pages in a ViewPager2 with a TabLayout, a
 * language-specific background, and a draggable help button. initView fetches the entry data and
 * then refreshTaskList loads the task list, whose results go to TaskCenterFragmentHandler.
 * updateTabVisibility then decides whether the tabs show and which page is current. Both pages get
 * handleTaskAction and refreshTaskList as callbacks, so taps and reloads inside a page come back
 * here. currentPage is shared by the page callback, the tab listener and updateTabVisibility, and
 * listResponse holds the last list that task actions and tab visibility read.
 */
package com.pelbemex.module.mine.taskcenter

import app.api.CountDownRankApi
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.base.basic.BaseFragment
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.isAuditModule
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.FragmentTaskCenterBinding
import com.pelbemex.service.entity.app.TaskCenterListResponse
import com.pelbemex.service.entity.app.TaskCenterTask
import com.talsavel.http.transformers.SchedulersTransformer
import com.talsavel.languages.LanguageManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.core.BackpressureStrategy
import router.AppRouter as AppServices
import java.util.Locale
import kotlin.math.abs

class TaskCenterFragment : BaseFragment<FragmentTaskCenterBinding, BaseViewModel>(FragmentTaskCenterBinding::inflate) {

    companion object {
    }

    /**
     * Page for position 0. The lazy uses no locking, so these pages must only be touched from one
     * thread.
     */
    val firstLazy by lazy(LazyThreadSafetyMode.NONE) {
        TaskCenterPageFactory.create(0, ::handleTaskAction, ::refreshTaskList)
    }
    val secondLazy by lazy(LazyThreadSafetyMode.NONE) {
        TaskCenterPageFactory.create(1, ::handleTaskAction, ::refreshTaskList)
    }
    /**
     * The list order sets page positions. updateTabVisibility treats position 1 as the growth-task
     * page.
     */
    val tabs by lazy(LazyThreadSafetyMode.NONE) { listOf(firstLazy, secondLazy) }

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Kept in step by both the pager callback and the tab listener, and overwritten by
     * updateTabVisibility.
     */
    private var currentPage = 0

    /**
     * Starts as an empty default instance. handleTaskAction reads groupInfo from it and
     * updateTabVisibility reads the task groups, so both see whatever list was stored last.
     */
    var listResponse: TaskCenterListResponse = TaskCenterListResponse()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            currentPage = tab?.position ?: 0
            applyTabStyle(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            applyTabStyle(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Task states other than 0 and 1 do nothing. For example, state 0 with an empty link, taskType
     * 3 and gid 0 shows the no-room toast and opens nothing.
     */
    fun handleTaskAction(task: TaskCenterTask) {
        when (task.state) {
            // 未完成：优先按任务链接跳转，否则按任务类型处理
            0 -> {
                val link = task.link
                // A non-empty link always wins over taskType, so a linked task of type 2 never
                // opens the group.
                if (!link.isNullOrEmpty()) {
                    LinkManager.instance.routeByScheme(task.link)
                    return
                }
                when (task.taskType) {
                    2, 4 -> {
                        val groupInfo = listResponse.groupInfo
                        // A gid of zero or less counts as no room, so the user gets a toast and no
                        // navigation.
                        if (groupInfo.gid <= 0L) {
                            showToast(R.string.str_app_task_center_no_room)
                            return
                        }
                        AppServices.openGroupWithBundle(groupInfo.gid, null)
                    }
                    3 -> {
                        val groupInfo = listResponse.groupInfo
                        if (groupInfo.gid <= 0L) {
                            showToast(R.string.str_app_task_center_no_room)
                            return
                        }
                        val bundle = Bundle()
                        // Type 3 differs from types 2 and 4 only by this bundle entry. Types 2 and
                        // 4 open the same group with a null bundle.
                        bundle.putLong("page_group_game_id", 0L)
                        AppServices.openGroupWithBundle(groupInfo.gid, bundle)
                    }
                    else -> AppServices.navigate("/module_main/SKUActivity")
                }
            }
            // 已完成：领取奖励
            1 -> {
                // Claims the reward with a loading indicator. The response goes to handler code 7,
                // and no error callback is passed here.
                CountDownRankApi.getRankApi().claimTaskCenterReward(mapOf("taskId" to task.taskId))
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .compose(SchedulersTransformer())
                    .bindWithLoading(this, true)
                    .subscribeNext({ TaskCenterFragmentHandler(this, 7).invoke(it) })
            }
        }
    }

    override fun initView() {
        // The entry response itself is ignored: success only triggers refreshTaskList. The empty
        // error lambda means a failed entry call never loads the list.
        CountDownRankApi.getRankApi().getTaskCenterEntry()
            .toFlowable(BackpressureStrategy.BUFFER)
            .compose(SchedulersTransformer())
            .bindWithLoading(this, true)
            .subscribeNext({ refreshTaskList() }, {})
    }

    override fun initData() {
        // 背景图按语言切换，未映射的语言使用默认图。
        val backgroundRes = when (LanguageManager.getLanguage2().lowercase(Locale.ENGLISH)) {
            "fa" -> R.drawable.icon_task_center_img_fa
            "ar" -> R.drawable.icon_task_center_img_ar
            "ru" -> R.drawable.icon_task_center_img_ru
            "es" -> R.drawable.icon_task_center_img_es
            "pt" -> R.drawable.icon_task_center_img_pt
            "vi" -> R.drawable.icon_task_center_img_vi
            "th" -> R.drawable.icon_task_center_img_th
            "pl" -> R.drawable.icon_task_center_img_pl
            "de" -> R.drawable.icon_task_center_img_de
            "kk" -> R.drawable.icon_task_center_img_kk
            "uk" -> R.drawable.icon_task_center_img_uk
            "uz" -> R.drawable.icon_task_center_img_uz
            "ur" -> R.drawable.icon_task_center_img_ur
            "tr" -> R.drawable.icon_task_center_img_tr
            "in", "id" -> R.drawable.icon_task_center_img_id
            else -> R.drawable.icon_task_center_img
        }
        binding.taskBgIv.setImageResource(backgroundRes)
        binding.titleText.resetTextRendering()

        binding.backIcon.onClick1000 { activity?.finish() }
        // The wheel entry opens the task wheel.
        binding.rankIcon.onClick1000 { TaskCenterFragmentHandler(this, 0).invoke(it) }

        // The help button shows only when both checks pass. Otherwise it stays GONE and the drag
        // code below has no visible effect.
        binding.helpIcon.visibility = if (isSpecialProvider() && isAuditModule(1L)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.helpIcon.onClick1000 { AppServices.navigate("/module_main/SKUActivity") }

        // 悬浮按钮可拖动：移动超过 touchSlop 视为拖动，否则按点击处理
        val dragView = binding.helpIcon
        // These locals are captured by the listener, so they persist across the events of each
        // gesture and reset on every ACTION_DOWN.
        val touchSlop = ViewConfiguration.get(dragView.context).scaledTouchSlop.toFloat()
        var downX = 0f
        var downY = 0f
        var lastX = 0f
        var lastY = 0f
        var dragging = false
        // The listener returns true for every event, so the onClick1000 handler set above runs
        // only through performClick on ACTION_UP.
        dragView.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    lastX = event.rawX
                    lastY = event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Dragging starts once either axis moves past the slop from the down point.
                    // With a slop of 8px, a 5px wiggle still clicks, while a 12px move starts a
                    // drag.
                    if (!dragging && (abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop)) {
                        dragging = true
                    }
                    if (dragging) {
                        // Only the change since the previous event is applied. Movement made
                        // before crossing the slop is dropped, so the button trails the finger by
                        // up to the slop distance.
                        v.translationX += event.rawX - lastX
                        v.translationY += event.rawY - lastY
                    }
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_UP -> if (!dragging) v.performClick()
            }
            true
        }

        binding.viewPager.apply {
            // A limit equal to the page count keeps both pages alive while the other one is shown.
            offscreenPageLimit = tabs.size
            adapter = ChildVp2Adapter(childFragmentManager, lifecycle, tabs.size) { tabs[it] }
            registerOnPageChangeCallback(pageChangeCallback)
            setCurrentItem(currentPage, false)
        }
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        // Each tab gets a custom ViewGroup whose first child is an AppCompatTextView, which
        // applyTabStyle restyles on selection.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, TaskCenterTabConfigurator(this))
            .also { it.attach() }
        // Styles every tab once from currentPage, so the starting tab looks selected whether or
        // not the listener fired during attach.
        for (index in 0 until binding.tabLayout.tabCount) {
            applyTabStyle(binding.tabLayout.getTabAt(index), index == currentPage)
        }
        // Tabs start hidden and swiping starts disabled until updateTabVisibility shows that both
        // task kinds have content.
        binding.tabLayout.visibility = View.GONE
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * 静默拉取任务列表，拿到后刷新页签显示状态。
     */
    fun refreshTaskList() {
        // Passes false to bindWithLoading, unlike initView and the reward claim, which pass true.
        // Success goes to handler code 2 and failure to code 3.
        CountDownRankApi.getRankApi().getTaskCenterList(emptyMap())
            .toFlowable(BackpressureStrategy.BUFFER)
            .compose(SchedulersTransformer())
            .bindWithLoading(this, false)
            .subscribeNext({ TaskCenterFragmentHandler(this, 2).invoke(it) }, { TaskCenterFragmentHandler(this, 3).invoke(it) })
    }

    /**
     * 日常与成长任务都有内容时才显示页签并允许滑动；只有一类有任务时直接切到该页。
     */
    fun updateTabVisibility() {
        // A task kind counts as present only if at least one of its groups has tasks. A list of
        // groups that are all empty counts as none.
        val hasDailyTasks = listResponse.dailyTasks.any { it.tasks.isNotEmpty() }
        val hasGrowthTasks = listResponse.growthTasks.any { it.tasks.isNotEmpty() }
        val showTabs = hasDailyTasks && hasGrowthTasks
        // For example: daily empty and growth non-empty gives page 1 with tabs hidden. Both empty
        // gives page 0. Both non-empty keeps the page the user was on.
        val page = when {
            showTabs -> currentPage
            !hasDailyTasks && hasGrowthTasks -> 1
            else -> 0
        }
        binding.tabLayout.visibility = if (showTabs) View.VISIBLE else View.GONE
        binding.viewPager.isUserInputEnabled = showTabs
        currentPage = page
        // Skips setCurrentItem when the pager is already on the target page, and any switch is
        // made without animation.
        if (binding.viewPager.currentItem != page) {
            binding.viewPager.setCurrentItem(page, false)
        }
    }

    override fun onDestroy() {
        // Detaches the mediator and removes both listeners and the adapter before
        // super.onDestroy(), so the views stop referring to this fragment's objects.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        super.onDestroy()
    }

    /**
     * Returns without doing anything unless the tab's customView is a ViewGroup whose first child
     * is an AppCompatTextView. A selected tab gets black text on a new rounded gradient; an
     * unselected tab gets grey text and no background.
     */
    private fun applyTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        val label = tab?.customView as? ViewGroup ?: return
        val textView = label.getChildAt(0) as? AppCompatTextView ?: return
        val textColor = if (selected) "#FF000000" else "#FFB3B3B3"
        textView.setTextColor(Color.parseColor(textColor))
        textView.background = if (selected) {
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("#FFFFE084"), Color.parseColor("#FFD7A91E"))
            ).apply {
                cornerRadius = getDimenPixelSize(R.dimen.dp22).toFloat()
            }
        } else {
            null
        }
    }
}
