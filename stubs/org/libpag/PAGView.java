// Stand-in for libpag's PAGView (TextureView + native renderer): keeps the composition and plays it on a clock, calling the listeners; draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends TextureView {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private int scaleMode = PAGScaleMode.LetterBox;
    private final PAGPlayback playback = new PAGPlayback(new PAGPlayback.Events() {
        @Override
        public void onStart() {
            for (PAGViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationStart(PAGView.this);
            }
        }

        @Override
        public void onEnd() {
            for (PAGViewListener l : new ArrayList<>(listeners)) {
                // libpag fires onAnimationUpdate on every frame, but here it fires only at the
                // end.
                l.onAnimationUpdate(PAGView.this);
                l.onAnimationEnd(PAGView.this);
            }
        }

        @Override
        public void onCancel() {
            for (PAGViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationCancel(PAGView.this);
            }
        }

        @Override
        public void onRepeat() {
            for (PAGViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationRepeat(PAGView.this);
            }
        }
    });

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public void setRepeatCount(int repeatCount) {
        playback.setRepeatCount(repeatCount);
    }

    public boolean isPlaying() {
        return playback.isPlaying();
    }

    public void play() {
        playback.play();
    }

    public void pause() {
        playback.pause();
    }

    public void stop() {
        playback.stop();
    }

    public boolean setPath(String path) {
        PAGFile file = PAGFile.Load(path);
        setComposition(file);
        return file != null;
    }

    public PAGComposition getComposition() {
        return playback.getComposition();
    }

    public void setComposition(PAGComposition composition) {
        playback.setComposition(composition);
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    /** Whether there is content to show. */
    public boolean flush() {
        // libpag's flush draws the current frame and reports whether the content changed, but here
        // it only reports whether a composition is set.
        return getComposition() != null;
    }

    /** No frames are decoded here, so none are cached on disk either way. */
    public void setUseDiskCache(boolean value) {
    }

    /** No rendered frames are kept, so there is nothing to free. */
    public void freeCache() {
    }
}
