package com.pelbemex.module.login.login.area;

// Type of the generated component as seen by the area activity.
public interface AreaInjector {
}
