// Stand-in for libpag's PAGComposition: a stack of layers whose length is that of its longest layer.
package org.libpag;

import java.util.ArrayList;
import java.util.List;

public class PAGComposition extends PAGLayer {
    final int width;
    final int height;
    private final List<PAGLayer> layers = new ArrayList<>();

    PAGComposition(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static PAGComposition Make(int width, int height) {
        return new PAGComposition(width, height);
    }

    public void addLayer(PAGLayer layer) {
        if (layer != null && layer != this) {
            layers.add(layer);
        }
    }

    public void removeAllLayers() {
        layers.clear();
    }

    public int numChildren() {
        return layers.size();
    }

    @Override
    long durationUs() {
        long d = durationUs;
        for (PAGLayer l : layers) {
            d = Math.max(d, l.durationUs());
        }
        return d;
    }
}
