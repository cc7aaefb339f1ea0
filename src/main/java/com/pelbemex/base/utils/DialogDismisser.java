/*
 * An RxJava consumer that dismisses a BaseView's dialog each time it is called and ignores the
 * value it receives.
 */
package com.pelbemex.base.utils;

import com.pelbemex.base.basic.BaseView;

import io.reactivex.rxjava3.functions.Consumer;

// mode 0: 收到数据时关闭弹窗；其他: 出错时关闭弹窗
public final class DialogDismisser implements Consumer {
    public final int mode;
    public final BaseView dialog;

    public DialogDismisser(BaseView dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches call dismissDialog, so mode does not change what happens.
        switch (mode) {
            case 0:
                dialog.dismissDialog();
                return;
            default:
                dialog.dismissDialog();
        }
    }
}
