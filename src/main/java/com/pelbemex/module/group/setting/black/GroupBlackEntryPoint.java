package com.pelbemex.module.group.setting.black;

// Entry point of the component for GroupBlackActivity; it declares no members.
public interface GroupBlackEntryPoint {
}
