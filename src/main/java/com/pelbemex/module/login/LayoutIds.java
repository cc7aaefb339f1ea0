/*
 * Maps login layout resources to int constants of the same names, read from the module's R.layout.
 * The class has no behaviour, and its private constructor keeps it from being built.
 */
package com.pelbemex.module.login;

/**
 * Layout resource ids used by the login module.
 */
public final class LayoutIds {
    /**
     * Each field reads R.layout by its exact name. Renaming or removing a layout file therefore
     * breaks the matching line at build time, until this class is changed with it.
     */
    public static final int activity_area = R.layout.activity_area;
    public static final int activity_area_item = R.layout.activity_area_item;
    public static final int activity_change_service = R.layout.activity_change_service;
    public static final int activity_change_service_item = R.layout.activity_change_service_item;
    public static final int activity_fill_data = R.layout.activity_fill_data;
    public static final int activity_layout_webview = R.layout.activity_layout_webview;
    public static final int activity_login = R.layout.activity_login;
    public static final int activity_password = R.layout.activity_password;
    public static final int activity_phone_verify = R.layout.activity_phone_verify;
    public static final int activity_splash_image = R.layout.activity_splash_image;
    public static final int activity_verification_code = R.layout.activity_verification_code;
    public static final int activity_verification_code_login = R.layout.activity_verification_code_login;
    public static final int bottom_sheet_other_login = R.layout.bottom_sheet_other_login;
    public static final int bottom_sheet_verification = R.layout.bottom_sheet_verification;
    public static final int dialog_fragment_web_view = R.layout.dialog_fragment_web_view;
    public static final int dialog_register_tip = R.layout.dialog_register_tip;
    public static final int dialog_show_helper_tip = R.layout.dialog_show_helper_tip;
    public static final int fragment_web_container = R.layout.fragment_web_container;
    /**
     * Like every field here, this is a layout id. It is meant for inflating, not for findViewById,
     * even though its name reads like a single view.
     */
    public static final int snap_connect_login_button = R.layout.snap_connect_login_button;

    private LayoutIds() {
    }
}
