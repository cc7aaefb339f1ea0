/*
 * Builds one top-slot gift cell in code, stacking background images, the gift image, a scrolling
 * name, a price row, a pack count, tag icons and a download progress ring inside a
 * ConstraintLayout. attachUIData fills these views from a GiftInfo and stores whether the cell
 * belongs to the moment dialog and which category it is in. A throttled click reports the gift to
 * GiftMomentDialogManager or GiftDialogManager. It then prefetches the gift's .svga or .mp4 effect
 * through SvgaDownloader, whose callbacks are posted back to the main looper. While the cell is
 * attached, it listens to that manager's gift and pack selection streams and switches between a
 * bobbing idle look and a pulsing highlighted look; detaching disposes those subscriptions and
 * resets the cached selection.
 */
package com.pelbemex.module.group.dialog.gift

import com.pelbemex.module.group.dialog.gift.moment.GiftMomentDialogManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.GiftInfoUtil
import com.pelbemex.base.exts.isRtl
import com.talsavel.languages.LanguageManager
import com.pelbemex.base.exts.LoginUserHolder
import com.pelbemex.base.exts.ToastUtil
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.hide
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.loadRounded
import com.pelbemex.base.exts.loadTag
import com.pelbemex.base.exts.setImageRes
import com.pelbemex.base.exts.show
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalConfig
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.base.widget.TextMarquee
import com.pelbemex.cache.FileDownloader
import com.pelbemex.cache.GiftCache
import com.pelbemex.cache.widget.CircularProgressBar
import com.pelbemex.module.group.R
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.cache.DLInfo
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.lang.ref.WeakReference
import unnamed.SvgaDownloader
import com.blankj.utilcode.util.SizeUtils

