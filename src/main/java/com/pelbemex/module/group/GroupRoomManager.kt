/*
 * Keeps the single record of the voice room the user is in: its room info, box info, this user's
 * room info, role, follow state and password. Joining goes through enterGroupByGid, whose response
 * passes through onGroupEnter to store the info, mark the user in the room, push it to RoomManager
 * and start the roomChecker poll. IM events and config changes update the stored info in place,
 * and onGroupConfigChanged also updates RoomManager.roomInfo. exitGroup either minimizes the room
 * to a floating window or calls onGroupExit, which tears down the room, RTC and dialogs, clears
 * the state and tells the server and the IM provider that the user left.
 */
package com.pelbemex.module.group

import com.pelbemex.module.group.utils.RtcBridge
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.api.GroupApi
import app.listener.isCurrentGroup
import app.listener.isCurrentUserAdmin
import app.listener.isCurrentUserInGroup
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.basic.BaseView
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.isDebugEnabled
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.postMessageEvent
import com.pelbemex.base.exts.showToastByLength
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.global.ServiceConfig
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.group.utils.GameFruitDialogManager
import com.pelbemex.module.group.utils.MusicPlayer
import com.pelbemex.module.group.video.GroupVideoManager2
import com.pelbemex.service.entity.AudienceInfo
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.EnterRoomInfoV2
import com.pelbemex.service.entity.EnterRoomUserInfo
import com.pelbemex.service.entity.FloatWindowModel
import com.pelbemex.service.entity.GroupBoxInfo
import com.pelbemex.service.entity.MatchModel
import com.pelbemex.service.entity.MelsaLorInfo
import com.pelbemex.service.entity.RoomLatestInfo
import com.pelbemex.service.entity.im.msg_10.IMGValueNumChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupValueChanged
import com.pelbemex.service.entity.im.msg_10.IMLudoEnter
import com.talsavel.http.transformers.SchedulersTransformer
import kotlinx.coroutines.flow.update
import router.AppRouter
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean

class GroupRoomManager private constructor() : Serializable {
    /**
     * Holds the one instance; it is created the first time getInstance or instance is read.
     */
    private object SingletonHolder {
        val instance = GroupRoomManager()
    }

    /**
     * Set by onGroupEnter and setInRoom and cleared by onDestroy and onGroupExit; isInRoom reads
     * it.
     */
    private val mIsInRoom = AtomicBoolean(false)

    private var mCurrentGroupInfo: EnterRoomInfo? = null
    private var mCurrentGroupBoxInfo: GroupBoxInfo? = null
    private var userInfo: EnterRoomUserInfo? = null

    var myGroupId = 0L
        private set

    private var mGroupRole = 0


    /**
     * Starts at 1 and is then set through updateFollow.
     */
    private val followStateLiveData = MutableLiveData(1)


    val currentGroupInfo
        get() = mCurrentGroupInfo
    val currentGroupId: Long
        get() = mCurrentGroupInfo?.gid ?: 0L
    val currentGroupGameType: Int
        get() = mCurrentGroupInfo?.gameType ?: 0
    val currentVoteType: Int
        get() = mCurrentGroupInfo?.voteType ?: 0
    val currentVote: Int
        get() = mCurrentGroupInfo?.vote ?: 0
    /**
     * Falls back to 2 when no room info is held.
     */
    val currentGroupGamePermission: Int
        get() = mCurrentGroupInfo?.gamePermission ?: 2
    val currentGroupRoomType: Int
        get() = mCurrentGroupInfo?.gType ?: 0
    val currentGroupUserInfo
        get() = userInfo
    val currentGroupOwnerId: Long?
        get() = mCurrentGroupInfo?.owner
    val currentGroupBoxInfo
        get() = mCurrentGroupBoxInfo
    val currentGroupRole: Int
        get() = mGroupRole

    /**
     * Deserializing returns the held instance, so no second manager appears.
     */
    private fun readResolve(): Any = SingletonHolder.instance

