/*
 * Plain view binding for one screen layout. bind walks thirty child ids under a given root in a
 * fixed order, stops at the first id that resolves to nothing and throws, and otherwise passes
 * every view it found to the private constructor. The constructor keeps the root and four plain
 * View references as fields; the other views are only required to exist while bind runs. Instances
 * share no state, and getRoot hands back the same root that bind received.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.widget.bomb.BombGameContentLayout;
import com.pelbemex.module.group.widget.bomb.BombGameCountDownLayout;
import com.pelbemex.module.group.widget.bomb.BombGameOutLayout;
import com.pelbemex.module.group.widget.bomb.BombGameView;
import com.pelbemex.module.group.widget.bomb.BombShadowLightView;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Holds view references only; it has no binding variables or rebind cycle, unlike the
 * ViewDataBinding classes beside it.
 */
public final class BombGameProcessingLayoutBinding implements ViewBinding {
    /**
     * The view that bind was called with, returned unchanged by getRoot.
     */
    @NonNull
    public final View rootView;

    /**
     * Child found under bomb_game_processing_bg_vi; the field shares its name with the static bind
     * method, which Java allows because one is a field and the other a method.
     */
    @NonNull
    public final View bind;

    /**
     * This field and the next two are the only child views, besides bind, that outlive the
     * constructor; a caller needing any other view from this layout must look it up itself.
     */
    @NonNull
    public final View bombGameProcessingCountDownBgVi;

    @NonNull
    public final View bombGameProcessingOutAvatarBorderVi;

    @NonNull
    public final View bombGameProcessingOutBgVi;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null;
     * parameters arrive in bind's lookup order, and only rootView, view, view2, view3 and view4
     * are assigned.
     */
    private BombGameProcessingLayoutBinding(@NonNull View rootView, @NonNull View view,
                                            @NonNull BombGameContentLayout bombGameContentLayout, @NonNull ImageView imageView,
                                            @NonNull QMUIAlphaImageButton qMUIAlphaImageButton, @NonNull BombShadowLightView bombShadowLightView,
                                            @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
                                            @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull BombGameView bombGameView,
                                            @NonNull QMUIAlphaImageButton qMUIAlphaImageButton2, @NonNull QMUIAlphaImageButton qMUIAlphaImageButton3,
                                            @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
                                            @NonNull TextView textView2, @NonNull ImageView imageView9, @NonNull TextView textView3,
                                            @NonNull View view2, @NonNull BombGameCountDownLayout bombGameCountDownLayout,
                                            @NonNull ImageView imageView10, @NonNull View view3, @NonNull ImageView imageView11,
                                            @NonNull View view4, @NonNull SVGAImageView sVGAImageView, @NonNull BombGameOutLayout bombGameOutLayout,
                                            @NonNull TextView textView4, @NonNull ImageView imageView12, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.bind = view;
        this.bombGameProcessingCountDownBgVi = view2;
        this.bombGameProcessingOutAvatarBorderVi = view3;
        this.bombGameProcessingOutBgVi = view4;
    }

    /**
     * Satisfies the ViewBinding contract by returning the same root object that was passed to
     * bind.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Resolves children from an already-inflated root; this class has no inflate method, so the
     * caller must inflate the layout and pass its root. A missing id throws NullPointerException
     * naming it, and a view of a different class fails the cast at its assignment with
     * ClassCastException.
     */
    @NonNull
    public static BombGameProcessingLayoutBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was missing.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, and only a run in
        // which all thirty lookups succeed reaches the return inside.
        missingId: {
            // findChildViewById searches the children of rootView, so rootView's own id never
            // matches, and a root that is not a ViewGroup fails right here; the result type is
            // inferred from the variable.
            id = GroupViewIds.bomb_game_processing_bg_vi;
            // Passed to the constructor as view and kept in the bind field.
            View bind = ViewBindings.findChildViewById(rootView, id);
            if (bind == null) {
                break missingId;
            }

            // Each later lookup repeats the same steps: set id first, look up, break on null.
            // Adding a view means adding a step here and a matching constructor parameter in the
            // same position.
            id = GroupViewIds.bomb_game_processing_content_container;
            BombGameContentLayout bombGameProcessingContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentContainer == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_game_bomb_iv;
            ImageView bombGameProcessingContentGameBombIv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentGameBombIv == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_game_close_ib;
            QMUIAlphaImageButton bombGameProcessingContentGameCloseIb = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentGameCloseIb == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_game_light;
            BombShadowLightView bombGameProcessingContentGameLight = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentGameLight == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_game_player_tips_tv;
            TextView bombGameProcessingContentGamePlayerTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentGamePlayerTipsTv == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_game_shadow;
            ImageView bombGameProcessingContentGameShadow = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentGameShadow == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_game_shadow_light;
            ImageView bombGameProcessingContentGameShadowLight = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentGameShadowLight == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_game_shadow_light1;
            ImageView bombGameProcessingContentGameShadowLight1 = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentGameShadowLight1 == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_game_state_iv;
            ImageView bombGameProcessingContentGameStateIv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentGameStateIv == null) {
                break missingId;
            }

