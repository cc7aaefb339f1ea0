/*
 * A Kotlin Function1 that passes a List to a static DogHeadRainManager method chosen by kind: 0
 * calls updateServerConfig and any other value calls replaceServerConfig. The stored manager is
 * passed along, and the method's result is returned.
 */
package com.pelbemex.base.utils;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListDispatchFunction implements Function1 {
    public final int kind;
    public final DogHeadRainManager owner;

    public ListDispatchFunction(DogHeadRainManager manager, int i) {
        this.kind = i;
        this.owner = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case (int) 0:
                return DogHeadRainManager.updateServerConfig(owner, (List) obj);
            default:
                return DogHeadRainManager.replaceServerConfig(owner, (List) obj);
        }
    }
}