    /**
     * With gType 3 and a positive gameId, the held game info stays if its id matches, else it
     * becomes a MelsaLorInfo carrying only that id; gType 3, gameId 42 and held id 7 give
     * MelsaLorInfo(id = 42). Any other gType, or a gameId of 0 or less, clears the game info.
     * Without room info nothing changes.
     */
    fun updateGameRoomSummary(gType: Int, gameId: Long = 0L) {
        val current = mCurrentGroupInfo ?: return
        current.gType = gType
        if (gType == 3 && gameId > 0L) {
            val fromSummary = current.gameInfo?.takeIf { it.id == gameId }
            current.gameInfo = fromSummary ?: MelsaLorInfo(id = gameId)
        } else {
            current.gameInfo = null
        }
    }

    /**
     * Returns false and changes nothing when no room is held, the gid is 0 or less or differs from
     * the held room, or gType is neither 3 nor 1. Otherwise gType is taken over and the game info
     * is taken, through copy(null), only for gType 3 with a positive id. This user's gameRole
     * becomes 10 only when gType is 3 and the latest gameRole is 10, else 0; a user info object is
     * created if none was held.
     */
    fun applyLatestGameRoomInfo(latestInfo: RoomLatestInfo): Boolean {
        val current = mCurrentGroupInfo ?: return false
        if (latestInfo.gid <= 0L || current.gid != latestInfo.gid) return false
        if (latestInfo.gType != 3 && latestInfo.gType != 1) return false

        current.gType = latestInfo.gType
        current.gameInfo = if (latestInfo.gType == 3) latestInfo.gameInfo?.takeIf { it.id > 0L }?.copy(null) else null
        val userRole = if (latestInfo.gType == 3 && latestInfo.gameRole == 10) 10 else 0
        val currentUserInfo = userInfo ?: EnterRoomUserInfo()
        currentUserInfo.gameRole = userRole
        userInfo = currentUserInfo
        return true
    }

    fun setInRoom() {
        mIsInRoom.set(true)
    }

    fun isInRoom(): Boolean = mIsInRoom.get()

    /**
     * Without room info both values are dropped.
     */
    fun updateVote(vote: Int, voteType: Int) {
        mCurrentGroupInfo?.vote = vote
        mCurrentGroupInfo?.voteType = voteType

    }

    fun updateMicNumber(micNumber: Int) {
        mCurrentGroupInfo?.micNumber = micNumber
    }



    /**
     * Role goes first, then follow; updateFollow also posts the new value to followStateLiveData.
     */
    fun updateFollowAndRole(follow: Int, role: Int) {
        updateRole(role)
        updateFollow(follow)
    }

    /**
     * tagState 1 calls closeMic and reports 1, 2 calls openMic and reports 2; any other value
     * sends nothing. onSuccess runs only from onNext, so a caught error does not call it.
     */
    fun changeMicStateAsCurrentState(
        groupId: Long = currentGroupId,
        tagState: Int,
        onSuccess: (resultCode: Int) -> Unit
    ) {
        when (tagState) {
            1 -> GroupApi.getApi().closeMic(mapOf("gid" to groupId, "uid" to UserUtils.getCurrentUserId()))
                .compose(SchedulersTransformer())
                .onErrorCatchWithDefaults()
                .subscribeWithDefaults(
                    onNext = { onSuccess(1) }
                )

            2 -> GroupApi.getApi().openMic(mapOf("gid" to groupId, "uid" to UserUtils.getCurrentUserId()))
                .compose(SchedulersTransformer())
                .onErrorCatchWithDefaults()
                .subscribeWithDefaults(onNext = { onSuccess(2) })
        }
    }

