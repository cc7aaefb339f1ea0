package com.pelbemex.module.mine.medal.version620.main;

// Type the generated component is cast to when AppMedalActivity gets its context.
public interface AppMedalEntryPoint {
}
