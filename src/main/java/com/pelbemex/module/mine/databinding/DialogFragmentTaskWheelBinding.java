/*
 * Declares a typed view holder for the task-wheel dialog layout, built on the Data Binding
 * library's ViewDataBinding. Both inflate overloads and bind call the library's static helpers
 * with the layout id from LayoutIds and the default binding component, then cast the result to
 * this type. A concrete subclass in this package finds the views and passes them into the
 * constructor. Callers then reach the dialog's views through the public final fields.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.mine.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public abstract class DialogFragmentTaskWheelBinding extends ViewDataBinding {

    @NonNull
    public final QMUIAlphaTextView lotteryRecordTv;

    @NonNull
    public final AppCompatTextView prizeAnnouncementTv;

    @NonNull
    public final RecyclerView prizePreviewRv;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView wheelCloseIv;

    @NonNull
    public final FrameLayout wheelMarqueeContainerFl;

    @NonNull
    public final AppCompatTextView wheelNoteTv;

    @NonNull
    public final AppCompatTextView wheelPointTv;

    @NonNull
    public final FrameLayout wheelPrizeLayerFl;

    @NonNull
    public final FrameLayout wheelRotatingFl;

    @NonNull
    public final AppCompatImageView wheelSpinIv;

    @NonNull
    public final AppCompatTextView wheelTitleTv;

    /**
     * The parameter order is a contract with the subclass, which passes its cast slot entries in
     * exactly this order; renaming or reordering a parameter means changing that call too. Twelve
     * of the passed views are kept in the fields above.
     */
    public DialogFragmentTaskWheelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, QMUIAlphaTextView lotteryRecordTv, AppCompatTextView prizeAnnouncementTv,
            AppCompatImageView prizeListBgIv, RecyclerView prizePreviewRv, ConstraintLayout rootLayout,
            FrameLayout wheelAreaFl, AppCompatImageView wheelCloseIv, AppCompatImageView wheelDiscIv,
            AppCompatImageView wheelDiscOuterIv, FrameLayout wheelMarqueeContainerFl, AppCompatTextView wheelNoteTv,
            AppCompatImageView wheelPanelBgIv, AppCompatTextView wheelPointTv, FrameLayout wheelPrizeLayerFl,
            FrameLayout wheelRotatingFl, AppCompatImageView wheelSpinIv, AppCompatTextView wheelTitleTv) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.lotteryRecordTv = lotteryRecordTv;
        this.prizeAnnouncementTv = prizeAnnouncementTv;
        this.prizePreviewRv = prizePreviewRv;
        this.rootLayout = rootLayout;
        this.wheelCloseIv = wheelCloseIv;
        this.wheelMarqueeContainerFl = wheelMarqueeContainerFl;
        this.wheelNoteTv = wheelNoteTv;
        this.wheelPointTv = wheelPointTv;
        this.wheelPrizeLayerFl = wheelPrizeLayerFl;
        this.wheelRotatingFl = wheelRotatingFl;
        this.wheelSpinIv = wheelSpinIv;
        this.wheelTitleTv = wheelTitleTv;
    }

    @NonNull
    public static DialogFragmentTaskWheelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the XML root are not resolved against any
        // container.
        return (DialogFragmentTaskWheelBinding) inflateInternal(inflater, LayoutIds.dialog_fragment_task_wheel,
                null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentTaskWheelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies layout params for the inflated root, and attachToRoot
        // decides whether the new tree is also added to it.
        return (DialogFragmentTaskWheelBinding) inflateInternal(inflater, LayoutIds.dialog_fragment_task_wheel,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentTaskWheelBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from this same layout, because the layout id
        // tells the library's mapper which binding class to build; the cast fails if a binding for
        // another layout comes back.
        int layoutId = LayoutIds.dialog_fragment_task_wheel;
        return ((DialogFragmentTaskWheelBinding)bind(DataBindingUtil.getDefaultComponent(), view, layoutId));
    }
}