    /**
     * Sends the local player's state to the server: playMusic while the player is playing, else
     * stopMusic. A gid of 0 sends nothing.
     */
    fun changeMusicState(groupId: Long = currentGroupId) {
        if (groupId.toInt() == 0) return
        if (MusicPlayer.getInstance().isPlayingMusic()) {
            GroupApi.getApi().playMusic(mapOf("gid" to groupId)).compose(SchedulersTransformer())
                .onErrorCatchWithDefaults()
                .subscribeWithDefaults()
        } else {
            GroupApi.getApi().stopMusic(mapOf("gid" to groupId)).compose(SchedulersTransformer())
                .onErrorCatchWithDefaults()
                .subscribeWithDefaults()
        }
    }

    /**
     * powerBombGame 0 lets anyone create the game, 1 room members, 2 admins; any other value, and
     * no room info, which reads as -1, gives false.
     */
    fun checkHasCreateBombGamePower(): Boolean {
        when (currentGroupInfo?.powerBombGame ?: -1) {
            0 -> {
                return true
            }

            1 -> {
                return isCurrentUserInGroup()
            }

            2 -> {
                return isCurrentUserAdmin()
            }

            else -> {
                return false
            }
        }
    }

    /**
     * The flag needs both the in-room mark and gid being the current group, but the info handed on
     * is built from the last held room info whenever one exists, with an audience of -1 and no id.
     */
    fun checkInRoom(gid: Long, block: (Boolean, EnterRoomInfoV2?) -> Unit) {
        val isInRoom = isInRoom() && gid.isCurrentGroup()
        val lastRoomInfo = currentGroupInfo
        block(
            isInRoom, lastRoomInfo?.let {
                EnterRoomInfoV2(
                    it,
                    AudienceInfo(-1L, null),
                    null,
                    getInstance().currentGroupBoxInfo,
                    null,
                    getInstance().currentGroupUserInfo,
                )
            }
        )
    }

    /**
     * Does nothing when no room info is held; otherwise tears down RTC, this manager's state, the
     * room and the gift and fruit game dialogs.
     */
    fun onAppLogout() {
        mCurrentGroupInfo ?: return
        RtcBridge.destroy()
        onDestroy()
        RoomManager.destroyRoom()
        GiftDialogManager.getInstance().forceDestroy()
        GameFruitDialogManager.instance.destroyLastGameFruitDialog()
    }

    /**
     * A non-empty password is kept in mGroupPassWord and sent again by later calls until
     * onGroupExit resets it. With a match model whose match is true, the request carries
     * joinSource 1 and the game fields, else joinSource 0.
     */
    fun enterGroupByGid(
        context: BaseView,
        activity: Context,
        groupId: Long,
        password: String = "",
        matchModel: MatchModel?,
        onSuccess: (EnterRoomInfoV2) -> Unit,
        onExit: (Throwable) -> Unit
    ) {
        val params = mutableMapOf<String, Any?>()
        if (password != "") {
            mGroupPassWord = password
        }
        params["gid"] = groupId
        params["password"] = mGroupPassWord
        if (matchModel?.match == true) {
            params["joinSource"] = 1
            params["gameId"] = matchModel.gameId ?: ""
            params["gamePlatform"] = matchModel.gamePlatform
            params["useRobot"] = matchModel.useRobot
        } else {
            params["joinSource"] = 0
        }
        val reportStart = System.currentTimeMillis()
        // The two reportEvents calls time the same request: the first at subscribe with finish
        // false, the second on arrival with finish true and the time since reportStart.
        // onGroupEnter runs in doOnNext, before the subscriber's onNext stores the box and user
        // info and calls onSuccess.
        GroupApi.getApi().getRoomInfo(params)
            .compose(SchedulersTransformer())
            .bindLifecycleCatching(context, PasswordPromptHandler(
                activity, onExit, this,
                context, groupId, matchModel, onSuccess
            ))
            .doOnSubscribe {
                val url = "${ServiceConfig.instance.getBaseUrl()}/app/group/into/v2"
                val apiEventTrackMap =
                    mapOf<String, Any>("url" to url, "finish" to false, "restime" to System.currentTimeMillis() - reportStart)
                AppRouter.appProvider?.reportEvents(apiEventTrackMap.mapValues { it.value.toString() })
            }
            .doOnNext {
                onGroupEnter(it.groupInfo)
                val url = "${ServiceConfig.instance.getBaseUrl()}/app/group/into/v2"
                val apiEventTrackMap =
                    mapOf<String, Any>("url" to url, "finish" to true, "restime" to System.currentTimeMillis() - reportStart)
                AppRouter.appProvider?.reportEvents(apiEventTrackMap.mapValues { it.value.toString() })
            }
            .subscribeWithDefaults(
                onNext = {
                    mCurrentGroupInfo = it.groupInfo
                    mCurrentGroupBoxInfo = it.boxInfo
                    userInfo = it.userInfo
                    onSuccess(it)
                }
            )
    }

