/*
 * Empty interface that the activity component is cast to when injecting ImagePreviewActivity.
 */
package com.pelbemex.module.group.preview;

public interface ImagePreviewActivity_GeneratedInjector {}
