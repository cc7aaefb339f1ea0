/*
 * Declares the data-binding holder for base_recycler, exposing a QMUILinearLayout, a
 * PageLoadingView, a RecyclerView, an XRefreshLayout and a divider view. Static factories inflate
 * that layout or bind an existing view through ViewDataBinding with the default
 * DataBindingComponent. BaseRecyclerBindingImpl fills the five fields from its bindings array.
 */
package com.pelbemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.base.LayoutIds;
import com.pelbemex.base.widget.PageLoadingView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout linearLayout;

  @NonNull
  public final PageLoadingView pageLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final View vDivider;

  /**
   * Arguments arrive as pageLoading, refreshLayout, linearLayout, recyclerView, vDivider. The
   * subclass passes slots 4, 2, 0, 3 and 1 in that order, so changing either order means changing
   * both.
   */
  public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView pageLoading, XRefreshLayout refreshLayout, QMUILinearLayout linearLayout,
      RecyclerView recyclerView, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.pageLoading = pageLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.vDivider = vDivider;
  }

  /**
   * Expects a view inflated from base_recycler; the cast assumes the base bind returns this
   * binding type.
   */
  public static BaseRecyclerBinding bind(@NonNull View view) {
    return (BaseRecyclerBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.base_recycler);
  }

  @NonNull
  public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseRecyclerBinding>inflateInternal(inflater, LayoutIds.base_recycler, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller adds the root to a hierarchy.
    return ViewDataBinding.<BaseRecyclerBinding>inflateInternal(inflater, LayoutIds.base_recycler, null, false, DataBindingUtil.getDefaultComponent());
  }
}
