/*
 * Holds layout resource ids read from the module's R.layout, covering screens, dialogs, list
 * items, pickers, popups and page states. Each id is inflated with LayoutInflater or handed to
 * setContentView; it is not itself a view. Every field reads its R.layout field directly, so
 * removing or renaming a layout file breaks the build here rather than at runtime.
 */
package com.pelbemex.base;

/**
 * Layout resource ids used by the base module.
 */
public final class LayoutIds {
    public static final int activity_back_container = R.layout.activity_back_container;
    public static final int activity_container = R.layout.activity_container;
    public static final int base_bottom_dialog_fragment_layout = R.layout.base_bottom_dialog_fragment_layout;
    public static final int base_recycler = R.layout.base_recycler;
    public static final int bottom_sheet_pay_nobility_choose_layout = R.layout.bottom_sheet_pay_nobility_choose_layout;
    public static final int custom_setting_item_layout = R.layout.custom_setting_item_layout;
    public static final int dialog_app_password_input = R.layout.dialog_app_password_input;
    public static final int dialog_app_tips = R.layout.dialog_app_tips;
    public static final int dialog_bottom_sheet_app = R.layout.dialog_bottom_sheet_app;
    /**
     * The view ids BaseDrawables.dialogGameMatchingCancelBt, dialogGameMatchingSiv and
     * dialogGameMatchingTv share this layout's name prefix. findViewById on an inflated view finds
     * them only if the inflated layout declares them.
     */
    public static final int dialog_game_matching = R.layout.dialog_game_matching;
    public static final int dialog_loading = R.layout.dialog_loading;
    public static final int dialog_permission_tips_layout = R.layout.dialog_permission_tips_layout;
    public static final int dialog_upgrade = R.layout.dialog_upgrade;
    public static final int fragment_dialog_base = R.layout.fragment_dialog_base;
    public static final int item_image_list = R.layout.item_image_list;
    public static final int item_nobility_item = R.layout.item_nobility_item;
    public static final int item_popup_check_item = R.layout.item_popup_check_item;
    public static final int item_space = R.layout.item_space;
    public static final int page_empty = R.layout.page_empty;
    public static final int page_error = R.layout.page_error;
    /**
     * A different layout file from view_page_loading below; the two fields never hold the same id.
     */
    public static final int page_loading = R.layout.page_loading;
    public static final int page_no_package_empty = R.layout.page_no_package_empty;
    public static final int pickerview_custom_mic_num_layout = R.layout.pickerview_custom_mic_num_layout;
    public static final int pickerview_options = R.layout.pickerview_options;
    public static final int pickerview_time = R.layout.pickerview_time;
    public static final int popup_bubble_desc = R.layout.popup_bubble_desc;
    public static final int popup_check_item = R.layout.popup_check_item;
    public static final int popup_desc = R.layout.popup_desc;
    public static final int top_memory_info = R.layout.top_memory_info;
    public static final int utils_toast_view = R.layout.utils_toast_view;
    public static final int view_danmaku_item = R.layout.view_danmaku_item;
    /**
     * A separate layout file from page_loading above, so changing one file leaves the other
     * untouched.
     */
    public static final int view_page_loading = R.layout.view_page_loading;
    public static final int view_scroll_banner_item = R.layout.view_scroll_banner_item;
    public static final int web_view_base_layout = R.layout.web_view_base_layout;
    public static final int webview_error_layout = R.layout.webview_error_layout;

    /**
     * Private so the holder is never created; all members are static.
     */
    private LayoutIds() {
    }
}
