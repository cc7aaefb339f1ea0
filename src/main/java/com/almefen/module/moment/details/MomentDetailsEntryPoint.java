/*
 * Empty interface that the activity's generated component is cast to during injection.
 */
package com.almefen.module.moment.details;

public interface MomentDetailsEntryPoint {
}
