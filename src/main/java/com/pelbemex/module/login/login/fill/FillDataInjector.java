package com.pelbemex.module.login.login.fill;

// Type of the generated component as seen by the fill-data activity.
public interface FillDataInjector {
}
