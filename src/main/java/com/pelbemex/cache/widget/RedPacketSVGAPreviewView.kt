/*
 * Shows a preview of a red packet: an SVGA animation with name, description, coin and
 * identification views laid over it. Construction inflates the layout, sets margins and the coin
 * icon, and hides the overlay views. loadSvga makes them visible only once the animation is ready.
 * Then it configures the identification badges, puts the avatar URL into the animation's "avatar"
 * slot and starts it. The update methods only change text, not visibility.
 */
package com.pelbemex.cache.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.cache.createDrawable
import com.pelbemex.base.exts.getAppDrawable
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.widget.IdentificationLayout
import com.pelbemex.base.widget.SimpleMarqueeView
import com.pelbemex.cache.CacheResIds
import com.pelbemex.cache.DrawableRes
import com.pelbemex.cache.LayoutIds
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

class RedPacketSVGAPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Filled in initView from the inflated layout; every use goes through a safe call.
     */
    private var svgaImageView: SVGAImageView? = null
    private var tvName: TextView? = null
    private var tvDesc: SimpleMarqueeView? = null
    private var tvCoin: TextView? = null
    private var identificationLayout: IdentificationLayout? = null

    init {
        LayoutInflater.from(context)
            .inflate(LayoutIds.red_packet_svga_preview_layout, this)
        initView()
    }

    /**
     * Chosen anew on each read from the layout direction.
     */
    private val redPacketSvga: String
        get() = when {
            isRtlLayout() -> "redPacket/red_packet_rtl.svga"
            else -> "redPacket/red_packet_normal.svga"
        }

    private fun initView() {
        svgaImageView = findViewById(CacheResIds.preview_svga)
        tvName = findViewById(CacheResIds.tv_name)
        tvDesc = findViewById(CacheResIds.tv_desc)
        tvCoin = findViewById(CacheResIds.tv_coin)
        identificationLayout = findViewById(CacheResIds.identification_icon)
        // The name starts as the current user's nickname; updateName can replace it later.
        tvDesc?.setTextColor("#FFFFFFFF")
        tvName?.text = UserUtils.getCurrentUser()?.nickname
        (identificationLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.also {
            it.topMargin = 58.scaleWidth()
        }
        (identificationLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.also {
            it.marginStart = 78.scaleWidth()
        }
        (tvDesc?.layoutParams as? ConstraintLayout.LayoutParams)?.also {
            it.topMargin = 4.scaleWidth()
        }
        tvCoin?.apply {
            // setCompoundDrawables needs explicit bounds, here 14 scaled units square. The icon
            // goes on the right in RTL and on the left otherwise, so it sits on the start side.
            val drawable = DrawableRes.ic_coin_14_14.getAppDrawable()
            drawable?.setBounds(0, 0, 14.scaleWidth(), 14.scaleWidth())
            if (isRtlLayout()) {
                setCompoundDrawables(null, null, drawable, null)
            } else {
                setCompoundDrawables(drawable, null, null, null)
            }
        }

        // 初始化之后加载 svga 失败的时候处理
        tvName?.setGone()
        tvDesc?.setGone()
        tvCoin?.setGone()
        identificationLayout?.setGone()
    }

    /**
     * Everything happens in onReady; if the animation never becomes ready, the overlay views stay
     * gone.
     */
    fun loadSvga(userInfo: BaseSimpleUserInfo?) {
        SvgaLoader.loadSvgaSimple(
            svgaImageView,
            redPacketSvga,
            onReady = { videoEntity: SVGAVideoEntity ->
                svgaImageView?.run {
                    setVisible()
                    tvName?.setVisible()
                    tvDesc?.setVisible()
                    tvCoin?.setVisible()
                    identificationLayout?.setVisible()
                    // The wealth badge is enabled whenever wealthLv is not 0; with a null userInfo
                    // the value is null, null != 0 is true, so it is enabled too. The noble badge
                    // is always enabled.
                    identificationLayout?.changeEnabledState(
                        wealthEnabled = userInfo?.wealthLv != 0,
                        nobleEnable = true,
                    )
                    if (userInfo != null) {
                        identificationLayout?.bindUI(
                            wealthLv = userInfo.wealthLv,
                            nobleIdLv = userInfo.nobleLvId,
                            nobleIcon = userInfo.nobleUrl
                        )
                    }
                    // A missing avatar URL becomes an empty value for the 120 x 120 "avatar" slot.
                    val avatarItem =
                        createImageDynamicItem(1, "avatar", userInfo?.avatarurl ?: "", 120, 120)
                    // The drawable is built from the loaded entity with the avatar as its only
                    // dynamic item.
                    val drawable = videoEntity.createDrawable(listOf(avatarItem))
                    setImageDrawable(drawable)
                    startAnimation()
                }
                true
            },
        )
    }

    /**
     * Builds an image dynamic item with type 0, and the last four positional arguments are fixed.
     */
    private fun createImageDynamicItem(
        id: Int,
        key: String,
        img: String,
        width: Int,
        height: Int,
    ): DynamicItem = DynamicItem(
        dynamicId = id,
        type = 0,
        key = key,
        value = img,
        width = width,
        height = height,
        0,
        "",
        0,
        0,
    )

    fun updateCoin(coinNum: Long) {
        // The coin count is shown as formatNumber formats it.
        tvCoin?.text = coinNum.formatNumber()
    }

    fun updateContent(content: String) {
        tvDesc?.setText(content)
    }

    fun updateName(nickname: String) {
        tvName?.text = nickname
    }


}
