/*
 * Singleton music player for a group room that finds local audio files, keeps a playlist and a
 * current track, and plays tracks through Tencent TRTC's audio effect manager when
 * isTencentRtcEnabled() is true, otherwise through Agora audio mixing. Playback state lives in
 * shared fields (current track, the playing flag, the play mode and the pause position) and
 * reaches the UI through three LiveData streams: the play/pause flag, the current track and a
 * progress triple. The TRTC observer at the bottom feeds engine events into
 * onAudioMixingStateChanged, which on completion picks the next track by mode and calls playMusic
 * again. A 500 ms loop on the main handler polls the engine for position and duration to fill the
 * progress stream, and it must be stopped before it is started again.
 */
package com.pelbemex.module.group.utils

import com.pelbemex.module.group.constants.isTencentRtcEnabled
import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore

import androidx.lifecycle.MutableLiveData

import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.utils.KvStore
import schedulers.RxSchedulers
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.dialog.MusicUploadDialog
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloud
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.RtcEngine
import io.reactivex.rxjava3.core.Flowable
import router.AppRouter

import java.io.Serializable
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils

/**
 * The private constructor, Holder and readResolve together keep a single instance, including after
 * Java deserialization, because readResolve returns Holder.instance instead of the new object.
 */
class MusicPlayer private constructor() : Serializable {

    /**
     * Prefix for every log line; queryLocalMusic and MusicPlayObserver read it through the player
     * they are given.
     */
    @JvmField
    val TAG: String = MusicPlayer::class.java.simpleName

    //最小查找文件大小50k
    private var fileSize: Int = 50 * 1024
    /**
     * Replaced as a whole only by onMusicListChanged on the main thread; doOnChangeMusic and
     * doOnMusicChange match entries to the current track by both path and id.
     */
    private var mMusicList = mutableListOf<Music>() //音乐播放列表
    /**
     * Set by notifyPPStateChanged, and directly by playMusic when the Agora channel is not joined
     * yet; while false, duration, position, progress, seek and stop all short-circuit.
     */
    private var mPlayingMusic = AtomicBoolean(false)
    /**
     * Play/pause flag for observers; values are posted, so any thread may call the notify methods
     * and observers receive them later on the main thread.
     */
    private var onPPStateChangedLiveData = MutableLiveData(false)
    private var onPlayingMusicChangedLiveData = MutableLiveData<Music>()
    /**
     * Triple of percent (0 to 100), elapsed "hh:mm:ss" and total "hh:mm:ss", built in
     * notifyPlayProgress.
     */
    private var onPlayingProgressChanged = MutableLiveData<Triple<Float, String, String>>()
    /**
     * Owned by the progress loop only: stopProgressTimer clears every callback and message on this
     * handler, so anything else posted here would be dropped too.
     */
    private var mMainHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Null means nothing is loaded; doOnPlayOrPause uses that to choose between starting a track
     * and toggling the current one.
     */
    private var mCurrentMusic: Music? = null //当前播放音乐
    private var mPlayState: Int = 0 //0顺序播放  1单曲循环  2随机播放
    /**
     * Engine position in milliseconds saved by pauseMusic and passed as startPos by resumeMusic.
     */
    private var pauseMusicPosition = 0//音乐暂停时的播放位置
    private var mMusicDialog: QMUIBottomSheet? = null


    /**
     * Last logged tenth of the progress, e.g. 37% gives 3; progress is logged again only when this
     * rises, or when progress is 0, which also resets it.
     */
    private var progressStep = 0

