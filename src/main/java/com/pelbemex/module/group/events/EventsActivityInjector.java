package com.pelbemex.module.group.events;

/**
 * Empty marker for EventsActivity; the activity component extends it and the context listener
 * casts the generated component to it.
 */
public interface EventsActivityInjector {
}
