/*
 * Hosts the task center screen. It pushes the container below the status bar and places one
 * TaskCenterFragment in it under the tag "TaskCenterFragment". When the activity is recreated, the
 * fragment manager restores the tagged fragment, and that one is kept.
 */
package com.pelbemex.module.mine.taskcenter

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.module.mine.databinding.ActivityTaskCenterBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 任务中心
 */
@AndroidEntryPoint
@Route(path = "/module_mine/TaskCenterActivity")
internal class TaskCenterActivity : BaseActivity<ActivityTaskCenterBinding, BaseViewModel>(
    ActivityTaskCenterBinding::inflate
) {
    override fun initView() {
        // The page is drawn edge to edge, so the container starts below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.taskContainer)

        // 检查Fragment是否已经存在，避免重复创建
        if (supportFragmentManager.findFragmentByTag("TaskCenterFragment") == null) {
        // commitAllowingStateLoss lets the replace go through even if the activity's state has
        // already been saved.
        supportFragmentManager.beginTransaction().apply {
            replace(
                binding.taskContainer.id,
                TaskCenterFragment().apply {
                    // The fragment gets an empty Bundle as its arguments rather than none.
                    arguments = Bundle()
                },
                "TaskCenterFragment"
            )
        }.commitAllowingStateLoss()
        }
    }
}
