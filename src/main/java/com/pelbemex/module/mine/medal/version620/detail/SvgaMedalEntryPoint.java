package com.pelbemex.module.mine.medal.version620.detail;

// Type the generated component is cast to when SvgaMedalDialogFragment is attached.
public interface SvgaMedalEntryPoint {
}
