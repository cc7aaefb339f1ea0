/*
 * Collects the group module's style resource ids from R into static int fields, one per style. A
 * field only names a style. The attributes it applies live in the resources, and the dialog or
 * view that receives the id decides where they take effect.
 */
package com.pelbemex.module.group;

/**
 * Style resource ids used by the group module.
 */
public final class StyleRes {
    public static final int BottomSheetDialogTheme = R.style.BottomSheetDialogTheme;
    public static final int BottomSheetTransparentDialogTheme = R.style.BottomSheetTransparentDialogTheme;
    public static final int Custom00F_Style = R.style.Custom00F_Style;
    public static final int Custom00F_Style2 = R.style.Custom00F_Style2;
    /**
     * Reads the same R entry as GroupStyles.Custom00F_Style_Full, so both fields always hold the
     * same id.
     */
    public static final int Custom00F_Style_Full = R.style.Custom00F_Style_Full;
    public static final int Custom00F_Style_Ver0_dim02 = R.style.Custom00F_Style_Ver0_dim02;
    public static final int CustomMagicBoxWin_Style = R.style.CustomMagicBoxWin_Style;
    public static final int DialogFullScreen = R.style.DialogFullScreen;
    public static final int Room_Bottom_Sheet_Style1 = R.style.Room_Bottom_Sheet_Style1;
    public static final int Room_Bottom_Sheet_Style1_084257871 = R.style.Room_Bottom_Sheet_Style1_084257871;
    /**
     * Same R entry as GroupStyles.Room_Bottom_Sheet_Style675, so the two fields stay equal.
     */
    public static final int Room_Bottom_Sheet_Style675 = R.style.Room_Bottom_Sheet_Style675;
    public static final int Room_Bottom_Sheet_Style89955 = R.style.Room_Bottom_Sheet_Style89955;
    public static final int Room_Bottom_Sheet_Style89955_4 = R.style.Room_Bottom_Sheet_Style89955_4;
    public static final int TRANS_2_Style = R.style.TRANS_2_Style;
    public static final int TRANS_Style = R.style.TRANS_Style;
    public static final int bottom_dialog = R.style.bottom_dialog;
    public static final int lucky_recorder = R.style.lucky_recorder;
    public static final int lucky_recorder_rtl = R.style.lucky_recorder_rtl;
    public static final int lucky_reward = R.style.lucky_reward;
    public static final int room_decor_dialog = R.style.room_decor_dialog;
    public static final int video_style_dialog_progress = R.style.video_style_dialog_progress;

    /**
     * Private; the class exists only for its static fields.
     */
    private StyleRes() {
    }
}
