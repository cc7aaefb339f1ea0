/*
 * Adapts a game-rank load result to a Kotlin one-argument function. Selector 0 hands a Throwable
 * to the error handler, and any other selector hands a GameRoomRankTop3 to the loaded handler;
 * both calls also receive the layout and the time captured at construction.
 */
package com.pelbemex.module.group.widget.group;

import com.pelbemex.service.entity.GameRoomRankTop3;

import kotlin.jvm.functions.Function1;

public final class GroupTopRankCallback implements Function1 {
    public final int selector;
    public final GroupTopLayout layout;
    public final long time;
    public GroupTopRankCallback(GroupTopLayout layout, long time, int selector) {
        this.selector = selector;
        this.layout = layout;
        this.time = time;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                Throwable th = (Throwable) obj;
                return GroupTopLayout.handleGameRankError(this.layout, this.time, th);
            default:
                GameRoomRankTop3 gameRoomRankTop3 = (GameRoomRankTop3) obj;
                return GroupTopLayout.onGameRankLoaded(this.layout, this.time, gameRoomRankTop3);
        }
    }
}
