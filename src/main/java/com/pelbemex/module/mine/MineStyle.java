/*
 * Holds nine R.style ids as int constants. They are passed where a theme or style id is expected,
 * such as a dialog constructor or DialogFragment.setStyle.
 */
package com.pelbemex.module.mine;

/**
 * Style resource ids used by the mine module.
 */
public final class MineStyle {
    public static final int BottomSheetDialog = R.style.BottomSheetDialog;
    public static final int Custom00F_Style_Full = R.style.Custom00F_Style_Full;
    public static final int Custom00F_Style_ObtainedMedal = R.style.Custom00F_Style_ObtainedMedal;
    public static final int CustomDialogStyle = R.style.CustomDialogStyle;
    /**
     * DialogBottomInOutAnim250 is a separate style from the dialog themes around it, with its own
     * id.
     */
    public static final int DialogBottomInOutAnim250 = R.style.DialogBottomInOutAnim250;
    public static final int DialogFullScreen = R.style.DialogFullScreen;
    public static final int Room_Bottom_Sheet_Style518 = R.style.Room_Bottom_Sheet_Style518;
    public static final int Room_Bottom_Sheet_Style680 = R.style.Room_Bottom_Sheet_Style680;
    public static final int room_decor_dialog = R.style.room_decor_dialog;

    /**
     * Cannot be instantiated or subclassed.
     */
    private MineStyle() {
    }
}
