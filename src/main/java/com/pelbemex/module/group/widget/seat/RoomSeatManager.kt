/*
 * Holds the seat state of the current room as one shared singleton. initSeatList fetches the mic
 * list from GroupApi, at most once per second unless forced, and onSeatInfoLoaded posts the
 * response as an event and passes the mic count to GroupRoomManager. Seat pushes arrive through
 * the two onSeatChanged overloads, which write into currentSeatList under its own lock and then
 * publish copied items through the seatList StateFlow, so collectors hold objects separate from
 * the ones edited in place. updateGameRoles also re-emits copies, while updateSeatList edits roles
 * in place and posts a BaseSeatInfo event instead.
 */
package com.pelbemex.module.group.widget.seat

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.api.GroupApi
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.permission.PermissionTipsFragment
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.utils.UserInfoDialogManager
import com.pelbemex.service.entity.BaseSeatInfo
import com.pelbemex.service.entity.BaseSeatInfo2
import com.pelbemex.service.entity.MicSeat
import com.pelbemex.service.entity.SeatInfo
import com.talsavel.http.transformers.SchedulersTransformer
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncryptUtils

class RoomSeatManager private constructor() : Serializable {
    /**
     * Reset to false by onInit and set to true when a mic-list response reaches onSeatInfoLoaded.
     */
    var firstLoadFinish = false
    /**
     * Time of the last mic-list request; initSeatList skips a new request within 1000 ms of it
     * unless forced.
     */
    var firstTime = 0L
    /**
     * Set to true by onDialogResult when the permission dialog returns 1; no code here resets it.
     */
    var forceUpdate = false
    /**
     * Zero means no data timestamp is stored; getLastTsMill then falls back to the current time.
     */
    private var lastTsMill = 0L
    /**
     * Written by syncGroupMicNum and read by getGroupSeatNum; the atomic makes a value set on one
     * thread visible to reads on another.
     */
    private val groupMicNumReference = AtomicInteger(0)
    /**
     * Working list that is edited in place; clearSeatList and both onSeatChanged overloads lock on
     * this list itself, so a clear followed by addAll is not interleaved with another of those
     * writers.
     */
    val currentSeatList = CopyOnWriteArrayList<SeatInfo>()
    /**
     * Backing flow; each emission is a new list of copies rather than currentSeatList itself.
     */
    private val _seatList = MutableStateFlow<List<SeatInfo>>(arrayListOf())
    val seatList = _seatList.asStateFlow()

    /**
     * The room sizes accepted by isSupport are exactly the five GROUP_MIC_NUM values held in
     * GROUP_MIC_ARRAY.
     */
    companion object {
        const val TAG = "RoomSeatManager"
        // 四人房
        const val GROUP_MIC_NUM_FOUR = 5
        // 八人房
        const val GROUP_MIC_NUM_EIGHT = 10
        // 12人
        const val GROUP_MIC_NUM_TWELVE = 15
        // 十六人
        const val GROUP_MIC_NUM_SIXTEEN = 20
        // 30人
        const val GROUP_MIC_NUM_THIRTY = 30
        // 可用麦位
        private val GROUP_MIC_ARRAY =
            intArrayOf(GROUP_MIC_NUM_FOUR, GROUP_MIC_NUM_EIGHT, GROUP_MIC_NUM_TWELVE, GROUP_MIC_NUM_SIXTEEN, GROUP_MIC_NUM_THIRTY)

        // getInstance and the instance property both return the holder's object, so Java and
        // Kotlin callers share one manager.
        @JvmStatic
        fun getInstance(): RoomSeatManager {
            return SingletonHolder.instance
        }

        @get:JvmName("instance")
        val instance: RoomSeatManager
            get() = SingletonHolder.instance
    }

    // Keeps the singleton when the manager is deserialized
    private fun readResolve(): Any {
        return SingletonHolder.instance
    }

    fun clearSeatList() {
        synchronized(currentSeatList) {
            currentSeatList.clear()
        }
        // Resetting the timestamp makes getLastTsMill return the current time until updateLastData
        // is called again.
        lastTsMill = 0L
    }

    fun getLastTsMill(): Long {
        // With lastTsMill 0 this returns the current time; after updateLastData(1700) it returns
        // 1700.
        return if (lastTsMill == 0L) System.currentTimeMillis() else lastTsMill
    }

