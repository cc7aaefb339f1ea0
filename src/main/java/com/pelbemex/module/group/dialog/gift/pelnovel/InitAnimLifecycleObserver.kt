/*
 * Tears down a PelnoVelShowFragment's animation state when its lifecycle is destroyed. The
 * text-view pool is emptied, and any running playJob is replaced by an immediate releaseObjJob.
 * The settlement MP4 view, the SVGA view and the gift MP4 view each get their listener or callback
 * removed and playback stopped.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelbemex.module.group.databinding.FragmentPelnoVelShowBinding
import kotlinx.coroutines.launch

/**
 * 动画初始化生命周期监听器
 * 
 * 负责在 Fragment 销毁时清理所有动画资源，包括：
 * 1. 清理对象池资源
 * 2. 取消后台任务
 * 3. 停止并释放动画视图资源
 * 
 * @param fragment 所属的 PelnoVelShowFragment
 * @param binding Fragment 的 ViewBinding 对象
 */
    class InitAnimLifecycleObserver(
        private val fragment: PelnoVelShowFragment, 
        private val binding: FragmentPelnoVelShowBinding
    ) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            fragment.run {
                cache.pool.clear()

                // 取消正在执行的后台任务
                playJob?.cancel()
                // 启动资源释放协程（无延迟）
                playJob = lifecycleScope.launch {
                    // The job is stored back in playJob so any later cancel of playJob reaches
                    // this release job.
                    this@run.releaseObjJob(0)
                }
                
                // Each view is torn down in its own runCatching, so an exception from one view's
                // teardown does not skip the remaining ones.
                runCatching { 
                    binding.settlementAnim.apply {
                        setAnimListener(null)
                        stopPlay()
                    }
                }

                // 释放 SVGA 动画资源
                runCatching { // 释放特效的svga
                    binding.giftAnimSvga.apply {
                        setCallback(null)
                        // The callback is set to null before stopping, so no completion callback
                        // from this stop reaches the fragment.
                        stopAnimation(true)
                    }
                }
                
                // 释放 MP4 动画资源
                runCatching {
                    binding.giftAnimMp4.apply {
                        setAnimListener(null)  // 移除动画监听器，防止内存泄漏
                        stopPlay()            // 停止播放
                    }
                }

            }
        }
    }
