/*
 * Handles a tap on one option of the join-condition popup. It closes the popup, stores an anchor
 * type on FamilyJoinConditionActivity and shows that type's name in black in spStreamerIdentity.
 * It then marks the tapped TextView as selected and refreshes the join button.
 */
package com.pelbemex.module.mine.family_new;

import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class JoinConditionOptionClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final FamilyJoinConditionActivity activity;
    public final TextView textView;
    /**
     * 0 selects anchor type 1; any other value selects anchor type 2.
     */
    public final int option;
    
    public  JoinConditionOptionClickListener(PopupWindow popupWindow, FamilyJoinConditionActivity activity, TextView textView, int option) {
        super();
        this.option = option;
        this.popupWindow = popupWindow;
        this.activity = activity;
        this.textView = textView;
    }
    
    @Override
    public final void onClick(View it) {
        switch (option) {
            case 0: {
                popupWindow.dismiss();
                this.activity.anchorType = 1;
                // anchorType is a nullable Integer, hence the 0 fallback; it was just set here, so
                // option 0 shows the name for 1.
                Integer anchorType = activity.anchorType;
                activity.getBinding().spStreamerIdentity.setText(FamilyJoinConditionActivity.Companion.anchorTypeName(anchorType != null ? anchorType : 0));
                activity.getBinding().spStreamerIdentity.setTextColor(Color.BLACK);
                FamilyJoinConditionActivity.Companion.applyOptionStyle(textView, true);
                // Called last, after anchorType is stored, so the button state reflects the new
                // choice.
                activity.updateJoinButtonState();
                break;
            }
            default: {
                popupWindow.dismiss();
                this.activity.anchorType = 2;
                Integer anchorType = this.activity.anchorType;
                activity.getBinding().spStreamerIdentity.setText(FamilyJoinConditionActivity.Companion.anchorTypeName(anchorType != null ? anchorType : 0));
                activity.getBinding().spStreamerIdentity.setTextColor(Color.BLACK);
                FamilyJoinConditionActivity.Companion.applyOptionStyle(textView, true);
                activity.updateJoinButtonState();
                break;
            }
        }
    }
}
