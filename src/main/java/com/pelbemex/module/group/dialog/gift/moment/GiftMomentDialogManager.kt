/*
 * Singleton that owns one bottom-sheet gift dialog for moments and the gift selection state behind
 * it. Selections come in through callSelectedGiftChanged, which sends each gift to the normal or
 * bag relay and caches it. asSelectedGift then returns the cached gift for whichever category
 * onCategoryTypeChanged last set. showGiftDialog reuses the dialog while its context still wraps
 * the live top activity; otherwise it calls onDestroy and builds a new one. It then sets the
 * target uid, moment id and send callback before showing. onDestroy disposes the builder's
 * subscriptions and drops the builder, the dialog and both cached selections.
 */
package com.pelbemex.module.group.dialog.gift.moment

import android.view.ContextThemeWrapper
import app.api.CountDownRankApi
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.StyleRes
import com.pelbemex.service.entity.GiftCategory
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GiftMicUser
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.Relay
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import java.io.Serializable

class GiftMomentDialogManager private constructor() : Serializable{

    companion object {
        @JvmStatic
        val instance: GiftMomentDialogManager
            get() = SingletonHolder.INSTANCE
    }

    private object SingletonHolder {
        val INSTANCE = GiftMomentDialogManager()
    }

    private var mDialog: QMUIBaseDialog? = null

    private var mDialogBuilder: BottomSheetMomentGiftBuilder? = null


    //主分类选择事件
    private val mGiftBehaviorRelay: Relay<GiftInfo> = BehaviorRelay.create<GiftInfo>().toSerialized()
    private var mSelectedGift: GiftInfo? = null

    /**
     * Backed by a BehaviorRelay, so a new subscriber gets the latest gift at once. LATEST keeps
     * only the newest gift when a subscriber falls behind.
     */
    fun registerOnGiftSelectedChanged(): Flowable<GiftInfo> {
        return mGiftBehaviorRelay.toFlowable(BackpressureStrategy.LATEST)
    }

    fun callSelectedGiftChanged(giftInfo: GiftInfo) {
        // A gift that is neither normal nor bag is ignored and changes no state.
        if (giftInfo.isNormal()) {
            notifyOnGiftSelectedChanged(giftInfo)
        } else if (giftInfo.isBag()) {
            notifyOnPackGiftSelectedChanged(giftInfo)
        }
    }

    //背包点击事件
    private val mPackGiftBehaviorRelay: Relay<GiftInfo> = BehaviorRelay.create<GiftInfo>().toSerialized()
    private var mPackSelectedGift: GiftInfo? = null
    /**
     * Defaults to false, so asSelectedGift reports the normal selection until
     * onCategoryTypeChanged(true) is called.
     */
    private var isBag = false

    fun registerOnPackGiftSelectedChanged(): Flowable<GiftInfo> {
        return mPackGiftBehaviorRelay.toFlowable(BackpressureStrategy.LATEST)
    }

    fun notifyOnGiftSelectedChanged(giftInfo: GiftInfo) {
        this.mSelectedGift = giftInfo
        mGiftBehaviorRelay.accept(giftInfo)
    }

    fun notifyOnPackGiftSelectedChanged(giftInfo: GiftInfo) {
        this.mPackSelectedGift = giftInfo
        mPackGiftBehaviorRelay.accept(giftInfo)
    }

    fun onCategoryTypeChanged(isBag: Boolean) {
        this.isBag = isBag
    }

