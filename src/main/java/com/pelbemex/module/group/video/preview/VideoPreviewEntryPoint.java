package com.pelbemex.module.group.video.preview;

/**
 * Has no members; activity.q() is cast to this type.
 */
public interface VideoPreviewEntryPoint {
}
