/*
 * Shows who is out in the bomb game: a rounded dark panel with a shadow image, the loser's avatar
 * inside a two-colour gradient border, the nickname and a bomb animation played once. The owner
 * calls onInitView to look up the child views and onSetDefaultUIParam to style them. It then calls
 * showWithState to show or hide the panel and showLoserOutUI to fill it. onBombGameDestroy drops
 * every child reference and releases the animation, after which fills do nothing.
 */
package com.pelbemex.module.group.widget.bomb

import com.opensource.svgaplayer.SVGAVideoEntity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.cache.loadSvgaSimple
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.service.entity.BombUser
import com.opensource.svgaplayer.SVGAImageView

/**
 * 游戏出局 UI 视图容器
 */
class BombGameOutLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * These child views are null until onInitView and again after onBombGameDestroy, so each use
     * goes through a null check.
     */
    private var outBgVi: View? = null
    private var outShadowIv: ImageView? = null
    private var outAvatarIv: ImageView? = null
    private var outAvatarBorderVi: View? = null
    private var outNicknameTv: TextView? = null
    private var outTipsTv: TextView? = null
    private var outBombSiv: SVGAImageView? = null


    fun onInitView() {
        outBgVi = findViewById<View>(GroupViewIds.bomb_game_processing_out_bg_vi)
        outShadowIv = findViewById<ImageView>(GroupViewIds.bomb_game_processing_out_shadow_iv)
        outAvatarIv = findViewById<ImageView>(GroupViewIds.bomb_game_processing_out_avatar_iv)
        outAvatarBorderVi = findViewById<View>(GroupViewIds.bomb_game_processing_out_avatar_border_vi)
        outNicknameTv = findViewById<TextView>(GroupViewIds.bomb_game_processing_out_nickname_tv)
        outTipsTv = findViewById<TextView>(GroupViewIds.bomb_game_processing_out_tips_tv)
        outBombSiv = findViewById<SVGAImageView>(GroupViewIds.bomb_game_processing_out_bomb_siv)
    }

    fun onSetDefaultUIParam() {
        outBgVi?.let {
            it.setRadiusBackground(ColorRes2.c_n70000000, GroupDimens.dp12)
        }
        outShadowIv?.let {
            ImageLoadUtils.showPlaceholder(it, GroupDrawables.ic_bomb_game_out_shadow)
        }
        outAvatarBorderVi?.let {
            it.setGradientBackgroundWithDefaults(
                intArrayOf(
                    ColorRes2.c_FFC28C39,
                    ColorRes2.c_FFF9E079
                ), GroupDimens.dp0
            )
        }
    }

    fun onBindEvents() {

    }

    fun onSetDefaultUISize() {

    }

    fun onBombGameDestroy() {
        // 清空视图引用
        outBgVi = null
        outShadowIv = null
        outAvatarIv = null
        outAvatarBorderVi = null
        outNicknameTv = null
        outTipsTv = null

        // 释放 Svga 的动画内存
        outBombSiv?.let {
            it.releaseSvga(true)
        }
        outBombSiv = null
    }


    /**
     * 展示出局 UI
     */
    fun showWithState(show: Boolean, state: Int = 0) {
        // Only state 1 with show true makes the panel visible. show true with the default state 0
        // hides it, as does any other state.
        if (state == 1 && show) {
            setVisible()
        } else {
            setGone()
        }

    }

    /**
     * 展示出局 UI
     */
    fun showLoserOutUI(nickname: String? = null, avatarurl: String? = null) {
        // Wraps the two values in a new BombUser so that both overloads share one fill path, and
        // null values are passed on as they are.
        showLoserOutUI(
            BombUser().apply {
                this.nickname = nickname
                this.avatarurl = avatarurl
            }
        );
    }

    /**
     * 展示出局 UI
     */
    fun showLoserOutUI(loser: BombUser? = null) {
        // A null loser leaves the panel untouched, keeping any earlier avatar, nickname and
        // animation.
        loser?.let {
            outAvatarIv?.let { avatarIv ->
                ImageLoadUtils.loadWithGrayBackground(
                    avatarIv,
                    it.avatarurl
                )
            }
            outNicknameTv?.let { nickNameTv ->
                nickNameTv.text = it.nickname
            }
            outBombSiv?.let { bombSvg ->
                // Played once, not repeated.
                bombSvg.loops = 1
                // The animation is loaded from this path each time a loser is shown, and the
                // companion callbacks below supply the results for error and ready.
                bombSvg.loadSvgaSimple(
                    "bomb/bomb_game_out.svga",
                    onError = { code, msg -> isLoserTextVisible(code, msg) },
                    onReady = { isLoserSvgVisible(it) }
                )
            }
        }
    }


    companion object {
        /** The out animation's onError: a failed load shows nothing, so it answers false. */
        @JvmStatic
        fun isLoserTextVisible(code: Int, msg: String): Boolean = false

        /** The out animation's onReady: it answers false, so the view plays the loaded animation itself. */
        @JvmStatic
        fun isLoserSvgVisible(entity: SVGAVideoEntity): Boolean = false
    }
}
