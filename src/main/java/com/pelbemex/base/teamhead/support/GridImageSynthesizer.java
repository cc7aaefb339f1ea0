/*
 * Worker thread that builds one composite image from up to nine image URLs for a TeamHeadView. It
 * first looks for a decodable file named by the view's current key under the app's files directory
 * and posts that file back if found; otherwise it loads each URL into the view's model, draws the
 * cells onto a canvas of the view's size, saves a JPEG when every load succeeded, and posts the
 * bitmap back. Posting through imageView.post puts the callback on the view's thread, where
 * results with an outdated key are dropped.
 */
package com.pelbemex.base.teamhead.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import model.TeamHeadModel;

class GridImageSynthesizer extends Thread {
    public final TeamHeadView request;

    public GridImageSynthesizer(TeamHeadView request) {
        this.request = request;
    }

    @Override
    public final void run() {
        super.run();
        // The key is captured once at start, so a later refresh that changes currentKey does not
        // change this run's file name or the key reported back.
        String key = this.request.currentKey;
        StringBuilder pathBuilder = new StringBuilder(this.request.context.getFilesDir().getAbsolutePath());
        pathBuilder.append(File.separator).append("synthesizedImage").append(File.separator);
        File file = new File(pathBuilder.append(key).toString());
        // Reuse a previously synthesized image when it can still be decoded.
        if (file.exists() && file.isFile()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is decoded; positive width and height show the file holds a readable
            // image without allocating its pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            if (options.outWidth > 0 && options.outHeight > 0) {
                this.request.imageView.post(new FileResultRunnable(this, file, key));
                return;
            }
        }
        boolean success = true;
        TeamHeadView teamHeadView = this.request;
        List<String> urls = teamHeadView.model.urls;
        // Empty URLs are skipped and keep whatever the model already holds for that slot; a failed
        // load stores null and marks the result incomplete so it is not written to the cache.
        for (int i = 0; i < urls.size(); i++) {
            String path = urls.get(i);
            if (!TextUtils.isEmpty(path)) {
                try {
                    Bitmap loadBitmap = teamHeadView.loadBitmap(teamHeadView.cellSize, path);
                    TeamHeadModel model = teamHeadView.model;
                    model.putBitmap(loadBitmap, i);
                } catch (InterruptedException | ExecutionException e) {
                    TeamHeadModel model = teamHeadView.model;
                    model.putBitmap(null, i);
                    success = false;
                }
            }
        }
        TeamHeadView teamHeadView2 = this.request;
        Bitmap bitmap = Bitmap.createBitmap(teamHeadView2.width, teamHeadView2.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(teamHeadView2.backgroundColor);
        List<String> urls2 = teamHeadView2.model.urls;
        // Only the first nine images are drawn; with none, the canvas keeps just the background
        // color.
        int count = urls2 != null ? Math.min(teamHeadView2.model.urls.size(), 9) : 0;
        // For a 120 by 120 view with spacing 6 and two images, cellSize is 51 and twoRectTop is
        // 34, the top that centers a cell vertically; threeRectTop 63 is the top of a lower row
        // half a gap below the middle, and threeRectBottom 57 the bottom of an upper row.
        int twoRectTop = (teamHeadView2.height - teamHeadView2.cellSize) / 2;
        int threeRectTop = (teamHeadView2.height + teamHeadView2.spacing) / 2;
        int threeRectBottom = (teamHeadView2.height - teamHeadView2.spacing) / 2;
        // sixRectRight 57 and sixRectLeft 63 are the right edge of the left cell and the left edge
        // of the right cell of a pair centered across the width.
        int sixRectLeft = (teamHeadView2.width + teamHeadView2.spacing) / 2;
        int sixRectRight = (teamHeadView2.width - teamHeadView2.spacing) / 2;
        // Each image count from one to nine has its own cell layout.
        for (int index = 0; index < count; index++) {
            int columns = teamHeadView2.columns;
            int rowMatrix = index / columns;
            int colMatrix = index % columns;
            // Plain grid position: column times cellSize plus one spacing per column up to this
            // one, with half a cell added when there is one column. For one image in a 120 view
            // cellSize is 54, so left and top are 33 and right and bottom 87, a centered cell.
            int rectLeft = (int) ((columns == 1 ? colMatrix + 0.5d : colMatrix) * teamHeadView2.cellSize + (colMatrix + 1) * teamHeadView2.spacing);
            int rectLeft2 = (int) ((columns == 1 ? rowMatrix + 0.5d : rowMatrix) * teamHeadView2.cellSize + (rowMatrix + 1) * teamHeadView2.spacing);
            int rectLeft22 = rectLeft + teamHeadView2.cellSize;
            int rectLeft23 = rectLeft2 + teamHeadView2.cellSize;
            Bitmap cacheBitmap = null;
            TeamHeadModel cacheModel = teamHeadView2.model;
            // The map is read under its own lock; a missing map or entry leaves the bitmap null,
            // so drawCell falls back to the placeholder.
            HashMap<Integer, Bitmap> cache = cacheModel.bitmapCache;
            if (cache != null) {
                synchronized (cache) {
                    cacheBitmap = cacheModel.bitmapCache.get(Integer.valueOf(index));
                }
            }
            if (count == 1) {
                teamHeadView2.drawCell(canvas, rectLeft, rectLeft2, rectLeft22, rectLeft23, cacheBitmap);
            } else if (count == 2) {
                teamHeadView2.drawCell(canvas, rectLeft, twoRectTop, rectLeft22, twoRectTop + teamHeadView2.cellSize, cacheBitmap);
            } else if (count == 3) {
                // Three images: the first is centered in the top row, with twoRectTop as its left,
                // and the other two fill the lower row at lefts 6 and 63.
                if (index == 0) {
                    teamHeadView2.drawCell(canvas, twoRectTop, rectLeft2, twoRectTop + teamHeadView2.cellSize, rectLeft23, cacheBitmap);
                } else {
                    int lastImageRectLeft = (teamHeadView2.spacing * index) + teamHeadView2.cellSize * (index - 1);
                    teamHeadView2.drawCell(canvas, lastImageRectLeft, threeRectTop, lastImageRectLeft + teamHeadView2.cellSize, threeRectTop + teamHeadView2.cellSize, cacheBitmap);
                }
            } else if (count == 4) {
                teamHeadView2.drawCell(canvas, rectLeft, rectLeft2, rectLeft22, rectLeft23, cacheBitmap);
            } else if (count == 5) {
                // Five images with cellSize 32: two on top at lefts 25 and 63 ending at 57, then
                // three below at lefts 6, 44 and 82 starting at 63.
                if (index == 0) {
                    teamHeadView2.drawCell(canvas, sixRectRight - teamHeadView2.cellSize, sixRectRight - teamHeadView2.cellSize, sixRectRight, sixRectRight, cacheBitmap);
                } else if (index == 1) {
                    teamHeadView2.drawCell(canvas, sixRectLeft, sixRectRight - teamHeadView2.cellSize, sixRectLeft + teamHeadView2.cellSize, sixRectRight, cacheBitmap);
                } else {
                    int lastImageRectLeft2 = (teamHeadView2.spacing * (index - 1)) + (teamHeadView2.cellSize * (index - 2));
                    teamHeadView2.drawCell(canvas, lastImageRectLeft2, threeRectTop, lastImageRectLeft2 + teamHeadView2.cellSize, threeRectTop + teamHeadView2.cellSize, cacheBitmap);
                }
            } else if (count == 6) {
                // Six images form two rows of three at lefts 6, 44 and 82, split at
                // threeRectBottom and threeRectTop.
                if (index < 3) {
                    int lastImageRectLeft3 = (teamHeadView2.spacing * (index + 1)) + (teamHeadView2.cellSize * index);
                    teamHeadView2.drawCell(canvas, lastImageRectLeft3, threeRectBottom - teamHeadView2.cellSize, lastImageRectLeft3 + teamHeadView2.cellSize, threeRectBottom, cacheBitmap);
                } else {
                    int lastImageRectLeft4 = (teamHeadView2.spacing * (index - 2)) + (teamHeadView2.cellSize * (index - 3));
                    teamHeadView2.drawCell(canvas, lastImageRectLeft4, threeRectTop, lastImageRectLeft4 + teamHeadView2.cellSize, threeRectTop + teamHeadView2.cellSize, cacheBitmap);
                }
            } else if (count == 7) {
                // Seven images make rows of one, three and three: the first at top spacing,
                // indexes 1 to 3 at twoRectTop, and 4 to 6 at threeRectTop plus half a cell, which
                // is 79 with cellSize 32.
                if (index == 0) {
                    teamHeadView2.drawCell(canvas, twoRectTop, teamHeadView2.spacing, twoRectTop + teamHeadView2.cellSize, teamHeadView2.spacing + teamHeadView2.cellSize, cacheBitmap);
                } else if (index <= 0 || index >= 4) {
                    int lastImageRectLeft5 = (teamHeadView2.spacing * (index - 3)) + (teamHeadView2.cellSize * (index - 4));
                    int sevenRectTop = (teamHeadView2.cellSize / 2) + threeRectTop;
                    teamHeadView2.drawCell(canvas, lastImageRectLeft5, sevenRectTop, lastImageRectLeft5 + teamHeadView2.cellSize, sevenRectTop + teamHeadView2.cellSize, cacheBitmap);
                } else {
                    int lastImageRectLeft6 = (teamHeadView2.spacing * index) + (teamHeadView2.cellSize * (index - 1));
                    teamHeadView2.drawCell(canvas, lastImageRectLeft6, twoRectTop, lastImageRectLeft6 + teamHeadView2.cellSize, twoRectTop + teamHeadView2.cellSize, cacheBitmap);
                }
            } else if (count != 8) {
                if (count == 9) {
                    teamHeadView2.drawCell(canvas, rectLeft, rectLeft2, rectLeft22, rectLeft23, cacheBitmap);
                }
            } else if (index == 0) {
                teamHeadView2.drawCell(canvas, sixRectRight - teamHeadView2.cellSize, teamHeadView2.spacing, sixRectRight, teamHeadView2.spacing + teamHeadView2.cellSize, cacheBitmap);
            } else if (index == 1) {
                teamHeadView2.drawCell(canvas, sixRectLeft, teamHeadView2.spacing, sixRectLeft + teamHeadView2.cellSize, teamHeadView2.spacing + teamHeadView2.cellSize, cacheBitmap);
            } else if (index <= 1 || index >= 5) {
                int lastImageRectLeft7 = (teamHeadView2.spacing * (index - 4)) + (teamHeadView2.cellSize * (index - 5));
                int sevenRectTop = (teamHeadView2.cellSize / 2) + threeRectTop;
                teamHeadView2.drawCell(canvas, lastImageRectLeft7, sevenRectTop, lastImageRectLeft7 + teamHeadView2.cellSize, sevenRectTop + teamHeadView2.cellSize, cacheBitmap);
            } else {
                int lastImageRectLeft8 = (teamHeadView2.spacing * (index - 1)) + (teamHeadView2.cellSize * (index - 2));
                teamHeadView2.drawCell(canvas, lastImageRectLeft8, twoRectTop, lastImageRectLeft8 + teamHeadView2.cellSize, twoRectTop + teamHeadView2.cellSize, cacheBitmap);
            }
        }
        canvas.save();
        canvas.restore();
        // Only a complete image is written to the cache file.
        if (success) {
            // The parent folder is created when the file does not yet exist, since
            // FileOutputStream cannot create missing folders.
            if (!file.exists() || file.isDirectory()) {
                file.getParentFile().mkdirs();
            }
            FileOutputStream stream = null;
            try {
                file.deleteOnExit();
                file.createNewFile();
                stream = new FileOutputStream(file);
                // JPEG at quality 100; a false return is turned into an IOException so the partly
                // written file is deleted in the catch.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                    throw new IOException("compress failed");
                }
                stream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        file.delete();
                    }
                }
            }
        }
        // The bitmap is posted even when a load failed; the callback then shows it but leaves
        // loaded false, so the next refresh with the same key builds it again.
        this.request.imageView.post(new BitmapResultRunnable(this, bitmap, key, success));
    }
}
