// Stand-in for SVGAPlayer's SVGADynamicEntity: images, texts and hidden flags replacing movie layers by key.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;

public class SVGADynamicEntity {
    private final HashMap<String, Boolean> dynamicHidden = new HashMap<>();
    private final HashMap<String, Bitmap> dynamicImage = new HashMap<>();
    private final HashMap<String, String> dynamicImageUrl = new HashMap<>();
    private final HashMap<String, String> dynamicText = new HashMap<>();
    private final HashMap<String, TextPaint> dynamicTextPaint = new HashMap<>();
    private final HashMap<String, StaticLayout> dynamicStaticLayoutText = new HashMap<>();
    private boolean isTextDirty;

    /** Told once every dynamic item of a drawable has been bound. */
    public interface LoadedCallback {
        void onAllLoaded();
    }

    /** Number of dynamic items the caller is going to bind. */
    public int dynamicCount;
    /** Number of dynamic items bound so far (images count here, texts are counted by the caller). */
    public int loadedCount;
    public LoadedCallback loadedCallback;

    public HashMap<String, Boolean> getDynamicHidden() { return dynamicHidden; }

    public HashMap<String, Bitmap> getDynamicImage() { return dynamicImage; }

    public HashMap<String, String> getDynamicText() { return dynamicText; }

    public HashMap<String, TextPaint> getDynamicTextPaint() { return dynamicTextPaint; }

    public boolean isTextDirty() { return isTextDirty; }

    public void setTextDirty(boolean dirty) { isTextDirty = dirty; }

    public void setHidden(boolean value, String forKey) {
        dynamicHidden.put(forKey, value);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
        loadedCount++;
        if (loadedCount == dynamicCount && loadedCallback != null) {
            loadedCallback.onAllLoaded();
        }
    }

    public void setDynamicImage(String url, String forKey) {
        dynamicImageUrl.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        isTextDirty = true;
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        isTextDirty = true;
        dynamicStaticLayoutText.put(forKey, layoutText);
    }

    public void clearDynamicObjects() {
        isTextDirty = true;
        dynamicHidden.clear();
        dynamicImage.clear();
        dynamicImageUrl.clear();
        dynamicText.clear();
        dynamicTextPaint.clear();
        dynamicStaticLayoutText.clear();
    }
}
