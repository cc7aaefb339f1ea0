// Stand-in for SVGAPlayer's SVGAImageView: plays an SVGADrawable frame by frame on a timer and reports steps, repeats and the end; draws nothing.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public enum FillMode { Backward, Forward, Clear }

    private int loops = 0;
    private boolean autoPlay = true;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private boolean animating = false;
    private ValueAnimator animator;
    /** Highest frame rate the timer steps at; 0 plays at the movie's own fps. */
    private int maxFps = 0;

    /** Frame rate a low-memory device plays at. */
    private static final int LOW_MEMORY_FPS = 15;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() { return loops; }

    public void setLoops(int loops) { this.loops = loops; }

    public boolean getAutoPlay() { return autoPlay; }

    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }

    public boolean getClearsAfterStop() { return clearsAfterStop; }

    public void setClearsAfterStop(boolean value) { this.clearsAfterStop = value; }

    public boolean getClearsAfterDetached() { return clearsAfterDetached; }

    public void setClearsAfterDetached(boolean value) { this.clearsAfterDetached = value; }

    public FillMode getFillMode() { return fillMode; }

    public void setFillMode(FillMode fillMode) { this.fillMode = fillMode; }

    public SVGACallback getCallback() { return callback; }

    public void setCallback(SVGACallback callback) { this.callback = callback; }

    public boolean isAnimating() { return animating; }

    public int getMaxFps() { return maxFps; }

    /** Caps the frame rate the timer steps at; 0 or less plays at the movie's own fps. */
    public void setMaxFps(int fps) { this.maxFps = Math.max(fps, 0); }

    /** On a low-RAM device, caps playback at LOW_MEMORY_FPS; elsewhere the movie's fps is kept. */
    public void setLowMemoryDevicesFPS() {
        ActivityManager am = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.isLowRamDevice()) {
            setMaxFps(LOW_MEMORY_FPS);
        }
    }

    private SVGADrawable svgaDrawable() {
        Drawable d = getDrawable();
        return d instanceof SVGADrawable ? (SVGADrawable) d : null;
    }

    public SVGAVideoEntity getVideoItem() {
        SVGADrawable d = svgaDrawable();
        return d == null ? null : d.getVideoItem();
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        if (videoItem == null) {
            setImageDrawable(null);
            return;
        }
        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicItem == null ? new SVGADynamicEntity() : dynamicItem);
        drawable.setCleared(true);
        drawable.setScaleType(getScaleType());
        setImageDrawable(drawable);
    }

    public void startAnimation() {
        final SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        stopTimer();
        drawable.setCleared(false);
        drawable.setScaleType(getScaleType());
        final SVGAVideoEntity video = drawable.getVideoItem();
        final int frames = Math.max(video.getFrames(), 1);
        // With a cap below the movie's fps, the timer steps every stride-th frame only.
        final int stride = maxFps > 0 && video.getFPS() > maxFps
                ? (video.getFPS() + maxFps - 1) / maxFps : 1;
        final int[] lastFrame = {-1};
        ValueAnimator a = ValueAnimator.ofInt(0, frames - 1);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(Math.max(video.getDurationMillis(), 1L));
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                frame -= frame % stride;
                if (frame == lastFrame[0]) {
                    return;
                }
                lastFrame[0] = frame;
                drawable.setCurrentFrame(frame);
                if (callback != null) {
                    callback.onStep(frame, (frame + 1) / (double) frames);
                }
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                lastFrame[0] = -1;
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                animating = false;
                animator = null;
                switch (fillMode) {
                    case Backward:
                        drawable.setCurrentFrame(0);
                        break;
                    case Clear:
                        drawable.setCleared(true);
                        break;
                    default:
                        drawable.setCurrentFrame(frames - 1);
                        break;
                }
                if (clearsAfterStop) {
                    drawable.setCleared(true);
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = a;
        animating = true;
        a.start();
    }

    public void stepToFrame(int frame, boolean andPlay) {
        pauseAnimation();
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        drawable.setCleared(false);
        drawable.setCurrentFrame(frame);
        if (andPlay) {
            // Playback starts again from frame 0 in this stub, while SVGAPlayer's view moves its
            // new animator's play time to the stepped frame, so playing goes on from there.
            startAnimation();
        }
    }

    public void pauseAnimation() {
        stopAnimation(false);
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stopTimer();
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.setCleared(clear);
        }
    }

    /** Stops and drops the movie. */
    public void clear() {
        stopAnimation(true);
        setImageDrawable(null);
    }

    private void stopTimer() {
        animating = false;
        ValueAnimator a = animator;
        animator = null;
        if (a != null) {
            a.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // As in the library: an auto-play view starts its loaded item when it is attached.
        if (autoPlay && getVideoItem() != null && !animating) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
        if (clearsAfterDetached) {
            setImageDrawable(null);
        }
    }
}
