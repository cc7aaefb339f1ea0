/*
 * Runs a one-time injection step for a Hilt_GroupMemberActivity when its context becomes
 * available. The activity's injected flag makes every later callback a no-op.
 */
package com.pelbemex.module.group.member;

class GroupMemberContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_GroupMemberActivity activity;

    public GroupMemberContextListener(Hilt_GroupMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context created) {
        if (!activity.injected) {
            // The flag is set before the component lookup, so a later callback skips this block
            // even if the lookup throws.
            activity.injected = true;
            // The component has no members to inject into this activity.
            GroupMemberComponent component = (GroupMemberComponent) activity.generatedComponent();
            // This cast throws ClassCastException unless the activity is a GroupMemberActivity.
            GroupMemberActivity groupMemberActivity = (GroupMemberActivity) activity;
            // getClass throws NullPointerException if the component is null, so a missing
            // component fails here.
            component.getClass();
        }
    }
}
