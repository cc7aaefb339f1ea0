/*
 * Draws one cell of a gift picker, building every child view in code and restyling it for the
 * selected or unselected state. attachUIData binds a GiftInfo and resets the icon, name, price,
 * badges, tags, top-rank decorations and relationship lock, and throttled clicks report the gift
 * to GiftDialogManager or GiftMomentDialogManager. While attached, the cell subscribes to that
 * manager's selection streams, and the companion handlers call changeUIAsSelected. That method
 * swaps backgrounds, animations and colors and, on selection, starts fetching the gift's animation
 * file, whose callbacks are posted to the main thread. isMoment is read in onAttachedToWindow, so
 * it must be bound before the cell is attached.
 */
package com.pelbemex.module.group.dialog.gift

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.audio.SharedHelpers
import app.adapters.setVisible as setVisibleByFlag
import com.pelbemex.base.exts.*
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.DownloadListener
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.cache.isDebugBuild
import com.pelbemex.cache.widget.CircularProgressBar
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.R
import com.pelbemex.module.group.dialog.gift.moment.GiftMomentDialogManager
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.cache.DLInfo
import com.pelbemex.service.entity.event.RoomEvent
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.lang.ref.WeakReference
import app.config2.LocalCacheStore
import app.config2.Handle
import app.listener.getCurrentGroupId
import unnamed.DownloadManager
import com.blankj.utilcode.util.SizeUtils

/**
 * Children are created in init in drawing order, so the background layers come first and
 * everything added after them draws on top.
 */
class GiftItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Set by attachUIData and checked on every click, so a cell bound with isPk true never reports
     * a selection.
     */
    private var isPk: Boolean = false
    /**
     * Set by attachUIData. It picks GiftMomentDialogManager over GiftDialogManager for clicks and,
     * at attach time, for the selection subscriptions, and it turns the relationship lock off.
     */
    private var isMoment: Boolean = false
    /**
     * The gift bound by attachUIData. The selection handlers ignore events while it is null, which
     * is what lets checkDownload unwrap it with !!.
     */
    private var mItemGiftInfo: GiftInfo? = null
    /**
     * Created lazily by createTranslateAnimation and scaleAnimation and reused for every start;
     * both are cancelled in onDetachedFromWindow.
     */
    private var translateAnimation: Animation? = null
    private var scaleAnimation: Animation? = null
    private var mStartTagView: ImageView? = null
    private var mRelationshipTagImageView: ImageView? = null
    private var mTopTagView: ImageView? = null
    private var mEndTagViewContainer: LinearLayout? = null
    /**
     * Selection-stream subscriptions made in onAttachedToWindow and disposed in
     * onDetachedFromWindow; each attach replaces both.
     */
    private var mDisposable: Disposable? = null
    private var mPackDisposable: Disposable? = null
    /**
     * Copied from the gift in attachUIData, or 0 when there is none; the value 6 makes a click
     * require a noble level above 0.
     */
    private var categoryType: Int = 0
    private var mIsSelected: Boolean = false

    /**
     * Pixel sizes from scaleWidth, computed once per instance and shared by init and the restyling
     * code.
     */
    private val size12 = scaleWidth(12)
    private val size16 = scaleWidth(16)
    private val size32 = scaleWidth(32)
    private val size48 = scaleWidth(48)
    private val size72 = scaleWidth(72)
    private val size120 = scaleWidth(120)

    /**
     * Disposed and emptied in onDetachedFromWindow.
     */
    private val disposableList = ArrayList<Disposable>()
    /**
     * Main-looper handler; download callbacks are posted through it so the views are only touched
     * on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * This field keeps the listener reachable for the view's lifetime, because checkDownload hands
     * it on only through a WeakReference. Progress, success and failure each post a runnable;
     * success and failure share the reset runnable, with code 0 and 1.
     */
    private val downLoadCallBack = object : DownloadListener {
        override fun onProgress(progress: Int) {
            mHandler.post(GiftItemProgressUpdateRunnable(this@GiftItemLayout, progress))
        }

        override fun onSuccess(file: File) {
            mHandler.post(GiftItemProgressResetRunnable(this@GiftItemLayout, 0))
        }

        override fun onFailure(err: String) {
            mHandler.post(GiftItemProgressResetRunnable(this@GiftItemLayout, 1))
        }
    }

    /**
     * Restyles the cell for the given selection state. A top-one gift keeps a 120 icon with a 40
     * top margin in both states, plus gold text. Any other gift uses 72 and 4, with gold text only
     * when selected. For example, a plain gift that is deselected gets a 72 icon, a white name, a
     * c_99FFFFFF price and no background.
     */
    private fun changeUIAsSelected(selected: Boolean) {
        val isTopOneGift = mItemGiftInfo?.isTopGiftOne() == true
        val bgSize = if (isTopOneGift) size120 else size72
        val topMargin = if (isTopOneGift) scaleWidth(40) else scaleWidth(4)
        val nameTextColor = if (isTopOneGift) getColorRes(R.color.c_FFFFDA7A) else if (selected) getColorRes(
            R.color.c_FFFFDA7A
        ) else getColorRes(android.R.color.white)
        val goldTextColor = if (isTopOneGift) getColorRes(R.color.c_FFFFDA7A) else if (selected) getColorRes(
            R.color.c_FFFFDA7A
        ) else getColorRes(R.color.c_99FFFFFF)
        // Unselected: hide the selection background and empty it, so the cell shows none.
        if (!selected) {
            mBgView?.apply {
                visibility = View.GONE
                setImageDrawable(null)
                background = null
            }
            mImgView?.apply {
                // Drops the pulse left from a previous selection; only a top-one gift then resumes
                // the bobbing translate animation.
                clearAnimation()
                if (isTopOneGift) {
                    startAnimation(createTranslateAnimation())
                }
                val lp = layoutParams
                if (lp is ConstraintLayout.LayoutParams) {
                    // The size is written only when it is a real pixel value, never MATCH_PARENT
                    // (-1); reassigning layoutParams below makes the change take effect.
                    if (bgSize != ViewGroup.LayoutParams.MATCH_PARENT && bgSize != -1) {
                        lp.width = bgSize
                    }
                    if (bgSize != ViewGroup.LayoutParams.MATCH_PARENT && bgSize != -1) {
                        lp.height = bgSize
                    }
                    lp.topMargin = topMargin
                    layoutParams = lp
                }
            }
            mNameView?.apply {
                val cLp = layoutParams
                if (cLp is ConstraintLayout.LayoutParams) {
                    // Unsets any bottom-to-bottom constraint, so the name stays anchored just
                    // above the price through its bottomToTop constraint.
                    cLp.bottomToBottom = -1
                    layoutParams = cLp
                }
                text = mItemGiftInfo?.name
                visibility = View.VISIBLE
                // Marquee ellipsizing in a TextView only scrolls while the view is selected, so
                // clearing this stops a long name from scrolling.
                isSelected = false
                setTextColor(nameTextColor)
            }
            mPriceView?.setTextColor(goldTextColor)
        } else {
            // Selected: a gift whose isPelnoVel() is true gets the img_bg_blind_box background.
            // Debug builds use the bundled drawable; other builds load SELECT_URL and also hand
            // that drawable to the loader. Every other gift gets gift_selected_shape.
            mBgView?.apply {
                this.visibility = View.VISIBLE
                if (mItemGiftInfo?.isPelnoVel() == true) {
                    if (isDebugBuild) {
                        setImageDrawable(getDrawableSafe(context, R.drawable.img_bg_blind_box))
                    } else {
                        mBgView?.let { imgView ->
                            loadPlainImage(imgView, SELECT_URL, R.drawable.img_bg_blind_box)
                        }
                    }
                } else {
                    setImageDrawable(getDrawableSafe(context, R.drawable.gift_selected_shape))
                }
            }
            mImgView?.apply {
                clearAnimation()
                // Pulses the icon between full and 80% size around its center until the next
                // clearAnimation or detach.
                startAnimation(scaleAnimation())
                val lp = layoutParams
                if (lp is ConstraintLayout.LayoutParams) {
                    if (bgSize != ViewGroup.LayoutParams.MATCH_PARENT && bgSize != -1) {
                        lp.width = bgSize
                    }
                    if (bgSize != ViewGroup.LayoutParams.MATCH_PARENT && bgSize != -1) {
                        lp.height = bgSize
                    }
                    lp.topMargin = topMargin
                    layoutParams = lp
                }
            }
            mNameView?.apply {
                val cLp = layoutParams
                if (cLp is ConstraintLayout.LayoutParams) {
                    cLp.bottomToBottom = -1
                    layoutParams = cLp
                }
                // Starts the marquee, so a long name scrolls while the cell is selected.
                isSelected = true
                setTextColor(nameTextColor)
            }
            mPriceView?.setTextColor(goldTextColor)

            mNameView?.text = mItemGiftInfo?.name
            // Only the selected branch posts the gift and checks its download, so deselected cells
            // cause no event and no network work.
            postEvent(mItemGiftInfo)
            checkDownload()
        }
    }


    /**
     * Fetches the selected gift's animation resource, keyed by giftid, unless it is already
     * downloading or cached. The URL suffix picks the directory, case-insensitively: .svga and
     * .mp4 have their own, and .zip goes to the isPelnoVel or magic-gift directory. Any other zip
     * or suffix is not downloaded. Example: a magic gift whose svga ends in .ZIP and has no cached
     * file starts a DL_MAGIC_GIFT_ download.
     */
    private fun checkDownload() {
        // Never null here: changeUIAsSelected is reached only through the companion handlers,
        // which return early when mItemGiftInfo is null.
        val giftInfo = mItemGiftInfo!!
        val svgaUrl = giftInfo.svga
        val cacheKey = mItemGiftInfo!!.giftid//礼物id
        // Checked first, so repeated selections of the same gift do not queue a second download of
        // that URL.
        if (DLManager.getInstance().checkIsDownloading(svgaUrl)) return
        val dlInfo = if (svgaUrl.endsWith(".svga", true)) {
            if (SvgaResourceCache.instance.existSvgaFile(svgaUrl, cacheKey)) return
            val giftDirectory = ChatCacheDirectories.getInstance().giftDirectory
            DLInfo(svgaUrl, giftDirectory, cacheKey, "DL_GIFT_")
        } else if (svgaUrl.endsWith(".mp4", ignoreCase = true)) {
            if (SvgaResourceCache.instance.existMp4File(svgaUrl, cacheKey)) return
            val mp4Directory = ChatCacheDirectories.getInstance().giftMP4Directory
            DLInfo(svgaUrl, mp4Directory, cacheKey, "DL_GIFT_MP4_")
        } else if (svgaUrl.endsWith(".zip", ignoreCase = true)) {
            if (mItemGiftInfo?.isPelnoVel() == true) {
                if (SvgaResourceCache.instance.existPelnoVelFile(svgaUrl, cacheKey)) return
                val giftDirectory = ChatCacheDirectories.getInstance().pelnoVelDirectory
                DLInfo(svgaUrl, giftDirectory, cacheKey, "DL_BLIND_BOX_")
            } else if (mItemGiftInfo?.isMagicGift() == true) {
                if (SvgaResourceCache.instance.existMagicGiftFile(svgaUrl, cacheKey)) return
                val giftDirectory = ChatCacheDirectories.getInstance().magicDirectory
                DLInfo(svgaUrl, giftDirectory, cacheKey, "DL_MAGIC_GIFT_")
            } else {
                return
            }
        } else {
            return
        }
        // Shown only when a download really starts; onAttachedToWindow hides it again.
        progressBar?.let {
            it.setVisibility(View.VISIBLE)
        }
        // The download manager gets only a weak reference; the strong one is the downLoadCallBack
        // field.
        val callBackWeakReference = WeakReference<DownloadListener>(downLoadCallBack)
        DownloadManager.startFileDownload(dlInfo, callBackWeakReference)
    }


    /**
     * Moves the view vertically from 12 px above to 12 px below its place over 1.5 s, reversing
     * forever (repeatCount -1). A single instance serves every start.
     */
    private fun createTranslateAnimation(): Animation? {
        if (null == translateAnimation) {
            translateAnimation = TranslateAnimation(0f, 0f, -12f, 12f).apply {
                duration = 1500
                repeatCount = -1
                repeatMode = Animation.REVERSE
            }
        }
        return translateAnimation
    }

    /**
     * Shrinks to 0.8 in both axes with the pivot at the view's own center (0.5, 0.5), 0.5 s each
     * way, repeating forever.
     */
    private fun scaleAnimation(): Animation? {
        if (null == scaleAnimation) {
            scaleAnimation = ScaleAnimation(
                1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 500
                repeatCount = -1
                repeatMode = Animation.REVERSE
            }
        }
        return scaleAnimation
    }


    @JvmField
    var progressBar: CircularProgressBar? = null
    /**
     * Built lazily by weeklyView and discarded by handleWeeklyStarView.
     */
    private var mWeeklyStarContainer: ConstraintLayout? = null
    private var mWeeklyBgIv: ImageView? = null
    private var mWeeklyAvatarIv: ImageView? = null

    /**
     * Three full-cell background layers: mBgView holds the selection background, and mBgStaticView
     * and mBgAnimView hold the top-one decoration.
     */
    private var mBgView: ImageView? = null
    private var mBgStaticView: ImageView? = null
    private var mBgAnimView: ImageView? = null
    private var mImgView: ImageView? = null
    private var mRelationshipLockImageView: ImageView? = null
    private var mRelationshipLockTv: TextView? = null
    private var mNameView: TextView? = null//名字
    private var mNameGoldImgView: ImageView? = null// 金币图标
    private var mGoldImgView: ImageView? = null// 金币图标
    private var mPriceView: TextView? = null// 金币数量
    private var mNumView: TextView? = null// 数量

    /**
     * Builds the children once per instance; views added later draw above earlier ones, so the
     * tags and the progress bar end up on top.
     */
    init {
        mBgView = ImageView(context).apply {
            // A 0 by 0 size with all four parent constraints means match-constraints, so this
            // layer fills the whole cell.
            layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
            id = R.id.gil_bg_iv
        }.also { addView(it) }

        mBgStaticView = ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            scaleType = ImageView.ScaleType.FIT_XY
        }.also { addView(it) }

        mBgAnimView = ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
        }.also { addView(it) }

        // The gift icon, 72 by 72, centered horizontally and 4 from the top; changeUIAsSelected
        // resizes it for top-one gifts.
        mImgView = ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(size72, size72).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = scaleWidth(4)
            }
            id = R.id.gil_img_iv
        }.also { addView(it) }

        // Lock icon, 32 by 32, centered on the gift icon's top edge and moved 11dp down; shown
        // when the user lacks the relationship privilege.
        mRelationshipLockImageView = ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(size32, size32).apply {
                topToTop = mImgView?.id ?: -1
                startToStart = mImgView?.id ?: -1
                endToEnd = mImgView?.id ?: -1
                topMargin = getDimenPixelSize(R.dimen.dp11)
            }
            id = R.id.gil_img_relationship_lock
            visibility = View.GONE
        }.also { addView(it) }

        mRelationshipLockTv = TextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                size16
            ).apply {
                topToBottom = mRelationshipLockImageView?.id ?: -1
                startToStart = mRelationshipLockImageView?.id ?: -1
                endToEnd = mRelationshipLockImageView?.id ?: -1
                topMargin = getDimenPixelSize(R.dimen.dp4)
            }
            gravity = Gravity.CENTER
            textSize = 10f
            setTextColor(Color.WHITE)
            // 渐变背景
            val gradientColors = intArrayOf(
                com.pelbemex.base.R.color.c_80000000,
                com.pelbemex.base.R.color.c_80000000
            )
            // Both gradient stops are the same translucent black, so the label gets a flat,
            // rounded backdrop sized by dp12.
            setGradientBackgroundWithDefaults(gradientColors, R.dimen.dp12)
            visibility = View.GONE
        }.also { addView(it) }

        mNameView = TextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                // Refers to the price view's id before that view is added; ConstraintLayout
                // resolves ids at layout time, so the forward reference works.
                bottomToTop = R.id.gil_price_tv
                horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                bottomMargin = scaleWidth(6)
                // Inside this LayoutParams block, setPaddingRelative resolves to the enclosing
                // TextView, giving the name scaled padding of 9 on each side.
                setPaddingRelative(scaleWidth(9), 0, scaleWidth(9), 0)
                goneStartMargin = 0
                constrainedWidth = true
            }

            setTextColor(getColorRes(R.color.c_FFFFDA7A))
            // Converts the scaled pixel size to sp, so the SP text lands near scaleWidth(12)
            // pixels; px2sp returns a whole number, so the size is rounded.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, SizeUtils.px2sp(scaleWidth(12) * 1f).toFloat())
            id = R.id.gil_name_tv
            gravity = Gravity.CENTER
            // MARQUEE with a repeat limit of -1 scrolls without end, but only while the view is
            // selected, as set in changeUIAsSelected.
            ellipsize = TextUtils.TruncateAt.MARQUEE
            marqueeRepeatLimit = -1
            isSingleLine = true
            text = ""
            resetTextRendering()
        }.also { addView(it) }

        // Small coin or ruby icon chained before the name. It starts GONE, and attachUIData only
        // changes its drawable.
        mNameGoldImgView = ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                scaleWidth(11),// 修改这里的图标大小
                scaleWidth(11)
            ).apply {
                topToTop = mNameView?.id ?: -1
                bottomToBottom = mNameView?.id ?: -1
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = mNameView?.id ?: -1
                horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                marginStart = scaleWidth(2)
            }
            id = R.id.gil_name_gold_iv
            visibility = View.GONE
        }.also { addView(it) }

        // The coin icon and the price form a packed horizontal chain between the parent edges, so
        // the pair is centered as one unit.
        mGoldImgView = ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                scaleWidth(12),// 修改这里的图标大小
                scaleWidth(12)
            ).apply {
                topToTop = R.id.gil_price_tv
                bottomToBottom = R.id.gil_price_tv
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = R.id.gil_price_tv
                horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            }
            id = R.id.gil_gold_iv
        }.also { addView(it) }

        mPriceView = TextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = mGoldImgView?.id ?: -1
                horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                marginStart = scaleWidth(3)
                // When the icon is gone, the price drops its 3 start margin and stays centered.
                goneStartMargin = 0
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // 4 by default; attachUIData raises it to 8 for a top-one gift.
                bottomMargin = scaleWidth(4)
            }
            setTextColor(getColorRes(R.color.c_FFFFDA7A))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, SizeUtils.px2sp(scaleWidth(11) * 1f).toFloat())
            id = R.id.gil_price_tv
            maxLines = 1
            gravity = Gravity.CENTER_VERTICAL
            ellipsize = TextUtils.TruncateAt.END
            text = "0"
        }.also { addView(it) }

        // Stack-count badge at the top start, made visible only for bag gifts.
        mNumView = TextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                scaleWidth(10)
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                marginStart = scaleWidth(4)
                topMargin = scaleWidth(4)
            }
            setTextColor(getColorRes(R.color.white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, SizeUtils.px2sp(scaleWidth(8) * 1f).toFloat())
            id = R.id.gil_num_tv
            maxLines = 1
            gravity = Gravity.CENTER_VERTICAL
            setGone()
        }.also { addView(it) }

        // The start tag, relationship tag and top tag all sit on the same top-start spot.
        // attachUIData shows at most one of the top tag and the start tag, and it moves the start
        // tag below the relationship tag when both are visible.
        mStartTagView = ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                size16
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                marginStart = scaleWidth(4)
                topMargin = scaleWidth(4)
            }
            id = R.id.gil_start_tag_iv
            visibility = View.GONE
        }.also { addView(it) }

        mRelationshipTagImageView = ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                size16
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                marginStart = scaleWidth(4)
                topMargin = scaleWidth(4)
            }
            // A generated id, so moveStartTagBelowRelationshipTag can constrain the start tag to
            // this view's bottom.
            id = View.generateViewId()
            visibility = View.GONE
        }.also { addView(it) }

        mTopTagView = ImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                size16
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                marginStart = scaleWidth(4)
                topMargin = scaleWidth(4)
            }
            id = R.id.gil_start_tag_iv
            visibility = View.GONE
        }.also { addView(it) }

        // Vertical column of small end-tag icons at the top end, filled by attachUIData.
        mEndTagViewContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                marginEnd = scaleWidth(4)
                topMargin = scaleWidth(4)
            }
            minimumWidth = size12
            minimumHeight = size12
            id = R.id.gil_end_tag_container
            visibility = View.GONE
        }.also { addView(it) }

        // Download progress indicator, 18 by 18 at the bottom end, 36 above the bottom edge.
        progressBar = CircularProgressBar(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(scaleWidth(18),scaleWidth(18)).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomMargin = scaleWidth(36)
                rightMargin = scaleWidth(1)
            }
        }.also { addView(it) }
        progressBar?.visibility = View.GONE
        // isPk still holds its initial false during construction, so the click subscription is
        // always made; PK cells are filtered inside the handler instead.
        if (!isPk) {
            // RxBinding clicks passed through SharedHelpers.throttleFirst with TimerUtils and
            // 1000; errors are only printed.
            SharedHelpers.throttleFirst(TimerUtils, 1000, clicks())
                .subscribe({
                    // Clicks on a PK item, an unbound item or an empty placeholder do nothing.
                    if (isPk) return@subscribe
                    if (mItemGiftInfo == null || mItemGiftInfo?.isEmpty() == true) return@subscribe
                    // Category 6 gifts go through only when the current user's noble level is
                    // above 0. A missing user counts as 0 and gets the VIP toast instead.
                    if (categoryType == 6) {// 表情礼物
                        if ((currentUser?.nobleLvId ?: 0) > 0) {// vip
                            mItemGiftInfo?.let {
                                if (isMoment) GiftMomentDialogManager.instance.callSelectedGiftChanged(it)
                                else GiftDialogManager.getInstance().callSelectedGiftChanged(it)
                            }
                        } else {
                            showToastRes(R.string.str_app_emoji_vip_tip)
                        }
                    } else {
                        // A click only reports the gift to the manager; the cell itself restyles
                        // only through the handlers subscribed in onAttachedToWindow.
                        mItemGiftInfo?.let {
                            if (isMoment) GiftMomentDialogManager.instance.callSelectedGiftChanged(it)
                            else GiftDialogManager.getInstance().callSelectedGiftChanged(it)
                        }
                    }
                    // The lucky-gift tip is considered only when the configured tip text is
                    // non-empty after localization.
                    val settingConfig = SharedHelpers.settingConfig(GlobalUserManager)
                    if (settingConfig.luckyGiftPanelTipsText.getLocalizedValue().orEmpty().isNotEmpty()) {
                        val cacheHandle = Handle.instance.store
                        // A missing cache handle counts as the key being absent, so no lucky-gift
                        // popup is posted. The tip shows at most once a day per user, and only a
                        // lucky gift uses up that day's showing.
                        val isTip = if (cacheHandle != null && mItemGiftInfo?.isLuckyGift() == true) {
                            LocalCacheStore.markOncePerDay(cacheHandle, LocalCacheStore.prefixWithUserId("local_cache_room_luck_gift_tip_show_time"))
                        } else {
                            false
                        }
                        if (isTip && mItemGiftInfo?.isLuckyGift() == true) {
                            // Inside this lambda, this is the cell. The event carries only a weak
                            // reference to it, so keeping the event does not keep the view from
                            // being collected.
                            EventBusUtils.postEvent(RoomEvent.ShowLuckGiftPopupEvent(WeakReference(this)))
                        }
                    }
                }, { it.printStackTrace() })
        }
    }


    /**
     * Hides any leftover progress indicator and subscribes to the selection streams of the manager
     * chosen by isMoment at this moment. Rebinding isMoment later does not switch streams until
     * the next attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        progressBar?.visibility = View.GONE
        // Moment panels route the streams to onGiftSelectedChanged and onBagGiftSelectedChanged,
        // other panels to onPackGiftSelectedChanged and onPackBagGiftSelectedChanged; the two
        // pairs have identical bodies.
        if (isMoment) {
            mDisposable = GiftMomentDialogManager.instance.registerOnGiftSelectedChanged()
                .subscribeWithDefaults(onNext = { onGiftSelectedChanged(this, it) })
            mPackDisposable = GiftMomentDialogManager.instance.registerOnPackGiftSelectedChanged()
                .subscribeWithDefaults(onNext = { onBagGiftSelectedChanged(this, it) })
        } else {
            mDisposable = GiftDialogManager.getInstance().registerOnGiftSelectedChanged()
                .subscribeWithDefaults(onNext = { onPackGiftSelectedChanged(this, it) })
            mPackDisposable = GiftDialogManager.getInstance().registerOnPackGiftSelectedChanged()
                .subscribeWithDefaults(onNext = { onPackBagGiftSelectedChanged(this, it) })
        }
    }

    /**
     * Ends both subscriptions, so a detached cell stops reacting to selections, and cancels the
     * shared animations.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mDisposable?.dispose()

        mPackDisposable?.dispose()

        scaleAnimation?.cancel()
        translateAnimation?.cancel()
        disposableList.forEach { it.dispose() }
        disposableList.clear()
    }

    /**
     * Binds a gift and resets every per-gift view, so the cell shows nothing from the gift it held
     * before. Only a non-null empty gift hides the cell; null keeps it visible and skips the whole
     * refresh, leaving the old content. Order matters: the start tag's visibility is settled
     * before updateRelationshipTagView places it. The lock step runs last, so it can overwrite the
     * price with "***".
     */
    fun attachUIData(giftInfo: GiftInfo?, isPk: Boolean = false, isMoment: Boolean = false) {
        setVisibleByFlag(this, !(giftInfo?.isEmpty() == true))
        mItemGiftInfo = giftInfo
        this.isPk = isPk
        this.isMoment = isMoment
        categoryType = giftInfo?.categoryType ?: 0
        giftInfo?.let {
            ImageLoadUtils.loadGiftIcon(mImgView, it.image)
            mNameView?.text = it.name
            if (it.isRubyGift()) {
                ImageLoadUtils.showPlaceholder(mGoldImgView, R.drawable.ic_ruby_30_30)
                ImageLoadUtils.showPlaceholder(mNameGoldImgView, R.drawable.ic_ruby_30_30)
            } else {
                ImageLoadUtils.showPlaceholder(mGoldImgView, R.drawable.ic_coin_30_30)
                ImageLoadUtils.showPlaceholder(mNameGoldImgView, R.drawable.ic_coin_30_30)
            }
            // Count badge text with the x trailing in RTL: a packNum of 3 gives "x3", or "3x" in
            // RTL.
            mNumView?.text = if (isRtl()) "${it.packNum}x" else "x${it.packNum}"
            if (giftInfo.isBag()) {
                mNumView?.setVisible()
            } else {
                mNumView?.setGone()
            }
            // Free gifts show a price of 0 whatever gold holds.
            val gold = if (giftInfo.isFreeGift()) 0 else giftInfo.gold
            mPriceView?.text = gold.formatNumber()
            mGoldImgView?.setVisible()
            // Clears everything a previous gift may have shown: tags, lock, name ornaments,
            // top-one backgrounds and the price's larger bottom margin.
            resetStartTagPosition()
            mStartTagView?.setGone()
            mRelationshipTagImageView?.let { imageView ->
                imageView.setGone()
                imageView.setImageDrawable(null)
            }
            mTopTagView?.apply {
                val cLp = layoutParams
                // Default top-tag size of 36 by 16; only a top-one gift enlarges it to 54 by 24.
                cLp.width = scaleWidth(36)// 图标图片适配尺寸
                cLp.height = size16// 图标图片适配尺寸
                setGone()
            }
            mRelationshipLockImageView?.let { imageView ->
                imageView.setGone()
                imageView.setImageDrawable(null)
            }
            mRelationshipLockTv?.setGone()
            //清楚置顶背景
            mNameView?.setCompoundDrawables(null, null, null, null)
            mBgAnimView?.setImageDrawable(null)
            mBgStaticView?.setImageDrawable(null)
            (mPriceView?.layoutParams as? MarginLayoutParams)?.bottomMargin = scaleWidth(4)
            // Ranking decoration: the top one gets backgrounds, a large tag and name ornaments,
            // the top two and three get only a tag, and any other gift gets its start tag.
            if (it.isTopGiftOne()) {
                (mPriceView?.layoutParams as? MarginLayoutParams)?.bottomMargin = scaleWidth(8)
                loadPlainImage(mBgAnimView, "", R.drawable.ic_gift_top_one_anim_bg)
                ImageLoadUtils.showPlaceholder(mBgStaticView, R.drawable.ic_gift_top_one_static_bg)
                mTopTagView?.apply {
                    val cLp = layoutParams
                    cLp.width = scaleWidth(54)// 图标图片适配尺寸
                    cLp.height = scaleWidth(24)// 图标图片适配尺寸
                    setVisible()
                    // Mirrored tag art is chosen for RTL layouts.
                    ImageLoadUtils.showPlaceholder(this, if (isRtlLayout()) R.drawable.ic_gift_top_one_tag_rtl else R.drawable.ic_gift_top_one_tag)
                }
                mNameView?.apply {
                    val leftDrawable = getDrawableSafe(context, R.drawable.ic_gift_top_one_name_left)
                    val rightDrawable = getDrawableSafe(context, R.drawable.ic_gift_top_one_name_right)
                    val drawableSize = scaleWidth(8)// 图标图片适配尺寸
                    // setCompoundDrawables draws with the bounds already set on each drawable, so
                    // both ornaments are first given a scaled size of 8 by 8.
                    leftDrawable?.setBounds(0, 0, drawableSize, drawableSize)
                    rightDrawable?.setBounds(0, 0, drawableSize, drawableSize)
                    setCompoundDrawables(leftDrawable, null, rightDrawable, null)
                    compoundDrawablePadding = scaleWidth(3)
                }
            } else if (it.isTopGiftTwo()) {
                mTopTagView?.apply {
                    setVisible()
                    ImageLoadUtils.showPlaceholder(this, if (isRtlLayout()) R.drawable.ic_gift_top_two_tag_rtl else R.drawable.ic_gift_top_two_tag)
                }
            } else if (it.isTopGiftThree()) {
                mTopTagView?.apply {
                    setVisible()
                    ImageLoadUtils.showPlaceholder(this, if (isRtlLayout()) R.drawable.ic_gift_top_three_tag_rtl else R.drawable.ic_gift_top_three_tag)
                }
            } else {
                mStartTagView?.apply {
                    var isVisible = false
                    // Bag gifts never show a start tag, and neither does a gift whose startTag URL
                    // is empty.
                    if (!it.isBag() && it.startTag.isNotEmpty()) {
                        isVisible = true
                        ImageLoadUtils.loadWithOptions(this, it.startTag)
                    }
                    visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
            updateRelationshipTagView(it)
            updateRelationshipLockView(it)

            mEndTagViewContainer?.apply {
                visibility = if (it.endTags.isNotEmpty()) {
                    // The view tag holds the last list's toString, so the icons are rebuilt only
                    // when the list changes; binding [a, b] twice loads its two images once.
                    val existingTags = mEndTagViewContainer?.tag
                    val currentTags = it.endTags.toString()

                    if (existingTags != currentTags) {
                        mEndTagViewContainer?.tag = currentTags
                        mEndTagViewContainer?.removeAllViews()
                        for ((index, endTagUrl) in it.endTags.withIndex()) {
                            val tagImageView = ImageView(context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    size12,
                                    size12
                                ).apply {
                                    // The first icon sits flush at the top, and each following one
                                    // sits 2 below the previous.
                                    topMargin = if (index == 0) 0 else scaleWidth(2)
                                }
                            }
                            ImageLoadUtils.loadWithOptions(tagImageView, endTagUrl)
                            mEndTagViewContainer?.addView(tagImageView)
                        }
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }


    /**
     * Shows the relationship tag only for a non-blank http or https URL. It then places the start
     * tag below that tag when both are visible, and at its own top-start spot otherwise.
     */
    private fun updateRelationshipTagView(giftInfo: GiftInfo) {
        val relationshipTagUrl = giftInfo.relationshipTagIfHave
        val shouldShowRelationshipTag = !relationshipTagUrl.isNullOrBlank() && isHttpUrl(relationshipTagUrl)
        if (shouldShowRelationshipTag) {
            mRelationshipTagImageView?.apply {
                setVisible()
                ImageLoadUtils.loadWithOptions(this, relationshipTagUrl)
            }
            if (mStartTagView?.visibility == View.VISIBLE) {
                moveStartTagBelowRelationshipTag()
            } else {
                resetStartTagPosition()
            }
        } else {
            mRelationshipTagImageView?.apply {
                setGone()
                setImageDrawable(null)
            }
            resetStartTagPosition()
        }
    }

    /**
     * Re-anchors the start tag under the relationship tag. topToTop must be unset, or the two
     * vertical constraints would pull against each other; reassigning layoutParams triggers the
     * relayout. Nothing changes when either view or the expected params type is missing.
     */
    private fun moveStartTagBelowRelationshipTag() {
        val relationshipTagView = mRelationshipTagImageView ?: return
        val startTagView = mStartTagView ?: return
        val layoutParams = startTagView.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.apply {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            topToBottom = relationshipTagView.id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = scaleWidth(4)
            topMargin = scaleWidth(2)
        }
        startTagView.layoutParams = layoutParams
    }

    /**
     * Inverse of moveStartTagBelowRelationshipTag: back to the parent's top with margins of 4, and
     * the below-tag constraint unset.
     */
    private fun resetStartTagPosition() {
        val startTagView = mStartTagView ?: return
        val layoutParams = startTagView.layoutParams as? ConstraintLayout.LayoutParams ?: return
        layoutParams.apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = ConstraintLayout.LayoutParams.UNSET
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = scaleWidth(4)
            topMargin = scaleWidth(4)
        }
        startTagView.layoutParams = layoutParams
    }

    private fun isHttpUrl(url: String): Boolean {
        return url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)
    }

    /**
     * Applies the relationship-privilege lock to the price and lock views. In moment panels, or
     * with a group id of 0 or below, the lock stays hidden and the price keeps the value
     * attachUIData set. Without the privilege, the price reads "***" and the label shows the
     * minimum level, for example LV.3. With it, the price is rewritten, as 0 for free gifts.
     */
    private fun updateRelationshipLockView(giftInfo: GiftInfo) {
        if (isMoment || getCurrentGroupId() <= 0L) {
            mRelationshipLockImageView?.setGone()
            mRelationshipLockTv?.setGone()
            return
        }

        val currentUserGroupInfo = GroupRoomManager.getInstance().currentGroupUserInfo
        val relationshipPrivileges = currentUserGroupInfo?.relationshipPrivileges
        val hasPrivilege = hasGiftPrivilege(relationshipPrivileges, giftInfo)
        val displayPrice = if (giftInfo.isFreeGift()) 0 else giftInfo.gold
        if (hasPrivilege) {
            mPriceView?.text = displayPrice.formatNumber()
            mRelationshipLockTv?.setGone()
        } else {
            mPriceView?.text = "***"
            mRelationshipLockTv?.setVisible()
            mRelationshipLockTv?.text = "LV.${giftInfo.relationshipAdditional?.minLevel}"
        }
        mRelationshipLockImageView?.apply {
            if (hasPrivilege) {
                setGone()
                setImageDrawable(null)
            } else {
                setVisible()
                ImageLoadUtils.showPlaceholder(this, R.drawable.icon_relationship_gift_lock)
            }
        }
    }

    /**
     * Builds the weekly-star badge on the first call and returns the same container afterwards.
     * The avatar is loaded only on that first call, so later arguments are ignored until
     * handleWeeklyStarView discards the container. The 63 by 20 badge has a full-size background
     * and a 14 circular avatar with a 1 white border at its end.
     */
    private fun weeklyView(weeklyStarAvatar: String? = ""): ConstraintLayout {
        var container = mWeeklyStarContainer
        if (container == null) {
            container = ConstraintLayout(context).apply {
                layoutParams = LayoutParams(scaleWidth(63), scaleWidth(20)).apply {
                    topToTop = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                    marginStart = scaleWidth(1)
                    topMargin = scaleWidth(1)
                }
            }
            mWeeklyBgIv = ImageView(container.context).apply {
                layoutParams = LayoutParams(-1, -1)
                setImageResource(R.drawable.bg_gift_weekly_star)
            }
            container.addView(mWeeklyBgIv)
            mWeeklyAvatarIv = QMUIRadiusImageView(container.context).apply {
                layoutParams = LayoutParams(scaleWidth(14), scaleWidth(14)).apply {
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    marginEnd = scaleWidth(3)
                }
            }.also {
                it.setBorderColor(getColorRes(R.color.c_FFFFFFFF))
                it.setBorderWidth(scaleWidth(1))
                it.setCircle(true)
                ImageLoadUtils.loadWithGrayBackground(it, weeklyStarAvatar)
            }
            container.addView(mWeeklyAvatarIv)
            container.id = R.id.gil_weekly_star_container
            mWeeklyStarContainer = container
        }
        return container
    }

    /**
     * Adds the badge when the cell is selected and the gift has a weekly avatar URL, skipping the
     * add if the container id is already present. In every other case it removes the badge and
     * drops the reference, so the next badge is rebuilt with a fresh avatar.
     */
    private fun handleWeeklyStarView(selected: Boolean) {
        var addWeeklyStarView = selected
        if (addWeeklyStarView) {
            if (mItemGiftInfo?.weeklyAvatarUrl.isNullOrEmpty()) {
                addWeeklyStarView = false
            }
        }
        if (addWeeklyStarView) {
            if (findViewById<View?>(R.id.gil_weekly_star_container) != null) return
            addView(weeklyView(mItemGiftInfo?.weeklyAvatarUrl))
            return
        }
        mWeeklyStarContainer?.let { conContainer ->
            conContainer.removeFromParent()
            conContainer.removeAllViews()
        }
        mWeeklyStarContainer = null
    }

    /**
     * Background image loaded for a selected isPelnoVel gift outside debug builds.
     */
    private val SELECT_URL = "https://cdn.example/e480bfc242b4b0fd3b1c81df5df11620.webp"
    companion object {
        /**
         * The handlers take the cell explicitly so the subscription lambdas can call them. A
         * selection in another ptype leaves the cell untouched. Within the same ptype, the cell is
         * selected when the gift equals its own and deselected otherwise.
         */
        fun onGiftSelectedChanged(thiz: GiftItemLayout, it: GiftInfo) {
            val itemGiftInfo = thiz.mItemGiftInfo ?: return
            if (itemGiftInfo.ptype != it.ptype) return
            thiz.changeUIAsSelected(it == itemGiftInfo)
        }

        fun onPackGiftSelectedChanged(thiz: GiftItemLayout, it: GiftInfo) {
            val itemGiftInfo = thiz.mItemGiftInfo ?: return
            if (itemGiftInfo.ptype != it.ptype) return
            thiz.changeUIAsSelected(it == itemGiftInfo)
        }

        /**
         * Bag variant: non-bag cells ignore it, and matching uses giftid alone. A selected bag
         * gift with giftid 7 therefore selects only the bag cell with giftid 7 in that ptype and
         * deselects the others.
         */
        fun onBagGiftSelectedChanged(thiz: GiftItemLayout, it: GiftInfo) {
            val itemGiftInfo = thiz.mItemGiftInfo ?: return
            if (itemGiftInfo.ptype != it.ptype) return
            if (!itemGiftInfo.isBag()) return
            thiz.changeUIAsSelected(it.giftid == itemGiftInfo.giftid)
        }

        fun onPackBagGiftSelectedChanged(thiz: GiftItemLayout, it: GiftInfo) {
            val itemGiftInfo = thiz.mItemGiftInfo ?: return
            if (itemGiftInfo.ptype != it.ptype) return
            if (!itemGiftInfo.isBag()) return
            thiz.changeUIAsSelected(it.giftid == itemGiftInfo.giftid)
        }
    }
}
