/*
 * Empty marker interface that the filter activity's component is cast to during injection.
 */
package com.pelbemex.module.group.area;

public interface GroupAreaFilterEntryPoint {
}
