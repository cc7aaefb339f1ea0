package com.pelbemex.module.mine.medal.version620.detail;

// Type the generated component is cast to when MedalDetailDialogFragment is attached.
public interface MedalDetailEntryPoint {
}
