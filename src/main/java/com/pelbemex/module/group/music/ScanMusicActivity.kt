/*
 * Scans the public Downloads and Music folders and lets the user tick found songs to add. initData
 * asks MediaScannerConnection to scan each folder and passes every result to
 * MediaScanCompletedListener. Once one callback has arrived per folder, it refreshes the count on
 * the UI thread. The add button runs ScanMusicUploadConsumer and closes the screen only when at
 * least one song is ticked. Ticks live in each song's transientFlag, which ScanMusicAdapter draws,
 * and the check-all box sets them all.
 */
package com.pelbemex.module.group.music

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.formatStringWithContext
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityMusicScanBinding
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import app.adapters.preserveMarginOnInsets

@Route(path = "/module_group/ScanMusicActivity")
class ScanMusicActivity : Hilt_ScanMusicActivity<ActivityMusicScanBinding, BaseViewModel>(ActivityMusicScanBinding::inflate) {

    /**
     * While this is true, the filter on the check-all box drops its changes.
     */
    var allChecked = false
    val scanAdapter by lazy(LazyThreadSafetyMode.NONE) { ScanMusicAdapter() }

    override fun onPostInit() {
        val viewBinding = binding
        val context = hostContext
        val titleStringRef = R.string.str_app_local_music_title
        viewBinding.topBar?.apply {
            val backButton = addLeftBackImageButton()
            backButton?.updateRelativeLayoutParams {
                width = 24.dp.toInt()
                height = 24.dp.toInt()
                leftMargin = 20.dp.toInt()
            }
            backButton?.onClick {
                context.finishActivity()
            }
            if(titleStringRef != -1) {
                this.setTitle(getStringRes(titleStringRef))
            }
            TopBarButtonHelper.adjustTopBarButtons(this)
        }

        val manager = LinearLayoutManager(hostContext)
        viewBinding.acMusicsLocalRv.apply {
            layoutManager = manager
            adapter = scanAdapter
        }
        viewBinding.acMusicsLocalUploadCl.preserveMarginOnInsets()
        viewBinding.acMusicScanUploadIb.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
            {
                val musics = scanAdapter.data
                val chosen = musics.filter { music ->
                    music.transientFlag
                }
                // With no song ticked the click does nothing and the screen stays open.
                if (chosen.isNotEmpty()) {
                    ScanMusicUploadConsumer(this@ScanMusicActivity).accept(Unit)
                    this@ScanMusicActivity.finish()
                }
            },
            { it.printStackTrace() },
        )
        viewBinding.acMusicScanCheckAllCb.checkedChanges()
            .skipInitialValue()
            .filter {
                // Changes pass only while allChecked is false.
                !allChecked
            }
            .subscribeObservableWithDefaults { checked: Boolean ->
                val musics = this@ScanMusicActivity.scanAdapter.data
                musics.forEach { music ->
                    music.transientFlag = checked
                }
                // Calling setList again redraws every row with the new flags, and the count is
                // refreshed to the full list size rather than the ticked number.
                this@ScanMusicActivity.scanAdapter.setList(musics)
                updateCountVisibility(musics.size)
            }
    }

    fun updateCountVisibility(count: Int) {
        val viewBinding = binding
        viewBinding.acMusicsLocalUploadDividerVi.isVisible = count > 0
        viewBinding.acMusicsLocalUploadCl.isVisible = count > 0
        // The count is inserted into the string resource as text, so 3 songs give that template
        // filled with "3".
        viewBinding.acMusicScanMusicCountTv.text = formatStringWithContext(R.string.str_app_local_music_count, count.toString(), this)
    }

    override fun initData() {
        // 扫描下载和音乐目录中的音频文件
        val externalLocations = arrayOf(Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_MUSIC)
        // Folders whose public directory comes back null are dropped, so fewer paths than folder
        // types may be scanned.
        val folders = externalLocations.mapNotNull { type ->
            val externalDirectory = Environment.getExternalStoragePublicDirectory(type)
            externalDirectory?.path
        }.toTypedArray()
        // This list only counts callbacks; scanFile calls back once per given path, so its size
        // reaching folders.size means every folder has been reported.
        val scannedPaths = ArrayList<String?>()
        val listener = MediaScanCompletedListener(ArrayList(), folders, this)
        // With an empty folders array no callback arrives and the count here is never refreshed.
        MediaScannerConnection.scanFile(this, folders, null) { path: String?, uri: Uri? ->
            listener.onScanCompleted(path, uri)
            scannedPaths.add(path)
            // 所有目录扫描完成后刷新界面
            if (scannedPaths.size == folders.size) {
                // The scanner calls back off the main thread, so view updates are posted to the UI
                // thread.
                runOnUiThread {
                    updateCountVisibility(scanAdapter.data.size)
                }
            }
        }
    }

}
