package com.pelbemex.module.group.setting.manager;

// Entry point of the component for GroupManagerActivity; it declares no members.
public interface GroupManagerEntryPoint {
}
