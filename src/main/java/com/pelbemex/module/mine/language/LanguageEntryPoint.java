package com.pelbemex.module.mine.language;

// Type the generated component is cast to when LanguageActivity gets its context.
public interface LanguageEntryPoint {
}
