// Stand-in for libpag's animation clock: plays a composition for its length times the repeat count and reports start, repeats, end and cancel.
package org.libpag;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts plays of the composition with delayed main-thread posts, one per composition length, and
 * reports start, repeats, end and cancel without advancing any frame.
 */
final class PAGPlayback {
    interface Events {
        void onStart();

        void onEnd();

        void onCancel();

        void onRepeat();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Events events;
    private PAGComposition composition;
    private int repeatCount = 1;
    private boolean playing;
    private int played;

    PAGPlayback(Events events) {
        this.events = events;
    }

    PAGComposition getComposition() {
        return composition;
    }

    void setComposition(PAGComposition composition) {
        stop();
        this.composition = composition;
    }

    void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    boolean isPlaying() {
        return playing;
    }

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            played++;
            if (repeatCount > 0 && played >= repeatCount) {
                playing = false;
                events.onEnd();
            } else {
                events.onRepeat();
                handler.postDelayed(this, lengthMs());
            }
        }
    };

    private long lengthMs() {
        return composition == null ? 0 : composition.durationUs() / 1000;
    }

    /**
     * libpag's views resume from the paused progress, but here a play after a pause restarts the
     * count and fires start again.
     */
    void play() {
        if (composition == null || playing) {
            return;
        }
        playing = true;
        played = 0;
        events.onStart();
        long length = lengthMs();
        if (length <= 0 && repeatCount <= 0) {
            // an endless loop of an empty clip would spin: it stays started until stopped
            return;
        }
        handler.postDelayed(cycle, length);
    }

    void pause() {
        handler.removeCallbacks(cycle);
        playing = false;
    }

    void stop() {
        handler.removeCallbacks(cycle);
        if (playing) {
            playing = false;
            events.onCancel();
        }
    }
}
