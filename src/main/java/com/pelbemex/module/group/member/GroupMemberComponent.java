/*
 * Empty interface that the activity's component object is cast to before the one-time injection
 * step.
 */
package com.pelbemex.module.group.member;

public interface GroupMemberComponent {
}
