/*
 * Plays a queued box-opening animation for each broadcast magic box, then asks the server for the
 * outcome and shows a win or no-win dialog. Broadcast events arrive on a background EventBus
 * thread, are filtered and deduplicated by boxId into the inherited queue, and a runnable posted
 * to the main looper takes one box at a time. The isPlaying flag admits one box at a time:
 * callNext sets it and only resetPage clears it. Player-creation errors, the server result and
 * server errors each pass through resetAndCallNext to free that slot and schedule the next box.
 * Detaching disposes the request, stops the player and empties the queue.
 */
package com.pelbemex.module.group.widget

import com.pelbemex.cache.isLowSpec
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import app.api.GroupApi
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isDebugEnabled
import com.pelbemex.base.exts.removeFromParent
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.cache.bindFetchResource
import com.pelbemex.cache.widget.BasePoolLayout
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.dialog.MagicBoxNotWinDialogBuilder
import com.pelbemex.module.group.dialog.MagicBoxWinDialogBuilder
import com.pelbemex.service.entity.BoxReward
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.MagicBoxRewardInfo
import com.pelbemex.service.entity.MagicBoxRewardItem
import com.pelbemex.service.entity.im.msg_30.IMBroadcastMagicBox
import com.talsavel.http.transformers.SchedulersTransformer
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import app.eventbus.EventBusSubscriber
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter as AppServices
import java.io.File
import java.util.Locale
import com.blankj.utilcode.util.ThreadUtils

class MagicBoxNewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BasePoolLayout<IMBroadcastMagicBox?>(context, attrs), EventBusSubscriber,
    IAnimListener {
    /**
     * Holds the single outstanding openMagicBox request, so a new request or a detach can dispose
     * the previous one.
     */
    private var apiDisposable: Disposable? = null
    /**
     * The box whose animation is playing or whose result is pending; add also uses it to reject a
     * repeat of the same boxId.
     */
    private var mCurrentBoxInfo: IMBroadcastMagicBox? = null
    /**
     * Set in callNext before take and cleared only by resetPage, so addData and callNext never
     * start a second animation while one is in progress.
     */
    private var isPlaying = false
    private var isDestroy = false
    private var TIME = 11
    private var SECOND_FRAMES = 16

    /**
     * Bound to the main looper, so callNext and the queue reads it makes run on the UI thread even
     * when addData is reached from the EventBus background thread.
     */
    private val sHandler = Handler(Looper.getMainLooper())
    private var mp4View: Mp4AnimView? = null
    private val nextRunnable = Runnable {
        callNext()
    }

    /**
     * 执行开箱操作
     */
    private fun callNext() {
        // With nothing queued the chain stops here; the next addData restarts it.
        if (isDestroy || isEmpty()) {
            return
        }
        if (isPlaying) {
            return
        }
        try {
            isPlaying = true
            // Marking the slot busy before take keeps a second posted runnable from taking another
            // box while this one is being prepared.
            mCurrentBoxInfo = take()
            if (mCurrentBoxInfo == null) {
                resetAndCallNext()
                return
            }
            // The player receives the sender's avatar under key 10 and nickname under key 11
            // through the shared item list, which is rebuilt for every box.
            initDynamicItem(mCurrentBoxInfo?.nickname, mCurrentBoxInfo?.avatarurl)
            showMp4View(item)
        } catch (e: Exception) {
            resetAndCallNext()
        }
    }

    /**
     * Posting rather than calling directly lets callNext run later on the main thread, after the
     * current stack has finished resetting the page.
     */
    private fun callNextExecute() {
        sHandler.post(nextRunnable)
    }

    fun addData(boxInfo: IMBroadcastMagicBox) {
        // When isDebugEnabled returns true, broadcasts are ignored entirely and nothing is queued.
        if (isDebugEnabled()) {
            return
        }
        try {
            add(boxInfo)
            // Only an idle layout needs a kick; a busy one picks the new box up through
            // resetAndCallNext when the current box finishes.
            if (!isPlaying) {
                callNextExecute()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        apiDisposable?.dispose()
        resetPage()
        mCurrentBoxInfo = null
        // Detaching drops pending boxes and the pending reward request, so nothing plays or opens
        // a dialog after the view leaves the window. resetPage frees the playing slot, so boxes
        // play again after a reattach.
        queue.clear()
        unRegisterEventBus()
        item.clear()
    }

    /**
     * Dynamic items for the current box; it is cleared and refilled by initDynamicItem and handed
     * to the player by reference.
     */
    private val item = ArrayList<DynamicItem>()
    // 初始化用户信息的相关数据
    private fun initDynamicItem(nickname: String?, avatraurl: String?) {
        item.clear()
        item.add(DynamicItem(10, 0, "avatar", avatraurl, 100, 100, 0, "", 0))
        item.add(DynamicItem(11, 1, "id", nickname, 100, 100, 0, "", 0))
    }

    /**
     * 播放动画
     */
    private fun playAnim(file: File?, dynamicList: MutableList<DynamicItem>?, assetsPath: String? = null) {
        // Mp4AnimView must be created and added on the main thread, so calls from download
        // callbacks on other threads re-post themselves.
        if (!ToastHelper.isMainThread()) {
            ToastHelper.mainHandler.post { playAnim(file, dynamicList, assetsPath) }
            return
        }

        // On a creation error the slot is freed and the next box is scheduled; onCreated attaches
        // the player and makes this layout its listener, which routes completion back to
        // onVideoComplete.
        Mp4AnimView.create(context, file, error = { code, msg ->
            resetAndCallNext()
            false
        }, onCreated = { animView ->
            mp4View = animView
            animView.bindFetchResource(dynamicList)
            animView.setAnimListener(this@MagicBoxNewLayout)
            addView(animView)
        }, assetsPath = assetsPath)
    }

    /** The player view is created: it takes the dynamic items, reports to this layout and is added. */
    fun onAnimViewReady(dynamicList: List<DynamicItem>?, animView: Mp4AnimView) {
        mp4View = animView
        animView.bindFetchResource(dynamicList)
        animView.setAnimListener(this)
        addView(animView)
    }

    override fun onVideoStart() {
    }

    override fun onVideoRender(frame: Int, config: AnimConfig?) {
    }

    /**
     * Drops the player's dynamic-item source when the video is torn down; any exception is only
     * printed.
     */
    override fun onVideoDestroy() {
        try {
            mp4View?.setFetchResource(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Common finish path: frees the playing slot, removes the player view and schedules the next
     * queued box.
     */
    private fun resetAndCallNext() {
        resetPage()
        callNextExecute()
    }

    /**
     * 播放视频完成
     * 请求接口
     */
    override fun onVideoComplete() {
        // 执行视频完成的逻辑，在这里进行请求操作
        mp4View?.reset()
        // Disposing first ensures that at most one open request is outstanding.
        apiDisposable?.dispose()
        // The request carries only the boxId; the response lists every winning user with their
        // rewards and a showScreen flag.
        apiDisposable =
            GroupApi.getApi().openMagicBox(mapOf("boxId" to mCurrentBoxInfo?.boxId))
                .compose(SchedulersTransformer())
                .subscribe({
                    // An empty winner list means nobody won, so the current user gets the no-win
                    // dialog.
                    if (it.isEmpty()) {
                        // 说明没有中奖
                        // 弹弹窗 没有中奖
                        showNotWinDialog()
                    } else {
                        // A win dialog opens for each list entry whose uid equals the current
                        // user; isWin records that at least one did, otherwise the no-win dialog
                        // is shown.
                        var isWin = false
                        it.forEach { data ->
                            if (data.uid == UserUtils.getCurrentUserId()) {
                                showWinDialog(
                                    mCurrentBoxInfo?.boxLevel ?: 1,
                                    data.rewards
                                )
                                isWin = true
                            }
                        }
                        if (!isWin) { // 当前用户没在中奖列表中
                            showNotWinDialog()
                        }
                    }
                    // Independently of the dialogs, each entry with a nonzero showScreen is sent
                    // to the group provider as a one-item member list.
                    it.forEach {
                        if (it.showScreen != 0) {
                            var rewardData = ArrayList<MagicBoxRewardItem>()
                            var magicBoxRewardItem = MagicBoxRewardItem()
                            var rewardInfos = ArrayList<MagicBoxRewardInfo>()
                            var totalRewardNames = StringBuilder()
                            magicBoxRewardItem.nickname = it.nickname
                            magicBoxRewardItem.uid = it.uid
                            magicBoxRewardItem.duid = it.duid
                            // Reward names are concatenated, each ending in a comma: showTyp 1
                            // gives name*days plus the days label, for example a reward named
                            // Frame with days 7 gives "Frame*7 " then the label; any other type
                            // gives the number plus the lowercased item title.
                            it.rewards.forEach { info ->
                                if (info.showTyp == 1) {
                                    totalRewardNames.append(info.name + "*" + info.days + " " + getStringRes(GroupStrings.str_app_store_days_1) + ",")
                                } else {
                                    val toString = info.number.toString()
                                    val name = getStringRes(GroupStrings.str_app_sku_title).lowercase(Locale.ROOT)
                                    totalRewardNames.append("$toString $name,")
                                }
                            }
                            // The joined text becomes the only MagicBoxRewardInfo of this winner;
                            // the remaining fields are blank or zero.
                            val rewardInfo =
                                MagicBoxRewardInfo(totalRewardNames.trim().toString(), "", "", 0, 0)
                            rewardInfos.add(rewardInfo)
                            magicBoxRewardItem.rewardInfo = rewardInfos
                            rewardData.add(magicBoxRewardItem)
                            AppServices.getGroupProvider()?.addMembers(rewardData)
                        }
                    }
                    // The next box is scheduled only after all dialogs and provider updates for
                    // this result have been issued.
                    resetAndCallNext()
                }, {
                    // A failed request is treated like a loss: the no-win dialog is shown and the
                    // queue moves on.
                    LogHelper.logMessage(TAG + " load result err = " + it?.message)
                    showNotWinDialog()
                    resetAndCallNext()
                })
    }

    /**
     * 弹出没有中奖弹窗
     */
    private fun showNotWinDialog() {
        runIfAlive(context) { showNotWinDialogFor(it) }
    }

    /**
     * 弹出中奖弹窗
     */
    internal fun showWinDialog(boxLevel: Int, data: List<BoxReward>) {
        // The image is the openedImg of the first cached level matching boxLevel; with no match, a
        // missing list or an exception it stays empty and the dialog gets an empty string.
        runIfAlive(context) { ctx ->
            var image = ""
            try {
                GroupMagicBoxCache.getInstance().groupMagicBoxBaseList?.list?.filter {
                    it.level == boxLevel
                }?.getOrNull(0)?.let {
                    image = it.openedImg ?: ""
                }
            } catch (e: Exception) {
            }
            val builder = MagicBoxWinDialogBuilder(ctx, image, data)
            builder.setCancelable(true)
            builder.setCanceledOnTouchOutside(true)
            builder.setMaxPercent(1f)
            val magicBoxWinDialog = builder.create(StyleRes.CustomMagicBoxWin_Style)
            val window: Window? = magicBoxWinDialog.window
            if (window != null) {
                val layoutParams: WindowManager.LayoutParams = window.attributes
                layoutParams.gravity = Gravity.CENTER // 设置对话框居中
                // The y offset is negative, so the dialog sits 40 scaled units above the exact
                // center.
                layoutParams.y = -scaleWidth(40) // 居中位置偏上
                window.attributes = layoutParams
            }
            magicBoxWinDialog.show()
        }
    }

    /**
     * isPlaying is cleared at once, while the view teardown goes through
     * ThreadUtils.runOnUiThread; mp4View is nulled in finally, so a failed stop still forgets the
     * old player.
     */
    private fun resetPage() {
        isPlaying = false
        ThreadUtils.runOnUiThread {
            try {
                mp4View?.stopPlay()
                mp4View?.removeFromParent()
            } catch (e: Exception) {
            } finally {
                mp4View = null
            }
        }
    }

    /**
     * Logs the failure and resets the player view; this handler itself does not call
     * resetAndCallNext.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        LogHelper.logMessage("MagicBoxNewLayout  onFailed  errorType=$errorType  errorMsg=$errorMsg")
        mp4View?.reset()
    }

    /**
     * 开始播放
     */
    private fun showMp4View(dynamicList: MutableList<DynamicItem>?) {
        // The URL stays empty unless a cached level equals the box level; if several levels match,
        // the last one in the list wins because each match overwrites url.
        var url: String? = ""
        try {
            GroupMagicBoxCache.getInstance().groupMagicBoxBaseList?.list?.forEachIndexed { index, it ->
                if (mCurrentBoxInfo?.boxLevel == it.level) {
                    url = it.playVideo
                }
            }
        }catch (e : java.lang.Exception){
            e.printStackTrace()
        }
        val isSvgaVideo = isLowSpec
        val svgaResourceCache = SvgaResourceCache.instance
        // On a download error the bundled level-one asset is played instead, so the box still
        // animates and still reaches onVideoComplete.
        svgaResourceCache.loadMagicBoxMP4(url, id = 102, onError = { code, msg ->
            LogHelper.logMessage("MagicBoxNewLayout  loadFile code=$code msg=$msg  url=$url")
            // 说明下载失败
            playAnim(null, dynamicList, "magicBox/magic_box_level_1.mp4")
        }, onSuccess = { _, file ->
            playAnim(file, dynamicList)
        }, loadOption = LoadOptions(7))
    }

    /**
     * 定义事件处理方法，接收触发事件
     * 这里指在子线程中处理
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMBroadcastMagicBoxEvent(event: IMBroadcastMagicBox?) {
        if (event == null) return
        val provider = AppServices.getGroupProvider()
        // Continues only when there is no group provider or the provider reports the event's group
        // as muted.
        if (provider != null && !provider.isMuted(event.gid)) return
        val region = event.region
        // A region, when present, must be the current one. openedAt is in seconds, so with now at
        // 500 s and openedAt at 510 the box is queued, while at 510 or later it is dropped.
        if (region != null && !FormatUtils.isCurrentRegion(region)) return
        // openedAt 以秒为单位
        if (System.currentTimeMillis() / 1000 < event.openedAt) { // 表示可以进行开箱操作
            // 存入队列 方便执行开箱操作 动画
            addData(event)
        }
    }

    /**
     * Copies the current user's profile fields onto the reward item; with no current user the item
     * is left unchanged.
     */
    private fun setUserInfo(info: MagicBoxRewardItem) {
        val user = UserUtils.getCurrentUser()
        if (user == null) return
        info.uid = user.uid
        info.duid = user.duid
        info.gender = user.gender
        info.charmLv = user.charmLv
        info.wealthLv = user.wealthLv
        info.nickname = user.nickname
        info.avatarurl = user.avatarurl
        info.bio = user.bio
        info.constellation = user.constellation
        info.constellationIcon = user.constellationIcon
        info.countryArea = user.countryArea
        info.countryId = user.countryId
        info.countryIcon = user.countryIcon
        info.countryName = user.countryName
        info.headid = user.headid
        info.headUrl = user.headUrl
        info.role = user.role
        info.medalsIcon = user.medalsIcon

        info.enterEffect = user.enterEffect
        info.chatBubble = user.chatBubble
        info.duidlv = user.duidlv
        info.dynamic = user.dynamic
        info.agent = user.agent
        info.server = user.server
        info.nobleLvId = user.nobleLvId
        info.nobleUrl = user.nobleUrl
        info.activityLv = user.activityLv
        info.activity = user.activity
        info.familyId = user.familyId
        info.familyLv = user.familyLv
        info.familyNameplate = user.familyNameplate
        info.familyPower = user.familyPower
        info.newerStatus = user.newerStatus
        info.rubyLv = user.rubyLv
        info.vipLv = user.vipLv
        info.titlesIcon = user.titlesIcon
        info.activityIcon = user.activityIcon
        info.region = user.region
    }

    override fun isNeededEventBus() = true

    /**
     * Rejects null and any boxId that is already queued or currently playing, so repeated
     * broadcasts of one box animate once; for example a second event with boxId 5 is dropped while
     * box 5 waits.
     */
    override fun add(m: IMBroadcastMagicBox?) {
        if (m == null) {
            return
        }
        val queue = queue
        if (queue != null && !queue.isEmpty()) {
            val magicBoxIDs: MutableIterator<IMBroadcastMagicBox?> = queue.iterator()
            while (magicBoxIDs.hasNext()) {
                val magicBoxID: IMBroadcastMagicBox? = magicBoxIDs.next()
                // Null entries in the queue are skipped rather than compared.
                if (magicBoxID == null) {
                    continue
                }
                if (magicBoxID.boxId == m.boxId) {
                    return
                }
            }
        }
        if (mCurrentBoxInfo != null && mCurrentBoxInfo?.boxId == m.boxId) {
            return
        }
        queue.add(m)
    }

    companion object {
        /**
         * Builds the no-win dialog with the same cancel, size and style settings as the win
         * dialog.
         */
        fun showNotWinDialogFor(context: Context) {
            val builder = MagicBoxNotWinDialogBuilder(context)
            builder.setCancelable(true)
            builder.setCanceledOnTouchOutside(true)
            builder.setMaxPercent(1f)
            val magicBoxWinDialog = builder.create(StyleRes.CustomMagicBoxWin_Style)
            magicBoxWinDialog.show()
        }
    }
}
