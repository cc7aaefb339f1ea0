/*
 * Holds int constants named after animation and interpolator resources, one public static final
 * field per name, in a class that cannot be instantiated. Most fields have literal initializers,
 * so they are compile-time constants: code that reads them gets the number copied in when it
 * compiles. The two activity_alpha fields are instead set from R.anim when this class initializes.
 * Names run in alphabetical order, and the literal values rise with them one step per name, apart
 * from a few gaps.
 */
package com.pelbemex.module.login;

public final class AnimationResourceIds {
    /**
     * First literal value. Each following name with a literal takes the next larger number, so
     * abc_fade_out is this value plus one, and abc_tooltip_exit, eleven names later, is
     * 2130771979.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * No initializer here. The static block assigns this field and activity_alpha_out, so neither
     * is a compile-time constant, and readers get whatever R.anim holds when this class loads. A
     * blank final must be assigned exactly once during initialization, so removing that block
     * stops the class from compiling.
     */
    public static final int activity_alpha_in;
    public static final int activity_alpha_out;
    /**
     * The literal sequence resumes at 2130771982, two above abc_tooltip_exit, so no literal in
     * this class is 2130771980 or 2130771981.
     */
    public static final int anim_bottom_in = 2130771982;
    public static final int anim_bottom_in_250 = 2130771983;
    public static final int anim_bottom_out = 2130771984;
    public static final int anim_bottom_out_250 = 2130771985;
    public static final int anim_left_in = 2130771986;
    public static final int anim_left_out = 2130771987;
    /**
     * Jumps from 2130771987 to 2130771990, so no field here holds 2130771988 or 2130771989.
     */
    public static final int anim_right_in = 2130771990;
    public static final int anim_right_out = 2130771991;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771992;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771993;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771994;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771995;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771996;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771997;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771998;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771999;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772000;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772001;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772002;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772003;
    public static final int decelerate_factor_interpolator = 2130772004;
    public static final int decelerate_low_factor_interpolator = 2130772005;
    public static final int design_bottom_sheet_slide_in = 2130772006;
    public static final int design_bottom_sheet_slide_out = 2130772007;
    public static final int design_snackbar_in = 2130772008;
    public static final int design_snackbar_out = 2130772009;
    public static final int dialog_enter = 2130772010;
    public static final int fragment_fast_out_extra_slow_in = 2130772011;
    public static final int gift_new_in = 2130772012;
    public static final int gift_new_out = 2130772013;
    public static final int grow_from_bottom = 2130772014;
    public static final int grow_from_bottomleft_to_topright = 2130772015;
    public static final int grow_from_bottomright_to_topleft = 2130772016;
    public static final int grow_from_top = 2130772017;
    public static final int grow_from_topleft_to_bottomright = 2130772018;
    public static final int grow_from_topright_to_bottomleft = 2130772019;
    public static final int linear_indeterminate_line1_head_interpolator = 2130772020;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772021;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772022;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772023;
    public static final int m3_bottom_sheet_slide_in = 2130772024;
    public static final int m3_bottom_sheet_slide_out = 2130772025;
    public static final int m3_motion_fade_enter = 2130772026;
    public static final int m3_motion_fade_exit = 2130772027;
    public static final int m3_side_sheet_enter_from_left = 2130772028;
    public static final int m3_side_sheet_enter_from_right = 2130772029;
    public static final int m3_side_sheet_exit_to_left = 2130772030;
    public static final int m3_side_sheet_exit_to_right = 2130772031;
    public static final int mtrl_bottom_sheet_slide_in = 2130772032;
    public static final int mtrl_bottom_sheet_slide_out = 2130772033;
    public static final int mtrl_card_lowers_interpolator = 2130772034;
    /**
     * Another gap: no field holds 2130772035 or 2130772036.
     */
    public static final int pickerview_dialog_scale_in = 2130772037;
    public static final int pickerview_dialog_scale_out = 2130772038;
    public static final int pickerview_slide_in_bottom = 2130772039;
    public static final int pickerview_slide_out_bottom = 2130772040;
    public static final int picture_anim_album_dismiss = 2130772041;
    public static final int picture_anim_album_show = 2130772042;
    public static final int picture_anim_anticipate_interpolator = 2130772043;
    public static final int picture_anim_down_out = 2130772044;
    public static final int picture_anim_enter = 2130772045;
    public static final int picture_anim_exit = 2130772046;
    public static final int picture_anim_fade_in = 2130772047;
    public static final int picture_anim_fade_out = 2130772048;
    public static final int picture_anim_modal_in = 2130772049;
    public static final int picture_anim_modal_out = 2130772050;
    public static final int picture_anim_overshoot_interpolator = 2130772051;
    public static final int picture_anim_up_in = 2130772052;
    /**
     * The rc_picture_anim names repeat the twelve picture_anim suffixes in the same order. Their
     * values start five past picture_anim_up_in, which leaves 2130772053 to 2130772056 unused
     * here.
     */
    public static final int rc_picture_anim_album_dismiss = 2130772057;
    public static final int rc_picture_anim_album_show = 2130772058;
    public static final int rc_picture_anim_anticipate_interpolator = 2130772059;
    public static final int rc_picture_anim_down_out = 2130772060;
    public static final int rc_picture_anim_enter = 2130772061;
    public static final int rc_picture_anim_exit = 2130772062;
    public static final int rc_picture_anim_fade_in = 2130772063;
    public static final int rc_picture_anim_fade_out = 2130772064;
    public static final int rc_picture_anim_modal_in = 2130772065;
    public static final int rc_picture_anim_modal_out = 2130772066;
    public static final int rc_picture_anim_overshoot_interpolator = 2130772067;
    public static final int rc_picture_anim_up_in = 2130772068;
    public static final int scale_enter = 2130772069;
    public static final int scale_exit = 2130772070;
    public static final int scale_in_center = 2130772071;
    public static final int scale_out_center = 2130772072;
    public static final int shrink_from_bottom = 2130772073;
    public static final int shrink_from_bottomleft_to_topright = 2130772074;
    public static final int shrink_from_bottomright_to_topleft = 2130772075;
    public static final int shrink_from_top = 2130772076;
    public static final int shrink_from_topleft_to_bottomright = 2130772077;
    public static final int shrink_from_topright_to_bottomleft = 2130772078;
    public static final int slide_in_left = 2130772079;
    public static final int slide_in_right = 2130772080;
    /**
     * Each _ar name sits directly after its base name, so slide_in_right_ar is slide_in_right plus
     * one.
     */
    public static final int slide_in_right_ar = 2130772081;
    public static final int slide_out_left = 2130772082;
    public static final int slide_out_right = 2130772083;
    public static final int slide_out_right_ar = 2130772084;
    public static final int slide_still = 2130772085;
    public static final int swipe_back_enter = 2130772086;
    public static final int swipe_back_exit = 2130772087;
    public static final int swipe_back_exit_still = 2130772088;
    public static final int ucrop_anim_fade_in = 2130772089;
    public static final int ucrop_close = 2130772090;
    public static final int ucrop_item_animation_fall_down = 2130772091;
    public static final int ucrop_layout_animation_fall_down = 2130772092;
    public static final int ucrop_loader_circle_path = 2130772093;
    public static final int ucrop_loader_circle_scale = 2130772094;
    /**
     * Last and largest literal, 127 above abc_fade_in.
     */
    public static final int user_enter_out = 2130772095;

    static {
        // Runs once, on first initialization of the class. Both values are read from R.anim in
        // this package rather than fixed in this file.
        activity_alpha_in = R.anim.activity_alpha_in;
        activity_alpha_out = R.anim.activity_alpha_out;
    }

    /**
     * The private constructor prevents instances, so the class serves only as a holder of static
     * fields.
     */
    private AnimationResourceIds() {
    }
}
