/*
 * Holds named int identifiers as static constants in a class that cannot be instantiated from
 * outside. Names are in ASCII order and values rise with them, but values skip wherever no name is
 * declared, so neighbours need not differ by one. Every constant but one is a compile-time
 * constant, and the remaining one is set in the static block.
 */
package app.resources;

public final class Color2 {
    /**
     * The first group starts at 2131099649. Each value is fixed per name rather than by position:
     * for example, abc_color_highlight_material at 2131099653 is followed by 2131099656, a gap of
     * 3.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    public static final int androidx_core_ripple_material_light = 2131099676;
    public static final int androidx_core_secondary_text_default_material_light = 2131099677;
    public static final int background_floating_material_dark = 2131099683;
    public static final int background_floating_material_light = 2131099684;
    public static final int background_material_dark = 2131099685;
    public static final int background_material_light = 2131099686;
    public static final int bright_foreground_disabled_material_dark = 2131099694;
    public static final int bright_foreground_disabled_material_light = 2131099695;
    public static final int bright_foreground_inverse_material_dark = 2131099696;
    public static final int bright_foreground_inverse_material_light = 2131099697;
    public static final int bright_foreground_material_dark = 2131099698;
    public static final int bright_foreground_material_light = 2131099699;
    public static final int browser_actions_bg_grey = 2131099700;
    public static final int browser_actions_divider_color = 2131099701;
    public static final int browser_actions_text_color = 2131099702;
    public static final int browser_actions_title_color = 2131099703;
    public static final int button_material_dark = 2131099713;
    public static final int button_material_light = 2131099714;
    /**
     * The step here, from 2131099714 to 2131101052, is far larger than the steps around it, so no
     * constant can be computed from another by an offset.
     */
    public static final int cardview_dark_background = 2131101052;
    public static final int cardview_light_background = 2131101053;
    public static final int cardview_shadow_end_color = 2131101054;
    public static final int cardview_shadow_start_color = 2131101055;
    /**
     * Declared final without a value, so it must be assigned exactly once in the static block
     * below, and unlike its neighbours it is not a constant expression.
     */
    public static final int com_facebook_blue;
    public static final int com_facebook_button_background_color = 2131101088;
    public static final int com_facebook_button_background_color_disabled = 2131101089;
    public static final int com_facebook_button_background_color_pressed = 2131101090;
    public static final int com_facebook_button_text_color = 2131101093;
    public static final int com_facebook_device_auth_text = 2131101094;
    public static final int com_facebook_likeboxcountview_border_color = 2131101095;
    public static final int com_facebook_likeboxcountview_text_color = 2131101096;
    public static final int com_facebook_likeview_text_color = 2131101097;
    public static final int com_facebook_primary_button_disabled_text_color = 2131101099;
    public static final int com_facebook_primary_button_pressed_text_color = 2131101100;
    public static final int com_facebook_primary_button_text_color = 2131101101;
    public static final int com_smart_login_code = 2131101103;
    public static final int dim_foreground_disabled_material_dark = 2131101157;
    public static final int dim_foreground_disabled_material_light = 2131101158;
    public static final int dim_foreground_material_dark = 2131101159;
    public static final int dim_foreground_material_light = 2131101160;
    public static final int error_color_material_dark = 2131101162;
    public static final int error_color_material_light = 2131101163;
    public static final int foreground_material_dark = 2131101171;
    public static final int foreground_material_light = 2131101172;
    public static final int highlighted_text_material_dark = 2131101173;
    public static final int highlighted_text_material_light = 2131101174;
    public static final int material_blue_grey_800 = 2131101621;
    public static final int material_blue_grey_900 = 2131101622;
    public static final int material_blue_grey_950 = 2131101623;
    public static final int material_deep_teal_200 = 2131101625;
    public static final int material_deep_teal_500 = 2131101626;
    public static final int material_grey_100 = 2131101701;
    public static final int material_grey_300 = 2131101702;
    /**
     * material_grey_50 (2131101703) comes after material_grey_300 (2131101702) because names
     * compare character by character, and 3 sorts before 5.
     */
    public static final int material_grey_50 = 2131101703;
    public static final int material_grey_600 = 2131101704;
    public static final int material_grey_800 = 2131101705;
    public static final int material_grey_850 = 2131101706;
    public static final int material_grey_900 = 2131101707;
    public static final int notification_action_color_filter = 2131101861;
    public static final int notification_icon_bg_color = 2131101862;
    public static final int notification_material_background_media_default_color = 2131101863;
    public static final int primary_dark_material_dark = 2131101913;
    public static final int primary_dark_material_light = 2131101914;
    public static final int primary_material_dark = 2131101915;
    public static final int primary_material_light = 2131101916;
    public static final int primary_text_default_material_dark = 2131101917;
    public static final int primary_text_default_material_light = 2131101918;
    public static final int primary_text_disabled_material_dark = 2131101919;
    public static final int primary_text_disabled_material_light = 2131101920;
    public static final int ripple_material_dark = 2131102015;
    public static final int ripple_material_light = 2131102016;
    public static final int secondary_text_default_material_dark = 2131102018;
    public static final int secondary_text_default_material_light = 2131102019;
    public static final int secondary_text_disabled_material_dark = 2131102020;
    public static final int secondary_text_disabled_material_light = 2131102021;
    public static final int switch_thumb_disabled_material_dark = 2131102028;
    public static final int switch_thumb_disabled_material_light = 2131102029;
    public static final int switch_thumb_material_dark = 2131102030;
    public static final int switch_thumb_material_light = 2131102031;
    public static final int switch_thumb_normal_material_dark = 2131102032;
    public static final int switch_thumb_normal_material_light = 2131102033;
    public static final int tooltip_background_dark = 2131102037;
    public static final int tooltip_background_light = 2131102038;

    static {
        // Assigned at class initialization, so other classes read this value at run time instead
        // of having it copied in at compile time, and it cannot serve as a switch case label or an
        // annotation value. Its value, 2131101087, sits one below
        // com_facebook_button_background_color, which keeps the rising order.
        com_facebook_blue = 2131101087;
    }

    /**
     * Private and empty, so the class is never instantiated from outside and its constants are
     * reached only through the class name.
     */
    private Color2() {
    }
}
