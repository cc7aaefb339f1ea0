/*
 * Runnable that shows a toast about a group action taken on the user, chosen by kind: 0 for
 * forbidden, 1 for fire out, any other value for unforbidden. Each case casts info to its IM
 * message type, reads the operator nickname and formats it into a string resource. The fire-out
 * case then also leaves the room through the router's group provider.
 */
package com.pelbemex.module.group.viewmodels;

import com.pelbemex.base.exts.ContextUtils;
import com.pelbemex.base.exts.ToastHelper;
import com.pelbemex.base.provider.GroupProvider;
import com.pelbemex.module.group.GroupStrings;
import com.pelbemex.service.entity.base.BaseUserInfo;
import com.pelbemex.service.entity.im.msg_10.IMUserFireOut;
import com.pelbemex.service.entity.im.msg_10.IMUserForbidden;
import com.pelbemex.service.entity.im.msg_10.IMUserUnForbidden;

import router.AppRouter;

public final class GroupNotificationTask implements Runnable {
    public final int kind;
    /**
     * Must be the subtype matching kind: IMUserForbidden for 0, IMUserFireOut for 1,
     * IMUserUnForbidden otherwise. Any other type throws ClassCastException in run.
     */
    public final BaseUserInfo info;
    public GroupNotificationTask(BaseUserInfo baseUserInfo, int kind) {
        this.kind = kind;
        this.info = baseUserInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int forbiddenRes = GroupStrings.str_app_group_forbidden;
                String forbiddenBy = ((IMUserForbidden) this.info).getOpNickname();
                // A missing nickname becomes an empty string, so the formatter gets a blank name
                // rather than null.
                if (forbiddenBy == null) {
                    forbiddenBy = "";
                }
                ToastHelper.showToastByLength(ContextUtils.formatStringRes(forbiddenRes, forbiddenBy), false);
                return;
            case 1:
                int fireOutRes = GroupStrings.str_app_group_fire_out;
                String fireOutBy = ((IMUserFireOut) this.info).getOpNickname();
                // Same null handling as the forbidden case.
                if (fireOutBy == null) {
                    fireOutBy = "";
                }
                ToastHelper.showToastByLength(ContextUtils.formatStringRes(fireOutRes, fireOutBy), false);
                // The toast is shown before leaving the room, so it appears even when no provider
                // is registered.
                GroupProvider groupProvider = AppRouter.getGroupProvider();
                // Without a group provider the user sees the toast but no room is left.
                if (groupProvider != null) {
                    groupProvider.leaveRoom();
                    return;
                }
                return;
            default:
                int unforbiddenRes = GroupStrings.str_app_group_unforbidden;
                String unforbiddenBy = ((IMUserUnForbidden) this.info).getOpNickname();
                // Same null handling as the other two cases.
                if (unforbiddenBy == null) {
                    unforbiddenBy = "";
                }
                ToastHelper.showToastByLength(ContextUtils.formatStringRes(unforbiddenRes, unforbiddenBy), false);
                return;
        }
    }
}
