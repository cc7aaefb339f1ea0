package com.pelbemex.module.group.video

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.GroupApi
import com.pelbemex.app.CallbackRunnable
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.VideoInfo
import com.pelbemex.service.entity.im.msg_10.IMGroupVideoPlay
import com.pelbemex.service.entity.im.msg_10.IMGroupVideoPositionChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupVideoSuggestChanged
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Watch-together state of the current room: the video being played, whether this user may
 * control it, and the up-next list. Play, progress and suggest changes of the room arrive as IM
 * events; a member with control reports progress and asks for the next video.
 */
class GroupVideoManager2 private constructor() {

    private object Holder {
        val instance = GroupVideoManager2()
    }

    private val disposables = CompositeDisposable()

    /**
     * true while the room shows a video.
     */
    private val videoChangedLiveData = MutableLiveData(false)

    /**
     * The room's up-next list as last loaded.
     */
    var suggestVideos: List<VideoInfo> = emptyList()
        private set

    private var isVideoPower = false

    /**
     * The video now played in the room; null when none is.
     */
    var onCurrentVideoChanged: VideoInfo? = null
        set(value) {
            field = value
            videoChangedLiveData.postValue(value != null)
        }

    fun setOnCurrentVideoChanged(video: VideoInfo?, isVideoPower: Boolean) {
        this.isVideoPower = isVideoPower
        onCurrentVideoChanged = video
    }

    fun onGroupEnter(enterGroupInfo: EnterRoomInfo) {
        setOnCurrentVideoChanged(enterGroupInfo.video, enterGroupInfo.isVideoPower)
    }

    fun checkHasControlPermission(): Boolean = isVideoPower

    fun onVideoChangedLiveData(): LiveData<Boolean> = videoChangedLiveData

    fun onGroupVideoPlay(videoPlay: IMGroupVideoPlay) {
        val video = VideoInfo().apply {
            youtubeId = videoPlay.youtubeId
            title = videoPlay.title
            duration = videoPlay.duration
            url = videoPlay.url
            progress = videoPlay.progress
            play = videoPlay.play
            thumbnail = videoPlay.thumbnail
            gid = GroupRoomManager.instance.currentGroupId
        }
        onCurrentVideoChanged = video
    }

    /**
     * The local player seeks on the main thread when it is far from the room's position.
     */
    fun onGroupVideoPositionChanged(positionChanged: IMGroupVideoPositionChanged) {
        onCurrentVideoChanged?.let {
            it.progress = positionChanged.progress
            it.play = positionChanged.play
        }
        AndroidSchedulers.mainThread().scheduleDirect(CallbackRunnable(positionChanged, 17))
    }

    /**
     * Only a change for the current room reloads the up-next list.
     */
    fun onGroupVideoSuggestChanged(suggestChanged: IMGroupVideoSuggestChanged) {
        val gid = GroupRoomManager.instance.currentGroupId
        if (suggestChanged.gid != null && suggestChanged.gid != gid) return
        refreshSuggestVideos(gid)
    }

    private fun refreshSuggestVideos(gid: Long) {
        if (gid == 0L) return
        disposables.add(
            GroupApi.getApi().getYoutubePlayList(mutableMapOf<String, Any>("gid" to gid))
                .compose(SchedulersTransformer())
                .subscribe(
                    { VideoCallbackWithListOrContext(this, 1).invoke(it) },
                    { VideoCallbackWithListOrContext(this, 0).invoke(it) }
                )
        )
    }

    /**
     * Reports the position of the current video for the room. kind 1 is a play or pause by the
     * user, kind 2 a periodic progress report.
     */
    fun doOnVideoChanged(time: Long, playing: Boolean, kind: Int) {
        val video = onCurrentVideoChanged ?: return
        val gid = GroupRoomManager.instance.currentGroupId
        if (gid == 0L) return
        val params = mutableMapOf<String, Any>(
            "gid" to gid,
            "youtubeId" to (video.youtubeId ?: ""),
            "progress" to time,
            "play" to if (playing) 1 else 0,
            "type" to kind
        )
        disposables.add(
            GroupApi.getApi().reportYTProgress(params)
                .compose(SchedulersTransformer())
                .subscribe(
                    { VideoCallbackWithThrowableOrInfo(this, time, playing, 1).invoke(it) },
                    { VideoCallbackWithThrowableOrInfo(this, time, playing, 0).invoke(it) }
                )
        )
    }

    /**
     * The member with control moves the room on to the next video when one ends.
     */
    fun onVideoAutoComplete() {
        val video = onCurrentVideoChanged ?: return
        disposables.add(
            GroupApi.getApi().playYouTubeNext(mutableMapOf<String, Any>("youtubeId" to (video.youtubeId ?: "")))
                .compose(SchedulersTransformer())
                .subscribe({ next -> onCurrentVideoChanged = next }, { it.printStackTrace() })
        )
    }

    fun showPreviewDialogBuilder(context: Context) {
        VideoCallbackWithListOrContext(this, 2).invoke(context)
    }

    fun onDestroy() {
        disposables.clear()
        isVideoPower = false
        onCurrentVideoChanged = null
        suggestVideos = emptyList()
    }

    companion object {
        @JvmStatic
        fun getInstance(): GroupVideoManager2 = Holder.instance

        @get:JvmName("instance")
        val instance: GroupVideoManager2
            get() = Holder.instance

        @JvmStatic
        fun handleVideoSyncSuccess(manager: GroupVideoManager2, time: Long, playing: Boolean, info: VideoInfo): Any {
            LogHelper.writeLog("GroupVideoManager2 sync success time=$time playing=$playing", "GroupVideoManager2")
            // The server answers with the room's video; a different one replaces the local one.
            if (info.youtubeId != null && info.youtubeId != manager.onCurrentVideoChanged?.youtubeId) {
                manager.onCurrentVideoChanged = info
            }
            return Unit
        }

        @JvmStatic
        fun handleVideoSyncError(manager: GroupVideoManager2, time: Long, playing: Boolean, error: Throwable): Any {
            LogHelper.writeLog("GroupVideoManager2 sync failed time=$time playing=$playing err=${error.message}", "GroupVideoManager2")
            return Unit
        }

        @JvmStatic
        fun handleSuggestVideoList(manager: GroupVideoManager2, videos: List<*>): Any {
            manager.suggestVideos = videos.filterIsInstance<VideoInfo>()
            return Unit
        }

        @JvmStatic
        fun handleSuggestRefreshError(manager: GroupVideoManager2, error: Throwable): Any {
            LogHelper.writeLog("GroupVideoManager2 up-next refresh failed err=${error.message}", "GroupVideoManager2")
            return Unit
        }

        /**
         * A video picked in the preview sheet becomes the room's current video.
         */
        @JvmStatic
        fun handlePreviewSheet(manager: GroupVideoManager2, context: Context): Any {
            BottomSheetVideoPreviewBuilder(context) { video -> manager.onCurrentVideoChanged = video }
                .build().show()
            return Unit
        }
    }
}
