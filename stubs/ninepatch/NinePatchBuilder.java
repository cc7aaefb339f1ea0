// Stand-in for the nine-patch builder library: makes a stretchable NinePatchDrawable from a plain
// bitmap and the stretch regions given on each axis.
package ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class NinePatchBuilder {
    /** A patch colour value that tells the renderer the patch is not a single colour. */
    private static final int NO_COLOR = 0x00000001;

    private final Resources resources;
    private final Bitmap bitmap;
    private final int width;
    private final int height;
    /** Pixel boundaries of the stretch regions, in pairs of start and end. */
    private final List<Integer> xRegions = new ArrayList<>();
    private final List<Integer> yRegions = new ArrayList<>();

    public NinePatchBuilder(Resources resources, Bitmap bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public List<Integer> getXRegions() {
        return xRegions;
    }

    public List<Integer> getYRegions() {
        return yRegions;
    }

    public NinePatchDrawable build() {
        return new NinePatchDrawable(resources, bitmap, buildChunk(), new Rect(), null);
    }

    /**
     * The serialized nine-patch chunk: header, padding, the x and y divisions, then one colour
     * entry per patch, in the platform's byte order.
     */
    private byte[] buildChunk() {
        int colors = (xRegions.size() + 1) * (yRegions.size() + 1);
        ByteBuffer buffer = ByteBuffer
                .allocate(32 + xRegions.size() * 4 + yRegions.size() * 4 + colors * 4)
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xRegions.size());
        buffer.put((byte) yRegions.size());
        buffer.put((byte) colors);
        // x and y division offsets, filled in by the platform
        buffer.putInt(0);
        buffer.putInt(0);
        // padding left, right, top, bottom
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        // colour offset, filled in by the platform
        buffer.putInt(0);
        for (int x : xRegions) {
            buffer.putInt(x);
        }
        for (int y : yRegions) {
            buffer.putInt(y);
        }
        for (int i = 0; i < colors; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}
