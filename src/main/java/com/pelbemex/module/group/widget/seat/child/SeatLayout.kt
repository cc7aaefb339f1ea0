/*
 * Renders one voice-room seat from a SeatInfo passed to refreshUI, or, for the crown and charm
 * area only, to refreshUIPayload: avatar, SVGA header, mute, role and noble badges, nickname,
 * charm pill with skin and icons, vote badge and volume wave. The crown, charm skin, charm icons
 * and header are each guarded by a current-URL field. That field is set before the request and
 * checked again in its callbacks, so a result for a URL that was since replaced or cleared is
 * dropped. A failure resets the field so the next refresh retries. Attach and detach register and
 * unregister the event bus, the looper slow callback and the lifecycle observer; detach also
 * releases the header and clears every URL key. Volume events, slow/normal looper signals and
 * lifecycle pauses act on the last seat stored by refreshUI.
 */
package com.pelbemex.module.group.widget.seat.child

import com.pelbemex.cache.loadHeaderSvga
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.monitor.PelbemexLooperPrinter
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.base.utils.NumberUtils
import com.pelbemex.base.widget.NenoTextView
import com.pelbemex.base.widget.WaveView
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.cache.LoadOptions
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.ColorRes2 as GroupColorRes2
import com.pelbemex.module.group.widget.GroupMicGameLayout
import com.pelbemex.module.group.widget.emoji.MicEmojiLayout
import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.service.entity.SoundVolume
import com.opensource.svgaplayer.SVGAImageView
import app.eventbus.EventBusSubscriber
import app.listener.getRoleIconRes
import app.permission.PermissionHelper
import app.pelnovel.DimensionValues
import ninepatch.NinePatchBuilder
import java.util.Objects
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SeatLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), EventBusSubscriber, PelbemexLooperPrinter.SlowCallback,
    DefaultLifecycleObserver {

    companion object {
        /** A seat skin that could not be loaded: reports null unless a newer request replaced [key]. */
        fun onSkinMissing(seatLayout: SeatLayout, key: String, callback: (android.graphics.drawable.Drawable?) -> Unit) {
            if (seatLayout.currentSeatCharmSkinUrl == key) callback(null)
        }

        /** A loaded seat skin bitmap: reports its nine-patch unless a newer request replaced [key]. */
        fun onSkinBitmapLoaded(seatLayout: SeatLayout, key: String, callback: (Any?) -> Any?, bitmap: Bitmap?): Any? {
            // A stale key returns Unit rather than the callback's result, so the callback never
            // runs for a replaced request.
            if (seatLayout.currentSeatCharmSkinUrl != key) return Unit
            // with(seatLayout) supplies the receiver that the private member extension
            // toSeatCharmNinePatch needs, including the view's resources passed to
            // NinePatchBuilder.
            return callback(with(seatLayout) { bitmap?.toSeatCharmNinePatch() })
        }

        /** A ready seat skin drawable: drawn as the charm background unless a newer request replaced [key]. */
        fun onSkinDrawableReady(seatLayout: SeatLayout, key: String, drawable: android.graphics.drawable.Drawable): Any? {
            if (seatLayout.currentSeatCharmSkinUrl == key) {
                seatLayout.seatCharmCL?.background = drawable
            }
            return Unit
        }

        private const val TAG = "SeatLayout"
        private const val SVGA_VIEW_CAN_REMOVE_TAG = "1"
        private const val GAME_RESULT_VIEW_CAN_REMOVE_TAG = "2"
    }

    /**
     * When true, refreshUI uses nobility-badge margins of 17 and 6 instead of 34 and 3, and wave
     * settings of width 16 and radius 12 instead of 24 and 26, all before scaling.
     */
    internal var notLongScreenMode: Boolean = false
    var userid: Long = 0
    /**
     * Header size captured from layoutParams by playHeaderSvga while this is still 0. svgaScale is
     * always applied to these saved values, so repeated refreshes do not compound the scale.
     */
    var originSvagWidth: Int = 0
    var originSvagHeight: Int = 0
    /**
     * Separate capture for video seats, because refreshUI resizes the header to 45 (scaled) in
     * video mode before playHeaderSvga reads it.
     */
    var videoOriginSvagWidth: Int = 0
    var videoOriginSvagHeight: Int = 0

   
    /**
     * When true, onAttachedToWindow replays the header for the stored seat. A header that finishes
     * loading while detached clears currentHeadUrl, so the next playHeaderSvga loads it again.
     */
    internal var isGameModeNow: Boolean = false

    /**
     * Computed once at construction. They are declared above the init block, so they already hold
     * their values when init reaches initView.
     */
    private val size52 = scaleWidth(52)
    private val size16 = scaleWidth(16)
    private val size10 = scaleWidth(10)
    private val size5 = scaleWidth(5)
    private val size2 = scaleWidth(2)
    private val size6 = scaleWidth(6)
    /**
     * Negative offsets that initView gives the vote badge as its top and start margins.
     */
    private val _size6 = -scaleWidth(6)
    private val _size4 = -scaleWidth(4)

    private val isLowMemoryDevice = MemoryUtils.isVeryLowMemoryDevice()

    private var seatHolderVi: View? = null
    private var waveView: WaveView? = null
    private var seatIconIv: ImageView? = null

    private var userNetwordIv: ImageView? = null

    private var seatIconBgIv: View? = null
    private var seatIv: ImageView? = null
    private var seatHeaderSiv: SVGAImageView? = null
    private var seatMuteIv: ImageView? = null
    private var seatNobilityIv: ImageView? = null
    private var seatRoleIv: ImageView? = null
    private var seatNicknameTv: NenoTextView? = null
    private var seatCharmCL: ConstraintLayout? = null
    private var seatCharmCenterTopIv: ImageView? = null
    private var seatCharmTv: TextView? = null
    private var seatCharmIv: ImageView? = null
    private var emojiLayout: MicEmojiLayout? = null
    private var gameLayout: GroupMicGameLayout? = null
    private var seatSeatCrown: ImageView? = null
    private var seatNumLL: LinearLayout? = null
    private var seatNumTypeIV: ImageView? = null
    private var seatNumTV: TextView? = null
    /**
     * Key of the latest charm-skin request, set to null on failure, reset or detach. Loader
     * callbacks and the companion helpers apply a result only while the key still equals their
     * URL.
     */
    private var currentSeatCharmSkinUrl: String? = null

    /**
     * Same key scheme for the crown and the two charm icons. An equal URL skips the reload, while
     * a failure or clear sets null so a later refresh requests it again.
     */
    private var currentSeatCrownUrl: String? = null
    private var currentSeatCharmIconUrl: String? = null
    private var currentSeatCharmCenterTopIconUrl: String? = null

    /**
     * Last seat given to refreshUI. refreshVolumeUI, volume events, onAttachedToWindow and
     * onNormal all read it, and refreshUIPayload does not update it.
     */
    private var thisSeatInfo: SeatInfo? = null
    private var thisPosition: Int = 0

    /**
     * Set by refreshUI. needShow returns its negation, which hides the role badge, nickname and
     * noble badge on video seats; playHeaderSvga uses it to choose which saved header size to
     * scale.
     */
    var isVideoSeat = false

    /**
     * The observer is also added on attach; LifecycleRegistry ignores a second add of the same
     * observer, so both adds leave one registration.
     */
    init {

        inflate(context, LayoutIds.pelbemex_seat_layout, this)
        assignUI()

        (context as? FragmentActivity)?.lifecycle?.addObserver(this)
    }

    /**
     * A reference stays null when the inflated layout has no view with that id, so all later
     * access goes through ?.; initView runs last because it resizes these children.
     */
    private fun assignUI() {
        seatHolderVi = findViewById(GroupViewIds.seatHolderVi)
        waveView = findViewById(GroupViewIds.waveView)
        seatIconIv = findViewById(GroupViewIds.seatIconIv)
        userNetwordIv = findViewById(GroupViewIds.userNetWordIv)
        seatIconBgIv = findViewById(GroupViewIds.seatIconBgIv)
        seatIv = findViewById(GroupViewIds.seatIv)
        seatHeaderSiv = findViewById(GroupViewIds.seatHeaderSiv)
        seatMuteIv = findViewById(GroupViewIds.seatMuteIv)
        seatNobilityIv = findViewById(GroupViewIds.seatNobilityIv)
        seatRoleIv = findViewById(GroupViewIds.seatRoleIv)
        seatSeatCrown = findViewById(GroupViewIds.seatCrownIv)
        seatNicknameTv = findViewById(GroupViewIds.seatNicknameTv)
        seatCharmCL = findViewById(GroupViewIds.seatCharmCL)
        seatCharmIv = findViewById(GroupViewIds.seatCharmIv)
        seatCharmCenterTopIv = findViewById(GroupViewIds.seatCharmCenterTopIv)
        seatCharmTv = findViewById(GroupViewIds.seatCharmTv)
        emojiLayout = findViewById(GroupViewIds.seatEmojiLav)
        gameLayout = findViewById(GroupViewIds.baseGameContainer)

        seatNumLL = findViewById(GroupViewIds.seatNumLL)
        seatNumTypeIV = findViewById(GroupViewIds.seatNumTypeIV)
        seatNumTV = findViewById(GroupViewIds.seatNumTV)

        initView()
    }

    /**
     * True only for a non-null seat whose uid is exactly 0. A null seat gives false, so callers
     * testing !notHasUser treat a null seat as occupied. hasUser needs uid > 0, so a negative uid
     * counts for neither.
     */
    private fun notHasUser(seat: SeatInfo?) = seat != null && seat.uid == 0L

    private fun needShow() = !isVideoSeat

    /**
     * Only the event bus is undone here; the rest of the cleanup is in onDetachedFromWindow.
     */
    private fun onCleared() {
        unRegisterEventBus()
    }

    /**
     * Drops the skin key before painting the transparent shape, so a skin callback still in flight
     * finds a different key and cannot overwrite it. The same skin URL then loads again when the
     * seat later shows charm.
     */
    private fun resetSeatCharmBackgroundTransparent() {
        clearSeatCharmSkinRequest()
        seatCharmCL?.let {
            setShapeBackground(GroupColorRes2.c_transparent, GroupDimens.dp30, 0, it)
        }
    }

    private fun clearSeatCharmSkinRequest() {
        currentSeatCharmSkinUrl = null
    }

    private fun clearSeatCrown() {
        currentSeatCrownUrl = null
        clearSeatCharmImage(seatSeatCrown)
    }

    private fun clearSeatCharmIcon() {
        currentSeatCharmIconUrl = null
        clearSeatCharmImage(seatCharmIv)
    }

    private fun clearSeatCharmCenterTopIcon() {
        currentSeatCharmCenterTopIconUrl = null
        clearSeatCharmImage(seatCharmCenterTopIv)
    }

    /**
     * Returns early when the view is already hidden and empty, avoiding a Glide clear. Otherwise
     * Glide's clear cancels any pending request for the view before its drawable is removed and it
     * is hidden.
     */
    private fun clearSeatCharmImage(imageView: ImageView?) {
        val v = imageView ?: return
        if (v.visibility != View.VISIBLE && v.drawable == null) {
            return
        }
        Glide.with(v).clear(v)
        v.setImageDrawable(null)
        v.setGone()
    }

    /**
     * The crown shows only for a seat with uid > 0 and a non-empty crown URL; anything else clears
     * key and image. The key is written before loadImage so the failure listener can compare it,
     * and a failure for a URL that was since replaced leaves the newer key alone.
     */
    private fun updateCrown(seatInfo: SeatInfo?) {
        val crownUrl = seatInfo?.crown
        if (!hasUser(seatInfo) || crownUrl.isNullOrEmpty()) {
            clearSeatCrown()
            return
        }
        val crownView = seatSeatCrown ?: return
        if (Objects.equals(currentSeatCrownUrl, crownUrl)) {
            crownView.setVisible()
            return
        }
        currentSeatCrownUrl = crownUrl
        crownView.setVisible()
        ImageLoadUtils.loadImage(
            imageView = crownView,
            url = crownUrl,
            fitCenter = true,
            listener = createSeatDrawableLoadListener {
                if (Objects.equals(currentSeatCrownUrl, crownUrl)) {
                    currentSeatCrownUrl = null
                }
            }
        )
    }

    /**
     * Paints the translucent shape at once and swaps in the nine-patch when it arrives; an
     * unchanged non-empty URL does nothing and keeps the current background. Example: if skin A
     * and then skin B are requested before A loads, the key is B, so A's result fails the key
     * check and is dropped.
     */
    private fun updateSeatCharmBackground(skinUrl: String?) {
        if (!skinUrl.isNullOrEmpty()) {
            if (skinUrl != currentSeatCharmSkinUrl) {
                currentSeatCharmSkinUrl = skinUrl
                seatCharmCL?.let {
                    setShapeBackground(GroupColorRes2.c_n10FFFFFF, GroupDimens.dp30, 0, it)
                }
                buildSeatCharmNinePatch(skinUrl) { drawable ->
                    // a newer skin may have been requested meanwhile
                    if (currentSeatCharmSkinUrl == skinUrl) {
                        if (drawable == null) {
                            // Failure clears the key, so the next refresh with the same URL tries
                            // again while the translucent shape stays.
                            currentSeatCharmSkinUrl = null
                        } else {
                            seatCharmCL?.background = drawable
                        }
                    }
                }
            }
        } else {
            // No skin: forget any pending request and fall back to the translucent shape.
            currentSeatCharmSkinUrl = null
            seatCharmCL?.let {
                setShapeBackground(GroupColorRes2.c_n10FFFFFF, GroupDimens.dp30, 0, it)
            }
        }
    }

    /**
     * Calls onResult with null for an empty URL or a missing charm layout. After loading, onResult
     * runs only while the key still equals skinUrl, so a stale bitmap is neither converted nor
     * delivered.
     */
    private fun buildSeatCharmNinePatch(skinUrl: String?, onResult: (NinePatchDrawable?) -> Unit) {
        if (skinUrl.isNullOrEmpty()) {
            onResult(null)
            return
        }
        val charmLayout = seatCharmCL
        if (charmLayout == null) {
            onResult(null)
            return
        }
        ImageLoadUtils.loadBitmap(charmLayout, skinUrl, {
            if (currentSeatCharmSkinUrl == skinUrl) {
                onResult(null)
            }
        }, { bitmap: Bitmap? ->
            if (currentSeatCharmSkinUrl == skinUrl) {
                onResult(bitmap?.toSeatCharmNinePatch())
            }
        })
    }

    /**
     * Bitmaps narrower or shorter than 3 px give null, which the caller treats as a failure.
     * Example: with builder width 61 and height 25, centerX is 30 and centerY is 12, so xRegions
     * gets 30 and 31 and yRegions gets 12 and 13.
     */
    private fun Bitmap.toSeatCharmNinePatch(): NinePatchDrawable? {
        if (width >= 3 && height >= 3) {
            val builder = NinePatchBuilder(resources, this)
            // the two center pixels of each axis form the nine-patch regions
            val centerX = (builder.width - 1) / 2
            builder.xRegions.add(centerX)
            builder.xRegions.add(centerX + 1)
            val centerY = (builder.height - 1) / 2
            builder.yRegions.add(centerY)
            builder.yRegions.add(centerY + 1)
            return builder.build()
        }
        return null
    }

    /**
     * Empty URL clears key and image; the same URL only re-shows the view; a new URL is keyed
     * before loading, and a failure for it resets the key so a later refresh retries.
     */
    private fun updateSeatCharmIcon(charmIconUrl: String?) {
        val iconView = seatCharmIv ?: return
        if (charmIconUrl.isNullOrEmpty()) {
            clearSeatCharmIcon()
            return
        }
        if (Objects.equals(currentSeatCharmIconUrl, charmIconUrl)) {
            iconView.setVisible()
            return
        }
        currentSeatCharmIconUrl = charmIconUrl
        iconView.setVisible()
        ImageLoadUtils.loadImage(
            imageView = iconView,
            url = charmIconUrl,
            listener = createSeatDrawableLoadListener {
                if (Objects.equals(currentSeatCharmIconUrl, charmIconUrl)) {
                    currentSeatCharmIconUrl = null
                }
            }
        )
    }

    /**
     * Same flow as updateSeatCharmIcon, except an empty URL clears even when the view is missing,
     * because the clear helper checks the view itself.
     */
    private fun updateSeatCharmCenterTopIcon(centerTopIconUrl: String?) {
        if (centerTopIconUrl.isNullOrEmpty()) {
            clearSeatCharmCenterTopIcon()
            return
        }
        val iconView = seatCharmCenterTopIv ?: return
        if (Objects.equals(currentSeatCharmCenterTopIconUrl, centerTopIconUrl)) {
            iconView.setVisible()
            return
        }
        currentSeatCharmCenterTopIconUrl = centerTopIconUrl
        iconView.setVisible()
        ImageLoadUtils.loadImage(
            imageView = iconView,
            url = centerTopIconUrl,
            listener = createSeatDrawableLoadListener {
                if (Objects.equals(currentSeatCharmCenterTopIconUrl, centerTopIconUrl)) {
                    currentSeatCharmCenterTopIconUrl = null
                }
            }
        )
    }

    /**
     * Reassigning layoutParams requests a new layout, so the write is skipped when both margins
     * already match. Views without ConstraintLayout params are left unchanged.
     */
    private fun setCLHorizontalMarginsIfChanged(
        view: View,
        startMargin: Int,
        endMargin: Int
    ) {
        val lp = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        if (lp.marginStart == startMargin && lp.marginEnd == endMargin) {
            return
        }
        lp.marginStart = startMargin
        lp.marginEnd = endMargin
        view.layoutParams = lp
    }

    /**
     * Same skip-if-equal rule, for the top margin alone.
     */
    private fun setCLTopMarginIfChanged(view: View, topMargin: Int) {
        val lp = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
        if (lp.topMargin == topMargin) {
            return
        }
        lp.topMargin = topMargin
        view.layoutParams = lp
    }

    /**
     * Shows the wave only for a seat with uid not 0 whose stateV2 is not 3 and whose micState is 1
     * or which is playing music. Its color follows nobleLvId 1 to 5, and any other level is white.
     * Otherwise the wave is stopped, cleared and hidden; nothing changes when no seat is stored.
     */
    private fun refreshVolumeUI() {
        thisSeatInfo?.apply {
            if ((stateV2 != 3) && ((micState == 1) || (isPlayingMusic != 0)) && this.uid != 0L) {
                waveView?.let { wawe ->
                    wawe.setColor(when (nobleLvId) {
                        1 -> ContextUtils.getColorRes(ColorRes2.c_FFF59D45)
                        2 -> ContextUtils.getColorRes(ColorRes2.c_FF0094FF)
                        3 -> ContextUtils.getColorRes(ColorRes2.c_FF39FFA0)
                        4 -> ContextUtils.getColorRes(ColorRes2.c_FFFF3969)
                        5 -> ContextUtils.getColorRes(ColorRes2.c_FFFFE600)
                        else -> ContextUtils.getColorRes(ColorRes2.white)
                    })
                    wawe.setVisible()

                }
            } else {

                waveView?.let {
                    it.stop()
                    it.clearWaves()
                    it.setGone()
                }
            }
        }
    }


    /**
     * Runs from assignUI during construction. It sets the vote badge to 52x16 with negative top
     * and start margins, its type icon to 10x10 and the network icon to 16x16, all scaled, and
     * paints the charm area's default translucent shape.
     */
    fun initView() {

        seatNumLL?.updateConstraintLayoutParams {
            width = size52
            height = size16
            topMargin = _size6
            marginStart = _size4
        }
        seatNumTypeIV?.updateLinearLayoutParams {
            width = size10
            height = size10
            marginStart = size5
        }
        seatCharmCL?.let {
            setShapeBackground(GroupColorRes2.c_n10FFFFFF, GroupDimens.dp30, 0, it)
        }

        userNetwordIv?.updateConstraintLayoutParams {
            width = size16
            height = size16
        }
    }

    /**
     * These accessors return child views that may be null; seatHeaderSiv in particular is set to
     * null on detach and looked up again on attach.
     */
    fun invokeWaveView(): WaveView? {
        return waveView
    }

    fun invokeHolderView(): View? {
        return seatHolderVi
    }

    fun invokeNickName(): NenoTextView? {
        return seatNicknameTv
    }

    fun invokeAvatarView(): ImageView? {
        return seatIconIv
    }

    fun invokeHeaderView(): SVGAImageView? {
        return seatHeaderSiv
    }

    fun invokeMuteView(): ImageView? {
        return seatMuteIv
    }

    fun invokeSeatIconBgView(): View? {
        return seatIconBgIv
    }

    fun invokeSeatView(): ImageView? {
        return seatIv
    }


    fun invokeCharmCl(): ConstraintLayout? {
        return seatCharmCL
    }

    /**
     * Occupied means non-null with uid > 0. notHasUser, the empty-seat test, is not its negation.
     */
    fun hasUser(seatInfo: SeatInfo?) = seatInfo != null && seatInfo.uid > 0

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        seatHeaderSiv?.pauseAnimation()
    }

    /**
     * Restarts the header only when it is visible, so a hidden header stays stopped.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        seatHeaderSiv?.run {
            if (visibility ==
                View.VISIBLE
            )
                startAnimation()
        }
    }

    /**
     * Only the wave is stopped here; the header is released on detach.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        waveView?.stop()
    }

    /**
     * Re-fetches the header because detach sets seatHeaderSiv to null. The slow callback and the
     * lifecycle observer removed on detach are added back here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
        seatHeaderSiv =
            findViewById(GroupViewIds.seatHeaderSiv)

        PelbemexLooperPrinter.INSTANCE.addSlowCallback(this)
        (context as? FragmentActivity)?.lifecycle?.addObserver(this)

        // Only in game mode is the header replayed on attach; otherwise it waits for the next
        // refreshUI or onNormal.
        if ( isGameModeNow)
            thisSeatInfo?.let {
                playHeaderSvga(it)
            }

    }

    /**
     * Stops slow callbacks and lifecycle events first. It then clears every URL key so late image
     * callbacks no longer match, releases the header and forgets currentHeadUrl so the next attach
     * or refresh loads it again.
     */
    override fun onDetachedFromWindow() {
        PelbemexLooperPrinter.INSTANCE.removeSlowCallback(this)
        (context as? FragmentActivity)?.lifecycle?.removeObserver(this)

        super.onDetachedFromWindow()
        onCleared()
        clearSeatCharmSkinRequest()
        clearSeatCharmIcon()
        clearSeatCharmCenterTopIcon()
        clearSeatCrown()
        // playHeaderSvga compares this tag with headUrl; nulling it makes the next load treat the
        // URL as new.
        seatHeaderSiv?.tag = null
        seatHeaderSiv.releaseSvga(true)
        seatHeaderSiv = null
        currentHeadUrl = null
        waveView?.stop()
        waveView?.clearWaves()
    }

    override fun isNeededEventBus(): Boolean = true

    /**
     * Delivered on the main thread. Events for other uids are ignored. A volume of 30 or less
     * pauses the wave, and 31 or more animates it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSoundVolumeChangedEvent(volume: SoundVolume?) {
        val seat = thisSeatInfo
        // Events with uid 0 are ignored even when the stored seat has uid 0, so an empty seat
        // never reacts.
        if (volume != null && volume.uid != 0L && seat != null && volume.uid == seat.uid) {
            waveView?.let {
                it.isPause = !(volume.volume > 30)
            }
        }
    }

    /**
     * Pauses the header animation while the looper reports slow messages; onNormal replays it
     * through playHeaderSvga and resumes it.
     */
    override fun onSlow() {
        // Only an attached, animating header is paused, and only then is the flag set, so onNormal
        // restarts just what onSlow stopped.
        if (isAttachedToWindow && (seatHeaderSiv?.isAnimating == true)) {
            seatHeaderSiv?.pauseAnimation()
            headerPausedBySlow = true
        }
    }

    /**
     * Declared after the init block, so this and currentHeadUrl are initialized only after init
     * has run; code reached from init must not rely on them.
     */
    private var headerPausedBySlow = false

    /**
     * URL of the header load started last. It prevents a second load of the same URL and is
     * cleared on error, on detach and for an empty seat, so the next call reloads.
     */
    private var currentHeadUrl: String? = null
    private fun playHeaderSvga(seatInfo: SeatInfo?) {

        // A null or zero svgaScale means 1. Example: a saved width of 100 with scale 1.5 gives
        // 150, and a later scale of 1 returns it to 100 because the saved original is used.
        val svagaScale =
            if (seatInfo?.svgaScale != null && seatInfo.svgaScale != 0f) seatInfo.svgaScale else 1f
        if (seatHeaderSiv == null) {

            seatHeaderSiv = findViewById(GroupViewIds.seatHeaderSiv)
        }
        seatHeaderSiv?.run {
            if (!isVideoSeat) {
                if (originSvagWidth == 0) {
                    originSvagWidth = layoutParams.width
                    originSvagHeight = layoutParams.height
                }
                layoutParams.width = (originSvagWidth.toFloat() * svagaScale).toInt()
                layoutParams.height = (originSvagHeight.toFloat() * svagaScale).toInt()
                // Reassigning layoutParams makes the view apply the mutated width and height.
                layoutParams = layoutParams
            } else {
                if (videoOriginSvagWidth == 0) {
                    videoOriginSvagWidth = layoutParams.width
                    videoOriginSvagHeight = layoutParams.height
                }
                layoutParams.width = (videoOriginSvagWidth.toFloat() * svagaScale).toInt()
                layoutParams.height = (videoOriginSvagHeight.toFloat() * svagaScale).toInt()
                layoutParams = layoutParams
            }

        }



        // Null seat, uid 0 or no headUrl: hide and stop the header and forget currentHeadUrl. This
        // runs after the resize above.
        if (seatInfo == null || seatInfo.uid == 0L || seatInfo.headUrl.isNullOrEmpty()) {
            currentHeadUrl = null
            seatHeaderSiv?.let {
                if (it.visibility == View.VISIBLE) {
                    seatHeaderSiv?.setGone()
                }
            }
            seatHeaderSiv?.stopAnimation(true)
            return
        }

        // No load happens when the nickname is the literal text "null".
        seatHeaderSiv?.let { headSvga ->

            if (Objects.equals(seatInfo.nickname, "null")) return

            // Loads only when headid > 0, the view's tag differs from headUrl, and currentHeadUrl
            // differs. A null tag stringifies to "null" and counts as different. Example: tag
            // null, headUrl U and currentHeadUrl null start a load and set currentHeadUrl to U.
            if ((seatInfo.headid > 0) && (headSvga.tag.toString()
                    .let {
                        if (it == "null") {
                            true
                        } else {
                            it != seatInfo.headUrl
                        }
                    }) && !Objects.equals(currentHeadUrl, seatInfo.headUrl)) {
                // Set before the load starts, so a call made meanwhile for the same URL is
                // skipped.
                currentHeadUrl = seatInfo.headUrl
                headSvga.loadHeaderSvga(
                    seatInfo?.headUrl,
                    seatInfo.headid,
                    onSuccess = { _, _ ->
                        if (isGameModeNow && !isAttachedToWindow) {
                            currentHeadUrl = null
                        }
                    },
                    onError = { _, _ ->
                        currentHeadUrl = null
                    }
                )
            }
        }
    }

    /**
     * Replays the header for the stored seat, then restarts it only if onSlow had paused it and it
     * is visible; the flag is reset whether or not the view is attached.
     */
    override fun onNormal() {
        if (isAttachedToWindow && seatHeaderSiv != null) {
            playHeaderSvga(thisSeatInfo)
            if (headerPausedBySlow && seatHeaderSiv?.visibility == View.VISIBLE)
                seatHeaderSiv?.startAnimation()
        }
        headerPausedBySlow = false
    }

    /**
     * Handles only the payload value 0, updating the crown and charm area; other payload objects
     * are ignored. It neither stores seatInfo nor touches other views, so the seat stored by
     * refreshUI stays in use for volume and header work.
     */
    fun refreshUIPayload(
        seatInfo: SeatInfo?,
        position: Int,
        isVideoSeat: Boolean = false,
        payloads: List<Any>
    ) {
        payloads.forEach { obj ->
            when (obj) {
                0 -> {
                    val hasUser = hasUser(seatInfo)
                    updateCrown(seatInfo)
                    // needShowNickname is false for stateV2 2 or 4, so a seat in those states
                    // without a user falls to the branch that hides the charm area.
                    val needShowNickname = if (seatInfo?.stateV2 == 2 || seatInfo?.stateV2 == 4) {
                        ContextUtils.getStringRes(GroupStrings.str_app_group_type_locked)
                        false
                    } else {
                        true
                    }

                    when {
                        // An occupied seat shows the charm value and skin whatever its stateV2;
                        // only for empty seats does stateV2 choose the seat-number style or the
                        // hidden style.
                        hasUser -> {
                            seatCharmCL?.run {
                                setVisible()
                                setCLTopMarginIfChanged(this, size2)
                                updateSeatCharmBackground(seatInfo?.micCharmSkin?.skin)
                            }
                            updateSeatCharmCenterTopIcon(seatInfo?.micCharmSkin?.iconMid)
                            seatCharmTv?.run {
                                // A formatting exception is printed and the previous text kept;
                                // gravity, margins and color are still applied.
                                try {
                                    text =
                                        if (seatInfo != null) UserUtils.formatCountCompactOneDecimal(
                                            seatInfo.charmValue
                                        ) else null
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                gravity = Gravity.CENTER
                                setCLHorizontalMarginsIfChanged(this, 0, size6)
                                setTextColor(
                                    ContextUtils.getColorRes(
                                        GroupColorRes2.white
                                    )
                                )
                            }
                            updateSeatCharmIcon(seatInfo?.micCharmSkin?.icon)
                        }

                        // Empty seat not in stateV2 2 or 4: the pill shows the seat number on a
                        // transparent background with no icons.
                        needShowNickname -> {
                            seatCharmCL?.run {
                                setVisible()
                                setCLTopMarginIfChanged(this, size2)
                                resetSeatCharmBackgroundTransparent()
                            }
                            seatCharmTv?.run {
                                text = seatInfo?.seat.toString()
                                gravity = Gravity.CENTER
                                setCLHorizontalMarginsIfChanged(this, 0, 0)
                                setTextColor(
                                    ContextUtils.getColorRes(
                                        GroupColorRes2.c_FFFAFAFA
                                    )
                                )
                            }
                            clearSeatCharmCenterTopIcon()
                            clearSeatCharmIcon()
                        }

                        else -> {
                            // Remaining case, an empty seat with stateV2 2 or 4: drop the skin key
                            // and icons and hide the charm area.
                            clearSeatCharmSkinRequest()
                            clearSeatCharmIcon()
                            clearSeatCharmCenterTopIcon()
                            seatCharmCL?.setGone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the seat first so volume and looper callbacks see it, then sizes children for video
     * or normal mode. It then fills the crown, vote badge, avatar, mute, header, role, nickname,
     * charm, noble badge, emoji and game layers, wave and network icon. Video mode sets the header
     * to 45, the avatar to 30 and the wave to 50 (scaled); normal mode only moves the nobility
     * badge.
     */
    fun refreshUI(seatInfo: SeatInfo?, position: Int, isVideoSeat: Boolean = false) {
        thisSeatInfo = seatInfo
        thisPosition = position
        this.isVideoSeat = isVideoSeat

        isVideoSeat?.apply {
            if (this) {
                seatHeaderSiv?.apply {
                    updateConstraintLayoutParams {
                        width = scaleWidth(45)
                        height = scaleWidth(45)
                    }
                }
                seatIconIv?.apply {
                    updateConstraintLayoutParams {
                        width = scaleWidth(30)
                        height = scaleWidth(30)
                    }
                }
                waveView?.apply {
                    updateConstraintLayoutParams {
                        width = scaleWidth(50)
                        height = scaleWidth(50)
                    }
                }
            } else {
                seatNobilityIv?.apply {
                    updateConstraintLayoutParams {
                        topMargin = scaleWidth(if (notLongScreenMode) 17 else 34)
                        marginStart = scaleWidth(if (notLongScreenMode) 6 else 3)
                    }
                }
            }
        }
        updateCrown(seatInfo)

        // The vote badge shows only when vote is 1; a null seat hides it.
        seatNumLL?.isVisible = seatInfo?.vote == 1


        // voteType 0 picks the coin style; any other value, including a null seat, picks the ruby
        // style.
        if (seatInfo?.voteType == 0) {

            seatNumLL?.setBackgroundResource(GroupDrawables.basic_gradient_fff5c453_ffffffff_8_shape)
            seatNumTypeIV?.setImageResource(GroupDrawables.icon_coin_16)
        } else {
            seatNumLL?.setBackgroundResource(GroupDrawables.basic_gradient_ffffb3b3_ffffffff_8_shape)
            seatNumTypeIV?.setImageResource(GroupDrawables.icon_ruby_16)
        }

        // Values up to 9999 stay plain integers, so 9999 shows as 9999. Larger values are divided
        // into K, M or B units and passed through truncateToOneDecimal. A scaled result equal to
        // 1000 moves up one unit: 1,000,000 is still in the K range, 1e6 / 1e3 is 1000, and the
        // text becomes 1.0M. Above 1e9 there is no further promotion.
        seatNumTV?.let {
            var countText = "" + (seatInfo?.voteVal ?: 0)
            val number = (seatInfo?.voteVal ?: 0).toDouble()
            when {
                number > 9999.0 && number <= 1e6 -> {
                    val truncatedNumber = NumberUtils.truncateToOneDecimal(number / 1e3)
                    countText =
                        if (truncatedNumber == 1e3) (truncatedNumber / 1e3).toString() + "M" else "$truncatedNumber" + "K"
                }

                number > 1e6 && number <= 1e9 -> {
                    val truncatedNumber = NumberUtils.truncateToOneDecimal(number / 1e6)
                    countText =
                        if (truncatedNumber == 1e3) (truncatedNumber / 1e3).toString() + "B" else "$truncatedNumber" + "M"
                }

                number > 1e9 -> {
                    val truncatedNumber = NumberUtils.truncateToOneDecimal(number / 1e9)
                    countText = truncatedNumber.toString() + "B"
                }
            }
            it.text = countText
        }

        // Left unassigned here; every when branch must assign all four. userMic -1 and roleIconRes
        // 0 mean hide the mute and role views below.
        val seatIconUrl: String?
        val roleIconRes: Int
        val userMic: Int
        val nobleUrl: String?
        when (seatInfo?.stateV2) {

            // stateV2 3: an empty seat shows ic_add_mic_on_48 and loads seatUrl with it as
            // placeholder and error, while an occupied seat keeps avatar and role. Both get the
            // closed-voice mute icon and keep nobleUrl.
            3 -> {

                if (notHasUser(seatInfo)) {
                    val addMicRes = GroupDrawables.ic_add_mic_on_48
                    if (seatInfo?.lockSeatUrl.isNullOrEmpty()) {
                        seatIv?.setImageResource(addMicRes)
                    }
                    ImageLoadUtils.loadImage(
                        imageView = seatIv,
                        url = seatInfo?.seatUrl,
                        placeholder = addMicRes,
                        error = addMicRes
                    )
                    roleIconRes = 0
                    seatIconUrl = null
                } else {
                    seatIconUrl = seatInfo?.avatarurl
                    roleIconRes = getRoleIconRes(seatInfo?.role)
                }

                userMic = GroupDrawables.ic_group_seat_voice_close_18
                nobleUrl = seatInfo?.nobleUrl
            }

            // stateV2 2 always shows the lock image, loading lockSeatUrl over
            // ic_add_mic_on_48_close_1. An occupied seat keeps avatar and role and uses the same
            // mic rule as the default branch, and the noble badge is never shown.
            2 -> {
                val lockedRes = GroupDrawables.ic_add_mic_on_48_close_1
                if (seatInfo?.lockSeatUrl.isNullOrEmpty()) {
                    seatIv?.setImageResource(lockedRes)
                }
                ImageLoadUtils.loadImage(
                    imageView = seatIv,
                    url = seatInfo?.lockSeatUrl,
                    placeholder = lockedRes,
                    error = lockedRes
                )
                if (!notHasUser(seatInfo)) {
                    seatIconUrl = seatInfo?.avatarurl
                    roleIconRes = getRoleIconRes(seatInfo?.role)
                    // micState 1 hides the mute icon unless this is the current user without
                    // record-audio permission; any other micState shows the closed-mic icon.
                    // Example: current user, micState 1, no permission gives
                    // ic_group_user_mic_closed.
                    userMic = if (seatInfo?.micState == 1) {
                        if (PermissionHelper.hasRecordAudioPermission() || !UserUtils.isCurrentUser(seatInfo.uid)) {
                            -1
                        } else {
                            GroupDrawables.ic_group_user_mic_closed
                        }
                    } else {
                        GroupDrawables.ic_group_user_mic_closed
                    }
                } else {
                    roleIconRes = 0
                    userMic = -1
                    seatIconUrl = null
                }
                nobleUrl = null
            }

            // stateV2 4 shows the same lock image as 2, but always the closed-voice mute icon,
            // even on an empty seat, and no noble badge.
            4 -> {
                val lockedRes = GroupDrawables.ic_add_mic_on_48_close_1
                if (seatInfo?.lockSeatUrl.isNullOrEmpty()) {
                    seatIv?.setImageResource(lockedRes)
                }
                ImageLoadUtils.loadImage(
                    imageView = seatIv,
                    url = seatInfo?.lockSeatUrl,
                    placeholder = lockedRes,
                    error = lockedRes
                )
                if (!notHasUser(seatInfo)) {
                    seatIconUrl = seatInfo?.avatarurl
                    roleIconRes = getRoleIconRes(seatInfo?.role)
                } else {
                    roleIconRes = 0
                    seatIconUrl = null
                }
                userMic = GroupDrawables.ic_group_seat_voice_close_18
                nobleUrl = null
            }

            else -> {
                // Any other stateV2, including a null seat. Because notHasUser(null) is false, a
                // null seat takes this occupied path: no avatar, and since micState is not 1, the
                // closed-mic icon.
                if (!notHasUser(seatInfo)) {
                    seatIconUrl = seatInfo?.avatarurl
                    userMic = if (seatInfo?.micState == 1) {
                        if (PermissionHelper.hasRecordAudioPermission() || !UserUtils.isCurrentUser(seatInfo.uid)) {
                            -1
                        } else {
                            GroupDrawables.ic_group_user_mic_closed
                        }
                    } else {
                        GroupDrawables.ic_group_user_mic_closed
                    }
                    roleIconRes = getRoleIconRes(seatInfo?.role)
                    nobleUrl = seatInfo?.nobleUrl
                } else {
                    // Empty seat in any other state: ic_add_mic_on_48 with seatUrl loaded over it,
                    // and no avatar, mute, role or noble badge.
                    val addMicRes = GroupDrawables.ic_add_mic_on_48
                    if (seatInfo?.lockSeatUrl.isNullOrEmpty()) {
                        seatIv?.setImageResource(addMicRes)
                    }
                    ImageLoadUtils.loadImage(
                        imageView = seatIv,
                        url = seatInfo?.seatUrl,
                        placeholder = addMicRes,
                        error = addMicRes
                    )
                    roleIconRes = 0
                    userMic = -1
                    seatIconUrl = null
                    nobleUrl = null
                }
            }

        }

        // The avatar loads only for a non-empty URL; otherwise the view is hidden, as it is for
        // every empty seat.
        seatIconIv?.let {
            if (!seatIconUrl.isNullOrEmpty()) {
                ImageLoadUtils.loadWithGrayBackground(
                    it, seatIconUrl, GroupDimens.dp0)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        seatMuteIv?.let {
            if (userMic != -1) {
                it.setImageResource(userMic)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        // Reads isVideoSeat, set at the top of this method, to choose which saved header size to
        // scale.
        playHeaderSvga(seatInfo)

        seatRoleIv?.let {
            // The role badge needs a non-zero icon and a non-video seat.
            if (roleIconRes != 0 && needShow()) {
                it.setImageResource(roleIconRes)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        seatNicknameTv?.apply {
            try {
                resetTextRendering()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Nickname is gone on video seats and invisible, keeping its space, when a non-null seat's
        // hasMill() is false; otherwise it is filled by the rules below.
        if (!needShow()) {
            seatNicknameTv?.run { setGone() }
        } else if (seatInfo != null && !seatInfo.hasMill()) {
            seatNicknameTv?.run { setInvisible() }
        } else {
            var showCharmValue = false
            var showSeatNumber = false
            var nickNameStr: String? = null
            if (seatNicknameTv != null) {
                // Occupied seats show the nickname and the charm value. Empty seats with stateV2 2
                // or 4 show str_app_group_type_locked, and other empty seats hide the nickname and
                // put the seat number in the charm pill. For a null seat, seat.toString() gives
                // "null".
                if (hasUser(seatInfo)) {
                    nickNameStr =
                        seatInfo?.nickname
                    showCharmValue = true
                } else if (seatInfo?.stateV2 == 2 || seatInfo?.stateV2 == 4) {
                    nickNameStr =
                        ContextUtils.getStringRes(GroupStrings.str_app_group_type_locked)
                } else {
                    showSeatNumber = true
                    nickNameStr = seatInfo?.seat.toString()
                }
                seatNicknameTv?.run { text = nickNameStr }
            }

            // The elvis binds tighter than >, so a null level reads as 0. Levels above 3 enable
            // the nickname effect with black, and lower levels disable it.
            if (seatInfo?.nobleLvId ?: 0 > 3) {
                seatNicknameTv?.run {
                    setEnable(true, seatInfo?.nobleLvId ?: 0, GroupColorRes2.black)
                }
            } else {
                seatNicknameTv?.run {
                    setEnable(false, seatInfo?.nobleLvId ?: 0)
                }
            }

            // Seat-number mode hides the nickname because the number appears in the charm pill
            // instead.
            seatNicknameTv?.run { visibility = if (showSeatNumber) View.GONE else View.VISIBLE }

            // Same three charm styles as payload 0 in refreshUIPayload, chosen here by the flags
            // set above.
            if (showCharmValue) {
                seatCharmCL?.run {
                    setVisible()
                    setCLTopMarginIfChanged(this, size2)
                    updateSeatCharmBackground(seatInfo?.micCharmSkin?.skin)
                }
                updateSeatCharmCenterTopIcon(seatInfo?.micCharmSkin?.iconMid)
                seatCharmTv?.run {
                    try {
                        text =
                            if (seatInfo != null) UserUtils.formatCountCompactOneDecimal(seatInfo.charmValue) else null
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    gravity = Gravity.CENTER
                    setCLHorizontalMarginsIfChanged(this, 0, size6)
                    setTextColor(
                        ContextUtils.getColorRes(
                            GroupColorRes2.white
                        )
                    )
                }
                updateSeatCharmIcon(seatInfo?.micCharmSkin?.icon)
            } else if (showSeatNumber) {
                seatCharmCL?.run {
                    setVisible()
                    setCLTopMarginIfChanged(this, size2)
                    resetSeatCharmBackgroundTransparent()
                }
                seatCharmTv?.run {
                    text = seatInfo?.seat.toString()
                    gravity = Gravity.CENTER
                    setCLHorizontalMarginsIfChanged(this, 0, 0)
                    setTextColor(
                        ContextUtils.getColorRes(
                            GroupColorRes2.c_FFFAFAFA
                        )
                    )
                }
                clearSeatCharmCenterTopIcon()
                clearSeatCharmIcon()
            } else {
                clearSeatCharmSkinRequest()
                clearSeatCharmIcon()
                clearSeatCharmCenterTopIcon()
                seatCharmCL?.setGone()
            }
        }
        // The noble badge needs a non-empty nobleUrl, which only stateV2 3 and the default
        // occupied branch set, and a non-video seat.
        seatNobilityIv?.let {
            if (nobleUrl != null && nobleUrl.isNotEmpty() && needShow()) {
                ImageLoadUtils.loadWithOptions(it, nobleUrl)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        // The emoji layer receives 0 for a missing seat, while the game layer receives the
        // nullable uid as it is.
        emojiLayout?.attachUid(seatInfo?.uid ?: 0)

        gameLayout?.attachUid(seatInfo?.uid)

        // The wave is configured and started for every seat, then refreshVolumeUI stops and hides
        // it when the seat should not show it, so this order must be kept.
        waveView?.let {
            it.setWidth(if (notLongScreenMode) 16 else 24)
            it.setImageRadius(scaleWidth(if (notLongScreenMode) 12 else 26))
            it.start()
        }

        refreshVolumeUI()

        if (notHasUser(seatInfo)) {
            userNetwordIv?.run { setGone() }
        }
        // The network icon ends up visible only when newWorkPoor is 1; a null seat hides it.
        userNetwordIv?.visibility = if (seatInfo?.newWorkPoor == 1) View.VISIBLE else View.GONE


    }

}
