/*
 * Callback2 whose onComplete() picks one of two PKOrActivityRewardLayout actions by the index
 * given at construction.
 */
package com.pelbemex.cache.widget.reward.widget;

import com.pelbemex.cache.widget.reward.Callback2;

public final class RewardLayoutAction implements Callback2 {
    public final int index;
    public final PKOrActivityRewardLayout layout;

    public RewardLayoutAction(PKOrActivityRewardLayout layout, int i) {
        this.index = i;
        this.layout = layout;
    }

    @Override // com.pelbemex.cache.widget.reward.Callback2
    public final void onComplete() {
        // Only index 0 runs handlePrimaryAction. Every other value, such as 1 or -1, runs
        // handleSecondaryAction.
        switch (this.index) {
            case 0:
                PKOrActivityRewardLayout.handlePrimaryAction(this.layout);
                return;
            default:
                PKOrActivityRewardLayout.handleSecondaryAction(this.layout);
                return;
        }
    }
}
