/*
 * Three-argument callback that passes a GiftSendInfo, a GiftInfo and an IMGift, in that order, to
 * a static GiftDialogManager2 notifier for the captured owner. Kind 0 calls notifyGiftSent; any
 * other kind calls notifyComboGiftSent. Arguments are cast without checks, so a wrong order or
 * type throws ClassCastException.
 */
package com.pelbemex.module.group.dialog.gift;

import com.pelbemex.service.entity.GiftInfo;
import com.pelbemex.service.entity.GiftSendInfo;
import com.pelbemex.service.entity.im.msg_10.IMGift;

public final class GiftSendCallback implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final GiftDialogManager2 owner;

    public GiftSendCallback(GiftDialogManager2 giftDialogManager2, int kind) {
        this.kind = kind;
        this.owner = giftDialogManager2;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return GiftDialogManager2.notifyGiftSent(this.owner, (GiftSendInfo) obj, (GiftInfo) obj2, (IMGift) obj3);
            default:
                return GiftDialogManager2.notifyComboGiftSent(this.owner, (GiftSendInfo) obj, (GiftInfo) obj2, (IMGift) obj3);
        }
    }
}