    /**
     * Queries MediaStore for MPEG and WMA audio and reads each column null-safely. A row is kept
     * only if its path is non-blank, the file exists, it is not the currently playing path, and
     * its size exceeds fileSize (50 * 1024 = 51200 bytes, so a 40960-byte file is dropped). Any
     * exception is printed and the rows collected so far are returned, and the cursor is closed in
     * the finally block in every case.
     */
    fun queryLocalMusic(context: Context, musicPlayer: MusicPlayer): ArrayList<Music> {
        val list = arrayListOf<Music>()
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.YEAR,
                    MediaStore.Audio.Media.MIME_TYPE,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DATA
                ),
                "mime_type=? or mime_type=?",
                arrayOf("audio/mpeg", "audio/x-ms-wma"), null
            )
            // An empty or null result skips the loop and returns an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val nameIndex =
                        cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                    val displayName = if (cursor.isNull(nameIndex)) {
                        null
                    } else {
                        cursor.getString(nameIndex)
                    }
                    val titleIndex = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)
                    val title = if (cursor.isNull(titleIndex)) {
                        null
                    } else {
                        cursor.getString(titleIndex)
                    }
                    val durationIndex =
                        cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
                    val duration: Int? = if (cursor.isNull(durationIndex)) {
                        null
                    } else {
                        cursor.getInt(durationIndex)
                    }
                    val artistIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)
                    val artist = if (cursor.isNull(artistIndex)) {
                        null
                    } else {
                        cursor.getString(artistIndex)
                    }
                    val albumIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)
                    val album = if (cursor.isNull(albumIndex)) {
                        null
                    } else {
                        cursor.getString(albumIndex)
                    }
                    val yearIndex = cursor.getColumnIndex(MediaStore.Audio.Media.YEAR)
                    val year = if (cursor.isNull(yearIndex)) {
                        null
                    } else {
                        cursor.getString(yearIndex)
                    }
                    val mimeTypeIndex = cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)
                    val mimeType = if (cursor.isNull(mimeTypeIndex)) {
                        null
                    } else {
                        cursor.getString(mimeTypeIndex)
                    }
                    val sizeIndex = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)
                    // The size is read as Int; a null size counts as 0 below, so such rows are
                    // never kept.
                    val size: Int? = if (cursor.isNull(sizeIndex)) {
                        null
                    } else {
                        cursor.getInt(sizeIndex)
                    }
                    val pathIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
                    val path = if (cursor.isNull(pathIndex)) {
                        null
                    } else {
                        cursor.getString(pathIndex)
                    }
                    // Every row is logged, including rows that the filter below rejects.
                    LogHelper.logWithParams("${musicPlayer.TAG} scanMusicAsLocal",
                        hashMapOf(
                            "displayName" to displayName,
                            "title" to title,
                            "duration" to duration,
                            "artist" to artist,
                            "album" to album,
                            "year" to year,
                            "mimeType" to mimeType,
                            "size" to size,
                            "path" to path
                        )
                    )
                    // The current track is left out by path, so a rescan never offers the file
                    // that is already playing.
                    if (!StringUtils.isTrimEmpty(path) && FileUtils.isFileExists(path) &&
                        (musicPlayer.mCurrentMusic?.path != path) && (size ?: 0) > musicPlayer.fileSize
                    ) {
                        //添加音乐文件
                        val parcel = Parcel.obtain()
                        // Only name, path and the current user id are set here; duration, artist,
                        // album, year and MIME type read above are only logged.
                        val music = Music(parcel)
                        music.name = displayName
                        music.path = path
                        music.userId = UserUtils.getCurrentUserId()
                        list.add(music)
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return list
    }

    /**
     * Set by resetSmall; while true and music is playing, onUserMicStateChanged ignores mic
     * changes.
     */
    private var fromSmall = false//是否从小窗口打开

    /**
     * 扫描存储设备上的音乐
     * @return 返回大于 50K 的音乐文件
     */
    fun scanMusicAsLocal(context: Context? = getAppInstance()): Flowable<List<Music>> {
        return if (context != null) {
            Flowable.fromCallable<List<Music>> { queryLocalMusic(context, this) }
        } else {
            Flowable.just<List<Music>>(ArrayList())
        }.compose(RxSchedulers.ioMain())
    }

    /**
     * 当前播放音乐信息
     */
    val playingMusic: Music?
        get() = mCurrentMusic

    fun doOnGoToMusicList() {
        AppRouter.navigate("/module_group/MusicActivity", requestCode = -1)
    }


    /**
     * With isClose true it pauses, stops the progress loop and clears the current track, so the
     * next doOnPlayOrPause starts a new track; with false it does nothing.
     */
    fun doOnMusicDialogDismiss(isClose: Boolean = false) {
        if (isClose) {
            pauseMusic()
            stopProgressTimer()
            mCurrentMusic = null
        }
    }

    /**
     * 点击了音乐列表Icon
     */
    fun doOnMusicIconClicked(context: Context?) {
        // A null or dead context returns before any dialog is built, so mMusicDialog keeps its
        // previous value.
        if (context == null) return
        if (ContextUtils.isContextDead(context)) return
        // The builder is kept in a field so that onDestroy can release it.
        builder = MusicUploadDialog(context)
        mMusicDialog = builder?.build(StyleRes.Room_Bottom_Sheet_Style675)
        mMusicDialog?.show()
    }

    private var builder: MusicUploadDialog? = null

    /**
     * 获取当前播放的音乐state
     */
    fun getCurrentPlayState() = mPlayState

    /**
     * Maps the play mode to its icon; any value other than 1 or 2 gets the sequential icon.
     */
    fun getPlayStateImage(): Int {
        return when (mPlayState) {
            1 -> {
                GroupDrawables.ic_music_play_state_one
            }
            2 -> {
                GroupDrawables.ic_music_play_state_random
            }
            else -> {
                GroupDrawables.ic_music_plsy_state_interval
            }
        }
    }

    /**
     * 单曲循环 -> 随机播放 -> 顺序播放
     */
    fun doOnChangePlayState(changed: (Int, Int) -> Unit) {
        // Cycles 0 → 1 → 2 → 0, and any unexpected value goes to 1; the callback receives the new
        // mode and its icon.
        mPlayState = when (mPlayState) {
            1 -> 2
            2 -> 0
            else -> 1
        }
        changed.invoke(mPlayState, getPlayStateImage())
    }

    /**
     * 播放 或 暂停
     */
    fun doOnPlayOrPause(music: Music?, onPlayingStateChanged: (Boolean) -> Unit) {
        // With a track loaded it toggles pause and resume and reports the resulting flag. Resume
        // replays the track from the saved pause position through playMusic. With no track loaded
        // it plays the given music, and the callback is not invoked.
        mCurrentMusic?.run {
            if (isPlayingMusic()) {
                pauseMusic()
            } else {
                resumeMusic()
            }
            onPlayingStateChanged.invoke(isPlayingMusic())
        } ?: playMusic(music)
    }

    fun getPlayingStateImage(): Int {
        return if (mPlayingMusic.get()) {
            GroupDrawables.ic_music_pause
        } else {
            GroupDrawables.ic_music_play
        }
    }

    /**
     * 切换音乐
     */
    fun doOnChangeMusic() {
        // Picks what plays after a track finishes. An empty list stops here, and a single entry is
        // replayed whatever the mode. Mode 1 replays the current track, and playMusic returns at
        // once if that is null. Mode 2 picks at random and may choose the same track again.
        // Otherwise the next entry after the current one is chosen, wrapping around: with 3
        // entries and the current at index 2, next is 3 ≥ 3, so index 0 is chosen.
        LogHelper.logMessage(
            TAG + " doOnChangeMusic mPlayState=" + mPlayState + " music=" + mCurrentMusic
        )
        if (mMusicList.size == 0) return
        val playMusic = when (mMusicList.size) {
            1 -> {
                mMusicList[0]
            }
            else -> {
                when (mPlayState) {
                    1 -> {
                        mCurrentMusic
                    }
                    2 -> {
                        mMusicList[Random.nextInt(mMusicList.size)]
                    }
                    else -> {
                        var index = -1
                        // With duplicate path and id pairs the last match wins, because the loop
                        // never stops early.
                        mMusicList.forEachIndexed { i, music ->
                            try {
                                if (music.path == mCurrentMusic?.path
                                    && music.id == mCurrentMusic?.id
                                ) {
                                    index = i
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // When the current track is no longer in the list, nothing new is played
                        // in sequential mode.
                        if (index == -1) {
                            return
                        }
                        val next = index + 1
                        val nextIndex = if (next >= mMusicList.size) {
                            0
                        } else {
                            next
                        }
                        mMusicList[nextIndex]
                    }
                }
            }
        }
        playMusic(playMusic)
    }

    /**
     * 更新播放列表
     */
    fun onMusicListChanged(musics: List<Music>?) {
        // Reposts itself to the main thread so that the list is only mutated there.
        if (!ToastHelper.isMainThread()) {
            ToastHelper.mainHandler.post(Runnable {
                onMusicListChanged(musics)
            })
            return
        }
        LogHelper.logMessage(TAG + " onMusicListChanged musics_size=" + musics?.size)

        // A null argument leaves the playlist empty.
        mMusicList.clear()
        musics?.let {
            mMusicList.addAll(it)
        }
        // While playing, if the new list no longer holds the current track (matched by path and
        // id), the close path pauses, stops the progress loop and clears the track.
        if (isPlayingMusic()) {
            mCurrentMusic?.let { currentMusic ->
                //列表不存在正在播放的音乐，停止播放
                var lastMusic = false
                // The labelled run lets return@lit stop the scan at the first match without
                // returning from onMusicListChanged.
                kotlin.run lit@{
                    musics?.forEach {
                        if (it.path == currentMusic.path && it.id == currentMusic.id) {
                            lastMusic = true
                            return@lit
                        }
                    }
                }
                if (!lastMusic) {
                    doOnMusicDialogDismiss(true)
                }
            }
        }
    }

    private var replace = true

    fun getReplace() = replace

    fun resetSmall(inRoom: Boolean) {
        LogHelper.logMessage(
            TAG + " resetSmall inRoom=" + inRoom + " isPlaying=" + isPlayingMusic() + " mPlayState=" + mPlayState + "  music=" + mCurrentMusic + " "
        )
        fromSmall = inRoom
    }

    /**
     * Returns early while opened from the small window and playing. State 1 resumes if playing (a
     * restart from the saved position through playMusic, which checks the seat state again) and
     * pauses otherwise. Any other state stops the music and dismisses the music dialog.
     */
    fun onUserMicStateChanged(state: Int) {

        LogHelper.logMessage(
            TAG + " onUserMicStateChanged state=" + state + " mPlayState=" + mPlayState + " music=" + mCurrentMusic + " isPlayingMusic=" + isPlayingMusic() + " fromSmall=" + fromSmall
        )
        if (fromSmall && isPlayingMusic()) return
        when (state) {
            1 -> {
                if (state == 1 && isPlayingMusic()) {
                    resumeMusic()
                } else {
                    pauseMusic()
                }
            }
            else -> {
                stopMusic()
                mMusicDialog?.dismiss()
                return
            }
        }
    }

    /**
     * Only 713 paired with 723 and 714 have any effect; any other code, such as the 710 that
     * MusicPlayObserver.onStart sends, is only logged.
     */
    fun onAudioMixingStateChanged(state: Int, errorCode: Int) {

        LogHelper.logMessage(
            TAG + " onAudioMixingStateChanged state=" + state + " errorCode=" + errorCode + " mPlayState=" + mPlayState + "  music=" + mCurrentMusic + " "
        )
        when (state) {
            //音乐文件播放结束
            713 -> {
                // The playing flag is cleared first and observers are told no track is current;
                // then doOnChangeMusic chooses and plays the next track by mode.
                if (errorCode == 723) {
                    notifyPPStateChanged(false)
                    notifyPlayingProgress(getMusicDuration())
                    notifyPlayingProgress(0, 0)
                    notifyPlayingChanged(null)
                    doOnChangeMusic()
                }
            }
            //音乐播放失败
            714 -> {
                // Stops the engine, clears the current track and shows the failure toast; the
                // event posted afterwards carries an empty string.
                stopMusic()
                ToastHelper.showToastRes(GroupStrings.str_app_music_play_fail)
                postEvent("")
            }
        }
    }

    /**
     * Manual previous (isPre true) or next. A null base skips selection and plays the first entry.
     * Mode 2 picks at random. Otherwise the current track's index is found, or 0 if it is absent,
     * and then moved with wrapping: with 4 entries, previous from 0 gives -1 and so index 3, and
     * next from 3 gives 4 ≥ 4 and so index 0. When no entry is found, the first entry is the
     * fallback, and an empty list ends in playMusic(null), which does nothing.
     */
    fun doOnMusicChange(base: Music?, isPre: Boolean = true) {
        val music = base?.let { playingMusic ->
            if (getCurrentPlayState() == 2) {
                mMusicList.getOrNull(Random.nextInt(mMusicList.size))
            } else {
                var index = -1
                mMusicList.forEachIndexed { i, music ->
                    if (music.path == mCurrentMusic?.path && music.id == mCurrentMusic?.id) {
                        index = i
                    }
                }
                index = if (index < 0) {
                    0
                } else {
                    index
                }
                if (isPre) {
                    index--
                    if (index < 0) {
                        mMusicList.getOrNull(mMusicList.size - 1)
                    } else {
                        mMusicList.getOrNull(index)
                    }
                } else {
                    index++
                    if (index >= mMusicList.size) {
                        mMusicList.getOrNull(0)
                    } else {
                        mMusicList.getOrNull(index)
                    }
                }
            }

        }
        playMusic(music ?: mMusicList.getOrNull(0))
    }

    /**
     * 暂停播放音乐的时间
     */
    fun getPauseMusicPosition() = pauseMusicPosition

    /**
     * 播放音乐
     * @startPos 起始播放位置
     */
    fun playMusic(music: Music?, startPos: Int = 0) {
        LogHelper.logMessage(TAG + " playMusic mPlayState=" + mPlayState + " startPos = " + startPos + " music=" + music)
        if (music == null) {
            return
        }
        var err = -1
        // The lambda is inline, so the return below leaves playMusic itself and skips the
        // notifications and the timer.
        let {

            if (isTencentRtcEnabled()) {
                val service = RtcBridge.getRtcEngine() as? TRTCCloud

                service?.let {
                    // 停止上一首的音乐
                    mCurrentMusic?.let {
                        // The previous track is stopped by its id before the new one starts, so
                        // two TRTC tracks never play at the same time through this path.
                        service.audioEffectManager?.stopPlayMusic(it.id)
                    }
                    // 音乐本地文件路径
                    val path = music.path
                    // 设置 param，TXAudioMusicParam 中的 publish 参数代表是否将音乐传到远端，这里设为 true
                    val params = TXAudioEffectManager.AudioMusicParam(music.id, path)
                    params.publish = true // 发布到远端
                    params.startTimeMS = startPos.toLong()
                    // The one lazily created observer is registered for each new id, and it
                    // forwards start and completion back into onAudioMixingStateChanged.
                    service.audioEffectManager?.setMusicObserver(
                        music.id,
                        mIRtcEngineEventHandler
                    )
                    service.audioEffectManager?.startPlayMusic(params)

                }
                // The stored volume (key "agora_mixing_volume", default 100) is applied again
                // after each TRTC start.
                changeMusicVolume(KvStore.mmkv.decodeInt("agora_mixing_volume", 100))
            } else {

                // 未加入房间
                val joinChannel = if (isTencentRtcEnabled()) {
                    RtcManager.getInstance().isJoinChannel()
                } else {
                    AgoraManager.instance.isJoinChannel()
                }
                // When the channel is not joined, the track and the playing flag are only recorded
                // and a join is requested; playMusic returns here without starting audio, without
                // setting err and without notifying observers.
                if (!joinChannel) {
                    mCurrentMusic = music
                    mPlayingMusic.set(true)
                    // 加入房间
                    if (!isTencentRtcEnabled()) {
                        AgoraManager.instance.joinOrLeaveChannel()
                    }
                    return
                }

                // 是否在麦位
                val seatInfo = RoomManager.roomState
                // 在麦位音频推流，不在麦位音频不推流
                replace = when (seatInfo) {
                    1 -> {
                        false
                    }
                    else -> {
                        true
                    }
                }

                LogHelper.logMessage("agora playMusic mPlayState=" + mPlayState + " seatInfo = " + seatInfo + " replace=" + replace + "  推送麦克风音频：" + !replace)
                // 播放背景音乐，是否推流麦克风音频
                (RtcBridge.getRtcEngine() as? RtcEngine)?.let {

                    // The arguments are the file path, false for the loopback flag, 1 play cycle
                    // and the start position; err stays -1 if the engine is not an Agora
                    // RtcEngine, and then the progress loop is not started.
                    err = it.startAudioMixing(
                        music.path,
                        false,
                        1,
                        startPos
                    );
                    //结果将通过 onAudioMixingStateChanged 回调
                    it.updateChannelMediaOptions(ChannelMediaOptions().also {
                        // 是否推送麦克风音频
                        it.publishMicrophoneTrack = !replace
                    })

                }

            }
        }

        // Reached on both engines unless the not-joined branch returned. The playing flag is set
        // to true here whatever err holds.
        mCurrentMusic = music

        notifyPlayingChanged(music)
        notifyPPStateChanged(true)

        // TRTC stops the loop before starting it, so only one 500 ms loop runs after repeated
        // plays; the Agora path starts it only when startAudioMixing returned 0.
        if (isTencentRtcEnabled()) {
            // 重启进度定时器
            stopProgressTimer()
            startProgressTimer()
        } else if (err == 0) { //播放成功
            startProgressTimer()
        }
        GroupRoomManager.getInstance().changeMusicState()
    }


    /**
     * 获取媒体文件的总时长，单位为毫秒。
     */
    fun getMusicDuration(): Int {
        if (isPlayingMusic()) {
            if (isTencentRtcEnabled()) {

                mCurrentMusic?.let { music ->
                    (RtcBridge.getRtcEngine() as? TRTCCloud)?.let {
                        return it.audioEffectManager?.getMusicDurationInMS(music.path)?.toInt() ?: 0
                    }
                }

            } else {
                mCurrentMusic?.let { music ->
                    (RtcBridge.getRtcEngine() as? RtcEngine)?.let {
                        return it.audioMixingDuration
                    }
                }
            }
        }
        return 0
    }

    /**
     * 获取当前音乐播放位置
     */
    fun getMusicCurrentPosition(): Int {
        var musicCurrentPosition = 0
        if (isPlayingMusic()) {
            if (isTencentRtcEnabled()) {
                mCurrentMusic?.let { music ->
                    (RtcBridge.getRtcEngine() as? TRTCCloud)?.let {
                        return it.audioEffectManager?.getMusicCurrentPosInMS(music.id)?.toInt() ?: 0
                    }
                }
            } else {
                (RtcBridge.getRtcEngine() as? RtcEngine)?.let {
                    musicCurrentPosition = it.audioMixingCurrentPosition
                }
            }
        }
        return musicCurrentPosition
    }

    /**
     * On Agora the same value sets both local playout and published volume; on TRTC it sets all
     * music volume. Nothing is persisted here.
     */
    fun changeMusicVolume(volume: Int) {
        LogHelper.logMessage("$TAG changeMusicVolume volume=$volume mPlayState=" + mPlayState + " music=" + mCurrentMusic)
        if (isTencentRtcEnabled()) {
            (RtcBridge.getRtcEngine() as? TRTCCloud)?.let { service ->
                service.audioEffectManager?.setAllMusicVolume(volume)
            }
        } else {
            (RtcBridge.getRtcEngine() as? RtcEngine)?.let {
                it.adjustAudioMixingPlayoutVolume(volume)
                it.adjustAudioMixingPublishVolume(volume)
            }
        }
    }

    fun doOnVolumeChanged(progress: Int) {
        changeMusicVolume(progress)
    }

    /**
     * TRTC returns the stored value, falling back to RtcManager's default; Agora reads the
     * engine's playout volume; 0 if neither engine is available.
     */
    fun getMusicPlayVolume(): Int {
        if (isTencentRtcEnabled()) {
            return KvStore.mmkv.decodeInt("agora_mixing_volume", RtcManager.get().DEFAULT_AUDIO_MIXING_VOLUME)
        } else {
            (RtcBridge.getRtcEngine() as? RtcEngine)?.let {
                return it.audioMixingPlayoutVolume
            }
        }
        return 0
    }

    /**
     * Maps a percent to milliseconds of the current duration, e.g. 200000 ms at 25 gives 50000. It
     * is ignored while not playing, and on Agora the returned code is only logged.
     */
    fun changeAudioMixingPosition(progress: Int) {
        LogHelper.logMessage("$TAG changeAudioMixingPosition progress=$progress mPlayState=" + mPlayState + " music=" + mCurrentMusic)
        if (!isPlayingMusic()) return
        if (isTencentRtcEnabled()) {
            mCurrentMusic?.let {
                (RtcBridge.getRtcEngine() as? TRTCCloud)?.let { service ->
                    service.audioEffectManager?.seekMusicToPosInMS(
                        it.id,
                        ((getMusicDuration().toFloat() * progress) / 100).toInt()
                    )
                }
            }
        } else {
            LogHelper.logMessage(
                "$TAG changeAudioMixingPosition code = ${
                    ((RtcBridge.getRtcEngine() as? RtcEngine)?.setAudioMixingPosition(
                        ((getMusicDuration().toFloat() * progress) / 100).toInt()
                    ))
                }"
            )
        }
    }

    fun doOnGroupStateChanged(exitState: Int) {
        LogHelper.logMessage(
            "$TAG doOnGroupStateChanged exitState=$exitState mPlayState=" + mPlayState + "  music=" + mCurrentMusic + " "
        )
        // Only exitState 1 takes the close path; any other value leaves playback untouched.
        doOnMusicDialogDismiss(exitState == 1)
    }

    /**
     * Publishes progress, then re-posts itself every 500 ms until stopProgressTimer clears the
     * handler; a second call without a stop would run two interleaved loops.
     */
    fun startProgressTimer() {
        notifyPlayingProgress()
        // 每 500ms 刷新一次播放进度
        mMainHandler?.postDelayed({ startProgressTimer() }, 500L)
    }

    fun stopProgressTimer() {
        LogHelper.logMessage(
            TAG + " stopProgressTimer mPlayState=" + mPlayState + " music=" + mCurrentMusic
        )
        // A null token removes every pending callback and message on this handler.
        mMainHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * A no-op when not playing. It clears the current track and the flag but leaves the progress
     * loop running, and that loop publishes nothing while the flag is false.
     */
    fun stopMusic() {
        if (!isPlayingMusic()) return
        if (isTencentRtcEnabled()) {
            mCurrentMusic?.let {
                (RtcBridge.getRtcEngine() as? TRTCCloud)?.let { service ->
                    service.audioEffectManager?.stopPlayMusic(it.id)
                }
            }
        } else {
            (RtcBridge.getRtcEngine() as? RtcEngine)?.let {
                it.stopAudioMixing()
            }
        }
        mCurrentMusic = null
        notifyPPStateChanged(false)
        GroupRoomManager.getInstance().changeMusicState()

    }

    fun pauseMusic() {
        LogHelper.logMessage(
            TAG + " pauseMusic mPlayState=" + mPlayState + " music=" + mCurrentMusic + " MusicCurrentPosition=" + getMusicCurrentPosition()
        )
        // Saved before notifyPPStateChanged(false), because getMusicCurrentPosition returns 0 once
        // the flag is false; pausing while already paused therefore records 0.
        pauseMusicPosition = getMusicCurrentPosition()
        if (isTencentRtcEnabled()) {
            mCurrentMusic?.let {
                (RtcBridge.getRtcEngine() as? TRTCCloud)?.let { service ->
                    service.audioEffectManager?.pausePlayMusic(it.id)
                }
            }
        } else {
            (RtcBridge.getRtcEngine() as? RtcEngine)?.let {
                it.pauseAudioMixing()
            }
        }
        notifyPPStateChanged(false)
        GroupRoomManager.getInstance().changeMusicState()

    }

    /**
     * Resume is a full playMusic from the saved position, so on TRTC the track restarts at
     * startTimeMS and the Agora path starts mixing again at startPos; playMusic already sets the
     * flag, so the notification that follows repeats it.
     */
    fun resumeMusic() {
        LogHelper.logMessage(
            TAG + " resumeMusic mPlayState=" + mPlayState + " music=" + mCurrentMusic + " pauseMusicPosition= " + pauseMusicPosition
        )
        playMusic(mCurrentMusic, pauseMusicPosition)
        notifyPPStateChanged(true)
        GroupRoomManager.getInstance().changeMusicState()
    }

    fun isPlayingMusic(): Boolean {
        return mPlayingMusic.get()
    }

    /** The same flag as [isPlayingMusic], read as a property. */
    val isPlayingMusic: Boolean
        /**
         * The JvmName keeps this getter from taking the JVM name isPlayingMusic() and clashing
         * with the function above.
         */
        @JvmName("isPlayingMusicValue") get() = mPlayingMusic.get()

    /**
     * 订阅音乐播放状态
     */
    fun subscribePPStateChanged(): MutableLiveData<Boolean> {
        return onPPStateChangedLiveData
    }

    fun notifyPPStateChanged(state: Boolean) {
        LogHelper.logMessage(TAG + " notifyPPStateChanged state=" + state + " ")
        // The atomic flag is set before the LiveData post, so synchronous readers see the new
        // state at once while observers get it later.
        mPlayingMusic.set(state)
        onPPStateChangedLiveData.postValue(state)
    }

    /**
     * 订阅音乐播放切换
     */
    fun subscribePlayingChanged(): MutableLiveData<Music> {
        return onPlayingMusicChangedLiveData
    }

    fun notifyPlayingChanged(music: Music?) {
        onPlayingMusicChangedLiveData.postValue(music)
    }

    /**
     * 订阅音乐播放进度
     */
    fun subscribeOnPlayingProgressChanged(): MutableLiveData<Triple<Float, String, String>> {
        return onPlayingProgressChanged
    }

    fun notifyPlayingProgress(
        currentPos: Int = getMusicCurrentPosition(),
        totalDuration: Int = getMusicDuration(),
    ) {
        // Defaults are read from the engine at call time; nothing is posted while not playing or
        // at position 0, such as just after a start.
        if (!isPlayingMusic()) return
        if (currentPos == 0) {
            return
        }
        notifyPlayProgress(currentPos, totalDuration)
    }

    /**
     * Converts milliseconds to "hh:mm:ss", e.g. 3725000 ms gives 3725 s and "01:02:05"; hours do
     * not wrap, and the English locale keeps the digits ASCII.
     */
    fun formatPosition(mills: Long): String {
        val s = mills / 1000
        val f = s % 60
        val m = s / 60 % 60
        val h = s / 3600
        return Formatter().format(Locale("en"), "%02d:%02d:%02d", h, m, f).toString()
    }

    fun notifyPlayProgress(currentPos: Int, totalDuration: Int) {
        // Example: 45000 of 180000 ms gives 25.0 percent and step 2; a zero on either side gives 0
        // and avoids dividing by zero.
        val progress = if (currentPos == 0 || totalDuration == 0) {
            0f
        } else {
            (currentPos.toFloat() / totalDuration.toFloat()) * 100
        }
        val currentPosition = formatPosition(currentPos.toLong())
        val totalPosition =
            formatPosition(totalDuration.toLong())
        val triple = Triple(progress, currentPosition, totalPosition)
        val step = (progress / 10).toInt()
        if (step > progressStep || progress == 0f) {
            progressStep = step
            LogHelper.logMessage(
                TAG + " notifyPlayingProgress progress=" + progress + "  progressStep=" + progressStep + "  triple=" + triple + " currentPos=" + currentPos + " totalDuration=" + totalDuration + " mPlayState=" + mPlayState + " music=" + mCurrentMusic
            )
        }
        // The triple is posted on every tick, even when the log line is skipped.
        onPlayingProgressChanged.postValue(triple)
    }

    /**
     * Releases the upload dialog builder and cancels the dialog, and any exception is logged;
     * playback and the progress loop are left as they are.
     */
    fun onDestroy() {
        builder?.release()
        builder = null
        mMusicDialog?.let { dialog ->
            try {
                dialog.cancel()
                LogHelper.logInfo(
                    "弹窗 hideByState state=0 callMethodName=cancel clazzName=" + dialog.javaClass.name + " fromClazzName=" + MusicPlayer::class.java.name
                )
            } catch (e: Exception) {
                e.printStackTrace()
                LogHelper.logInfo("弹窗 hideByState state=0 clazzName=unknown err=" + e.message)
            }
        }
        mMusicDialog = null
    }

    // 腾讯 TRTC 音乐播放回调
    private val mIRtcEngineEventHandler by lazy {
        // Created on first TRTC play, and the same instance is reused for every music id.
        MusicPlayObserver(this)
    }

    private fun readResolve(): Any = Holder.instance

    /**
     * Forwards TRTC music callbacks into onAudioMixingStateChanged of the singleton, using the
     * same codes as the Agora path, so both engines share one state machine.
     */
    class MusicPlayObserver(private val player: MusicPlayer) : TXAudioEffectManager.TXMusicPlayObserver {

        /**
         * errCode 0 sends 710/723, which is only logged; -4002 sends 714, which stops playback and
         * shows the failure toast; other codes are only logged here.
         */
        override fun onStart(id: Int, errCode: Int) {
            LogHelper.logMessage("${player.TAG} TXMusicPlayObserver onStart errorCode =$errCode")
            when (errCode) {
                0 -> {
                    MusicPlayer.getInstance().onAudioMixingStateChanged(
                        710,
                        723
                    )
                }
                -4002 -> {
                    MusicPlayer.getInstance().onAudioMixingStateChanged(
                        714,
                        0
                    )
                }
            }
        }

        /**
         * Left empty: progress comes from the polling loop instead of this callback.
         */
        override fun onPlayProgress(
            id: Int,
            curPtsMs: Long,
            durationMs: Long,
        ) {

        }

        /**
         * Only errCode 0 sends 713/723, which makes the player advance to the next track by mode;
         * other codes are only logged.
         */
        override fun onComplete(id: Int, errCode: Int) {
            LogHelper.logMessage("${player.TAG} TXMusicPlayObserver onComplete errorCode =$errCode")
            if (errCode == 0) {
                MusicPlayer.getInstance().onAudioMixingStateChanged(
                    713,
                    723
                )
            }
        }
    }

    /**
     * The JVM initializes Holder once on first access, which makes the instance lazy and safe to
     * create across threads.
     */
    object Holder {
        @JvmField
        val instance = MusicPlayer()
    }

    companion object {
        @JvmStatic
        fun getInstance(): MusicPlayer = Holder.instance
    }

}
