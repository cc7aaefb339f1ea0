/*
 * Declares the data-binding holder for the collection-reward dialog, inflated from the
 * dialog_fragment_user_blind_box_collection_reward layout. It exposes no view fields; its one
 * piece of state is a nullable view model, set through the abstract setViewModel. The inflate
 * overloads and bind go through the library's static helpers with the default component and cast
 * the result to this type.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelCollectionRewardViewModel;
import com.pelbemex.module.mine.LayoutIds;

public abstract class DialogFragmentUserPelnoVelCollectionRewardBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel is called on the concrete binding, so any reader must handle
     * null.
     */
    @Nullable
    public UserPelnoVelCollectionRewardViewModel viewModel;

    public DialogFragmentUserPelnoVelCollectionRewardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView bgIv, AppCompatImageView sureIv,
            AppCompatImageView userAvatarIv) {
        // The three image views are accepted to match the subclass's argument list but are not
        // kept in fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored and how the rebind is
     * requested.
     */
    public abstract void setViewModel(@Nullable UserPelnoVelCollectionRewardViewModel viewModel);

    @NonNull
    public static DialogFragmentUserPelnoVelCollectionRewardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The layout id used here differs from the class name, so renaming the layout file means
        // changing all three factory methods.
        return (DialogFragmentUserPelnoVelCollectionRewardBinding) inflateInternal(inflater,
                LayoutIds.dialog_fragment_user_blind_box_collection_reward, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentUserPelnoVelCollectionRewardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies layout params; attachToRoot adds the tree to it.
        return (DialogFragmentUserPelnoVelCollectionRewardBinding) inflateInternal(inflater,
                LayoutIds.dialog_fragment_user_blind_box_collection_reward, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentUserPelnoVelCollectionRewardBinding bind(@NonNull View view) {
        int layoutId = LayoutIds.dialog_fragment_user_blind_box_collection_reward;
        // view must come from the same layout id, otherwise the library returns a different
        // binding or none and the cast fails.
        return (DialogFragmentUserPelnoVelCollectionRewardBinding)bind(DataBindingUtil.getDefaultComponent(), view, layoutId);
    }
}
