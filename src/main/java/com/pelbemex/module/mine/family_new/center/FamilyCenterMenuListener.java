/*
 * Handles clicks on the entries of a popup menu shown over FamilyNewCenterActivity, with the
 * menuAction given at construction choosing what a click does. Action 0 closes the popup and
 * routes to the family settings screen with a FamilySetting built from the activity's current
 * familyInfo. Every other action closes the popup and, when familyInfo is loaded with a power
 * below 3, shows a tips dialog that asks the user to confirm quitting, with a cancel and a confirm
 * button. familyId and familyInfo are read from the activity when the click happens, not when the
 * listener is built, so the listener always sees the activity's latest values.
 */
package com.pelbemex.module.mine.family_new.center;

import android.view.View;
import android.widget.PopupWindow;

import com.pelbemex.base.BaseStrings;
import com.pelbemex.base.dialog.DialogBuilder;
import com.pelbemex.base.dialog.DialogButton;
import com.pelbemex.base.dialog.TipsDialogBuilder;
import com.pelbemex.base.exts.ContextUtils;
import com.pelbemex.module.mine.ColorRes2;
import com.pelbemex.module.mine.DimenRes2;
import com.pelbemex.module.mine.StringRes2;
import com.pelbemex.service.entity.FamilyInfoDetailNew;
import com.pelbemex.service.entity.FamilySetting;

