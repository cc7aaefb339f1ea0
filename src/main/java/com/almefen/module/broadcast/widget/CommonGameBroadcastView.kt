/*
 * Plays a game-result banner as an SVGA animation, filling its image and text slots with data from
 * one GameBroadcastResponse. configView sizes the animation view once. render runs per model after
 * the base class render: it wires the click, pads the top, picks an RTL or LTR asset and loads it.
 * When the asset is ready, the sender avatar, game icon, nickname and a styled gold-and-game line
 * are bound into one SVGADynamicEntity, which is drawn and started.
 */
package com.almefen.module.broadcast.widget

import com.pelbemex.cache.loadRemoteItem
import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.createStaticLayout
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.app.GameBroadcastResponse
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.almefen.module.broadcast.R
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastCommonGameItemBinding
import text.span2.CenteredImageSpan
import text.span2.setSpansOnMatch
import com.pelbemex.base.exts.loadDrawable
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils

class CommonGameBroadcastView : AbsBroadcastView<GameBroadcastResponse, BroadcastCommonGameItemBinding> {
    /**
     * The whole inflated root is the click target, so render's handler covers the entire banner;
     * this is null while no binding exists.
     */
    override fun getClickView(): View? = curBinding?.root

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * With a null binding nothing is sized; otherwise the animation view's width and height come
     * from scaleWidth of 327 and 120.
     */
    override fun configView(view: View, binding: BroadcastCommonGameItemBinding?) {
        super.configView(view, binding)
        binding?.apply {
            svga.layoutParams.width = scaleWidth(327)
            svga.layoutParams.height = scaleWidth(120)
        }
    }

    override fun inflateBinding(): BroadcastCommonGameItemBinding {
        return BroadcastCommonGameItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.broadcast_common_game_item, null)
        )
    }

    override fun render(model: GameBroadcastResponse) {
        super.render(model)
        // Clicks go to the base class's onViewClicked, so the click handling itself is shared with
        // other broadcast views.
        getClickView()?.onClick { super.onViewClicked() }
        (curBinding)?.apply {
            root.apply {
                // The top padding is the status bar height plus scaleWidth(24), which keeps the
                // animation below the status bar; for example, a 72 px bar and a 24 px scaled gap
                // give 96 px.
                val padding = BarUtils.getStatusBarHeight()
                setPadding(0, padding + scaleWidth(24), 0, 0)
            }
            val svgaPath = if (isRtlLayout()) "game/common_broadcast_ar.svga" else "game/common_broadcast.svga"
            // In onReady, the nickname gets a right-to-left or left-to-right mark that matches the
            // layout direction, so mixed-script names order correctly. goldStr puts the amount
            // after the "image-gold-" marker in LTR and before it in RTL; for gold 500 that is
            // "image-gold-500" or "500image-gold-". The format string then places goldStr and
            // gameName into one line.
            SvgaLoader.loadSvgaSimple(
                svga,
                svgaPath,
                false,
                onReady = { svgaVideoEntity ->
                    val prefix = if (isRtlLayout()) "\u200F" else "\u200E"

                    val avatarUrl = model.avatarurl
                    val nickname = "$prefix${model.nickname}"
                    val gameName = model.gameName
                    val gameIcon = model.gameIcon
                    val goldStr = if (isRtlLayout()) "${model.gold}image-gold-" else "image-gold-${model.gold}"
                    val spp_broadcast_to = ContextUtils.getStringRes(R.string.str_app_game_broadcast_format)
                    val fit = String.format(spp_broadcast_to, goldStr, gameName)

                    val span = SpannableStringBuilder()
                    span.append(fit)
                    val imageDrawable = R.drawable.ic_coin_30_30.loadDrawable(
                        Size(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f))
                    )
                    if (imageDrawable != null) {
                        // The coin image span is attached to the "image-gold-" marker only if the
                        // drawable loaded. goldStr and gameName then get the highlight colour, so
                        // the amount and game name stand out from the white base text.
                        setSpansOnMatch(
                            span,
                            "image-gold-", arrayOf(CenteredImageSpan(imageDrawable, 2)), false
                        )
                    }
                    val highlightColor = ContextCompat.getColor(svga.context, R.color.c_FFFFE159)
                    setSpansOnMatch(
                        span,
                        goldStr,
                        arrayOf(
                            ForegroundColorSpan(highlightColor)
                        ), true
                    )
                    setSpansOnMatch(
                        span,
                        gameName,
                        arrayOf(
                            ForegroundColorSpan(highlightColor)
                        ), false
                    )
                    val item = SVGADynamicEntity()
                    createImageDynamicItem(1, "avatar", avatarUrl, 92, 92).also {
                        // Both images go into the same entity under the keys "avatar" and
                        // "gameicon", at 92 and 72 size units; those keys must name image slots in
                        // the SVGA asset.
                        loadRemoteItem(item, it)
                    }
                    createImageDynamicItem(2, "gameicon", gameIcon, 72, 72).also {
                        loadRemoteItem(item, it)
                    }
                    text.apply {
                        // The TextView's own paint is recoloured and reused for both layouts
                        val paint = paint.apply {
                            // The base colour is set to white before either layout is built, so
                            // both text slots draw white wherever no ForegroundColorSpan applies.
                            color =
                                ContextCompat.getColor(svga.context, R.color.c_FFFFFFFF)
                        }
                        val scale = scaleWidth(318)
                        // The nickname is laid out on one line, with a width of scaleWidth(318)
                        // and the TextView's own line spacing.
                        val staticLayout = createStaticLayout(
                            nickname,
                            paint,
                            lineSpacingExtra,
                            lineSpacingMultiplier,
                            scale,
                            maxLine = 1
                        )
                        // "text1" and "text2" name the text slots in the asset that these layouts
                        // fill, so they must match the asset's keys.
                        item.setDynamicText(staticLayout, "text1")
                        // The second line uses the same paint, width and one-line limit as the
                        // nickname, so the two lines match in size; its spans add the coin image
                        // and highlight colour on top.
                        item.setDynamicText(
                            createStaticLayout(
                                span,
                                paint,
                                lineSpacingExtra,
                                lineSpacingMultiplier,
                                scaleWidth(318),
                                maxLine = 1
                            ), "text2"
                        )
                    }
                    val drawable = SVGADrawable(svgaVideoEntity, item)
                    svga.setImageDrawable(drawable)
                    svga.startAnimation()
                    true
                })
        }
    }

    private fun createImageDynamicItem(
        imgKey: Int,
        key: String,
        imgUrl: String,
        imgWidth: Int,
        imgHeight: Int
    ): DynamicItem {
        // Only the slot index, key, URL and size vary between the two items; every other
        // DynamicItem argument is fixed at zero or an empty string.
        return DynamicItem(imgKey, 0, key, imgUrl, imgWidth, imgHeight, 0, "", 0, 0)
    }

}
