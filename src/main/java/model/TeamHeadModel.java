package model;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.List;

/**
 * What one grid avatar shows: the image URLs in cell order, the resource drawn for a missing cell,
 * and the cell bitmaps loaded so far, keyed by cell index. The synthesizer thread writes the cache
 * while it loads, so every access to it holds its lock.
 */
public class TeamHeadModel {
    public List<String> urls;
    public int placeholderRes;
    public final HashMap<Integer, Bitmap> bitmapCache = new HashMap<>();

    /** Stores the bitmap for cell index; a null bitmap clears the cell so the placeholder is drawn. */
    public void putBitmap(Bitmap bitmap, int index) {
        synchronized (bitmapCache) {
            if (bitmap == null) {
                bitmapCache.remove(index);
            } else {
                bitmapCache.put(index, bitmap);
            }
        }
    }
}
