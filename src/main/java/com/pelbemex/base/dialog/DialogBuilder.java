/*
 * Carries a dialog's message text and optional action listener together with its look (text
 * colors, weights, padding, margin, corner radius, mode, text size), and offers a static helper
 * that builds and shows a two-button confirm dialog through TipsDialogBuilder. Every constructor
 * ends in the text-and-listener one, so text and listener are fixed once built while the other
 * public fields stay writable.
 */
package com.pelbemex.base.dialog;

import android.content.Context;

import androidx.annotation.Nullable;

import com.pelbemex.base.BaseStrings;
import com.pelbemex.base.ColorRes2;
import com.pelbemex.base.DimenRes2;
import com.pelbemex.base.exts.ContextUtils;
import com.qmuiteam.qmui.layout.QMUIButton;

public class DialogBuilder {
    /**
     * The three color constants are resolved through ContextUtils when the class is first
     * initialized, and all of them read the same color resource.
     */
    public static final int PRIMARY_TEXT_COLOR = ContextUtils.getColorRes(ColorRes2.c_FF0A7AFF);
    public static final int SECONDARY_TEXT_COLOR = ContextUtils.getColorRes(ColorRes2.c_FF0A7AFF);
    public static final int HINT_TEXT_COLOR = ContextUtils.getColorRes(ColorRes2.c_FF0A7AFF);
    public final CharSequence text;
    public final boolean cancelable = true;
    public boolean dismissed = false;
    public final AppActionListener listener;
    public int[] weights = null;
    public int padding = 0;
    public int margin = 0;
    /**
     * The default corner radius is read in pixels from a dimension resource each time an instance
     * is made.
     */
    public int radius = ContextUtils.getDimenPixelSize(DimenRes2.dp49_5);
    public int mode = 1;
    public float textSize = 18;
    public QMUIButton button;

    /**
     * Asks the user to confirm a choice with a cancel and a confirm button. Cancel only closes the
     * dialog; confirm hands the dialog to listener, which closes it itself. Nothing is shown for a
     * dead context.
     */
    public static void showChooseDialog(Context context, AppActionListener listener) {
        if (ContextUtils.isContextDead(context)) {
            return;
        }
        TipsDialogBuilder builder = new TipsDialogBuilder(context);
        builder.addAction(new DialogButton(context, BaseStrings.str_app_tips_cancel,
                (AppActionListener) (dialog, index) -> dialog.cancel()));
        DialogButton confirm = new DialogButton(context, BaseStrings.str_app_tips_confirm, listener);
        confirm.setHighlighted(true);
        builder.addAction(confirm);
        builder.show();
    }

    public DialogBuilder(Context context, int textRes) {
        this(context, textRes, null);
    }

    public DialogBuilder(CharSequence text) {
        this(text, null);
    }

    public DialogBuilder(Context context, int textRes, @Nullable AppActionListener listener) {
        // The resource id is turned into text right away, so an unknown id fails here with the
        // Resources lookup exception rather than later.
        this(context.getResources().getString(textRes), listener);
    }

    public DialogBuilder(CharSequence text, @Nullable AppActionListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
