package com.pelbemex.module.mine.family.center

import android.view.ViewGroup

/*
 * Layout params of the family centre header and its three star avatars. Each is handed to
 * setLayoutSize, which applies it after the width and height.
 */

/** The logo sits [top] below the top of the header. */
class HeaderLogoAction(private val top: Int) : (ViewGroup.LayoutParams) -> Unit {
    override fun invoke(params: ViewGroup.LayoutParams) {
        (params as? ViewGroup.MarginLayoutParams)?.topMargin = top
    }
}

/** The logo frame sits [top] below the top of the header image. */
class HeaderLogoShadowAction(private val top: Int) : (ViewGroup.LayoutParams) -> Unit {
    override fun invoke(params: ViewGroup.LayoutParams) {
        (params as? ViewGroup.MarginLayoutParams)?.topMargin = top
    }
}

/** The family name is at most [width] wide. */
class HeaderNameAction(private val width: Int) : (ViewGroup.LayoutParams) -> Unit {
    override fun invoke(params: ViewGroup.LayoutParams) {
        params.width = width
    }
}

/** The charm star's avatar sits inside its frame by [border] on every side. */
class CharmAvatarAction(private val border: Int) : (ViewGroup.LayoutParams) -> Unit {
    override fun invoke(params: ViewGroup.LayoutParams) {
        (params as? ViewGroup.MarginLayoutParams)?.setMargins(border, border, border, border)
    }
}

/** The honor star's avatar sits inside its frame by [border] on every side. */
class HonorAvatarAction(private val border: Int) : (ViewGroup.LayoutParams) -> Unit {
    override fun invoke(params: ViewGroup.LayoutParams) {
        (params as? ViewGroup.MarginLayoutParams)?.setMargins(border, border, border, border)
    }
}

/** The active star's avatar sits inside its frame by [border] on every side. */
class ActiveAvatarAction(private val border: Int) : (ViewGroup.LayoutParams) -> Unit {
    override fun invoke(params: ViewGroup.LayoutParams) {
        (params as? ViewGroup.MarginLayoutParams)?.setMargins(border, border, border, border)
    }
}
