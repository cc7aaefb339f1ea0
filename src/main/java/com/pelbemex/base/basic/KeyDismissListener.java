/*
 * Key listener for dialogs that decides by dismissType whether the BACK key is consumed, which
 * keeps the dialog from being dismissed by it.
 */
package com.pelbemex.base.basic;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 各种弹窗点击返回不消失
 */
public final class KeyDismissListener implements DialogInterface.OnKeyListener {
    public final int dismissType;

    public KeyDismissListener(int dismissType) {
        this.dismissType = dismissType;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean bKeyDown = false;
        // Type 0 tests the event's key code, any type other than 0 or 1 tests the keyCode
        // argument, and type 1 consumes nothing; a true result applies to both the down and up
        // BACK events.
        switch (dismissType) {
            case 0:
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    bKeyDown = true;
                }
                break;
            case 1:
                break;
            default:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    bKeyDown = true;
                }
                break;
        }
        // 拦截返回事件
        return bKeyDown;
    }
}
