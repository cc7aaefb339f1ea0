/*
 * Abstract holder for the newer stake popup layout. Its constructor takes every child view with an
 * id, including a BetTextView title, but keeps only the bet icon, bet radio group, background
 * image and rule button as public fields. The static methods inflate or bind
 * popup_sud_game_stake_new through the default data binding component.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.group.R;

public abstract class PopupSudGameStakeNewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView betIcon;

    @NonNull
    public final RadioGroup betGroup;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bgImage;
    @NonNull
    public final com.qmuiteam.qmui.alpha.QMUIAlphaImageButton ruleButton;


    /**
     * The subclass relies on this exact parameter order. betTitle sits between betSuffixTv and
     * bgImage, so any change here must be matched in the subclass's super call.
     */
    public PopupSudGameStakeNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton bet100
        , android.widget.RadioButton bet1000
        , android.widget.RadioButton bet500
        , android.widget.RadioButton bet5000
        , androidx.appcompat.widget.AppCompatImageView betIcon
        , android.widget.TextView betPrefixTv
        , android.widget.RadioGroup betGroup
        , android.widget.TextView betSuffixTv
        , com.pelbemex.base.widget.BetTextView betTitle
        , androidx.appcompat.widget.AppCompatImageView bgImage
        , com.qmuiteam.qmui.alpha.QMUIAlphaImageButton ruleButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.betIcon = betIcon;

        this.betGroup = betGroup;

        this.bgImage = bgImage;
        this.ruleButton = ruleButton;
    }

    @NonNull
    public static PopupSudGameStakeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates popup_sud_game_stake_new into root and attaches it only if attachToRoot is
        // true. The cast assumes that layout yields this binding type.
        return (PopupSudGameStakeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_sud_game_stake_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupSudGameStakeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no parent's layout
        // parameters.
        return (PopupSudGameStakeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_sud_game_stake_new, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static PopupSudGameStakeNewBinding bind(@NonNull View view) {
        // Expects a view already inflated from popup_sud_game_stake_new; a view from another
        // layout breaks the cast.
        return (PopupSudGameStakeNewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_sud_game_stake_new);
    }
}