    /**
     * The music player hears of the change first. exitState 1 leaves the room for good; any other
     * value closes the room page but keeps the room, saving its gid and logo as JSON under
     * cache_app_group_small and posting a FloatWindowModel for the floating window.
     */
    fun exitGroup(exitState: Int) {
        MusicPlayer.getInstance().doOnGroupStateChanged(exitState)
        if (exitState != 1) {
            onGroupSmall()
            mCurrentGroupInfo?.let {
                KvStore.putString(
                    "cache_app_group_small",
                    FloatWindowModel(it.gid, it.logourl).toJsonSafe()
                )
                postEvent(FloatWindowModel(it.gid, it.logourl))
            }
            RCChatManager.getInstance().clearOnRCChatListener()
        } else {
            onGroupExit()
        }
    }

    /**
     * Only numType 0 is applied, as the room's user count; other types and null are ignored.
     */
    fun onIMGValueNumChanged(imgValueNumChanged: IMGValueNumChanged?) {
        if (imgValueNumChanged == null) return
        when (imgValueNumChanged.numType) {
            0 -> {
                currentGroupInfo?.userInRoom = imgValueNumChanged.score
                return
            }
            else -> {
                return
            }
        }
    }

    /**
     * A null or zero score leaves lvScore as it is.
     */
    fun onIMGValueScoreChange(imGroupValueChanged: IMGroupValueChanged) {
        val imGroupValue = imGroupValueChanged.score ?: return
        if (imGroupValue != 0L) {
            currentGroupInfo?.apply {
                lvScore = imGroupValueChanged.score!!
            }
        }
    }

    fun onReceiveIMLudoEnterEvent(imLudoEnter: IMLudoEnter?) {
        if (imLudoEnter != null) {
            currentGroupInfo?.groupGamesIcon = imLudoEnter
        }
    }

    /**
     * Clears the state without leaving on the server or IM side; a failure while finishing
     * RoomActivity is swallowed so the gift dialog is still destroyed.
     */
    fun onDestroy() {
        mIsInRoom.set(false)
        mCurrentGroupInfo = null
        mCurrentGroupBoxInfo = null
        userInfo = null
        try {
            ActivityUtils.finishActivity(RoomActivity::class.java, false)
        }catch (_:Exception){}
        GiftDialogManager.getInstance().forceDestroy()
    }

    // when app small
    fun onGroupSmall() {
        // Only a RoomActivity on top is finished; other pages stay.
        val mainActivity = ActivityUtils.getTopActivity()
        if (mainActivity is RoomActivity) {
            mainActivity.finishActivity()
        }
        GiftDialogManager.getInstance().forceDestroy()
    }