    fun initSeatList(roomId: Long?, force: Boolean = false) {
        // 房间座位列表
        if (UserUtils.isNullOrZeroId(roomId)) {
            return
        }
        val start = System.currentTimeMillis()
        // With firstTime 5000, a call at 5800 is skipped and one at 6001 goes out; force bypasses
        // the check. firstTime is updated before the request, so a request that fails still blocks
        // the next one for a second.
        if (force || start - this.firstTime > 1000) {
            this.firstTime = start
            // Threading comes from SchedulersTransformer; each emitted BaseSeatInfo2 is handed to
            // onSeatInfoLoaded.
            GroupApi.getApi().queryMicList(mapOf("gid" to roomId))
                .compose(SchedulersTransformer())
                .subscribeWithDefaults({}, onNext = {
                    onSeatInfoLoaded(it)
                })
        }
    }

    fun isSupport(micNum: Int): Boolean {
        // Membership test on GROUP_MIC_ARRAY: isSupport(10) is true and isSupport(9) is false.
        return GROUP_MIC_ARRAY.contains(micNum)
    }

    /**
     * Builds a new SeatInfo from a MicSeat and its optional user; with no user, numbers become 0,
     * flags false, strings null and relationships an empty list, while seat-level fields still
     * come from the MicSeat.
     */
    fun micSeat2ToSeatInfo(micSeat: MicSeat): SeatInfo {
        val seatInfo = SeatInfo()
        seatInfo.uid = micSeat.user?.uid ?: 0L
        seatInfo.duid = micSeat.user?.duid
        seatInfo.avatarurl = micSeat.user?.avatarurl
        seatInfo.crown = micSeat.user?.crown
        seatInfo.nickname = micSeat.user?.nickname
        seatInfo.gender = micSeat.user?.gender ?: 0
        seatInfo.role = micSeat.user?.role ?: 0
        seatInfo.isInSeat = micSeat.user?.isInSeat ?: false
        seatInfo.headid = micSeat.user?.headid ?: 0
        seatInfo.headUrl = micSeat.user?.headUrl
        seatInfo.svgaScale = micSeat.user?.svgaScale ?: 0.0f
        seatInfo.nobleLvId = micSeat.user?.nobleLvId ?: 0
        seatInfo.nobleUrl = micSeat.user?.nobleUrl
        seatInfo.isPlayingMusic = micSeat.isPlayingMusic
        seatInfo.vipLv = micSeat.user?.vipLv ?: 0
        seatInfo.charmValue = micSeat.user?.charmValue ?: 0L
        seatInfo.micCharmSkin = micSeat.user?.micCharmSkin
        seatInfo.waveId = micSeat.user?.waveId ?: 0
        seatInfo.waveUrl = micSeat.user?.waveUrl
        seatInfo.seat = micSeat.seat
        seatInfo.isMicOpen = micSeat.isMicOpen
        seatInfo.visible = micSeat.visible
        seatInfo.seat = micSeat.seat
        seatInfo.micState = micSeat.micState
        seatInfo.seatUrl = micSeat.seatBgUrl
        seatInfo.lockSeatUrl = micSeat.lockSeatBgUrl
        seatInfo.stateV2 = micSeat.stateV2
        seatInfo.relationships = micSeat.user?.relationships ?: arrayListOf()
        seatInfo.gameRole = micSeat.user?.gameRole ?: 0

        return seatInfo
    }

    /**
     * firstLoadFinish stays false from here until the next response reaches onSeatInfoLoaded.
     */
    fun onInit(roomId: Long?) {
        firstLoadFinish = false
        initSeatList(roomId)
    }

    /**
     * Replaces the whole list; null input leaves both the list and the flow unchanged.
     */
    fun onSeatChanged(seatList: ArrayList<SeatInfo>?) {
        if (seatList == null) {
            return
        }
        synchronized(currentSeatList) {
            // The synchronized lock is reentrant, so the nested lock in clearSeatList is allowed
            // here; that call also zeroes lastTsMill.
            clearSeatList()
            currentSeatList.addAll(seatList)
            _seatList.update {
                // The flow receives copies of the incoming items while currentSeatList keeps the
                // originals, so later in-place edits reach the flow only on a later emission.
                seatList.map { seatInfo -> seatInfo.copy() }.toList()
            }
        }
    }

    /**
     * Merges one seat's data into the list entry with the same seat number; when no entry matches,
     * nothing changes, but the flow still re-emits.
     */
    fun onSeatChanged(seatInfo: SeatInfo?) {
        seatInfo?.run {
            synchronized(currentSeatList) {
                // firstOrNull updates only the first entry if seat numbers repeat.
                currentSeatList.firstOrNull { it.seat == seat }?.let {
                    it.isInSeat = isInSeat
                    it.uid = uid
                    it.avatarurl = avatarurl
                    it.crown = crown
                    it.duid = duid
                    it.gender = gender
                    it.role = role
                    it.headid = headid
                    it.nobleLvId = nobleLvId
                    it.nobleUrl = nobleUrl
                    it.headUrl = headUrl
                    it.isMicOpen = isMicOpen
                    it.lockSeatUrl = lockSeatUrl
                    it.seatUrl = seatUrl
                    it.charmValue = charmValue
                    it.micCharmSkin = micCharmSkin
                    it.nickname = nickname
                    it.micState = micState
                    it.svgaScale = svgaScale
                    it.isPlayingMusic = isPlayingMusic
                    it.stateV2 = stateV2
                    it.relationships = relationships
                    it.gameRole = gameRole
                }

                _seatList.update {
                    currentSeatList.map { info -> info.copy() }.toList()
                }
            }
        }
    }

