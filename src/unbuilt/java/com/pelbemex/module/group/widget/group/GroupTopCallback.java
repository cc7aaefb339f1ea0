/*
 * Dispatches a Kotlin one-argument function to one of eleven GroupTopLayout static handlers,
 * picked by the selector from construction. It casts the argument to the type that handler expects
 * and returns its result.
 */
package com.pelbemex.module.group.widget.group;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

public final class GroupTopCallback implements Function1 {
    /**
     * Chosen once, so each instance always calls the same handler.
     */
    public final int selector;
    public final GroupTopLayout layout;
    public GroupTopCallback(GroupTopLayout layout, int selector) {
        this.selector = selector;
        this.layout = layout;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return GroupTopLayout.onRoomNameClick(this.layout, (View) obj);
            case 1:
                return GroupTopLayout.onDecorClick(this.layout, (View) obj);
            case 2:
                return GroupTopLayout.onCollectClick(this.layout, (View) obj);
            case 3:
                return GroupTopLayout.onBackClick(this.layout, (View) obj);
            case 4:
                return GroupTopLayout.onMemberCountClick(this.layout, (View) obj);
            // Selector 5 expects ConstraintLayout.LayoutParams, and selectors 6 and 7 pass the
            // argument uncast; all others expect a View.
            case 5:
                return GroupTopLayout.setTopMarginDp2(this.layout, (ConstraintLayout.LayoutParams) obj);
            case 6:
                return GroupTopLayout.onFavoriteSuccess(this.layout, obj);
            case 7:
                return GroupTopLayout.onJoinSuccess(this.layout, obj);
            case 8:
                return GroupTopLayout.onRoomInfoClick(this.layout, (View) obj);
            case 9:
                return GroupTopLayout.onGameRankClick(this.layout, (View) obj);
            // Selectors above 9 or below 0 all reach onLogoClick.
            default:
                return GroupTopLayout.onLogoClick(this.layout, (View) obj);
        }
    }
}
