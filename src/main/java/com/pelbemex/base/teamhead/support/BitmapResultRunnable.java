/*
 * Carries a synthesized grid Bitmap, its key and whether every image loaded back to the view's
 * thread, where run hands them to the view's callback.
 */
package com.pelbemex.base.teamhead.support;

import android.graphics.Bitmap;

class BitmapResultRunnable implements Runnable {
    public final GridImageSynthesizer parent;
    public final Bitmap bitmap;
    public final String key;
    public final boolean success;

    public BitmapResultRunnable(GridImageSynthesizer parent, Bitmap bitmap, String key, boolean success) {
        this.parent = parent;
        this.bitmap = bitmap;
        this.key = key;
        this.success = success;
    }

    @Override
    public final void run() {
        this.parent.request.callback.onResult(this.key, this.success, this.bitmap);
    }
}
