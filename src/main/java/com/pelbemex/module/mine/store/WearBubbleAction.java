/*
 * Deferred call that wears or removes a bubble through StoreManager when invoked, passing along
 * the stored ids and callbacks.
 */
package com.pelbemex.module.mine.store;

import kotlin.Unit;

public final class WearBubbleAction
        implements kotlin.jvm.functions.Function0 {
    public final int bubbleId;
    public final int bubbleType;
    public final StoreManager storeManager;
    public final kotlin.jvm.functions.Function1 onSelected;
    public final kotlin.jvm.functions.Function2 onResult;
    public final int position;

    public WearBubbleAction(int bubbleId, int bubbleType, int position, StoreManager storeManager, kotlin.jvm.functions.Function1 onSelected, kotlin.jvm.functions.Function2 onResult) {
        this.storeManager = storeManager;
        this.bubbleId = bubbleId;
        this.bubbleType = bubbleType;
        this.onSelected = onSelected;
        this.onResult = onResult;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // onResult is wrapped with the item position and the constant 7 in a StoreCountCallback,
        // the same wrapper WearItemAction builds with its own constants.
        this.storeManager.wearOrUnWearBubble(this.bubbleId, this.bubbleType, this.onSelected, new StoreCountCallback(this.onResult, this.position, 7));
        // Function0 needs a return value; Unit marks that there is none.
        return Unit.INSTANCE;
    }
}
