package com.pelbemex.module.mine.setting;

// Type the activity's generated component is cast to; it declares no injection methods.
public interface AppSettingActivityComponent {
}
