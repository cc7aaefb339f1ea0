/*
 * Shows a seed-bean game broadcast as an SVGA animation that carries the sender's avatar and two
 * lines of text. The base class gets its binding through inflateBinding and configView, which sets
 * the SVGA player's size. render then builds the two text lines, loads the asset, and fills the
 * animation's dynamic entity once the asset is ready. The RTL check is made once per render, and
 * it decides the direction mark, where the coin token goes and which asset file is loaded. A click
 * anywhere on the banner root goes to the base class's onViewClicked.
 */
package com.almefen.module.broadcast.widget

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.utils.createStaticLayout
import com.pelbemex.cache.loadRemoteItem
import com.pelbemex.cache.loadSvgaSimple
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.app.SeedBeanBroadcastResponse
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.almefen.module.broadcast.R
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastSeedBeanGameItemBinding
import android.text.SpannableStringBuilder
import com.pelbemex.base.exts.loadDrawable
import text.span2.CenteredImageSpan
import text.span2.setSpansOnMatch
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils

class SeedBeanGameBroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbsBroadcastView<SeedBeanBroadcastResponse, BroadcastSeedBeanGameItemBinding>(context, attrs) {

    /**
     * Returns null until a binding exists, and in that case render attaches no click listener.
     */
    override fun getClickView(): View? {
        return curBinding?.root
    }

    override fun configView(view: View, binding: BroadcastSeedBeanGameItemBinding?) {
        super.configView(view, binding)

        // Update svga player layout params
        binding?.svga?.let {
            // Uses the same scaled width of 327 that render gives both text layouts, so the text
            // is laid out at the width of the player.
            it.layoutParams.width = scaleWidth(327)
            it.layoutParams.height = scaleWidth(120)
        }
    }

    override fun inflateBinding(): BroadcastSeedBeanGameItemBinding {
        return BroadcastSeedBeanGameItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.broadcast_seed_bean_game_item, null)
        )
    }

    override fun render(model: SeedBeanBroadcastResponse) {
        super.render(model)
        // Runs on every render, so each model sets the listener again rather than adding a second
        // one.
        getClickView()?.onClick {
            super.onViewClicked()
        }

        curBinding?.run {
            // The top padding keeps the banner below the status bar, plus a scaled gap of 24.
            root.setPadding(
                0,
                BarUtils.getStatusBarHeight() + scaleWidth(24),
                0,
                0,
            )

            var cp1: CharSequence
            var cp2: CharSequence

            val isAr = isRtlLayout()
            // A right-to-left or left-to-right mark is put before the nickname so that its
            // direction follows the layout even when the name mixes scripts.
            val prefix = if (isAr) "\u200F" else "\u200E"

            model.run {
                cp1 = "$prefix${nickname}"

                // The token goes after the amount in RTL and before it in LTR. For example, gold
                // 500 becomes "500image-gold-" or "image-gold-500", and that whole string fills
                // the template's first argument.
                val gold = if (isAr) "${model.item.gold}image-gold-" else "image-gold-${model.item.gold}"

                cp2 = String.format(
                    getStringRes(R.string.str_app_game_broadcast_format),
                    gold,
                    gameName
                )

                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(cp2)
                // 金额图标
                val loadDrawable =
                    R.drawable.ic_coin_30_30.loadDrawable(
                        Size(
                            SizeUtils.dp2px(8f),
                            SizeUtils.dp2px(8f)
                        )
                    )
                // If the coin drawable fails to load, no image span is set and the token stays as
                // plain text.
                if (loadDrawable != null) {
                    setSpansOnMatch(
                        spannableStringBuilder,
                        "image-gold-",
                        arrayOf(CenteredImageSpan(loadDrawable, 2))
                    )
                }

                val color = ContextCompat.getColor(
                    svga.context,
                    R.color.c_FFFF8000
                )
                // Colors the whole gold string, token included, and the game name below uses the
                // same color resource.
                setSpansOnMatch(
                    spannableStringBuilder,
                    gold,
                    arrayOf(ForegroundColorSpan(color)),
                    true
                )
                setSpansOnMatch(
                    spannableStringBuilder,
                    gameName,
                    arrayOf(ForegroundColorSpan(color))
                )
                cp2 = spannableStringBuilder
            }


            // The asset file is picked by layout direction, in the same way as the text order
            // above.
            val svgaAssetPath = if (isAr) "game/seed_bean_broadcast_ar.svga" else "game/seed_bean_broadcast.svga"
            svga.loadSvgaSimple(svgaAssetPath, onReady = { videoItem ->
                val dynamicEntity = SVGADynamicEntity()
                this.text.run {
                    // Changes the paint of the `text` view itself. Both layouts are built with
                    // that paint and that view's line spacing, so the rendered text matches the
                    // view's styling.
                    paint.color = ContextCompat.getColor(
                        svga.context,
                        R.color.c_FF0D520D
                    )
                    val layout1 = createStaticLayout(
                        cp1,
                        paint,
                        lineSpacingExtra,
                        lineSpacingMultiplier,
                        scaleWidth(327),
                        1
                    )
                    val layout2 = createStaticLayout(
                        cp2,
                        paint,
                        lineSpacingExtra,
                        lineSpacingMultiplier,
                        scaleWidth(327),
                        1
                    )
                    model.run {
                        // The avatar URL is loaded into the entity under the key "avatar" at 64 by
                        // 64.
                        loadRemoteItem(dynamicEntity, createImageDynamicItem(1, "avatar", avatarurl, 64, 64))
                    }

                    // The keys "text1" and "text2" must match layer keys in the SVGA asset, or the
                    // text is not drawn.
                    dynamicEntity.setDynamicText(layout1, "text1")
                    dynamicEntity.setDynamicText(layout2, "text2")
                }
                svga.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
                svga.startAnimation()
                true
            })
        }
    }

    /**
     * Only the id, key, image URL and size come from the caller, and every other DynamicItem field
     * is fixed at zero or an empty value.
     */
    private fun createImageDynamicItem(id: Int, key: String, img: String, width: Int, height: Int): DynamicItem {
        return DynamicItem(
            id,
            0,
            key,
            img,
            width,
            height,
            0,
            "",
            0,
            0,
        )
    }
}
