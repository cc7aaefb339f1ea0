/*
 * Returns on demand the result of resolveNormalTypeFace for the owner when kind is 0, and of
 * resolveBoldTypeFace for any other kind. The choice is fixed at construction, but the lookup
 * waits until invoke.
 */
package com.pelbemex.module.group.dialog.game;

import kotlin.jvm.functions.Function0;

public final class SimplePagerTitleFactory implements Function0 {
    /**
     * Passed to the owner class's static resolve methods on each call.
     */
    public final ChooseGameDialogFragment$Companion$initGameTabList$adapter$1$getTitleView$simplePagerTitleView$1 owner;
    public final int kind;

    public SimplePagerTitleFactory(ChooseGameDialogFragment$Companion$initGameTabList$adapter$1$getTitleView$simplePagerTitleView$1 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChooseGameDialogFragment$Companion$initGameTabList$adapter$1$getTitleView$simplePagerTitleView$1.resolveNormalTypeFace(this.owner);
            default:
                return ChooseGameDialogFragment$Companion$initGameTabList$adapter$1$getTitleView$simplePagerTitleView$1.resolveBoldTypeFace(this.owner);
        }
    }
}
