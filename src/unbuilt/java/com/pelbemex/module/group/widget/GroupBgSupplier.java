/*
 * Function0 that builds a GroupBgLayout background view when invoked: kind 0 gives the normal
 * background, any other kind the content background.
 */
package com.pelbemex.module.group.widget;

import kotlin.jvm.functions.Function0;

public final class GroupBgSupplier implements Function0 {
    public final int kind;
    public final GroupBgLayout layout;
    public GroupBgSupplier(GroupBgLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the builder again rather than reusing a result.
        switch (this.kind) {
            case 0:
                return GroupBgLayout.buildNormalBgView(this.layout);
            default:
                return GroupBgLayout.buildContentBgView(this.layout);
        }
    }
}
