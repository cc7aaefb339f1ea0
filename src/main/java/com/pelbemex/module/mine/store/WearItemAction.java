/*
 * Deferred store action that wears or removes one kind of item by itemId. It picks the
 * StoreManager method from the action code and reports back through a StoreCountCallback that
 * carries the item position.
 */
package com.pelbemex.module.mine.store;

import kotlin.Unit;

public final class WearItemAction
        implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke(): 0 through 6 map to specific item kinds, and any other value
     * goes to wearOrUnWearEntry.
     */
    public final int action;
    public final StoreManager storeManager;
    public final int itemId;
    public final kotlin.jvm.functions.Function1 onSelected;
    public final kotlin.jvm.functions.Function2 onResult;
    /**
     * Passed unchanged into every StoreCountCallback built by invoke().
     */
    public final int position;

    public WearItemAction(int itemId, int position, int action, StoreManager storeManager, kotlin.jvm.functions.Function1 onSelected, kotlin.jvm.functions.Function2 onResult) {
        this.action = action;
        this.storeManager = storeManager;
        this.itemId = itemId;
        this.onSelected = onSelected;
        this.onResult = onResult;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The constant given to each StoreCountCallback differs from the action code; for example,
        // action 4 calls wearOrUnWearCard with constant 1, and action 2 calls
        // wearOrUnWearMineProfileDecor with constant 2.
        switch (this.action) {
            default: {
                // Reached for any code outside 0 to 6, such as -1 or 7.
                this.storeManager.wearOrUnWearEntry(this.itemId, this.onSelected, new StoreCountCallback(this.onResult, this.position, 6));
                return Unit.INSTANCE;
            }
            case 6: {
                this.storeManager.wearOrUnWearHead(this.itemId, this.onSelected, new StoreCountCallback(this.onResult, this.position, 5));
                return Unit.INSTANCE;
            }
            case 5: {
                this.storeManager.wearOrUnWearDecoration(this.itemId, this.onSelected, new StoreCountCallback(this.onResult, this.position, 0));
                return Unit.INSTANCE;
            }
            case 4: {
                this.storeManager.wearOrUnWearCard(this.itemId, this.onSelected, new StoreCountCallback(this.onResult, this.position, 1));
                return Unit.INSTANCE;
            }
            case 3: {
                this.storeManager.wearOrUnWearRoomBg(this.itemId, this.onSelected, new StoreCountCallback(this.onResult, this.position, 4));
                return Unit.INSTANCE;
            }
            case 2: {
                this.storeManager.wearOrUnWearMineProfileDecor(this.itemId, this.onSelected, new StoreCountCallback(this.onResult, this.position, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                this.storeManager.wearOrUnWearRoomWave(this.itemId, this.onSelected, new StoreCountCallback(this.onResult, this.position, 8));
                return Unit.INSTANCE;
            }
            // Case 0 has no body and leaves the switch, so execution reaches the horse call below
            // with constant 3.
            case 0: 
        }
        this.storeManager.wearOrUnWearHorse(this.itemId, this.onSelected, new StoreCountCallback(this.onResult, this.position, 3));
        return Unit.INSTANCE;
    }
}
