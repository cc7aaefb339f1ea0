/*
 * Holds no state; the int constructor just delegates to the private one.
 */
package com.pelbemex.app;

public final class ComponentBuilderHolder {
    public ComponentBuilderHolder(int i) {
        this();
    }

    private ComponentBuilderHolder() {
    }
}
