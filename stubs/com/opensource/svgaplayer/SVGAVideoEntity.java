// Stand-in for SVGAPlayer's SVGAVideoEntity: the parsed movie (view box, fps, frame count).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final SVGARect videoSize;
    private final int fps;
    private final int frames;
    private boolean antiAlias = true;

    public SVGAVideoEntity(SVGARect videoSize, int fps, int frames) {
        this.videoSize = videoSize;
        this.fps = fps;
        this.frames = frames;
    }

    public SVGARect getVideoSize() { return videoSize; }

    public int getFPS() { return fps; }

    public int getFrames() { return frames; }

    public boolean getAntiAlias() { return antiAlias; }

    public void setAntiAlias(boolean antiAlias) { this.antiAlias = antiAlias; }

    /** Releases the movie's sounds and images once it is done with; the stand-in holds neither. */
    public void clear() {
    }

    /** Length of one pass of the movie in milliseconds. */
    public long getDurationMillis() {
        return fps > 0 ? frames * 1000L / fps : 0L;
    }
}
