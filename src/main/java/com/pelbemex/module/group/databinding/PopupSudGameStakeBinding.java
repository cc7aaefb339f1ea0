/*
 * Abstract holder for the stake popup layout. Its constructor receives every child view with an id
 * in a fixed order, but keeps only the bet icon, bet radio group, background image and rule button
 * as public fields. The static methods inflate or bind popup_sud_game_stake through the default
 * data binding component and cast the result to this type.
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

public abstract class PopupSudGameStakeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView betIcon;

    @NonNull
    public final RadioGroup betGroup;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bgImage;
    @NonNull
    public final com.qmuiteam.qmui.alpha.QMUIAlphaImageButton ruleButton;


    /**
     * The concrete subclass passes views in exactly this parameter sequence, so reordering or
     * adding a parameter needs the same change in its super call.
     */
    public PopupSudGameStakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton bet100
        , android.widget.RadioButton bet1000
        , android.widget.RadioButton bet500
        , android.widget.RadioButton bet5000
        , androidx.appcompat.widget.AppCompatImageView betIcon
        , android.widget.TextView betPrefixTv
        , android.widget.RadioGroup betGroup
        , android.widget.TextView betSuffixTv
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
    public static PopupSudGameStakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates popup_sud_game_stake into root and attaches it only when
        // attachToRoot is true. The cast relies on that layout producing a binding of this type.
        return (PopupSudGameStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_sud_game_stake, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupSudGameStakeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the new root has no parent's layout
        // parameters applied.
        return (PopupSudGameStakeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_sud_game_stake, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static PopupSudGameStakeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from popup_sud_game_stake; the cast assumes the view came
        // from that layout.
        return (PopupSudGameStakeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_sud_game_stake);
    }
}
