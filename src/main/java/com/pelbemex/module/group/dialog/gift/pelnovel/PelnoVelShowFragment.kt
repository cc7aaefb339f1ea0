/*
 * A fragment that shows gift animations for a room. initView starts showLifecycle on the IO
 * dispatcher and the material collector. playPelnoVelAnim resolves the settlement MP4 for the
 * current gift and plays it on settlementAnim. A missing file is retried through
 * playSettingAnimLauncher up to three times, and after that the gift is cleared. A busy player
 * defers the call through delayedSettingAnimLauncher. The FileContainer is reused while the
 * resolved path stays the same.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import android.animation.AnimatorSet
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.pelnovel.PelnoVelCache
import app.pool.ObjectPool
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.cache.DLManager
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.FragmentPelnoVelShowBinding
import com.pelbemex.module.group.viewmodels.RoomViewModel
import com.pelbemex.service.entity.cache.DLInfo
import com.tencent.qgame.animplayer.file.FileContainer
import dagger.hilt.android.AndroidEntryPoint
import dev.braletia.vbpd.fragmentViewBinding
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils

@AndroidEntryPoint
class PelnoVelShowFragment : Hilt_PelnoVelShowFragment(LayoutIds.fragment_blind_box_show) {

    val binding by fragmentViewBinding { fragment: Fragment ->
        FragmentPelnoVelShowBinding.bind(fragment.requireView())
    }

    val viewModel by activityViewModels<RoomViewModel>()
    
    // 文件容器复用，避免重复创建
    var fileContainer: FileContainer? = null

    /**
     * This is the path fileContainer was built from, compared on each play to decide whether the
     * container can be reused.
     */
    private var lastFilePath: String = ""

    // Text views for the fly animation, made with the application context so the pool can fill
    // before the fragment is attached.
    val cache = ObjectPool<AppCompatTextView>(10) {
        AppCompatTextView(Utils.getApp())
    }

    // Loaded material images by url.
    val orderedMap = LinkedHashMap<String, Drawable>()
    /**
     * Holds the pending release job, and each new release cancels the previous one first, here and
     * in InitAnimLifecycleObserver.
     */
    var playJob: kotlinx.coroutines.Job? = null

    // 重试延迟
    val retryDelayMs = 100L
    /**
     * Counts consecutive plays that found no settlement file, and it is reset to 0 once a file
     * exists.
     */
    private val retryCount = AtomicInteger(0)

    var animatorSet: AnimatorSet? = null

    override fun initView() {
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.run {
            // showLifecycle runs on the fragment's lifecycleScope, not the view's, using the view
            // model's IO dispatcher.
            lifecycleScope.launch(context = ioDispatcher) {
                this@PelnoVelShowFragment.showLifecycle()
            }
        }

        lifecycleScope.launch {
            // The collector suspends inside repeatOnLifecycle, so it needs its own coroutine.
            collectAnimStateJob(this@PelnoVelShowFragment)
        }

        // 监听生命周期，销毁时取消动画
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                animatorSet?.let {
                    // Listeners are removed before cancel so that the cancel and end callbacks
                    // fired by AnimatorSet.cancel reach no listener.
                    it.removeAllListeners()
                    it.cancel()
                }
            }
        })

    }

    override fun onFirstResume() {
    }

    fun playPelnoVelAnim(isCombo: Boolean) {
        val animView = binding.settlementAnim
        // A missing current gift or combo-over record skips playback. For a combo the directory
        // key stays "", so the settlement clip comes from the directory that
        // PelnoVelCache.getDirectory returns for an empty key.
        val filePath = viewModel.currentGift.value?.pelnoVelComboOver?.run {
            var path = ""
            if (!isCombo) {
                val svga = pelnoVel.svga
                val pelnoVelId = pelnoVel.pelnoVelId
                // A zero id or an empty svga leaves path empty, so playback falls back to the same
                // directory as a combo.
                if (pelnoVelId != 0 && svga.isNotEmpty()) {
                    val filename = DLManager.getInstance().dlGenerateFileName(
                        DLInfo(
                            fileUrl = svga,
                            parentPath = ChatCacheDirectories.getInstance().pelnoVelDirectory,
                            resourceId = pelnoVelId,
                            category = "DL_BLIND_BOX_"
                        )
                    ).replace(".zip", "")
                    // The generated download file name, with ".zip" removed, serves as the
                    // directory key.
                    path = filename
                }
            }
            PelnoVelCache.resolvePath(PelnoVelCache.getDirectory(path) + "bling_box_settlement.mp4")
        } ?: return
        
        val mp4File = File(filePath)
        
        if (!FileUtils.isFileExists(mp4File)){
            // 限制重试次数，避免无限循环
            val currentRetryCount = retryCount.incrementAndGet()
            // Example: three misses relaunch playSettingAnimLauncher with counts 1, 2 and 3. The
            // fourth miss makes the count 4, which clears the current gift and replaces any
            // earlier playJob with releaseObjJob(120000).
            if (currentRetryCount <= 3) { // 最多重试3次
                lifecycleScope.launch {
                    this@PelnoVelShowFragment.playSettingAnimLauncher()
                }
            } else {
                // 文件不存在，清理资源
                viewModel.setCurrentGift(null)
                
                // 延迟释放对象池资源
                playJob?.cancel()
                playJob = lifecycleScope.launch {
                    this@PelnoVelShowFragment.releaseObjJob(120000)
                }
            }
            return
        }
        
        retryCount.set(0) // 重置重试计数
        
        // A new FileContainer is made only when none exists or the path changed. In the second
        // case the old container's random read is closed first.
        if (fileContainer == null){
            fileContainer = FileContainer(mp4File)
            lastFilePath = filePath
        } else if(lastFilePath != filePath) {
            fileContainer?.closeRandomRead()
            fileContainer = FileContainer(mp4File)
            lastFilePath = filePath
        }
        
        fileContainer?.let {
            // While settlementAnim is still playing, the call is handed to
            // delayedSettingAnimLauncher with the same isCombo instead of interrupting the clip.
            if (animView.isRunning().not()) {
                animView.startPlay(it)
            } else {
                // 动画正在播放，延迟重试
                lifecycleScope.launch{
                    this@PelnoVelShowFragment.delayedSettingAnimLauncher(isCombo)
                }
            }
        }
    }

    companion object
}
