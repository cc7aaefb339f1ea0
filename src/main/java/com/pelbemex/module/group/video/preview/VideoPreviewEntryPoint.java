package com.pelbemex.module.group.video.preview;

/**
 * Has no members; activity.generatedComponent() is cast to this type.
 */
public interface VideoPreviewEntryPoint {
}