class GiftItemLayoutTop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Pixel sizes worked out once from dp; size12 sizes each end tag and the tag container's
     * minimum, and size120 sizes the square gift image.
     */
    private val size12 = dp(12)
    private val size48 = dp(48)
    private val size72 = dp(72)
    private val size120 = dp(120)

    /**
     * mBgView is the selection highlight, given gift_selected_shape only while the cell is
     * selected; the static and animated backgrounds are added after it, so they draw on top of it.
     */
    private var mBgView: ImageView? = null
    private var mBgStaticView: ImageView? = null
    private var mBgAnimView: ImageView? = null

    private var mImgView: ImageView? = null

    private var mNameView: TextView? = null
    private var mGoldImgView: ImageView? = null
    private var mPriceView: TextView? = null

    private var mNumView: TextView? = null
    private var mStartTagView: ImageView? = null
    private var mTopTagView: ImageView? = null
    private var mEndTagViewContainer: LinearLayout? = null
    private var mWeeklyBgIv: ImageView? = null
    private var mWeeklyAvatarIv: ImageView? = null

    /**
     * Shown when a click starts an effect download and hidden again on every attach.
     */
    var progressBar: CircularProgressBar? = null

    private var mItemGiftInfo: GiftInfo? = null

    /**
     * Last selection state applied to the UI; null means none has been applied yet, so the first
     * selection event always goes through. It is reset to null on detach.
     */
    private var preSelected : Boolean? = null

    private var mWeeklyStarContainer: ConstraintLayout? = null

    private var scaleAnimation: Animation? = null
    private var translateAnimation: Animation? = null

    private var mIsSelected = false
    /**
     * isPk and isMoment are set by attachUIData; isMoment decides which dialog manager receives
     * clicks and supplies selection events.
     */
    private var isPk = false
    private var isMoment: Boolean = false

    /**
     * Subscriptions to the regular and pack selection streams, created in onAttachedToWindow and
     * disposed in onDetachedFromWindow.
     */
    private var mDisposable: Disposable? = null
    private var mPackDisposable: Disposable? = null

    /**
     * Category of the list holding this cell; the value 6 makes the click handler require a noble
     * level before selecting.
     */
    private var categoryType: Int = 0

    init {
        // The three background layers fill the parent by using match-constraint sizes pinned to
        // all four edges; views added later draw over earlier ones.
        mBgView = ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT).apply {
                topToTop = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
            }
            scaleType = ImageView.ScaleType.FIT_XY
            id = R.id.gil_bg_iv
            addView(this)
        }
        mBgStaticView = ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT).apply {
                topToTop = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
            }
            scaleType = ImageView.ScaleType.FIT_XY
            isVisible = false
            addView(this)
        }
        mBgAnimView = ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT).apply {
                topToTop = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
            isVisible = false
            addView(this)
        }
        mImgView = ImageView(context).apply {
            // The gift image is 120dp square, centred horizontally and set 40dp below the top; the
            // count badge and start tag anchor to its id.
            layoutParams = LayoutParams(size120, size120).apply {
                topToTop = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                topMargin = dp(40)
            }
            id = R.id.gil_img_iv
            addView(this)
        }
        mNameView = TextView(context).apply {
            // The name is centred between the parent edges and sits above the price row;
            // constrainedWidth keeps a long name inside those bounds, so it scrolls instead of
            // overflowing.
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    endToEnd = ConstraintSet.PARENT_ID
                    startToStart = ConstraintSet.PARENT_ID
                    bottomToTop = R.id.gil_price_tv
                    horizontalChainStyle = LayoutParams.CHAIN_PACKED
                    setMarginStart(dp(4))
                    setMarginEnd(dp(2))
                    bottomMargin = dp(4)
                    // Inside the layout-params block this call goes to the TextView itself,
                    // because the params have no such method, and its values are raw pixels.
                    setPaddingRelative(8,0,6,0)
                    goneStartMargin = 0
                    constrainedWidth = true
                }

            val leftDrawable =
                ContextUtils.getDrawableSafe(context, R.drawable.ic_gift_top_one_name_left)
            val rightDrawable =
                ContextUtils.getDrawableSafe(context, R.drawable.ic_gift_top_one_name_right)

            val size = dp(8)

            // setCompoundDrawables needs explicit bounds on each drawable; both decorations are
            // 8dp squares.
            leftDrawable?.setBounds(0, 0, size, size)
            rightDrawable?.setBounds(0, 0, size, size)

            this.setCompoundDrawables(leftDrawable, null, rightDrawable, null)
            this.compoundDrawablePadding = dp(3)
            setTextColor(ContextUtils.getColorRes(R.color.c_FFFFDA7A))
            // Converting dp(12) back with px2dp gives about 12 again, so the text is roughly 12
            // dip; the other labels use the same round trip with their own sizes.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, SizeUtils.px2dp(dp(12) * 1.0F).toFloat())
            id = R.id.gil_name_tv
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.MARQUEE
            // A repeat limit of -1 makes the marquee loop without end once it starts.
            marqueeRepeatLimit = -1
            setSingleLine(true)
            text = ""
            TextMarquee.apply(this)
            addView(this)
        }

        mGoldImgView = ImageView(context).apply {
            // The coin icon and the price form a packed horizontal chain between the parent edges,
            // so the pair is centred as a unit, and the icon is centred vertically on the price
            // text.
            layoutParams =
                LayoutParams(dp(12), dp(12)).apply {
                    topToTop = R.id.gil_price_tv
                    bottomToBottom = R.id.gil_price_tv
                    startToStart = ConstraintSet.PARENT_ID
                    endToStart = R.id.gil_price_tv
                    horizontalChainStyle = LayoutParams.CHAIN_PACKED
                }
            id = R.id.gil_gold_iv
            addView(this)
        }
        mPriceView = TextView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    endToEnd = ConstraintSet.PARENT_ID
                    startToEnd = R.id.gil_gold_iv
                    horizontalChainStyle = LayoutParams.CHAIN_PACKED
                    bottomToBottom = ConstraintSet.PARENT_ID
                    setMarginStart(dp(3))
                    goneStartMargin = 0
                    bottomToBottom = ConstraintSet.PARENT_ID
                    // The price row sits 8dp above the bottom edge; the name stacks 4dp above it
                    // through its bottomToTop constraint.
                    bottomMargin = dp(8)
                }
            setTextColor(ContextUtils.getColorRes(R.color.c_FFFFDA7A))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, SizeUtils.px2dp(dp(10) * 1.0F).toFloat())
            id = R.id.gil_price_tv
            maxLines = 1
            gravity = Gravity.CENTER_VERTICAL
            ellipsize = TextUtils.TruncateAt.END
            text = "0"
            addView(this)
        }

        // Pack count badge at the top-start of the gift image, hidden until attachUIData binds a
        // bag gift.
        mNumView = TextView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, dp(10)).apply {
                    topToTop = R.id.gil_img_iv
                    startToStart = ConstraintSet.PARENT_ID
                    marginStart = dp(4)
                }
            setTextColor(ContextUtils.getColorRes(R.color.white))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, SizeUtils.px2dp(dp(8) * 1.0F).toFloat())
            id = R.id.gil_num_tv
            maxLines = 1
            gravity = Gravity.CENTER_VERTICAL
            hide()
            addView(this)
        }

        mStartTagView = ImageView(context).apply {
            layoutParams =
                LayoutParams(dp(28), dp(13)).apply {
                    topToTop = R.id.gil_img_iv
                    startToStart = R.id.gil_img_iv
                    topMargin = dp(1)
                }
            id = R.id.gil_start_tag_iv
            isVisible = false
            addView(this)
        }

        // 添加TopTag视图
        mTopTagView = ImageView(context).apply {
            // The top tag is 54x24dp at the parent's top-start corner; attachUIData shows it with
            // an LTR or RTL image.
            layoutParams =
                LayoutParams(dp(54), dp(24)).apply {
                    topToTop = ConstraintSet.PARENT_ID
                    startToStart = ConstraintSet.PARENT_ID
                    marginStart = dp(3)
                    topMargin = dp(3)
                }
            id = R.id.gil_start_tag_iv
            isVisible = false
            addView(this)
        }

        // End tags stack vertically at the top-end corner; the 12dp minimum size stops the
        // container from collapsing to zero before tags are added.
        mEndTagViewContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                marginEnd = dp(6)
                topMargin = dp(6)
            }
            minimumWidth = size12
            minimumHeight = size12
            id = R.id.gil_end_tag_container
            isVisible = false
            this@GiftItemLayoutTop.addView(this)
        }
        // The progress ring is 18dp, pinned to the bottom-end corner and raised 36dp from the
        // bottom.
        progressBar = CircularProgressBar(context).apply {
            layoutParams = LayoutParams(dp(18), dp(18)).apply {
                bottomToBottom = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
                bottomMargin = dp(36)
                rightMargin = dp(1)
            }
            addView(this)
        }
        progressBar?.visibility = View.GONE

        // 点击选中礼物，并预下载礼物特效
        if (!isPk) {
            ClickDebounceUtils.throttleClicks(1000, this.clicks())
                .subscribe({
                    // Category 6 needs nobleLvId above 0; a missing user counts as level 0 and
                    // only gets the toast, while other categories select the gift directly.
                    if (categoryType == 6) {
                        // 需要贵族等级
                        if ((LoginUserHolder.currentUser()?.nobleLvId ?: 0) <= 0) {
                            ToastUtil.show(R.string.str_app_emoji_vip_tip)
                        } else {
                            mItemGiftInfo?.let {
                                if (isMoment) {
                                    GiftMomentDialogManager.instance.callSelectedGiftChanged(it)
                                } else {
                                    GiftDialogManager.getInstance().callSelectedGiftChanged(it)
                                }
                            }
                        }
                    } else {
                        mItemGiftInfo?.let {
                            if (isMoment) {
                                GiftMomentDialogManager.instance.callSelectedGiftChanged(it)
                            } else {
                                GiftDialogManager.getInstance().callSelectedGiftChanged(it)
                            }
                        }
                    }
                    // The prefetch below runs after the selection branch, including when the noble
                    // check only showed a toast; a null svga url ends the handler here.
                    val svgUrl = mItemGiftInfo?.svga ?: return@subscribe
                    val dictionary: String
                    val prefix: String
                    // The extension match ignores case, so a url ending in .MP4 takes the mp4
                    // branch with giftMP4Directory and the DL_GIFT_MP4_ prefix; any other
                    // extension skips the download.
                    if (svgUrl.endsWith(".svga", true)) {
                        dictionary = GlobalConfig.get().giftDirectory
                        prefix = "DL_GIFT_"
                        // A file already cached for this url and gift id needs no download, so the
                        // ring stays hidden.
                        if (GiftCache.get().existSvgaFile(svgUrl, mItemGiftInfo!!.giftid)) return@subscribe

                    } else if (svgUrl.endsWith(".mp4", true)) {
                        dictionary = GlobalConfig.get().giftMP4Directory
                        prefix = "DL_GIFT_MP4_"
                        if (GiftCache.get().existMp4File(svgUrl, mItemGiftInfo!!.giftid)) return@subscribe
                    } else {
                        return@subscribe
                    }
                    // A url already listed in SvgaDownloader.downloading is not requested again,
                    // so the ring appears only for a new download.
                    if (SvgaDownloader.downloading.contains(svgUrl)) {
                        return@subscribe
                    }
                    progressBar?.visibility = View.VISIBLE
                    // The callback is passed inside a WeakReference; the downLoadCallBack field
                    // keeps it strongly reachable for as long as this view exists.
                    SvgaDownloader.download(
                        svgUrl,
                        DLInfo(svgUrl, dictionary, mItemGiftInfo!!.giftid, prefix),
                        WeakReference(downLoadCallBack),
                        true
                    )
                }, { it.printStackTrace() })
        }
    }

    /**
     * Callbacks post to the main looper, so the posted runnables run on the UI thread whatever
     * thread the downloader reports from.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    /**
     * Each callback wraps this view in its own runnable class and posts it.
     */
    private val downLoadCallBack = object : FileDownloader.DownloadCallback {
        override fun onProgress(progress: Int) {
            mHandler.post(ProgressRunnable(this@GiftItemLayoutTop, progress))
        }

        override fun onComplete(file: File?) {
            mHandler.post(CompleteRunnable(this@GiftItemLayoutTop))
        }

        override fun onFailure(error: String) {
            mHandler.post(FailureRunnable(this@GiftItemLayoutTop))
        }
    }

    /**
     * Applies the highlighted or idle look for a selection event. Gone cells are skipped, and a
     * repeat of the last applied state returns early, so duplicate events do not restart the
     * animations.
     */
    private fun changeUIAsSelected(selected: Boolean) {
        // 隐藏的礼物不做高亮处理
        if (this@GiftItemLayoutTop.visibility == View.GONE) {
            return
        }
        if (preSelected == selected) {
            return
        }
        // Deselected: hide the highlight, replace the scale pulse with the up-down bob and restore
        // the name text.
        if (!selected) {
            mBgView?.apply {
                this.isVisible = false
                this.background = null
            }
            mImgView?.apply {
                this.clearAnimation()
                // 播放位移动画效果
                this.startAnimation(createTranslateAnimation())
            }
            this@GiftItemLayoutTop.mNameView?.let { nameView ->
                (nameView.layoutParams as? LayoutParams)?.apply {
                    // -1 unsets the bottom-to-bottom constraint, leaving the name anchored above
                    // the price by bottomToTop; assigning layoutParams again makes the change take
                    // effect.
                    bottomToBottom = -1
                }?.run {
                    nameView.layoutParams = this
                }
                nameView.text = mItemGiftInfo?.name
                nameView.isVisible = true
                // A TextView with marquee ellipsizing scrolls while it is selected, so false stops
                // the name scrolling and true in the other branch starts it.
                nameView.isSelected = false
            }
        } else {
            // Selected: show the highlight shape and start the scale pulse from full size down to
            // 80%.
            mBgView?.apply {
                this.isVisible = true
                background =
                    ContextUtils.getDrawableSafe(context, R.drawable.gift_selected_shape)
            }
            mImgView?.apply {
                this.clearAnimation()
                // 播放动画效果
                this.startAnimation(scaleAnimation())
            }
            this@GiftItemLayoutTop.mNameView?.let { nameView ->
                (nameView.layoutParams as? LayoutParams)?.apply {
                    bottomToBottom = -1
                }?.run {
                    nameView.layoutParams = this
                }
                nameView.isSelected = true
            }
            if (mItemGiftInfo?.isBag() == true) {
               mNameView?. text = mItemGiftInfo?.name
            } else {
                mNameView?.text = mItemGiftInfo?.name
            }
            // Only the selected branch reports the gift to GiftInfoUtil.select; deselecting does
            // not.
            GiftInfoUtil.select(mItemGiftInfo)
        }
        preSelected = selected  // 更新状态
    }

    /**
     * 创建上下往复的位移动画
     */
    private fun createTranslateAnimation(): Animation {
        // Created once and reused on every deselect and attach; this constructor takes absolute
        // values, so the view moves from -12 to +12 pixels vertically. At 1500ms per direction,
        // one full up-and-back cycle takes 3000ms and repeats without end.
        if (translateAnimation == null) {
            translateAnimation = TranslateAnimation(0F, 0F, -12F, 12F).apply {
                duration = 1500L
                repeatCount = -1
                repeatMode = ScaleAnimation.REVERSE
            }
        }
        return translateAnimation!!
    }

    /**
     * The weekly-star badge is added only when show is true and the bound gift has an avatar url,
     * and not again if a child with the container id already exists. Otherwise the badge is
     * emptied, hidden and dropped, so the next show builds a new one.
     */
    private fun handleWeeklyStarView(show: Boolean) {
        if (show && !mItemGiftInfo?.weeklyAvatarUrl.isNullOrEmpty()) {
            if (findViewById<View>(R.id.gil_weekly_star_container) != null) {
                return
            }
            addView(weeklyView(mItemGiftInfo?.weeklyAvatarUrl))
        } else {
            mWeeklyStarContainer?.apply {
                setGone()
                this.removeAllViews()
            }
            mWeeklyStarContainer = null
        }
    }

    /**
     * Cached like the translate animation; it scales from full size to 80% around the view centre
     * at 500ms per direction and reverses without end, so one pulse in and out lasts 1000ms.
     */
    private fun scaleAnimation(): Animation {
        if (scaleAnimation == null) {
            scaleAnimation = ScaleAnimation(
                1.0f,
                0.8f,
                1.0f,
                0.8f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 500L
                repeatCount = -1
                repeatMode = ScaleAnimation.REVERSE
            }
        }
        return scaleAnimation!!
    }

    // 获取周星创建View
    private fun weeklyView(weeklyStarAvatar: String? = ""): ConstraintLayout {
        // Returns the cached container when one exists, so a reused badge keeps the avatar it was
        // first built with. A new badge is 63x20dp at the top-start corner, with a full-size
        // background and a 14dp circular avatar with a 1dp white border at its end.
        var weeklyStarContainer = mWeeklyStarContainer
        if (null == weeklyStarContainer) {
            weeklyStarContainer = ConstraintLayout(context).apply {
                layoutParams = LayoutParams(dp(63), dp(20)).apply {
                    topToTop = ConstraintSet.PARENT_ID
                    startToStart = ConstraintSet.PARENT_ID
                    marginStart = dp(1)
                    topMargin = dp(1)
                }
                val bgIv = ImageView(this.context).apply {
                    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                    setImageResource(R.drawable.bg_gift_weekly_star)
                }
                mWeeklyBgIv = bgIv
                addView(bgIv)

                val avatarIv = QMUIRadiusImageView(this.context).apply {
                    layoutParams = LayoutParams(dp(14), dp(14)).apply {
                        topToTop = ConstraintSet.PARENT_ID
                        bottomToBottom = ConstraintSet.PARENT_ID
                        endToEnd = ConstraintSet.PARENT_ID
                        marginEnd = dp(3)
                    }
                    setBorderColor(ContextUtils.getColorRes(R.color.c_FFFFFFFF))
                    borderWidth = dp(1)
                    isCircle = true
                    loadWithGrayBackground(url = weeklyStarAvatar)
                }
                mWeeklyAvatarIv = avatarIv
                addView(avatarIv)
                id = R.id.gil_weekly_star_container
                mWeeklyStarContainer = this
            }
        }
        return weeklyStarContainer
    }

    /**
     * Binds a gift to the cell; call it before clicks or attach, because the click handler and the
     * selection subscriptions read the fields stored here. A null gift is stored, but every view
     * keeps its previous content.
     */
    fun attachUIData(itemGiftInfo: GiftInfo?, isPk: Boolean = false, isMoment: Boolean = false, categoryType: Int) {
        // Layout direction follows isRtl() on each bind, and the same check picks the top tag
        // image below.
        layoutDirection = if (isRtl()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        this.mItemGiftInfo = itemGiftInfo
        this.isPk = isPk
        this.isMoment = isMoment
        this.categoryType = categoryType

        if (itemGiftInfo != null) {
            //加载礼物图片
            mImgView.loadImage(itemGiftInfo.image)
            mBgAnimView?.show()
            mBgAnimView.loadRounded("", R.drawable.ic_gift_top_one_anim_bg, 12)
            mBgStaticView?.show()
            mBgStaticView.setImageRes(R.drawable.ic_gift_top_one_static_bg)
            //加载礼物名
            mNameView?.text = itemGiftInfo.name

            if (itemGiftInfo.isRubyGift()) {
                mGoldImgView?.setImageRes(R.drawable.ic_ruby_30_30)
            } else {
                mGoldImgView?.setImageRes(R.drawable.ic_coin_30_30)
            }

            // For Chinese locales the multiplier goes after the count, for all others before it:
            // packNum 5 shows 5x or x5.
            mNumView?.text = (if (LanguageManager.getLanguage2()?.startsWith("zh") == true) {
                "${itemGiftInfo.packNum}x"
            } else {
                "x${itemGiftInfo.packNum}"
            })
            if (itemGiftInfo.isBag()) {
                mNumView?.show()
            } else {
                mNumView?.hide()
            }

            mPriceView?.text = "${itemGiftInfo.gold}"
            mGoldImgView?.show()
            mTopTagView?.show()
            mTopTagView?.setImageRes(
                if (isRtl()) R.drawable.ic_gift_top_one_tag_rtl else R.drawable.ic_gift_top_one_tag
            )

            // An empty or null endTags list hides the container without clearing old children.
            // Otherwise the tags are rebuilt as 12dp squares with 2dp gaps after the first, so
            // three tags stack 12+2+12+2+12 = 40dp tall.
            mEndTagViewContainer?.apply {
                if (itemGiftInfo.endTags.isNullOrEmpty()) {
                    isVisible = false
                } else {
                    removeAllViews()
                    itemGiftInfo.endTags?.forEachIndexed { index, s ->
                        ImageView(context).also { iv ->
                            iv.layoutParams = LinearLayout.LayoutParams(size12, size12).apply {
                                this@apply.topMargin = if (index == 0) 0 else dp(2)
                            }
                            iv.loadTag(s)
                            addView(iv)
                        }
                    }
                    isVisible = true
                }
            }
        }
    }

    /**
     * Each attach hides the progress ring, restarts the idle bob and subscribes to the manager
     * picked by isMoment, so attachUIData must set isMoment before the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        progressBar?.visibility = View.GONE
        // 开始动画
        mImgView?.startAnimation(createTranslateAnimation())

        if (isMoment) {
            mDisposable =
                GiftMomentDialogManager.instance
                    .registerOnGiftSelectedChanged()
                    .subscribeWithDefaults { t ->
                        val info = mItemGiftInfo ?: return@subscribeWithDefaults Unit

                        // Events for another ptype are ignored; within the same ptype the cell is
                        // selected exactly when the gift ids match, and any other cell of that
                        // ptype switches to its idle look.
                        if (info.ptype == t.ptype) {
                            changeUIAsSelected(t.giftid == info.giftid)
                        }
                    }
            // Pack selections arrive on a second stream and use the same ptype and gift id rule.
            mPackDisposable =
                GiftMomentDialogManager.instance
                    .registerOnPackGiftSelectedChanged()
                    .subscribeWithDefaults { t ->
                        val info = mItemGiftInfo ?: return@subscribeWithDefaults Unit

                        if (info.ptype == t.ptype) {
                            changeUIAsSelected(t.giftid == info.giftid)
                        }
                    }
        } else {

            // The non-moment branch subscribes to GiftDialogManager's two streams with the same
            // matching rule.
            mDisposable =
                GiftDialogManager.getInstance()
                    .registerOnGiftSelectedChanged()
                    .subscribeWithDefaults { t ->
                        val info = mItemGiftInfo ?: return@subscribeWithDefaults Unit

                        if (info.ptype == t.ptype) {
                            changeUIAsSelected(t.giftid == info.giftid)
                        }
                    }
            mPackDisposable =
                GiftDialogManager.getInstance()
                    .registerOnPackGiftSelectedChanged()
                    .subscribeWithDefaults { t ->
                        val info = mItemGiftInfo ?: return@subscribeWithDefaults Unit

                        if (info.ptype == t.ptype) {
                            changeUIAsSelected(t.giftid == info.giftid)
                        }
                    }
        }


    }

    /**
     * Detaching disposes both selection subscriptions and cancels the cached animations.
     * preSelected goes back to null, so the first event after reattaching is applied even if it
     * repeats the old state.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mDisposable?.dispose()
        mPackDisposable?.dispose()
        scaleAnimation?.cancel()
        translateAnimation?.cancel()
        disposableList?.forEach {
            it?.dispose()
        }
        disposableList.clear()
        preSelected = null
    }


    private val disposableList = arrayListOf<Disposable>()

}
