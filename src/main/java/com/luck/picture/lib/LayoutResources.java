/*
 * Publishes the picture selector and crop layout resource ids as public static int fields of one
 * final class that cannot be instantiated. Callers can then refer to every layout through a single
 * holder.
 */
package com.luck.picture.lib;

/**
 * Layout resource ids used by the picture selector.
 */
public final class LayoutResources {
    /**
     * Each field copies its R.layout value, read when this class is initialized. Each name matches
     * its layout file name one to one.
     */
    public static final int picture_activity_external_preview = R.layout.picture_activity_external_preview;
    public static final int picture_activity_video_play = R.layout.picture_activity_video_play;
    public static final int picture_album_folder_item = R.layout.picture_album_folder_item;
    public static final int picture_alert_dialog = R.layout.picture_alert_dialog;
    public static final int picture_audio_dialog = R.layout.picture_audio_dialog;
    public static final int picture_bottom_bar = R.layout.picture_bottom_bar;
    public static final int picture_custom_camera = R.layout.picture_custom_camera;
    public static final int picture_dialog_camera_selected = R.layout.picture_dialog_camera_selected;
    public static final int picture_empty = R.layout.picture_empty;
    public static final int picture_image_grid_item = R.layout.picture_image_grid_item;
    public static final int picture_image_preview = R.layout.picture_image_preview;
    public static final int picture_item_camera = R.layout.picture_item_camera;
    public static final int picture_new_bottom_bar = R.layout.picture_new_bottom_bar;
    public static final int picture_new_title_bar = R.layout.picture_new_title_bar;
    public static final int picture_play_audio = R.layout.picture_play_audio;
    public static final int picture_preview = R.layout.picture_preview;
    public static final int picture_prompt_dialog = R.layout.picture_prompt_dialog;
    public static final int picture_selector = R.layout.picture_selector;
    public static final int picture_title_bar = R.layout.picture_title_bar;
    public static final int picture_wechat_preview_gallery = R.layout.picture_wechat_preview_gallery;
    public static final int picture_wechat_style_preview = R.layout.picture_wechat_style_preview;
    public static final int picture_wechat_style_selector = R.layout.picture_wechat_style_selector;
    public static final int picture_wind_base_dialog = R.layout.picture_wind_base_dialog;
    public static final int picture_window_folder = R.layout.picture_window_folder;
    /**
     * The ucrop_ layouts follow the picture_ ones. Within each prefix the fields are in
     * alphabetical order, and the order has no effect on the values.
     */
    public static final int ucrop_activity_photobox = R.layout.ucrop_activity_photobox;
    public static final int ucrop_aspect_ratio = R.layout.ucrop_aspect_ratio;
    public static final int ucrop_controls = R.layout.ucrop_controls;
    public static final int ucrop_layout_rotate_wheel = R.layout.ucrop_layout_rotate_wheel;
    public static final int ucrop_layout_scale_wheel = R.layout.ucrop_layout_scale_wheel;
    public static final int ucrop_picture_gf_adapter_edit_list = R.layout.ucrop_picture_gf_adapter_edit_list;

    /**
     * The private constructor blocks instantiation, so the class is reached only through its
     * static fields.
     */
    private LayoutResources() {
    }
}
