/*
 * Declares a typed view holder for the wheel-record dialog layout, on top of the Data Binding
 * library's ViewDataBinding. The factory methods inflate or bind through the library's static
 * helpers, using the layout id from LayoutIds and the default component, and cast the result to
 * this type. A concrete subclass looks up the views and passes them into the constructor, which
 * keeps them in public final fields for callers. The refresh container is the project's own
 * XRefreshLayout type.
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

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;

public abstract class DialogFragmentTaskWheelRecordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButtonIv;

    @NonNull
    public final AppCompatImageView closeButtonIv;

    @NonNull
    public final AppCompatTextView emptyTv;

    @NonNull
    public final View lineView;

    @NonNull
    public final XRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView remainingTv;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recordRv;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatTextView usedTv;

    /**
     * The subclass supplies views in exactly this parameter order, so a reorder here must be
     * matched there. Ten of the twelve passed views are kept in fields.
     */
    public DialogFragmentTaskWheelRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView backButtonIv, AppCompatImageView closeButtonIv,
            AppCompatTextView emptyTv, View lineView, AppCompatImageView recordPanelBgIv,
            XRefreshLayout refreshLayout, FrameLayout recordRefreshRoot, AppCompatTextView remainingTv,
            ConstraintLayout rootLayout, RecyclerView recordRv, AppCompatTextView titleTv,
            AppCompatTextView usedTv) {
        // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButtonIv = backButtonIv;
        this.closeButtonIv = closeButtonIv;
        this.emptyTv = emptyTv;
        this.lineView = lineView;
        this.refreshLayout = refreshLayout;
        this.remainingTv = remainingTv;
        this.rootLayout = rootLayout;
        this.recordRv = recordRv;
        this.titleTv = titleTv;
        this.usedTv = usedTv;
    }

    @NonNull
    public static DialogFragmentTaskWheelRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params on the XML root are not resolved against
        // a container.
        return (DialogFragmentTaskWheelRecordBinding) inflateInternal(inflater,
                LayoutIds.dialog_fragment_task_wheel_record, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentTaskWheelRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it provides layout params, and attachToRoot decides whether the new
        // tree is added to it.
        return (DialogFragmentTaskWheelRecordBinding) inflateInternal(inflater,
                LayoutIds.dialog_fragment_task_wheel_record, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogFragmentTaskWheelRecordBinding bind(@NonNull View view) {
        int layoutId = LayoutIds.dialog_fragment_task_wheel_record;
        // view must come from this layout, because the layout id picks which binding the library
        // builds; a binding of another class would make the cast fail.
        return ((DialogFragmentTaskWheelRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, layoutId));
    }
}
