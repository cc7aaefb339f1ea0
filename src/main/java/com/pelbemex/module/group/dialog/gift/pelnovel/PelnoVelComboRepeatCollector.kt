/*
 * Sets up the combo screen of a blind-box gift dialog. While the fragment is at least CREATED, it
 * makes the cache directory and then, on the main thread, resolves the gift's clip and JSON paths.
 * It loads the background and idle animations, derives frame values from the display refresh rate,
 * wires the click targets, starts several lifecycleScope coroutines and plays the enter clip. The
 * launch coroutine, the play listener and a lifecycle observer share two mutable cells: the
 * container being played and the path of the source now playing.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import app.adapters.setThrottledClickListener
import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pelnovel.PelnoVelCache
import com.tencent.qgame.animplayer.file.FileContainer
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import java.io.FileInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * collect is a member extension, so a caller must bring this object into scope, for example with
 * `with(PelnoVelComboRepeatCollector)`, before calling it on a fragment.
 */
object PelnoVelComboRepeatCollector {
    // 在 CREATED 状态下启动盲盒连击动画流程
    suspend fun PelnoVelComboDialogFragment.collect() {
        // repeatOnLifecycle suspends the caller until the lifecycle is destroyed. It starts the
        // block whenever the state reaches CREATED and cancels it when the state drops below.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            PelnoVelComboAnimLauncher.start(this@collect)
        }
    }

    /**
     * 盲盒连击动画启动器
     * 负责创建缓存目录并初始化盲盒连击动画
     */
    private object PelnoVelComboAnimLauncher {

        /**
         * 启动盲盒连击动画流程
         * @param fragment 盲盒连击对话框片段
         */
        suspend fun start(fragment: PelnoVelComboDialogFragment) {
            // 1. 确保缓存目录存在
            PelnoVelCache.createDefaultDirectory()

            // 2. 切换到主线程进行UI和动画初始化
            withContext(Dispatchers.Main) {
                // This runs on Main because it touches views and installs listeners, while the
                // directory creation above runs on the caller's dispatcher.
                PelnoVelComboAnimSetup.setup(fragment)
            }
        }

        object PelnoVelComboAnimSetup {
            fun setup(fragment: PelnoVelComboDialogFragment) {
                fragment.run {
                    val binding = binding
                    // 准备动画资源
                    val pelnoVelId = viewModel.giftFileName
                    // Clips and per-gift JSON come from the gift's own directory, while the
                    // background below comes from the directory returned for an empty id.
                    val aniRelativeDir = PelnoVelCache.getDirectory(pelnoVelId)
                    val defRelativeDir = PelnoVelCache.getDirectory("")

                    // 出现盲盒动画
                    val fscAbsolutePath = PelnoVelCache.resolvePath("" + aniRelativeDir + "bling_box_enter.mp4")
                    val mp4AbsolutePath = PelnoVelCache.resolvePath("" + aniRelativeDir + "bling_box_combo.mp4")
                    val bgAbsolutePath = PelnoVelCache.resolvePath("" + defRelativeDir + "bling_box_combo_bg.json")

                    // 加载背景动画
                    binding.rewardAnim.run {
                        // Opening the stream throws FileNotFoundException if the background file
                        // is missing, which aborts setup before any clip plays.
                        setAnimation(FileInputStream(bgAbsolutePath), bgAbsolutePath)
                    }

                    // ObjectRef is a mutable cell shared by the launch coroutine, the play
                    // listener and the lifecycle observer, so a container stored by one is seen by
                    // the others. It starts on the enter clip.
                    val mp4Container = Ref.ObjectRef<FileContainer>().apply { element = FileContainer(File(fscAbsolutePath)) }
                    // The source now playing; the listener below acts only while it is the enter clip.
                    val playSource = Ref.ObjectRef<String?>().apply { element = fscAbsolutePath }

                    // Without a context, setup stops here: the background is already loaded, but
                    // no listeners, coroutines or playback have been started.
                    val context = context ?: return

                    val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        context.display
                    } else {
                        @Suppress("DEPRECATION")
                        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
                    }
                    // 取屏幕支持的最高刷新率，最少按60帧计算
                    val rate = display?.supportedModes?.map {
                        it.refreshRate
                    }
                        ?.max()
                        ?.toInt()
                        ?.coerceAtLeast(60)
                        ?: 60

                    // perSec is the refresh rate minus 30, capped at 60: 60 Hz gives 30, 90 Hz
                    // gives 60, and 120 Hz gives 90, which is capped to 60.
                    val perSec = (rate - 30)
                        .coerceAtMost(60) // 上限60
                    // A fifth of perSec, truncated: 30 gives 6 and 60 gives 12.
                    val intervalAphro = (perSec * 0.2).toInt()

                    // The glow button accepts at most one click per 200 ms, while the full-area
                    // container takes every click. Both use the same listener type, told apart by
                    // the second argument.
                    binding.glowAnim.setThrottledClickListener(200L, PelnoVelComboClickListener(fragment, 0))

                    val fcc = PelnoVelComboClickListener(fragment, 1)
                    binding.forceClickContainer.run {
                        setOnClickListener(fcc)
                    }
                    lifecycleScope.launch {
                        // This gets the combo clip path and both shared cells, which the
                        // enter-clip listener set up below also holds.
                        PelnoVelComboAnimLaunchCoroutine.launch(
                            fragment,
                            binding,
                            perSec,
                            intervalAphro,
                            rate,
                            playSource,
                            mp4AbsolutePath,
                            mp4Container
                        )
                    }
                    // 动画准备好之前不可点击
                    binding.glowAnim.isEnabled = false
                    binding.forceClickContainer.isEnabled = false

                    val scanAbsolutePath = PelnoVelCache.resolvePath("" + aniRelativeDir + "combo_btn_click.json")
                    val countAbsolutePath = PelnoVelCache.resolvePath("" + aniRelativeDir + "combo_btn_count_down.json")
                    val normalAbsolutePath = PelnoVelCache.resolvePath("" + aniRelativeDir + "bling_box_normal.json")
                    // As with the background, a missing idle file throws here, after the click
                    // targets are wired and the launch coroutine is queued.
                    binding.normalAnim.setAnimation(FileInputStream(normalAbsolutePath), normalAbsolutePath)

                    // The three coroutines below run in the fragment's lifecycleScope, are
                    // cancelled together when it is destroyed, and all receive the same binding.
                    lifecycleScope.launch {
                        fragment.comboProgressCoroutine(
                            binding = binding
                        )
                    }
                    lifecycleScope.launch {
                        // The click and countdown JSON paths are only resolved above, not opened;
                        // this launcher receives them as paths.
                        fragment.comboAnimLauncher(
                            binding = binding,
                            comboClickAnim = scanAbsolutePath,
                            countDownAnim = countAbsolutePath
                        )
                    }
                    lifecycleScope.launch {
                        fragment.countAnimLauncher(
                            binding = binding
                        )
                    }

                    // The enter clip is started before its listener is attached.
                    binding.comboAnim.run {
                        // 设置动画类型为拉伸填充
                        setScaleType(ScaleType.FIT_XY)
                        // 开始播放出现动画
                        startPlay(mp4Container.element)
                        // 设置动画播放监听器
                        setAnimListener(
                            ComboAnimListener(
                                playSource,
                                fscAbsolutePath,
                                fragment,
                                binding,
                                this,
                                mp4Container
                            )
                        )
                    }

                    // The observer receives the same container cell rather than the enter
                    // container itself, so it sees whatever container is stored there later.
                    lifecycle.addObserver(
                        PelnoVelComboAnimLifecycleObserver(
                            binding,
                            binding.comboAnim,
                            mp4Container,
                            fragment
                        )
                    )
                }
            }
        }
    }
}