    /**
     * 加载礼物分类数据（从接口获取，不经过BottomSheetMomentGiftBuilder）
     */
    fun initAppGifts(block: (List<GiftCategory>) -> Unit = {}){
        // Sends an empty parameter map. block is called on the main thread in both cases: with an
        // empty list from the first handler, or with the fetched categories from the second.
        CountDownRankApi.getRankApi().getGiftList(mutableMapOf<String, Any>())
            .compose(SchedulersTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults({ block(emptyList()) }) {
                block(it)
            }
    }

    /**
     * 显示对话框当前所选的礼品 单个礼品
     */
    val currentSelectedGift: GiftInfo?
        get() = mSelectedGift

    /**
     * 显示对话框当前所选的礼品 背包礼品
     */
    val currentSelectedPackGift: GiftInfo?
        get() = mPackSelectedGift

    fun asSelectedGift(): GiftInfo? {
        if (isBag){
            return currentSelectedPackGift
        }else{
            return currentSelectedGift
        }
    }

    /**
     * 显示礼物对话框
     * @param tetherUser 将赠送给的用户
     */
    fun showGiftDialog(tetherUser: GiftMicUser? = null, packageCheck: Boolean = false, mid: Long = 0,onSent: ((GiftInfo, Int) -> Unit)? = null) {
        val activity = ActivityUtils.getTopActivity()
        val lastShowTime = System.currentTimeMillis()
        // Nothing is shown when there is no top activity or that activity is dead.
        if (activity != null && !ContextUtils.isContextDead(activity)) {
            // Rebuild when nothing is built yet, when the dialog's context is dead, or when its
            // base context is not the current top activity. A context that is not a
            // ContextThemeWrapper casts to null and also forces a rebuild. After a rebuild no gift
            // is selected.
            if (mDialogBuilder == null || mDialog == null || ContextUtils.isContextDead(mDialog!!.context) || (mDialog?.context as? ContextThemeWrapper)?.baseContext != activity) {
                onDestroy()
                mDialogBuilder = BottomSheetMomentGiftBuilder(activity)
                mDialog = mDialogBuilder?.build(StyleRes.TRANS_Style)

                mSelectedGift = null
                mPackSelectedGift = null

            }
            // These settings overwrite those of the previous call. uidBuffer ends up holding the
            // one target uid, or nothing when tetherUser is null, and giftSentListener becomes
            // null when onSent is omitted.
            mDialogBuilder?.let { dialog ->
                val tetherUsers = mutableListOf<GiftMicUser>()
                tetherUser?.let { tetherUsers.add(it) }
                dialog.momentId = mid
                dialog.uidBuffer.clear()
                dialog.uidBuffer.addAll(tetherUsers.map { it.uid })
                dialog.giftSentListener = onSent
            }
            mDialog?.let { it.show() }

            val showTime = System.currentTimeMillis() - lastShowTime



        }
    }

    /**
     * 显示对话框 并绑定单个上麦用户(无id)
     */
    fun showGiftDialogAsUser( uid: Long, avatarUrl: String, nickname: String, role: Int) {
        // The user is built with 0L as its first constructor argument and the given role. It is
        // then shown with the default momentId of 0 and no send callback.
        val user = GiftMicUser(0L, role)
        user.uid = uid
        user.avatarurl = avatarUrl
        user.nickname = nickname
        showGiftDialog(tetherUser = user)
    }


    fun isShowing():Boolean {
        return mDialog?.isShowing?:false
    }

    /**
     * Java deserialization calls this, so it returns the shared instance instead of a second
     * manager.
     */
    private fun readResolve(): Any {
        return SingletonHolder.INSTANCE
    }

    /**
     * Tears down the current builder, then nulls the builder, the dialog and both selections, so
     * the next showGiftDialog builds everything again. isBag and the relays' last values are kept,
     * so a new subscriber still receives the previous gift.
     */
    fun onDestroy() {
        val builder = mDialogBuilder
        if (builder != null) {
            builder.uidBuffer.clear()
            builder.micUsers.clear()
            if (builder.rubyObserver != null) builder.rubyObserver!!.dispose()
            if (builder.rubyDisposable != null) builder.rubyDisposable!!.dispose()
            if (builder.coinDisposable != null) builder.coinDisposable!!.dispose()
            if (builder.coinObserver != null) builder.coinObserver!!.dispose()
            val binding = builder.binding!!
            binding.categorysContainer.onDestroy()

            // Clearing the bottom-sheet callbacks may throw; the exception is ignored so that
            // release still runs.
            try {
                builder.clearBottomSheetCallbacks()
            } catch (e: Exception) {
                // 清理回调失败时忽略
            }
            builder.release()
        }
        mDialogBuilder = null
        mDialog = null

        mPackSelectedGift = null
        mSelectedGift = null
    }


}