    /**
     * Marks the first load done, passes the mic count to GroupRoomManager when mics is present,
     * flags the payload as full and loaded, then posts it; currentSeatList is not touched here.
     */
    fun onSeatInfoLoaded(seatInfo: BaseSeatInfo2) {
        firstLoadFinish = true
        seatInfo.mics?.run {
            GroupRoomManager.getInstance().updateMicNumber(size)
        }
        seatInfo.isFull = true
        seatInfo.isLoad = true
        postEvent(seatInfo)
    }

    fun onDialogResult(result: Int) {
        // Only result 1 closes the user info dialog and raises forceUpdate; other values are
        // ignored.
        if (1 == result) {
            UserInfoDialogManager.instance.dismissDialog()
            forceUpdate = true
        }
    }

    /**
     * Each seat becomes
     * seat:isMicOpen:visible:stateV2:micState:seatUrl:lockSeatUrl:isPlayingMusic:uid, with null
     * URLs written as empty, and the entries are joined by commas before the lowercase MD5 hex is
     * taken; fields such as nickname or role do not change the hash.
     */
    val currentHash: String
        get() {
            val stringBuilder = StringBuilder()
            for (info in currentSeatList) {
                stringBuilder.append(info.seat).append(':').append(info.isMicOpen).append(':').append(info.visible).append(':')
                    .append(info.stateV2).append(':').append(info.micState).append(':').append(
                        info.seatUrl ?: ""
                    ).append(':').append(info.lockSeatUrl ?: "")
                    .append(':').append(info.isPlayingMusic).append(':').append(info.uid).append(',')
            }
            // Drops the trailing comma; an empty list skips this step.
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
            }
            return EncryptUtils.encryptMD5ToString(stringBuilder.toString()).lowercase()
        }

    /**
     * Shows the record-audio permission guide only when the top activity is a RoomActivity that is
     * also a FragmentActivity; the dialog result goes to onDialogResult.
     */
    fun showAudioPermissionSet() {
        val ac = ActivityUtils.getTopActivity()
        if (ac is FragmentActivity && ac is RoomActivity) {
            PermissionTipsFragment.showPermissionGuide(ac, Manifest.permission.RECORD_AUDIO) {
                onDialogResult(it)
            }
        }
    }

    fun getGroupSeatNum() = groupMicNumReference.get()

    fun syncGroupMicNum(groupMicNum: Int) {
        groupMicNumReference.set(groupMicNum)
    }

    /**
     * Sets game roles by uid and re-emits copies when any seat's uid is a key in the map; seats
     * whose uid is not in the map keep their role.
     */
    fun updateGameRoles(roleByUid: Map<Long, Int>) {
        // An empty map or empty list returns before any emission.
        if (roleByUid.isEmpty() || currentSeatList.isEmpty()) {
            return
        }
        var hasChanged = false
        for (seatInfo in currentSeatList) {
            val role = roleByUid[seatInfo.uid]
            if (role != null) {
                if (seatInfo.gameRole != role) {
                    seatInfo.gameRole = role
                }
                hasChanged = true
            }
        }
        if (hasChanged) {
            _seatList.update {
                currentSeatList.map { seatInfo -> seatInfo.copy() }.toList()
            }
        }
    }

    fun updateLastData(tsMill: Long) {
        lastTsMill = tsMill
    }

    /**
     * Sets the role on every seat whose uid matches, for example both seats holding uid 7, then
     * posts a BaseSeatInfo with the current time and the live currentSeatList; the seatList flow
     * is not updated here.
     */
    fun updateSeatList(uid: Long, role: Int) {
        if (currentSeatList.isEmpty()) {
            return
        }
        arrayListOf<SeatInfo>().apply {
            currentSeatList.forEach {
                if (uid == it.uid) {
                    add(it)
                }
            }
        }.forEach {
            it.role = role
        }
        postEvent(BaseSeatInfo(System.currentTimeMillis(), currentSeatList, true))
    }

    /**
     * The JVM creates this object on its first access, which is the first getInstance, instance or
     * readResolve call.
     */
    private object SingletonHolder {
        val instance = RoomSeatManager()
    }
}