    /**
     * The same fields are written to RoomManager.roomInfo and to the held room info, as these may
     * be two objects. The result of copy() on the updated RoomManager.roomInfo is set into
     * roomInfoFlow, and the info-changed message is posted only after that set.
     */
    fun onGroupConfigChanged(configChanged: IMGroupConfigChanged) {
        RoomManager.roomInfo?.apply {
            eType = configChanged.eType
            gType = configChanged.gType
            background = configChanged.background
            micNumber = configChanged.micNumber
            name = configChanged.name
            logourl = configChanged.logourl
            announcement = configChanged.announcement
            visitorText = configChanged.visitorText
            visitorImage = configChanged.visitorImage
            visitorMic = configChanged.visitorMic
            hasPassword = configChanged.hasPassword
            dynamicUrl = configChanged.dynamicUrl
            prompt = configChanged.prompt
            isDynamic = configChanged.isDynamic
            noble = configChanged.noble
            cp = configChanged.cp
            canUse = configChanged.canUse
            dynamicUrlType = configChanged.dynamicUrlType
            visitorGame = configChanged.visitorGame
            powerBombGame = configChanged.powerBombGame
            receivePkInvite = configChanged.receivePkInvite
            pkAdd = configChanged.pkAdd
            familyId = configChanged.familyId
            familyLv = configChanged.familyLv
            familyNameplate = configChanged.familyNameplate
            gameType = configChanged.gameType
            voteType = configChanged.voteType
            vote = configChanged.vote
            gamePermission = configChanged.gamePermission
            widgetUrls = configChanged.widgetUrls
        }?.copy()?.let {
            RoomManager.roomInfoFlow.update { current -> it }
        }

        postMessageEvent(false, "message.key.room.info.changed")
        mCurrentGroupInfo?.apply {
            eType = configChanged.eType
            gType = configChanged.gType
            background = configChanged.background
            micNumber = configChanged.micNumber
            name = configChanged.name
            logourl = configChanged.logourl
            announcement = configChanged.announcement
            visitorText = configChanged.visitorText
            visitorImage = configChanged.visitorImage
            visitorMic = configChanged.visitorMic
            hasPassword = configChanged.hasPassword
            dynamicUrl = configChanged.dynamicUrl
            prompt = configChanged.prompt
            isDynamic = configChanged.isDynamic
            noble = configChanged.noble
            cp = configChanged.cp
            canUse = configChanged.canUse
            dynamicUrlType = configChanged.dynamicUrlType
            visitorGame = configChanged.visitorGame
            powerBombGame = configChanged.powerBombGame
            receivePkInvite = configChanged.receivePkInvite
            pkAdd = configChanged.pkAdd
            familyId = configChanged.familyId
            familyLv = configChanged.familyLv
            familyNameplate = configChanged.familyNameplate
            gameType = configChanged.gameType
            voteType = configChanged.voteType
            vote = configChanged.vote
            gamePermission = configChanged.gamePermission
            widgetUrls = configChanged.widgetUrls
        }
    }

    // for when app is exit
    fun onGroupExit() {
        // The poll stops first so it cannot call exitGroup again while the teardown runs.
        mainHandler.removeCallbacks(roomChecker)
        val mainActivity = ActivityUtils.getTopActivity()
        if (mainActivity is RoomActivity) {
            mainActivity.finishActivity()
        }
        RoomManager.roomHandler.removeCallbacksAndMessages(null)

        onGroupSmall()
        RoomManager.destroyRoom()
        RtcBridge.destroy()
        // The gid is read before the room info is cleared, since currentGroupId reads it; with no
        // room held, 0 skips the server exitRoom call and the IM quit.
        val gid = currentGroupId
        mCurrentGroupInfo = null
        mCurrentGroupBoxInfo = null
        userInfo = null
        mIsInRoom.set(false)
        if (gid != 0L) {
            GroupApi.getApi().exitRoom(mapOf("gid" to gid)).compose(SchedulersTransformer()).subscribeNext()
            AppRouter.getIMProvider()
                ?.quitChatRoom(gid.toString(), { }, { })
        }
        // The next join starts without the last room's password.
        mGroupPassWord = ""
        GiftDialogManager.getInstance().forceDestroy()
        GameFruitDialogManager.instance.destroyLastGameFruitDialog()
    }

    /**
     * Poll interval in milliseconds when debugging is off.
     */
    private val TIME_CHECKER_SLOW: Long = 1500
    /**
     * Poll interval in milliseconds when debugging is on.
     */
    private val TIME_CHECKER_FAST: Long = 1000
    private var mGroupPassWord = ""

