/*
 * Declares the binding type for LayoutIds.fragment_preview_profile_card, exposing the animation,
 * avatar, badge, frame and background views as final fields along with the PreviewViewModel the
 * layout reads. Instances come from bind or either inflate overload, all using the default
 * DataBindingComponent. The model is supplied through setPreviewViewModel, which the concrete
 * subclass implements.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.gift.preview.PreviewViewModel;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragmentPreviewProfileCardBinding extends ViewDataBinding {

    /**
     * Written by setPreviewViewModel and read during binding passes; it is null until a model is
     * set.
     */
    public PreviewViewModel mPreviewViewModel;

    // views
    public final SVGAImageView animView;
    public final AppCompatImageView avatarImage;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View badgeView;
    public final View frameView;
    public final AppCompatImageView backgroundImage;

    /**
     * Arguments are assigned by position. The two AppCompatImageView and the two View parameters
     * could be swapped without a compile error, so the caller's order must match this one.
     */
    public FragmentPreviewProfileCardBinding(Object bindingComponent, View root, int localFieldCount,
            SVGAImageView animView, AppCompatImageView avatarImage, View badgeView, View frameView,
            AppCompatImageView backgroundImage) {
        super(bindingComponent, root, localFieldCount);
        this.animView = animView;
        this.avatarImage = avatarImage;
        this.badgeView = badgeView;
        this.frameView = frameView;
        this.backgroundImage = backgroundImage;
    }

    /**
     * Binds an already inflated view from fragment_preview_profile_card and casts the result to
     * this type.
     */
    public static FragmentPreviewProfileCardBinding bind(@NonNull View view) {
        return (FragmentPreviewProfileCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                LayoutIds.fragment_preview_profile_card);
    }

    @NonNull
    public static FragmentPreviewProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (FragmentPreviewProfileCardBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.fragment_preview_profile_card, root, attachToRoot, defaultComponent);
    }

    /**
     * Same as inflate(inflater, null, false): the view gets no parent and is not attached.
     */
    @NonNull
    public static FragmentPreviewProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (FragmentPreviewProfileCardBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.fragment_preview_profile_card, null, false, defaultComponent);
    }

    /**
     * Abstract; the concrete binding stores the model, sets its dirty bit, notifies property 18
     * and requests a rebind.
     */
    public abstract void setPreviewViewModel(@Nullable PreviewViewModel previewViewModel);
}
