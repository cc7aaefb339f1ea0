/*
 * Declares the handles of the medal preview layout: the preview image and a frame layout, which
 * the subclass fills with the root. Both inflate overloads inflate that layout through the data
 * binding inflater with the default component, and the one-argument form uses no parent. bind
 * wraps an inflated view, and its cast relies on a binding for the medal preview layout id being
 * returned.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.LayoutIds;

public abstract class LayoutMedalPreviewBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ImageView medalPreviewIv;

    /**
     * Note the argument order: image first, frame second, matching the subclass's slots 1 and 0.
     */
    public LayoutMedalPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView medalPreviewIv, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.medalPreviewIv = medalPreviewIv;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static LayoutMedalPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutMedalPreviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_medal_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMedalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return (LayoutMedalPreviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_medal_preview, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMedalPreviewBinding bind(@NonNull View view) {
        return (LayoutMedalPreviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.layout_medal_preview);
    }

}
