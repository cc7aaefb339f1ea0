package com.pelbemex.module.group.widget;

import kotlin.jvm.functions.Function1;

public final class GroupInviteCallback implements Function1 {
    public final int kind;
    public final GroupInviteNewLayout layout;
    public GroupInviteCallback(GroupInviteNewLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on kind: 0 takes a Long, 1 takes an Integer that is unboxed,
        // and any other kind takes a Unit. A null Integer throws when unboxed.
        switch (this.kind) {
            case 0:
                return GroupInviteNewLayout.handleLifecycleTick(this.layout, (Long) obj);
            case 1:
                return GroupInviteNewLayout.handleInviteStillShowing(this.layout, ((Integer) obj).intValue());
            default:
                return GroupInviteNewLayout.handleEndSupplyGold(this.layout, (kotlin.Unit) obj);
        }
    }
}
