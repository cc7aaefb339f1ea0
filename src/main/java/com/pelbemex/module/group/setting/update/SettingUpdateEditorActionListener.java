/*
 * Decides whether an editor action is consumed, using a rule chosen by the screen index fixed at
 * construction. Index 2 hands the decision to ChatInputContainer, and every other index consumes
 * only an Enter key event.
 */
package com.pelbemex.module.group.setting.update;

import android.view.KeyEvent;
import android.widget.TextView;

import com.pelbemex.module.group.widget.input.ChatInputContainer;
import com.pelbemex.module.mine.edit.BioEditActivity;
import com.pelbemex.module.mine.edit.NickNameEditActivity;

public final class SettingUpdateEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Indexes 0, 1, 2 and 3 have their own cases. Any other value, such as 4 or -1, falls to the
     * default case, which behaves like index 3.
     */
    public SettingUpdateEditorActionListener(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    // Key code 66 is KeyEvent.KEYCODE_ENTER.
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Android passes a null keyEvent when the action is not triggered by an Enter key, for
        // example an IME action button. In that case every Enter case returns false, so normal
        // handling continues. actionId is read only in case 2.
        int screenIndex = this.screenIndex;
        boolean handled = false;
        switch (screenIndex) {
            case 0:
                int announcementCode = GroupAnnouncementUpdateActivity.DEFAULT_CODE;
                return keyEvent != null && keyEvent.getKeyCode() == 66;
            case 1:
                int nameCode = GroupNameUpdateActivity.DEFAULT_CODE;
                return keyEvent != null && keyEvent.getKeyCode() == 66;
            case 2:
                // Passes all three arguments on unchanged and returns whatever that method
                // decides.
                return ChatInputContainer.onEditorAction(textView, actionId, keyEvent);
            case 3:
                int bioCode = BioEditActivity.DEFAULT_CODE;
                if (keyEvent != null && keyEvent.getKeyCode() == 66) {
                    handled = true;
                }
                return handled;
            default:
                int nickNameCode = NickNameEditActivity.DEFAULT_CODE;
                if (keyEvent != null && keyEvent.getKeyCode() == 66) {
                    handled = true;
                }
                return handled;
        }
    }

    public final int screenIndex;
}
