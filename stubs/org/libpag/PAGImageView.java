// Stand-in for libpag's PAGImageView (native renderer): keeps the composition and plays it on a clock, calling the listeners; draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the composition, scale mode, frame and render scale as fields, and hands play, pause and
 * repeat to a PAGPlayback clock. The clock's events are passed to a copy of the listener list, so
 * a listener may remove itself during a callback. Nothing is rendered.
 */
public class PAGImageView extends View {
    private int currentFrame;
    private float renderScale = 1f;

    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private final List<PAGImageViewListener> listeners = new ArrayList<>();
    private int scaleMode = PAGScaleMode.LetterBox;
    private final PAGPlayback playback = new PAGPlayback(new PAGPlayback.Events() {
        @Override
        public void onStart() {
            for (PAGImageViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationStart(PAGImageView.this);
            }
        }

        @Override
        public void onEnd() {
            for (PAGImageViewListener l : new ArrayList<>(listeners)) {
                // libpag calls onAnimationUpdate on every rendered frame, but this stub calls it
                // only once, just before onAnimationEnd.
                l.onAnimationUpdate(PAGImageView.this);
                l.onAnimationEnd(PAGImageView.this);
            }
        }

        @Override
        public void onCancel() {
            for (PAGImageViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationCancel(PAGImageView.this);
            }
        }

        @Override
        public void onRepeat() {
            for (PAGImageViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationRepeat(PAGImageView.this);
            }
        }
    });

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(PAGImageViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGImageViewListener listener) {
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

    /** The frame to show next; nothing is drawn here, so it is only kept for the caller. */
    public void setCurrentFrame(int currentFrame) {
        this.currentFrame = Math.max(0, currentFrame);
    }

    public int currentFrame() {
        return currentFrame;
    }

    /** Scale at which frames would be rendered (below 1 saves memory); kept for the caller. */
    public void setRenderScale(float renderScale) {
        this.renderScale = renderScale;
    }

    public float renderScale() {
        return renderScale;
    }

    /** Whether there is content to show. */
    public boolean flush() {
        return getComposition() != null;
    }
}
