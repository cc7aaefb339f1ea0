package app.effect

import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * @Description: SvgaEffectInfo
 */
data class SvgaEffectInfo(
    val id: Int,

    val svgaUrl: String?,

    val svgaPath: String? = null,

    val svgaVideoEntity: SVGAVideoEntity? = null,

    val svgaExt: PlayEffectExt? = null
)
