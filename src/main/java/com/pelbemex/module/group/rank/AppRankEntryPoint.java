package com.pelbemex.module.group.rank;

// Entry point of the component for AppRankActivity; it declares no members.
public interface AppRankEntryPoint {
}
