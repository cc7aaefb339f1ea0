/*
 * Declares the binding type for LayoutIds.fragment_preview_header, exposing the SVGA animation
 * view, the avatar image and the nickname text, plus the PreviewViewModel the layout reads.
 * Callers get an instance through bind or one of the inflate overloads, all of which use the
 * default DataBindingComponent. They then supply the model through setPreviewViewModel, which the
 * concrete subclass implements.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.gift.preview.PreviewViewModel;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragmentPreviewHeaderBinding extends ViewDataBinding {

    /**
     * Written by setPreviewViewModel and read at each binding pass; it is null until a model is
     * set.
     */
    public PreviewViewModel mPreviewViewModel;

    // views
    public final SVGAImageView animView;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView nicknameText;

    /**
     * localFieldCount is the number of observable slots the subclass can register. The views
     * arrive already resolved from the layout.
     */
    public FragmentPreviewHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            SVGAImageView animView, AppCompatImageView avatarImage, AppCompatTextView nicknameText) {
        super(bindingComponent, root, localFieldCount);
        this.animView = animView;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
    }

    /**
     * Binds an already inflated view, which must come from the fragment_preview_header layout. The
     * result is cast to this type.
     */
    public static FragmentPreviewHeaderBinding bind(@NonNull View view) {
        return (FragmentPreviewHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutIds.fragment_preview_header);
    }

    @NonNull
    public static FragmentPreviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (FragmentPreviewHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_preview_header,
                root, attachToRoot, defaultComponent);
    }

    /**
     * Same as inflate(inflater, null, false): the view gets no parent and is not attached.
     */
    @NonNull
    public static FragmentPreviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (FragmentPreviewHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_preview_header,
                null, false, defaultComponent);
    }

    /**
     * Abstract; the concrete binding stores the model, sets its dirty bit, notifies property 18
     * and requests a rebind.
     */
    public abstract void setPreviewViewModel(@Nullable PreviewViewModel previewViewModel);
}
