/*
 * Runnable that runs a static MagicBoxNewLayout step on the layout it was built with: kind 0 runs
 * runBoxTask, and any other kind runs runReleaseMp4.
 */
package com.pelbemex.module.group.widget;

public final class MagicBoxTask implements Runnable {
    public final MagicBoxNewLayout layout;
    public final int kind;
    public MagicBoxTask(MagicBoxNewLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MagicBoxNewLayout.runBoxTask(this.layout);
                return;
            default:
                MagicBoxNewLayout.runReleaseMp4(this.layout);
                return;
        }
    }
}
