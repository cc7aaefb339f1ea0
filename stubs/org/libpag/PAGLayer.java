// Stand-in for libpag's PAGLayer: a layer's visibility and length.
package org.libpag;

public class PAGLayer {
    boolean visible = true;
    long durationUs;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    long durationUs() {
        return durationUs;
    }
}
