/*
 * Holds the state for a composite image of up to nine URLs shown in an ImageView and starts
 * building it. refresh hashes the URL list into a key, returns early when that key is already
 * fully shown, and otherwise records the key, works out columns and cell size from width, shows
 * the placeholder and starts a GridImageSynthesizer, which calls loadBitmap and drawCell and
 * reports back through callback. width and height must be set before refresh, since the cell size
 * and canvas come from them.
 */
package com.pelbemex.base.teamhead.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.ExecutionException;

import digest.HexDigest;
import model.TeamHeadModel;

public class TeamHeadView {
    public final Context context;
    public final ImageView imageView;
    public int backgroundColor = -7829368;
    public int spacing = 6;
    public int width;
    public int height;
    public int cellSize;
    public int columns;
    public String currentKey;
    public boolean loaded;
    public final TeamHeadModel model;

    /**
     * Results whose key differs from currentKey come from an older refresh and are dropped. Only a
     * successful result sets loaded, which lets the next refresh with the same key skip the work.
     */
    public final ImageCallback callback = new ImageCallback() {
        @Override
        public void onResult(String key, boolean success, Object result) {
            boolean canLoad = false;
            if (TextUtils.equals(currentKey, key)) {
                if (result instanceof File) {
                    if (success) {
                        loaded = true;
                    }
                    try {
                        // Glide is not started for a destroyed or finishing activity, and the
                        // IllegalArgumentException Glide.with can throw for one is ignored.
                        if (context instanceof Activity) {
                            canLoad = !((Activity) context).isDestroyed() && !((Activity) context).isFinishing();
                        } else {
                            canLoad = true;
                        }
                        if (canLoad) {
                            Glide.with(context).load((File) result).into(imageView);
                        }
                    } catch (IllegalArgumentException ignore) {
                    }
                } else if (result instanceof Bitmap) {
                    if (success) {
                        loaded = true;
                    }
                    imageView.setImageBitmap((Bitmap) result);
                }
            }
        }
    };

    public TeamHeadView(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
        this.model = new TeamHeadModel();
    }

    /**
     * Blocks the calling thread until Glide returns a bitmap center-cropped to size by size;
     * returns null without loading for a destroyed or finishing activity, and load failures
     * surface as ExecutionException.
     */
    public final Bitmap loadBitmap(int size, String path) throws InterruptedException, ExecutionException {
        if (!(this.context instanceof Activity)) {
            return Glide.with(this.context)
                    .asBitmap()
                    .load(path)
                    .centerCrop().submit(size, size).get();
        } else {
            if (((Activity) this.context).isDestroyed() || ((Activity) this.context).isFinishing()) {
                return null;
            }
            return Glide.with(this.context)
                    .asBitmap()
                    .load(path)
                    .centerCrop().submit(size, size).get();
        }
    }

    public final void drawCell(Canvas canvas, int left, int top, int right, int bottom, Bitmap bitmap) {
        // A missing bitmap is replaced by the placeholder resource when one is set; otherwise the
        // cell keeps the background color. The bitmap is scaled to fill the rectangle.
        if (bitmap == null && this.model.placeholderRes > 0) {
            bitmap = BitmapFactory.decodeResource(this.context.getResources(), this.model.placeholderRes);
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new Rect(left, top, right, bottom), null);
        }
    }

    public final void refresh() {
        TeamHeadModel model = this.model;
        int effectiveSize = 0;
        List<String> urls = model.urls;
        if (urls != null) {
            effectiveSize = Math.min(this.model.urls.size(), 9);
        }
        StringBuilder sb = new StringBuilder();
        // Each of the first nine URLs is prefixed by its index, so [a, b] gives 0a1b, and the same
        // URLs in another order give another key.
        for (int i = 0; i < effectiveSize; i++) {
            sb.append(i + model.urls.get(i));
        }
        String source = sb.toString();
        String[] hexDigits = HexDigest.HEX_DIGITS;
        byte[] bytes = source.getBytes();
        MessageDigest messageDigest = HexDigest.DIGEST;
        messageDigest.update(bytes);
        byte[] digest = messageDigest.digest();
        int length = digest.length;
        StringBuilder sb2 = new StringBuilder();
        for (int j = 0; j < length; j++) {
            // Masking with 240 and 15 splits each byte into its high and low nibble, so a byte of
            // -1 picks HEX_DIGITS[15] twice.
            int value = digest[j];
            String[] digits = HexDigest.HEX_DIGITS;
            sb2.append(digits[(value & 240) >> 4] + HexDigest.HEX_DIGITS[value & 15]);
        }
        String key = sb2.toString();
        // Skip the work when the same set of images is already shown.
        if (this.loaded && this.imageView.getDrawable() != null && TextUtils.equals(this.currentKey, key)) {
            return;
        }
        this.currentKey = key;
        this.loaded = false;
        List<String> urls2 = this.model.urls;
        int urlCount = urls2 != null ? Math.min(this.model.urls.size(), 9) : 0;
        // Only the second entry, the column count, is used: 1 or 2 images give that many columns,
        // 3 or 4 give two, and 5 to 9 give three.
        int[] gridSize = urlCount < 3
                ? new int[]{1, urlCount}
                :
                urlCount <= 4
                        ? new int[]{2, 2}
                        :
                        new int[]{(urlCount /
                                3) + (urlCount % 3 == 0 ? 0 : 1), 3};
        this.columns = gridSize[1];
        // With width 120 and spacing 6: one image gives (120 - 12) / 2 = 54, since a single column
        // still divides by two; two to four give 51 and five to nine give 32.
        this.cellSize = (this.width - (this.columns + 1) * this.spacing) / (this.columns <= 1 ? 2 : this.columns);
        this.imageView.setImageResource(this.model.placeholderRes);
        new GridImageSynthesizer(this).start();
    }

    public interface ImageCallback {
        void onResult(String key, boolean success, Object result);
    }
}
