/*
 * Declares a typed view holder for the wheel win dialog layout, built on ViewDataBinding. The
 * factory methods call the library's inflate and bind helpers with the layout id from LayoutIds
 * and the default component, then cast the result. A concrete subclass supplies the found views
 * through the constructor, and callers read them from the public final fields.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.module.mine.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public abstract class DialogFragmentTaskWheelWinBinding extends ViewDataBinding {

    @NonNull
    public final QMUIAlphaTextView winConfirmTv;

    @NonNull
    public final AppCompatTextView winPrizeDayTv;

    @NonNull
    public final AppCompatImageView winPrizeIv;

    @NonNull
    public final AppCompatTextView winPrizeNameTv;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView winTitleTv;

    /**
     * The parameter order is matched by the subclass's argument list. winCardFl is accepted here
     * but is not assigned to a field.
     */
    public DialogFragmentTaskWheelWinBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout winCardFl, QMUIAlphaTextView winConfirmTv,
            AppCompatTextView winPrizeDayTv, AppCompatImageView winPrizeIv,
            AppCompatTextView winPrizeNameTv, ConstraintLayout rootLayout,
            AppCompatTextView winTitleTv) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.winConfirmTv = winConfirmTv;
        this.winPrizeDayTv = winPrizeDayTv;
        this.winPrizeIv = winPrizeIv;
        this.winPrizeNameTv = winPrizeNameTv;
        this.rootLayout = rootLayout;
        this.winTitleTv = winTitleTv;
    }

    @NonNull
    public static DialogFragmentTaskWheelWinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root's XML layout params
        // unresolved.
        return (DialogFragmentTaskWheelWinBinding) inflateInternal(inflater,
                LayoutIds.dialog_fragment_task_wheel_win, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentTaskWheelWinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies layout params; attachToRoot adds the tree to it.
        return (DialogFragmentTaskWheelWinBinding) inflateInternal(inflater,
                LayoutIds.dialog_fragment_task_wheel_win, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentTaskWheelWinBinding bind(@NonNull View view) {
        int layoutId = LayoutIds.dialog_fragment_task_wheel_win;
        // The layout id lets the library choose the binding for view; a view from another layout
        // makes the cast fail.
        return ((DialogFragmentTaskWheelWinBinding)bind(DataBindingUtil.getDefaultComponent(), view, layoutId));
    }
}
