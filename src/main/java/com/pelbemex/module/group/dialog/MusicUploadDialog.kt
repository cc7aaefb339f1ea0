/*
 * Bottom-sheet music player dialog with an upload entry. onCreateContent styles the panels and
 * wires each button's click stream to a small consumer class. It also mirrors the prev/next icons
 * and seek bars for right-to-left layouts and seeds the volume bar from MusicPlayer. onShowAfter
 * registers for EventBus, subscribes to the current-music stream and attaches the two
 * MultiStateObservers to the player, and onDismiss undoes each of these. The two hooks must stay
 * paired, because the observers are attached with observeForever.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ReflectUtils
import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.MusicQueryExt
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.BottomSheetMusicUploadBinding
import com.pelbemex.module.group.utils.MusicPlayer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import app.eventbus.EventBusSubscriber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicUploadDialog(
    mContext: Context
) : BaseQMUIBottomSheetBuilder<MusicUploadDialog, BottomSheetMusicUploadBinding>(
    mContext,
    BottomSheetMusicUploadBinding::inflate
), EventBusSubscriber {
    /**
     * Holds the current-music subscription made in onShowAfter. It stays null when
     * observeCurrentMusic returns null, and onDismiss disposes it.
     */
    var disposable: Disposable? = null
    var music: Music? = null

    /**
     * Kept as fields so that onDismiss removes the same instances that onShowAfter registered.
     */
    val progressObserver = MultiStateObserver(this, 0)
    val playingObserver = MultiStateObserver(this, 1)

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        val uploadEmptyBgIv = binding!!.uploadEmptyBgIv
        val musicBgIv = binding!!.musicBgIv
        val changeTypeIb = binding!!.musicChangeTypeIb
        val preIb = binding!!.musicPreIb
        val nextIb = binding!!.musicNextIb
        val musicListIb = binding!!.musicMusicListIb
        val volumeSb = binding!!.musicVolumeSb
        val stateIb = binding!!.musicStateIb
        val smallIb = binding!!.musicSmallIb
        val closeIb = binding!!.musicCloseIb
        val progressSb = binding!!.musicProgressSb
        val uploadBtn = binding!!.uploadBtn
        val uploadVi = binding!!.uploadVi
        // The corner radius is 12 scaled units plus one pixel, and both background panels share
        // it.
        val radius = 12.scaleWidth + 1f
        uploadEmptyBgIv.setCornerBackgroundPx(
            ColorRes2.c_E625272F,
            radius,
            radius,
            radius,
            radius
        )
        // Each click stream is composed with TimerUtils.createDuration. The upload, list, close
        // and minimise buttons use 1000, the play-mode and track buttons use 0, and play/pause
        // uses 200.
        uploadBtn.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
            MusicListClickConsumer(
                bottomSheet,
                this
            ),
            ThrowablePrintConsumer()
        )
        uploadVi.clicks().compose(TimerUtils.createDuration(1000)).subscribe(
            BottomSheetHideConsumer(
                bottomSheet,
                this
            ),
            ErrorPrintConsumer()
        )
        with(uploadVi) {
            val value = 66.scaleWidth
            // The height is only changed when the view's params are ConstraintLayout params. A
            // scaled value of -1 leaves the height as it is, and setLayoutParams reapplies the
            // params so the change gets laid out.
            if (layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                if (value != -1) {
                    layoutParams.height = value
                }
                setLayoutParams(layoutParams)
            }
        }

        musicBgIv.setCornerBackgroundPx(ColorRes2.c_E625272F, radius, radius, radius, radius)
        val rtl = isRtl()
        closeIb.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(MusicDialogDismissConsumer(bottomSheet, this), ErrorPrintConsumer())
        smallIb.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(BottomSheetHideConsumer(bottomSheet, this), GroupDialogErrorConsumerC())
        // Set BubbleSeekBar's internal isRtl field by reflection
        try {
            // A failed reflection is only printed, so the seek bar keeps its default direction and
            // the dialog still builds.
            val reflect = ReflectUtils.reflect(progressSb)
            reflect.field("isRtl", rtl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        progressSb.onProgressChangedListener = AudioMixingSeekListener()
        val playerInstance = MusicPlayer.getInstance()
        // The icon comes from the player's current state before any tap, so it is already correct
        // when the sheet opens.
        changeTypeIb.setImageResource(playerInstance.getPlayStateImage())
        changeTypeIb.clicks().compose(TimerUtils.createDuration(0))
            .subscribe(PlayStateButtonBinder(changeTypeIb), ErrorTraceConsumer())
        // In RTL the pre and next icons swap while their click handlers stay the same, so the
        // arrows follow the reading direction.
        val preImage =
            if (rtl) GroupDrawables.ic_music_next else GroupDrawables.ic_music_pre
        preIb.setImageResource(preImage)
        preIb.clicks().compose(TimerUtils.createDuration(0))
            .subscribe(MusicChangeConsumer(this), ThrowablePrintConsumerB())
        val nextImage =
            if (rtl) GroupDrawables.ic_music_pre else GroupDrawables.ic_music_next
        nextIb.setImageResource(nextImage)
        nextIb.clicks().compose(TimerUtils.createDuration(0))
            .subscribe(MusicChangeConsumer2(this), ThrowableStackReporter<Throwable>())
        musicListIb.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(MusicListConsumer2(), ErrorTracePrinter2())
        stateIb.clicks().compose(TimerUtils.createDuration(200))
            .subscribe(PlayPauseClickConsumer(this, stateIb), ThrowablePrintConsumer())
        try {
            val reflect23 = ReflectUtils.reflect(volumeSb)
            reflect23.field("isRtl", rtl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        volumeSb.onProgressChangedListener = VolumeSeekListener()
        volumeSb.setProgress(MusicPlayer.getInstance().getMusicPlayVolume())

    }

    /**
     * Teardown order: dispose the music subscription, run the base dismiss, unregister EventBus,
     * clear the seek-bar listeners, remove the forever-observers and release. Any exception along
     * the way is only printed.
     */
    override fun onDismiss() {
        disposable?.dispose()
        super.onDismiss()
        EventBusSubscriber.EventBusHelper.unregister(this)
        try {
            binding.run {
                binding!!.musicProgressSb.onProgressChangedListener = null
                binding!!.musicVolumeSb.onProgressChangedListener = null
                MusicPlayer.getInstance().subscribePlayingChanged().removeObserver(playingObserver)
                MusicPlayer.getInstance().subscribeOnPlayingProgressChanged()
                    .removeObserver(progressObserver)
                release()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onShowAfter(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShowAfter(bottomSheet, rootLayout, context)
        EventBusSubscriber.EventBusHelper.register(this)
        // Emissions are fetched and passed to MusicListConsumer on the io thread, then delivered
        // to GiftMessageViews on the main thread. A null flowable means nothing is subscribed.
        MusicQueryExt.observeCurrentMusic()?.let { flowable ->
            disposable = flowable.subscribeOn(Schedulers.io())
                .doOnNext(MusicListConsumer.instance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults(
                    onNext = GiftMessageViews(
                        this,
                        7
                    )
                )
        }
        // observeForever keeps these observers attached until onDismiss removes them, so a show
        // without a dismiss leaves them on the player.
        MusicPlayer.getInstance().apply {
            subscribePlayingChanged().observeForever(playingObserver)
            subscribeOnPlayingProgressChanged().observeForever(progressObserver)
        }
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * Because the parameter is Any, EventBus's default event inheritance lets every posted event
     * refresh the play/pause icon. The update is skipped when binding is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicChangedEvent(any: Any) {
        binding?.run {
            musicStateIb.setImageResource(MusicPlayer.getInstance().getPlayingStateImage())
        }
    }
}
