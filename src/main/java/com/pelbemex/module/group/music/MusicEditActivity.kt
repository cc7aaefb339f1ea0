/*
 * Lets the user tick songs in the saved list and delete them. The songs' transientFlag field
 * serves as the tick state and is drawn by ScanMusicAdapter. Each list emitted by the query clears
 * every flag before it is shown. The delete button first hands control to MusicEditDeleteConsumer,
 * and only then removes the ticked songs from the adapter's own list. The check-all box sets or
 * clears every flag at once. The bottom bar is shown only while the list has songs, and the screen
 * closes once the last song is deleted.
 */
package com.pelbemex.module.group.music

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.MusicQueryExt
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityMusicEditBinding
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import app.adapters.preserveMarginOnInsets

@Route(path = "/module_group/MusicEditActivity")
class MusicEditActivity : Hilt_MusicEditActivity<ActivityMusicEditBinding, BaseViewModel>(ActivityMusicEditBinding::inflate) {

    /**
     * While this is true, the filter in onPostInit ignores changes to the check-all box.
     */
    var allChecked = false
    val scanAdapter by lazy(LazyThreadSafetyMode.NONE) { ScanMusicAdapter() }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // ioToMain delivers results on the main thread, which the adapter and view updates need.
        // The completion handler refreshes the bottom bar from whatever list the adapter already
        // holds.
        MusicQueryExt.observeCurrentMusic()?.compose(TimerUtils.ioToMain())?.subscribeWithDefaults(
            onNext = { musics: List<Music> ->
                musics.forEach { music ->
                    music.transientFlag = false
                }
                scanAdapter.setList(musics)
                updateCountVisibility(musics.size)
            },
            onError = { it.printStackTrace() },
            onComplete = {
                updateCountVisibility(scanAdapter.data.size)
            },
        )
    }

    override fun onPostInit() {
        val viewBinding = binding
        val context = hostContext
        val titleStringRef = R.string.str_app_music_title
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

        viewBinding.localEditContainer.preserveMarginOnInsets()

        val manager = LinearLayoutManager(hostContext)
        viewBinding.editRecyclerView.apply {
            layoutManager = manager
            adapter = scanAdapter
        }
        viewBinding.deleteTextView.apply {
            setShapeBackground(R.color.c_FFFF3B30, R.dimen.dp20, 0, this)
            // Only the first click in each 1000 ms window is handled.
            // The checked songs leave the saved list before they leave the shown one.
            this.clicks().compose(TimerUtils.createDuration(1000)).doOnNext(MusicEditDeleteConsumer(this@MusicEditActivity)).subscribe(
                {
                    // Removing through the iterator edits the adapter's list in place while it is
                    // being walked; for example [A ticked, B, C ticked] becomes [B] and the count
                    // becomes 1.
                    var hasChecked = false
                    val musics = this@MusicEditActivity.scanAdapter.data
                    val itor = musics.iterator()
                    while (itor.hasNext()) {
                        val music = itor.next()
                        if (music.transientFlag) {
                            itor.remove()
                            hasChecked = true
                        }
                    }
                    // If nothing was ticked the list and views are left untouched.
                    if (hasChecked) {
                        this@MusicEditActivity.scanAdapter.setList(musics)
                        updateCountVisibility(musics.size)
                        // Once every song has been deleted there is nothing left to edit, so the
                        // screen closes.
                        if (musics.isEmpty()) {
                            // 退出Activity
                            this@MusicEditActivity.finish()
                        }
                    }
                },
                { it.printStackTrace() },
            )
        }
        // skipInitialValue drops the box's state at subscription time, so only real toggles change
        // the flags.
        viewBinding.checkAllCheckBox.checkedChanges()
            .skipInitialValue()
            .filter {
                // 排除程序主动修改的情况
                !allChecked
            }
            .subscribeObservableWithDefaults { checked: Boolean ->
                val musics = this@MusicEditActivity.scanAdapter.data
                // Every song gets the box's new state, so a partial selection is overwritten in
                // both directions.
                musics.forEach { music ->
                    music.transientFlag = checked
                }
                this@MusicEditActivity.scanAdapter.notifyDataSetChanged()
            }
    }

    /**
     * A count of zero hides both the divider and the delete container, and any positive count
     * shows them.
     */
    fun updateCountVisibility(count: Int) {
        val viewBinding = binding
        viewBinding.localEditDividerView.isVisible = count > 0
        viewBinding.localEditContainer.isVisible = count > 0
    }

}
