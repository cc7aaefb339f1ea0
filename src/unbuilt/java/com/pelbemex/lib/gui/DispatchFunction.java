/*
 * A Function1 that calls one of two GuideManager static methods, chosen by caseIndex. Case 0
 * passes the argument to handleError as a Throwable, and every other index passes it to
 * handleResult, each together with the stored owner and label.
 */
package com.pelbemex.lib.gui;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final int caseIndex;
    public final GuideManager owner;
    public final String label;

    public DispatchFunction(GuideManager owner, String labelParam, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.label = labelParam;
    }

    @Override
    public Object invoke(Object o) {
        switch (caseIndex) {
            case 0:
                return GuideManager.handleError(owner, label, (Throwable) o);
            default:
                return GuideManager.handleResult(owner, label, o);
        }
    }
}
