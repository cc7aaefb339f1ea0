/*
 * Shows a PelnoVel combo broadcast as one SVGA animation whose avatar, gift icon and text layers
 * are filled in at runtime. render pads the root by the status bar height and picks the SVGA from
 * the localized noticeBanner or a bundled fallback. Once the SVGA has loaded, adjustTextFeature
 * builds a styled text with a name line followed by the gift, coin and count. It cuts the gift
 * name to fit LINE_2_MAX, binds images and text by key into an SVGADynamicEntity and starts
 * playback.
 */
package com.almefen.module.broadcast.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.getLocalizedValue
import com.pelbemex.base.utils.createStaticLayout
import com.pelbemex.cache.loadRemoteItem
import com.pelbemex.cache.loadSvgaSimple
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.almefen.module.broadcast.BroadcastColors
import com.almefen.module.broadcast.BroadcastDimens
import com.almefen.module.broadcast.BroadcastLayoutIds
import com.almefen.module.broadcast.BroadcastStringIds
import com.almefen.module.broadcast.DrawableRes2
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastPelnoVelItemBinding
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils

class PelnoVelBroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbsBroadcastView<PelnoVelComboOverResponse, BroadcastPelnoVelItemBinding>(context, attrs) {

    override fun getClickView(): View? = curBinding?.root

    override fun configView(view: View, binding: BroadcastPelnoVelItemBinding?) {
        super.configView(view, binding)
        binding?.run {
            root.layoutParams.width = scaleWidth(375)
        }
    }

    override fun inflateBinding(): BroadcastPelnoVelItemBinding {
        return BroadcastPelnoVelItemBinding.bind(
            LayoutInflater.from(context).inflate(BroadcastLayoutIds.broadcast_blind_box_item, null)
        )
    }

    override fun render(model: PelnoVelComboOverResponse) {
        super.render(model)

        getClickView()?.onClick {
            onViewClicked()
        }

        curBinding?.run {
            // 顶部预留状态栏高度
            root.setPadding(
                0,
                BarUtils.getStatusBarHeight(),
                0,
                0
            )

            // An empty or missing localized banner falls back to the bundled asset, mirrored for
            // right-to-left layouts.
            val svgaUrl = model.noticeBanner.getLocalizedValue().orEmpty()
                .ifEmpty {
                    if (isRtlLayout()) {
                        "pelnoVel/blind_box_broadcast_ar.svga"
                    } else "pelnoVel/blind_box_broadcast.svga"
                }
            svga.loadSvgaSimple(svgaUrl,
                onReady = { videoEntity ->
                    svga.adjustTextFeature(this, model, videoEntity)
                    true
                }
            )
        }
    }

    companion object {
        // 限制第二行最大长度
        private const val LINE_2_MAX = 27
        private fun SVGAImageView.adjustTextFeature(
            binding: BroadcastPelnoVelItemBinding,
            model: PelnoVelComboOverResponse,
            videoEntity: SVGAVideoEntity
        ) {
            val coin = "( ${model.blindCoinItem?.coin?.formatNumber()}"
            val number = "x${model.blindCoinItem?.number}"
            val word = getStringRes(BroadcastStringIds.str_app_blind_box_broadcast_text_format)
            // 提前预处理数字信息的长度
            var giftMax = LINE_2_MAX -
                String.format(word, "", "").length - coin.length -
                number.length - 1
            if (giftMax < 0) giftMax = 0
            val space = if (isRtlLayout()) "\u200F" else "\u200E"
            // 提前预处理礼物名称的信息
            var giftName = "${model.giftNameInner} "
            // A name that does not fit is cut to giftMax characters followed by "... ". With
            // giftMax 9, "Supercalifragilistic " keeps its first 9 characters, and at 0 only "...
            // " remains.
            if (giftName.length > giftMax) {
                giftName = "${giftName.take(giftMax)}... "
            }
            val icon = model.pelnoVel.image
            val avatar = model.userInfo.avatarurl.orEmpty()
            // space 为方向标记，用来处理RTL的问题
            val name = "${space}${model.userInfo.nickname.orEmpty()}$space\n"
            // Removing the space after name stops the line after the newline from starting with a
            // blank when the template puts a space after the first argument.
            val formatted = String.format(word, name, giftName)
                .replace("$name ", name)
            // 格式化后的内容
            val content = "${formatted}${coin}${number})"
            val span = SpannableStringBuilder(content)
            // -----start coin icon span
            val image = ContextCompat.getDrawable(
                context,
                DrawableRes2.ic_coin_14_14
            )
            // The icon replaces index formatted.length + 1, which is the space after "(" in coin,
            // so the coin value itself starts at end.
            val start = formatted.length + 1
            val end = formatted.length + 2
            image?.run {
                // Bounds are a fixed 24 by 24 pixels whatever the screen density.
                setBounds(0, 0, 24, 24)
                span.setSpan(
                    ImageSpan(this, ImageSpan.ALIGN_BASELINE),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // -----end coin icon span
            // 数量文本的起始位置，末尾为 ")"
            val coinIndex = content.length - number.length - 1
            // 数字的颜色
            val coinColor = BroadcastColors.c_FFCC00.getColorRes()
            // -----start coin color span
            span.setSpan(
                ForegroundColorSpan(coinColor),
                end,
                coinIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // -----end coin color span
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFF00")),
                coinIndex,
                coinIndex + number.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The count runs from coinIndex, the first character of number, to just before the
            // closing ")". For example, formatted of length 20 with coin "( 500" and number "x3"
            // gives a length of 28, with the icon at 21, the coin color over 22–24 and the count
            // over 25–26.
            span.setSpan(
                StyleSpan(Typeface.BOLD),
                coinIndex,
                coinIndex + number.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val dynImg = SVGADynamicEntity()
            // The keys avatar, gifticon and text name the layers that the dynamic entity replaces;
            // the images are requested as 92 and 168 squares.
            loadRemoteItem(dynImg, createImageDynamicItem(1, "avatar", avatar, 92, 92))
            loadRemoteItem(dynImg, createImageDynamicItem(2, "gifticon", icon, 168, 168))
            // also returns the TextView's own paint, so the color and glow set here apply to
            // binding.text as well as to the layout built from it.
            val textPaint = binding.text.paint.also {
                it.color = ContextCompat.getColor(
                    context,
                    BroadcastColors.c_FFE0F9FF
                )
                it.setShadowLayer(
                    context.resources.getDimension(BroadcastDimens.dp7),
                    0.0f, 0.0f,
                    ContextCompat.getColor(
                        context,
                        BroadcastColors.c_FF7DF5FF
                    )
                )
            }
            // The span is laid out at 350 dp converted to pixels with the TextView's line spacing,
            // and the SVGA receives this prepared layout rather than a string.
            val layout = createStaticLayout(
                span,
                textPaint,
                binding.text.lineSpacingExtra,
                binding.text.lineSpacingMultiplier,
                SizeUtils.dp2px(350f),
                2
            )
            dynImg.setDynamicText(layout, "text")
            setImageDrawable(SVGADrawable(videoEntity, dynImg))
            startAnimation()
        }

        /**
         * Only set, name, image, width and height vary; every other DynamicItem field gets a zero
         * or an empty string.
         */
        private fun createImageDynamicItem(
            set: Int,
            name: String,
            image: String,
            width: Int,
            height: Int,
        ) = DynamicItem(
            set,
            0,
            name,
            image,
            width,
            height,
            0,
            "",
            0,
            0,
        )
    }
}