import router.AppRouter;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FamilyCenterMenuListener implements View.OnClickListener {
    public final FamilyNewCenterActivity activity;
    /**
     * Chooses the branch in onClick: 0 opens settings, and any other value takes the quit-dialog
     * path.
     */
    public final int menuAction;
    /**
     * Dismissed first on both branches, so the menu is gone before navigation starts or the dialog
     * appears.
     */
    public final PopupWindow popupWindow;

    /**
     * Parameters come in the order popup, activity, action, which differs from the field order;
     * callers must keep that order.
     */
    public FamilyCenterMenuListener(PopupWindow popupWindow2, FamilyNewCenterActivity familyNewCenterActivity, int i) {
        this.menuAction = i;
        this.popupWindow = popupWindow2;
        this.activity = familyNewCenterActivity;
    }

    @Override
    public final void onClick(View view) {
        FamilyNewCenterActivity familyNewCenterActivity = this.activity;
        PopupWindow popupWindow2 = this.popupWindow;
        switch (this.menuAction) {
            case 0:
                popupWindow2.dismiss();
                // Every familyInfo read is null-guarded. With no familyInfo, name, notice, icon
                // and join condition go as null, join check as 0 and join condition type as 2. The
                // fourth and sixth arguments are always empty strings and the seventh is always 0.
                // The family id goes both as page_family_id and inside the FamilySetting under
                // pageExtraParam.
                AppRouter.navigate("/module_mine/FamilyNewSettingActivity", MapsKt.mapOf(new Pair<>("page_family_id", familyNewCenterActivity.familyId), new Pair<>("pageExtraParam", new FamilySetting(familyNewCenterActivity.familyId, familyNewCenterActivity.familyInfo != null ? familyNewCenterActivity.familyInfo.getName() : null, familyNewCenterActivity.familyInfo != null ? familyNewCenterActivity.familyInfo.getNotice() : null, "", familyNewCenterActivity.familyInfo != null ? familyNewCenterActivity.familyInfo.getIcon() : null, "", 0, familyNewCenterActivity.familyInfo != null ? familyNewCenterActivity.familyInfo.getJoinCheck() : 0, familyNewCenterActivity.familyInfo != null ? familyNewCenterActivity.familyInfo.getJoinCondition() : null, familyNewCenterActivity.familyInfo != null ? familyNewCenterActivity.familyInfo.getJoinConditionType() : 2))));
                return;
            default:
                popupWindow2.dismiss();
                FamilyInfoDetailNew familyInfo = familyNewCenterActivity.familyInfo;
                // A null familyInfo, or a power of 3 or more, ends the click with only the popup
                // dismissed. For example, power 2 shows the dialog and power 3 does not.
                if (familyInfo != null && familyInfo.getPower() < 3) {
                    String content = ContextUtils.getStringResFrom(familyNewCenterActivity, StringRes2.family_quit_content);
                    // Handed only to the confirm button's listener. The cancel button's listener
                    // is built with null instead.
                    FamilyNewCenterSupplier familyNewCenterSupplier = new FamilyNewCenterSupplier(familyNewCenterActivity, 2);
                    // The values from here through confirmText style both buttons. Radius, height
                    // and text size are shared, and colours and labels differ per button.
                    int[] cancelColors = {ColorRes2.c_FFF0F0F0, ColorRes2.c_FFF0F0F0};
                    int[] confirmColors = {ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C};
                    int radiusRes = DimenRes2.dp24;
                    int cancelTextColor = ColorRes2.c_FFA47D1C;
                    int confirmTextColor = ColorRes2.white;
                    // Converted to pixels once here, while the corner radius is passed on as a
                    // resource id for each button to resolve.
                    int buttonHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp36);
                    int cancelText = BaseStrings.str_app_tips_cancel;
                    int confirmText = BaseStrings.str_app_tips_confirm;
                    // Buttons are added in order, cancel first and then confirm, and the loop
                    // below hands them to the builder in that same order.
                    ArrayList<DialogBuilder> actions = new ArrayList<>();
                    // A text resource of -1 leaves that button out. A zero text colour or height
                    // skips the matching setter, so the button keeps whatever value it already
                    // had.
                    if (cancelText != -1) {
                        DialogButton cancelAction = new DialogButton(familyNewCenterActivity, cancelText, new SettingConfirmListener1(null));
                        cancelAction.setGradientColors(cancelColors);
                        cancelAction.setCornerRadiusRes(radiusRes);
                        if (cancelTextColor != 0) {
                            cancelAction.setTextColorRes(cancelTextColor);
                        }
                        if (buttonHeight != 0) {
                            cancelAction.setHeight(buttonHeight);
                        }
                        cancelAction.textSize = 14.0F;
                        actions.add(cancelAction);
                    }
                    if (confirmText != -1) {
                        // Unlike cancel, confirm is highlighted and uses style 0.
                        DialogButton confirmAction = new DialogButton(familyNewCenterActivity, confirmText, new SettingConfirmListener2(familyNewCenterSupplier));
                        confirmAction.setHighlighted(true);
                        confirmAction.setGradientColors(confirmColors);
                        confirmAction.setCornerRadiusRes(radiusRes);
                        if (confirmTextColor != 0) {
                            confirmAction.setTextColorRes(confirmTextColor);
                        }
                        if (buttonHeight != 0) {
                            confirmAction.setHeight(buttonHeight);
                        }
                        confirmAction.textSize = 14.0F;
                        confirmAction.setStyle(0);
                        actions.add(confirmAction);
                    }
                    // Checked before building the dialog and again just before show, so no dialog
                    // is built or shown once ContextUtils.isContextDead reports the activity dead.
                    if (!ContextUtils.isContextDead(familyNewCenterActivity)) {
                        TipsDialogBuilder tipsDialogBuilder = new TipsDialogBuilder(familyNewCenterActivity);
                        tipsDialogBuilder.setBackgroundRes(-1);
                        tipsDialogBuilder.setTitleText(null);
                        tipsDialogBuilder.setTitleColor(-1);
                        tipsDialogBuilder.setContent(content);
                        tipsDialogBuilder.setContentColor(-1);
                        // Back press and a touch outside both cancel the dialog.
                        tipsDialogBuilder.setCancelableValue(true);
                        tipsDialogBuilder.setCanceledOnTouchOutsideValue(true);
                        tipsDialogBuilder.setCustomView(null);
                        for (DialogBuilder action : actions) {
                            tipsDialogBuilder.addAction(action);
                        }
                        if (!ContextUtils.isContextDead(familyNewCenterActivity)) {
                            tipsDialogBuilder.show();
                        }
                    }
                }
                return;
        }
    }
}
