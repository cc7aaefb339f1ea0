/*
 * Shows the saved music list, keeps the row of the playing song marked, and leads to the edit and
 * scan screens. initData subscribes to MusicQueryExt.observeCurrentMusic(), and each list it emits
 * goes both to MusicAdapter and to MusicPlayer, so the screen and the player work from the same
 * list. A separate MusicPlayer LiveData redraws the rows when the playing song changes, and
 * MusicAdapter reads the playing song again as it binds each row. onPostInit builds the top bar,
 * the list and the click handlers, and every click passes through TimerUtils.createDuration(1000)
 * before it is handled.
 */
package com.pelbemex.module.group.music

import android.Manifest
import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.createColorStateList
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.MusicQueryExt
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.logMessage
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityMusicBinding
import com.pelbemex.module.group.utils.MusicPlayer
import com.jakewharton.rxbinding4.view.clicks
import com.tbruyelle.rxpermissions3.RxPermissions
import app.adapters.preserveMarginOnInsets
import router.AppRouter

/**
 * The lint warning is suppressed because the playing-song observer redraws every row with
 * notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
@Route(path = "/module_group/MusicActivity")
class MusicActivity : Hilt_MusicActivity<ActivityMusicBinding, BaseViewModel>(ActivityMusicBinding::inflate) {

    /**
     * The adapter is created on first use without locking, so it must only be touched from the
     * main thread.
     */
    private val musicAdapter by lazy(LazyThreadSafetyMode.NONE) { MusicAdapter() }

    override fun initData() {
        // If MusicQueryExt.observeCurrentMusic() returns null, nothing is subscribed and the list stays
        // empty. bindLifecycle ties the subscription to this activity.
        MusicQueryExt.observeCurrentMusic()?.bindLifecycle(this)?.subscribeWithDefaults { musics: List<Music> ->
            logMessage("$simpleName MusicActivity loadMusicListAsUserId musics=$musics")
            // setList replaces the whole list with each emission instead of merging, so a song
            // removed from the query also disappears here.
            musicAdapter.setList(musics)
            musicAdapter.showEmptyView(
                textRes = R.string.str_app_music_list_empty)
            // 播放器拿到最新的音乐列表数据
            MusicPlayer.getInstance().onMusicListChanged(musics)
        }
        // The LiveData observer follows this activity's lifecycle, and a null value, meaning
        // nothing is playing, leaves the rows as they are.
        MusicPlayer.getInstance().subscribePlayingChanged().observe(this) { music: Music? ->
            if (music != null) {
                // Every row is redrawn because both the row that was playing and the new one
                // change colour, and only the adapter's bind step compares ids.
                musicAdapter.notifyDataSetChanged()
            }
        }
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

            val rightButton = addRightTextButton(
                R.string.str_app_music_edit,
                R.id.topbar_right_button,
            )
            val normalColor = getColorRes(R.color.c_FF0084FF)
            val pressedColor = getColorRes(R.color.c_BF0084FF)
            val disabledColor = getColorRes(R.color.c_800084FF)
            rightButton.setTextColor(
                createColorStateList(
                    normalColor,
                    pressedColor,
                    disabledColor
                )
            )
            // The edit screen is opened with requestCode -1, so this screen does not wait for a
            // result from it.
            rightButton.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
                {
                    AppRouter.navigate("/module_group/MusicEditActivity", requestCode = -1)
                },
                { it.printStackTrace() },
            )
            TopBarButtonHelper.adjustTopBarButtons(this)
        }
        viewBinding.addButtonContainer.preserveMarginOnInsets()
        val manager = LinearLayoutManager(hostContext)
        viewBinding.musicsRecyclerView.apply {
            layoutManager = manager
            adapter = musicAdapter
        }
        viewBinding.addButton.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
            {
                // RxPermissions needs this activity to show the system prompt, and it hands the
                // granted flag to ScanMusicNavigator.
                RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(ScanMusicNavigator)
            },
            { it.printStackTrace() },
        )
    }

}
