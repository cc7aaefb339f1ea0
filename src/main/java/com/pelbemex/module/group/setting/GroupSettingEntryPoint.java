package com.pelbemex.module.group.setting;

// Entry point of the component for GroupSettingActivity; it declares no members.
public interface GroupSettingEntryPoint {
}
