/*
 * Runnable that runs a static NewYearEffectLayout step on the captured layout: kind 0 runs
 * runReleaseMp4, and any other kind runs runCallNext.
 */
package com.pelbemex.module.group.widget;

public final class NewYearEffectTask implements Runnable {
    public final NewYearEffectLayout layout;
    public final int kind;
    public NewYearEffectTask(NewYearEffectLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NewYearEffectLayout.runReleaseMp4(this.layout);
                return;
            default:
                NewYearEffectLayout.runCallNext(this.layout);
                return;
        }
    }
}
