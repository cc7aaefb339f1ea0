/*
 * Function0 over a GroupBoxAndPacket: kind 0 returns handleCacheBoxImages of the packet, and any
 * other kind returns handleBannerAdapter.
 */
package com.pelbemex.module.group.widget;

import kotlin.jvm.functions.Function0;

public final class GroupBoxAndPacketSupplier implements Function0 {
    public final int kind;
    public final GroupBoxAndPacket packet;
    public GroupBoxAndPacketSupplier(GroupBoxAndPacket packet, int kind) {
        this.kind = kind;
        this.packet = packet;
    }

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so each instance always takes the same branch.
        switch (this.kind) {
            case 0:
                return GroupBoxAndPacket.handleCacheBoxImages(this.packet);
            default:
                return GroupBoxAndPacket.handleBannerAdapter(this.packet);
        }
    }
}
