/*
 * Shows the reward animation for the view model's current EventReward, and stops both players when
 * the reward becomes null. If the svga address ends in .svga or .mp4, the reward plays from a
 * local file, taken from the cache when present and downloaded first otherwise. Any other address
 * goes straight to showReward. showRewardFromFile falls back to showReward when the file is
 * missing. Each path hands the drawing to the fragment's coroutine helpers on the main dispatcher.
 */
package com.pelbemex.module.group.common

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.exts.getByteSum
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.FragmentEventRewardBinding
import com.pelbemex.module.group.viewmodels.EventRewardViewModel
import com.pelbemex.service.entity.app.EventReward
import com.pelbemex.service.entity.cache.DLInfo
import dev.braletia.vbpd.fragmentViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DownloadManager
import java.io.File
import java.lang.ref.WeakReference
import com.blankj.utilcode.util.FileUtils

class EventRewardFragment : Hilt_EventRewardFragment(LayoutIds.fragment_event_reward) {

    private val binding: FragmentEventRewardBinding by fragmentViewBinding(FragmentEventRewardBinding::bind)
    val viewModel: EventRewardViewModel by viewModels()
    /**
     * Holds a strong reference to the latest download callback and is replaced on each new
     * download, so only the newest callback stays reachable through this field.
     */
    private var rewardFileCallback: FileLoadCallback? = null

    override fun initView() {
        binding.apply {
            // creates the view model before its flow is collected
            viewModel
            lifecycleOwner = viewLifecycleOwner
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs on the view's lifecycleScope and restarts whenever the
                // fragment is at least CREATED.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.currentRewardFlow.collect {
                        if (it == null) {
                            vapAnim.stopPlay()
                            svgaAnim.stopAnimation()
                            return@collect
                        }
                        val svga = it.svga
                        val byteSum = svga.getByteSum()
                        DLManager.getInstance().cancelDownload(svga)
                        // The same DLInfo is used for the cache check, the cached-path lookup and
                        // the download.
                        val info = DLInfo(svga, ChatCacheDirectories.getInstance().eventWinDirectory, byteSum, "DL_EVENT_WIN_")
                        // The match ignores case, so an address ending in .MP4 also takes the file
                        // path.
                        if (svga.endsWith(".svga", true) || svga.endsWith(".mp4", true)) {
                            if (SvgaResourceCache.instance.existFile(info)) {
                                // If no path is cached, showRewardFromFile checks the File built
                                // here and uses showReward when that file does not exist.
                                val svgPath = DLManager.getInstance().dlGetMMKVCachedPath(info) ?: ""
                                showRewardFromFile(it, File(svgPath))
                            } else {
                                // The download manager holds the callback through a WeakReference;
                                // the fragment keeps the strong reference.
                                val callback = FileLoadCallback(this@EventRewardFragment, it)
                                rewardFileCallback = callback
                                DownloadManager.startFileDownload(info, WeakReference(callback))
                            }
                        } else {
                            showReward(it)
                        }
                    }
                }
            }
        }
    }

    override fun onFirstResume() {
    }

    fun showReward(eventReward: EventReward) {
        // This is launched on the fragment's own lifecycleScope, not the view's, and runs on the
        // main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            this@EventRewardFragment.viewLifecycleScope(eventReward)
        }
    }

    fun showRewardFromFile(eventReward: EventReward, file: File) {
        if (!FileUtils.isFileExists(file)) {
            showReward(eventReward)
        } else {
            // The binding is read here, before the coroutine starts, and that instance is passed
            // to the loader.
            val rewardBinding = binding
            lifecycleScope.launch(Dispatchers.Main) {
                this@EventRewardFragment.LoadAnimFileCoroutine(file, rewardBinding, eventReward)
            }
        }
    }

    companion object

}
