/*
 * Holds attribute arrays and indexes read from R.styleable for views that take XML attributes. A
 * view passes an array such as OutlineView to obtainStyledAttributes, reads each value from the
 * returned TypedArray at an index field such as OutlineView_strokeWidth, then recycles it. An
 * index is a position within its own array only, so it must be paired with the array whose name
 * prefixes it.
 */
package com.pelbemex.base;

/**
 * Styleable attribute arrays and indexes used by the base module.
 */
public final class Styleable {
    /**
     * Each int[] field holds the same array object as its R.styleable field, since Java assigns
     * the reference and does not copy it. Writing into one of these arrays would change what every
     * obtainStyledAttributes call given that array reads.
     */
    public static final int[] CountryImageView = R.styleable.CountryImageView;
    /**
     * Index into a TypedArray obtained with CountryImageView. A getter given this index returns
     * its default argument when the XML leaves the attribute unset. Used against a TypedArray from
     * another array, it would read another attribute's slot.
     */
    public static final int CountryImageView_ci_height = R.styleable.CountryImageView_ci_height;
    public static final int CountryImageView_ci_width = R.styleable.CountryImageView_ci_width;
    public static final int[] FamilyNameplateView = R.styleable.FamilyNameplateView;
    public static final int FamilyNameplateView_nameplate_fake_bold = R.styleable.FamilyNameplateView_nameplate_fake_bold;
    public static final int FamilyNameplateView_nameplate_height = R.styleable.FamilyNameplateView_nameplate_height;
    public static final int FamilyNameplateView_nameplate_text_size = R.styleable.FamilyNameplateView_nameplate_text_size;
    public static final int FamilyNameplateView_nameplate_type = R.styleable.FamilyNameplateView_nameplate_type;
    public static final int[] ImageListLayout = R.styleable.ImageListLayout;
    public static final int ImageListLayout_ill_image_height = R.styleable.ImageListLayout_ill_image_height;
    public static final int ImageListLayout_ill_image_max_width = R.styleable.ImageListLayout_ill_image_max_width;
    public static final int ImageListLayout_ill_image_space = R.styleable.ImageListLayout_ill_image_space;
    public static final int ImageListLayout_ill_image_width = R.styleable.ImageListLayout_ill_image_width;
    /**
     * LavHotView has nine index fields below, the most after SettingItemView and
     * VerifyCodeViewStyle; each one is valid only against this array.
     */
    public static final int[] LavHotView = R.styleable.LavHotView;
    public static final int LavHotView_lav_hot_autoPlay = R.styleable.LavHotView_lav_hot_autoPlay;
    public static final int LavHotView_lav_hot_fileName = R.styleable.LavHotView_lav_hot_fileName;
    public static final int LavHotView_lav_hot_height = R.styleable.LavHotView_lav_hot_height;
    public static final int LavHotView_lav_hot_imageAssetsFolder = R.styleable.LavHotView_lav_hot_imageAssetsFolder;
    public static final int LavHotView_lav_hot_lavSpace = R.styleable.LavHotView_lav_hot_lavSpace;
    public static final int LavHotView_lav_hot_loop = R.styleable.LavHotView_lav_hot_loop;
    public static final int LavHotView_lav_hot_textColor = R.styleable.LavHotView_lav_hot_textColor;
    public static final int LavHotView_lav_hot_textSize = R.styleable.LavHotView_lav_hot_textSize;
    public static final int LavHotView_lav_hot_width = R.styleable.LavHotView_lav_hot_width;
    public static final int[] MaxHeightScrollView = R.styleable.MaxHeightScrollView;
    public static final int MaxHeightScrollView_maxHeight = R.styleable.MaxHeightScrollView_maxHeight;
    /**
     * Same R.styleable array as AttrIds.OutlineView, so both fields refer to one array object.
     */
    public static final int[] OutlineView = R.styleable.OutlineView;
    public static final int OutlineView_strokeRadius = R.styleable.OutlineView_strokeRadius;
    public static final int OutlineView_strokeWidth = R.styleable.OutlineView_strokeWidth;
    public static final int[] PageLoadingView = R.styleable.PageLoadingView;
    public static final int PageLoadingView_background_color = R.styleable.PageLoadingView_background_color;
    public static final int PageLoadingView_isShowFailed = R.styleable.PageLoadingView_isShowFailed;
    /**
     * SettingItemView is followed by twelve index fields. Adding an attribute to its
     * declare-styleable regenerates R, but the new index must also be added here by hand before it
     * can be reached through this class.
     */
    public static final int[] SettingItemView = R.styleable.SettingItemView;
    public static final int SettingItemView_content_text = R.styleable.SettingItemView_content_text;
    public static final int SettingItemView_custom_image = R.styleable.SettingItemView_custom_image;
    public static final int SettingItemView_is_switch = R.styleable.SettingItemView_is_switch;
    public static final int SettingItemView_left_image = R.styleable.SettingItemView_left_image;
    public static final int SettingItemView_red_point = R.styleable.SettingItemView_red_point;
    public static final int SettingItemView_right_text = R.styleable.SettingItemView_right_text;
    public static final int SettingItemView_setting_divider_line_color = R.styleable.SettingItemView_setting_divider_line_color;
    public static final int SettingItemView_setting_text_size = R.styleable.SettingItemView_setting_text_size;
    public static final int SettingItemView_show_arrow = R.styleable.SettingItemView_show_arrow;
    public static final int SettingItemView_show_border = R.styleable.SettingItemView_show_border;
    public static final int SettingItemView_show_text_border = R.styleable.SettingItemView_show_text_border;
    public static final int SettingItemView_show_type = R.styleable.SettingItemView_show_type;
    /**
     * VerifyCodeViewStyle is followed by fourteen index fields. Their values come from R, so
     * reordering these lines changes no position.
     */
    public static final int[] VerifyCodeViewStyle = R.styleable.VerifyCodeViewStyle;
    public static final int VerifyCodeViewStyle_verify_code_bg_inputed = R.styleable.VerifyCodeViewStyle_verify_code_bg_inputed;
    public static final int VerifyCodeViewStyle_verify_code_bg_none = R.styleable.VerifyCodeViewStyle_verify_code_bg_none;
    public static final int VerifyCodeViewStyle_verify_code_circle_point_size = R.styleable.VerifyCodeViewStyle_verify_code_circle_point_size;
    public static final int VerifyCodeViewStyle_verify_code_error_bg = R.styleable.VerifyCodeViewStyle_verify_code_error_bg;
    public static final int VerifyCodeViewStyle_verify_code_h_space = R.styleable.VerifyCodeViewStyle_verify_code_h_space;
    public static final int VerifyCodeViewStyle_verify_code_height = R.styleable.VerifyCodeViewStyle_verify_code_height;
    public static final int VerifyCodeViewStyle_verify_code_margin_dp = R.styleable.VerifyCodeViewStyle_verify_code_margin_dp;
    public static final int VerifyCodeViewStyle_verify_code_mparent_padding_dp = R.styleable.VerifyCodeViewStyle_verify_code_mparent_padding_dp;
    public static final int VerifyCodeViewStyle_verify_code_num = R.styleable.VerifyCodeViewStyle_verify_code_num;
    public static final int VerifyCodeViewStyle_verify_code_show_input_text = R.styleable.VerifyCodeViewStyle_verify_code_show_input_text;
    public static final int VerifyCodeViewStyle_verify_code_text_color = R.styleable.VerifyCodeViewStyle_verify_code_text_color;
    public static final int VerifyCodeViewStyle_verify_code_text_error_color = R.styleable.VerifyCodeViewStyle_verify_code_text_error_color;
    public static final int VerifyCodeViewStyle_verify_code_text_size = R.styleable.VerifyCodeViewStyle_verify_code_text_size;
    public static final int VerifyCodeViewStyle_verify_et_cursor = R.styleable.VerifyCodeViewStyle_verify_et_cursor;

    /**
     * Private and empty so this holder is never instantiated.
     */
    private Styleable() {
    }
}