    // Leaves the room once every activity of the app is gone or finishing, otherwise checks again later
    private val roomChecker = object : Runnable {
        override fun run() {
            val currentActivity = ActivityUtils.getTopActivity()
            if (currentActivity == null && ActivityUtils.getActivityList().all { it.isFinishing }) {
                LogHelper.logMessage("roomChecker current app activity destoryed ,exit room")
                // State 1 takes the full exit path, which also removes this poll.
                exitGroup(1)
                return
            }
            val postAfter = if (isDebugEnabled()) TIME_CHECKER_FAST else TIME_CHECKER_SLOW
            mainHandler.postDelayed(this, postAfter)
        }
    }

    fun updateMyGroupId(myGroupId: Long) {
        this.myGroupId = myGroupId
    }

    /**
     * rtcType 1 stores the token as tencentUserSig, 0 as token; other values store neither but are
     * still kept as tencentRtc. The updated info is then pushed to RoomManager.
     */
    fun updateRTC(rtcType: Int, token: String?) {
        when (rtcType) {
            1 -> mCurrentGroupInfo?.tencentUserSig = token
            0 -> mCurrentGroupInfo?.token = token
        }
        mCurrentGroupInfo?.tencentRtc = rtcType
        mCurrentGroupInfo?.let {
            RoomManager.updateRoomInfo(it)
        }
    }

    fun updateFollow(follow: Int) {
        mCurrentGroupInfo?.follow = follow
        // postValue lets this be called from any thread; observers get the value on the main
        // thread.
        followStateLiveData.postValue(follow)
    }

    /**
     * Unless isSpecialProvider is true, a toast shows the old and new roles before the change.
     */
    fun updateRole(role: Int) {
        if (!isSpecialProvider()) {
            showToastByLength(
                "role=${mCurrentGroupInfo?.role} mGroupRole=${mGroupRole} newRole=$role",
                false
            )
        }
        mCurrentGroupInfo?.role = role
        this.mGroupRole = role
    }

    fun onGroupEnter(enterGroupInfo: EnterRoomInfo?) {
        enterGroupInfo ?: return
        // Removing first leaves at most one pending poll when a room is entered again.
        mainHandler.removeCallbacks(roomChecker)
        mainHandler.postDelayed(
            roomChecker,
            if (isDebugEnabled()) TIME_CHECKER_FAST else TIME_CHECKER_SLOW
        )

        mCurrentGroupInfo = enterGroupInfo


        // The role comes from the entry info, without updateRole's toast.
        mGroupRole = enterGroupInfo.role

        updateFollow(mCurrentGroupInfo?.follow ?: 0)

        GroupVideoManager2.getInstance().onGroupEnter(enterGroupInfo)

        mIsInRoom.set(true)
        RoomManager.updateRoomInfo(enterGroupInfo)
        // Joins the room's voice channel with the token of this entry.
        mainHandler.post(GroupTaskRunnable(enterGroupInfo, 3))
    }

    // Kotlin伴生对象中增加，对应java中的static属性和方法
    companion object {
        const val GROUP_MIC_ON = 0L

        @JvmStatic
        fun getInstance(): GroupRoomManager {
            return SingletonHolder.instance
        }

        /**
         * Lets Java read the same singleton as instance().
         */
        @get:JvmName("instance")
        val instance: GroupRoomManager
            get() = SingletonHolder.instance

        /**
         * Keeps the room, box and user info of a successful join on [manager], then hands the info
         * on.
         */
        @JvmStatic
        fun applyEnterRoomInfo(manager: GroupRoomManager, onSuccess: (EnterRoomInfoV2?) -> Unit, info: EnterRoomInfoV2) {
            manager.mCurrentGroupInfo = info.groupInfo
            manager.mCurrentGroupBoxInfo = info.boxInfo
            manager.userInfo = info.userInfo
            onSuccess(info)
        }
    }
}
