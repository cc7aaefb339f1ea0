/*
 * A Function1 that forwards a GuiInfo to one of five GuideManager check methods, chosen by
 * caseIndex. The owner, the Context, the Function0, the View and the two callbacks given at
 * construction are passed along unchanged.
 */
package com.pelbemex.lib.gui;

import android.content.Context;
import android.view.View;

import com.pelbemex.lib.gui.interfaces.HighLightInterface;
import com.pelbemex.service.entity.GuiInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GuiInfoFunction implements Function1 {
    public final int caseIndex;
    public final GuideManager owner;
    public final Context param1;
    public final View param3;
    public final HighLightInterface.LongClickCallback param4;
    public final Function0 param2;
    public final HighLightInterface.StartCallback param5;

    public GuiInfoFunction(
            GuideManager owner,
            Context onDoneFinish,
            Function0 onTimerCancel,
            View onHighlightViewGlobalLayout,
            HighLightInterface.LongClickCallback onLongClickTipView,
            HighLightInterface.StartCallback onStartTipView,
            int caseIndex
    ) {
        // caseIndex is fixed at construction, so each instance always calls the same check method.
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.param1 = onDoneFinish;
        this.param2 = onTimerCancel;
        this.param3 = onHighlightViewGlobalLayout;
        this.param4 = onLongClickTipView;
        this.param5 = onStartTipView;
    }

    @Override
    public Object invoke(Object value) {
        // Case 0 goes to checkStepSix, 1 to checkStepTwo, 2 to checkStepFive and 3 to
        // checkStepFour. Any other index, including a negative one or one above 3, goes to
        // checkStepThree.
        switch (this.caseIndex) {
            case 0:
                return GuideManager.checkStepSix(this.owner, this.param1, this.param2, this.param3, this.param4, this.param5, (GuiInfo) value);
            case 1:
                return GuideManager.checkStepTwo(this.owner, this.param1, this.param2, this.param3, this.param4, this.param5, (GuiInfo) value);
            case 2:
                return GuideManager.checkStepFive(this.owner, this.param1, this.param2, this.param3, this.param4, this.param5, (GuiInfo) value);
            case 3:
                return GuideManager.checkStepFour(this.owner, this.param1, this.param2, this.param3, this.param4, this.param5, (GuiInfo) value);
            default:
                return GuideManager.checkStepThree(this.owner, this.param1, this.param2, this.param3, this.param4, this.param5, (GuiInfo) value);
        }
    }
}
