/*
 * Shows a lucky-event broadcast banner by loading an SVGA animation and filling its named slots
 * from an IMBroadcastLuckyEvent. render picks the animation URL, which is the model's localized
 * value or else a bundled asset chosen by layout direction. The load callback then passes the
 * parsed entity to renderSvgaEntity. That method builds two text layouts and two remote image
 * items, attaches them to one SVGADynamicEntity and starts playback. All drawing goes through
 * curBinding, so render does nothing when no binding exists.
 */
package com.almefen.module.broadcast.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.createStaticLayout
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.cache.loadRemoteItem
import com.pelbemex.cache.loadSvgaSimple
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyEvent
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity
import com.almefen.module.broadcast.BroadcastColors
import com.almefen.module.broadcast.BroadcastDimens
import com.almefen.module.broadcast.BroadcastLayoutIds
import com.almefen.module.broadcast.BroadcastStringIds
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastLuckyEventItemBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils

class LuckyEventBroadcastView : AbsBroadcastView<IMBroadcastLuckyEvent, BroadcastLuckyEventItemBinding> {

    private val LINE_2_MAX = 27

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Builds a DynamicItem that carries only an id, a slot key, an image URL and a size, with
     * every other field zero or empty; the avatar and gift icon slots use it.
     */
    private fun createImageDynamicItem(id: Int, key: String, img: String, width: Int, height: Int): DynamicItem {
        return DynamicItem(id, 0, key, img, width, height, 0, "", 0, 0)
    }

    override fun getClickView(): View? {
        return curBinding?.root
    }

    override fun configView(view: View, binding: BroadcastLuckyEventItemBinding?) {
        super.configView(view, binding)
        if (binding != null) {
            // After the base configuration, the root width is forced to scaleWidth(375), so the
            // banner follows the scaled design width rather than the inflated layout's own width.
            binding.root.layoutParams.width = scaleWidth(375)
        }
    }

    override fun inflateBinding(): BroadcastLuckyEventItemBinding? {
        return BroadcastLuckyEventItemBinding.bind(
            LayoutInflater.from(context).inflate(BroadcastLayoutIds.broadcast_lucky_event_item, null)
        )
    }

    override fun render(model: IMBroadcastLuckyEvent) {
        super.render(model)
        // A click anywhere on the root is routed to the base class's onViewClicked handling.
        getClickView()?.onClick { super.onViewClicked() }
        curBinding?.run {
            // Top padding equal to the status bar height keeps the banner content below the status
            // bar.
            root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            model.svga.getLocalizedValue()
            var url = model.svga.getLocalizedValue()
            // When the localized URL is null or empty, a bundled asset is used instead, and RTL
            // layouts get the _ar variant.
            if (url.isNullOrEmpty()) url = if (isRtlLayout()) "luckyGift/lucky_broadcast_customize_ar.svga"
            else "luckyGift/lucky_broadcast_customize.svga"
            // renderSvgaEntity runs from the load callback with the parsed video entity. Its
            // result, which is true once playback has started, is returned to loadSvgaSimple.
            svga.loadSvgaSimple(url) { renderSvgaEntity(this, model, this@LuckyEventBroadcastView, it) }
        }
    }

    companion object {
        private fun renderSvgaEntity(
            binding: BroadcastLuckyEventItemBinding,
            model: IMBroadcastLuckyEvent,
            broadcastView: LuckyEventBroadcastView,
            svgaVideoEntity: SVGAVideoEntity
        ): Boolean {
            // A right-to-left mark in RTL, or a left-to-right mark otherwise, wraps inserted
            // values so that a nickname or label in another script does not reorder the
            // surrounding sentence.
            val startTag = if (isRtlLayout()) "\u200F" else "\u200E"
            val icon = model.giftIcon.orEmpty()
            val avatarUrl = model.avatarurl.orEmpty()
            val nickName = model.nickname.orEmpty()
            val dynamicNickName = "$startTag$nickName$startTag"
            // The localized send string takes the mark-wrapped nickname as its format argument,
            // and the span below colours the whole result white.
            val sendStr = String.format(getStringRes(BroadcastStringIds.str_app_lucky_event_send), dynamicNickName)
            val ssb = SpannableStringBuilder(sendStr)
            ssb.setSpan(
                ForegroundColorSpan(getColorRes(BroadcastColors.white)),
                0,
                sendStr.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )//设置前景颜色

            val dynamicEntity = SVGADynamicEntity()
            with(binding.text) {
                // The paint of binding.text is changed in place to white with a dp7-radius,
                // zero-offset glow in c_FF7DF5FF, and both text layouts in this method are built
                // with this paint.
                paint.setColor(
                    ContextCompat.getColor(
                        binding.svga.context,
                        BroadcastColors.white
                    )
                )
                paint.setShadowLayer(
                    binding.svga.context.resources.getDimension(BroadcastDimens.dp7),
                    0f,
                    0f,
                    ContextCompat.getColor(binding.svga.context, BroadcastColors.c_FF7DF5FF)
                )
                // The laid-out text is built for a 170dp width and then fills the animation's
                // "text1" slot. The second line below uses the same settings for "text2".
                val layout = createStaticLayout(
                    ssb,
                    paint,
                    this.lineSpacingExtra,
                    this.lineSpacingMultiplier,
                    SizeUtils.dp2px(170f),
                    1
                )
                dynamicEntity.setDynamicText(layout, "text1")
            }

            val gitftName = "${model.giftName}"
            val giftNum = " x ${model.giftNum}"
            // The label is mark-wrapped and followed by " ( ", so the span offsets below start
            // right after it. In LTR with label "Total", cumulative is 10 characters long. With
            // gift "Rose" and count 3, "Rose" spans 10–14, " x 3" spans 14–18, and " )" closes the
            // text.
            val cumulative = "$startTag${getStringRes(BroadcastStringIds.str_app_app_cumulative)}$startTag ( "

            val text = "$cumulative$gitftName$giftNum )"

            val number = SpannableStringBuilder(text)
            val red = ForegroundColorSpan(Color.parseColor("#FFCC00"))
            // Only the gift name gets the FFCC00 colour, and the count segment gets the next span.
            number.setSpan(red, cumulative.length, cumulative.length + gitftName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val red1 = ForegroundColorSpan(Color.parseColor("#ffffff00"))
            number.setSpan(red1, cumulative.length + gitftName.length, cumulative.length + gitftName.length + giftNum.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            with(binding.text) {
                val layoutContent = createStaticLayout(number, paint, this.lineSpacingExtra, this.lineSpacingMultiplier, SizeUtils.dp2px(170f), 1)
                dynamicEntity.setDynamicText(layoutContent, "text2")
            }

            // The avatar is requested at 92×92 and the gift icon at 168×168, and loadRemoteItem
            // puts each into the dynamic entity under its slot key.
            loadRemoteItem(dynamicEntity, broadcastView.createImageDynamicItem(1, "avatar", avatarUrl, 92, 92))
            loadRemoteItem(dynamicEntity, broadcastView.createImageDynamicItem(2, "gifticon", icon, 168, 168))

            // The drawable pairs the parsed animation with the dynamic entity, so the texts and
            // images appear in their slots while it plays.
            binding.svga.setImageDrawable(SVGADrawable(svgaVideoEntity, dynamicEntity))
            binding.svga.startAnimation()
            return true
        }
    }
}