            // The first missing id in this order is the one reported; for example, if both the
            // game view and the help button are absent, the message names
            // bomb_game_processing_content_game_view.
            id = GroupViewIds.bomb_game_processing_content_game_view;
            BombGameView bombGameProcessingContentGameView = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentGameView == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_help_ib;
            QMUIAlphaImageButton bombGameProcessingContentHelpIb = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentHelpIb == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_min_ib;
            QMUIAlphaImageButton bombGameProcessingContentMinIb = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentMinIb == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_users_bg_iv;
            ImageView bombGameProcessingContentUsersBgIv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentUsersBgIv == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_users_coin_bg_iv;
            ImageView bombGameProcessingContentUsersCoinBgIv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentUsersCoinBgIv == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_users_coin_prefix_iv;
            ImageView bombGameProcessingContentUsersCoinPrefixIv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentUsersCoinPrefixIv == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_users_coin_tv;
            TextView bombGameProcessingContentUsersCoinTv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentUsersCoinTv == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_users_prefix_iv;
            ImageView bombGameProcessingContentUsersPrefixIv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentUsersPrefixIv == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_content_users_size_tv;
            TextView bombGameProcessingContentUsersSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingContentUsersSizeTv == null) {
                break missingId;
            }

            // Passed as view2 and kept as bombGameProcessingCountDownBgVi.
            id = GroupViewIds.bomb_game_processing_count_down_bg_vi;
            View bombGameProcessingCountDownBgVi = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingCountDownBgVi == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_count_down_container;
            BombGameCountDownLayout bombGameProcessingCountDownContainer = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingCountDownContainer == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_count_down_tv;
            ImageView bombGameProcessingCountDownTv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingCountDownTv == null) {
                break missingId;
            }

            // Passed as view3 and kept as bombGameProcessingOutAvatarBorderVi.
            id = GroupViewIds.bomb_game_processing_out_avatar_border_vi;
            View bombGameProcessingOutAvatarBorderVi = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingOutAvatarBorderVi == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_out_avatar_iv;
            ImageView bombGameProcessingOutAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingOutAvatarIv == null) {
                break missingId;
            }

            // Passed as view4 and kept as bombGameProcessingOutBgVi.
            id = GroupViewIds.bomb_game_processing_out_bg_vi;
            View bombGameProcessingOutBgVi = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingOutBgVi == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_out_bomb_siv;
            SVGAImageView bombGameProcessingOutBombSiv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingOutBombSiv == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_out_container;
            BombGameOutLayout bombGameProcessingOutContainer = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingOutContainer == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_out_nickname_tv;
            TextView bombGameProcessingOutNicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingOutNicknameTv == null) {
                break missingId;
            }

            id = GroupViewIds.bomb_game_processing_out_shadow_iv;
            ImageView bombGameProcessingOutShadowIv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingOutShadowIv == null) {
                break missingId;
            }

            // Last required view; once this check passes, all thirty references are non-null.
            id = GroupViewIds.bomb_game_processing_out_tips_tv;
            TextView bombGameProcessingOutTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (bombGameProcessingOutTipsTv == null) {
                break missingId;
            }

            // Argument order must line up with the constructor's parameter order, because many
            // parameters share a type; swapping two ImageView arguments, for example, would still
            // compile.
            return new BombGameProcessingLayoutBinding(rootView, bind,
                    bombGameProcessingContentContainer, bombGameProcessingContentGameBombIv,
                    bombGameProcessingContentGameCloseIb, bombGameProcessingContentGameLight,
                    bombGameProcessingContentGamePlayerTipsTv, bombGameProcessingContentGameShadow,
                    bombGameProcessingContentGameShadowLight, bombGameProcessingContentGameShadowLight1,
                    bombGameProcessingContentGameStateIv, bombGameProcessingContentGameView,
                    bombGameProcessingContentHelpIb, bombGameProcessingContentMinIb,
                    bombGameProcessingContentUsersBgIv, bombGameProcessingContentUsersCoinBgIv,
                    bombGameProcessingContentUsersCoinPrefixIv, bombGameProcessingContentUsersCoinTv,
                    bombGameProcessingContentUsersPrefixIv, bombGameProcessingContentUsersSizeTv,
                    bombGameProcessingCountDownBgVi, bombGameProcessingCountDownContainer,
                    bombGameProcessingCountDownTv, bombGameProcessingOutAvatarBorderVi,
                    bombGameProcessingOutAvatarIv, bombGameProcessingOutBgVi,
                    bombGameProcessingOutBombSiv, bombGameProcessingOutContainer,
                    bombGameProcessingOutNicknameTv, bombGameProcessingOutShadowIv,
                    bombGameProcessingOutTipsTv);
        }
        // Reached only through a break, so id still holds the failed lookup; getResourceName gives
        // the full package:type/entry name and throws Resources.NotFoundException if the id is not
        // a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, so a crash log points at the exact missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
