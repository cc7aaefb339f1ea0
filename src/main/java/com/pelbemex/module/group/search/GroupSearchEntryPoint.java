package com.pelbemex.module.group.search;

// Entry point of the component for GroupSearchActivity; it declares no members.
public interface GroupSearchEntryPoint {
}
