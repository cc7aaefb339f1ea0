/*
 * Carries a cached grid image file and its key to the view's thread and reports it to the view's
 * callback as a success.
 */
package com.pelbemex.base.teamhead.support;

import java.io.File;

class FileResultRunnable implements Runnable {
    public final GridImageSynthesizer parent;
    public final File file;
    public final String key;

    public FileResultRunnable(GridImageSynthesizer parent, File file, String key) {
        this.parent = parent;
        this.file = file;
        this.key = key;
    }

    @Override
    public final void run() {
        this.parent.request.callback.onResult(this.key, true, this.file);
    }
}
