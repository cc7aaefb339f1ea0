/*
 * Declares the data-binding class for the banner-event switch dialog layout. It exposes an event
 * RecyclerView and a FrameLayout container, plus a SwitchBannerEventViewModel slot that a concrete
 * subclass fills through setViewModel. The static inflate overloads and bind all go through
 * ViewDataBinding with the default binding component and the dialog_fragment_switch_banner_event
 * layout id.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.viewmodels.SwitchBannerEventViewModel;

public abstract class DialogFragmentSwitchBannerEventBinding extends ViewDataBinding {


        @NonNull
        public final RecyclerView eventRecyclerView;
        @NonNull
        public final FrameLayout eventContainer;

    /**
     * The constructor leaves this field unset; setViewModel is the only declared way to change it.
     */
    public SwitchBannerEventViewModel mViewModel;

    public DialogFragmentSwitchBannerEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView eventRecyclerView, FrameLayout eventContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventRecyclerView = eventRecyclerView;
        this.eventContainer = eventContainer;
    }

    public abstract void setViewModel(@Nullable SwitchBannerEventViewModel viewModel);

  @NonNull
  public static DialogFragmentSwitchBannerEventBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout parameters from a
    // container.
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (DialogFragmentSwitchBannerEventBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.dialog_fragment_switch_banner_event, null, false, defaultComponent);
  }

  @NonNull
  public static DialogFragmentSwitchBannerEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (DialogFragmentSwitchBannerEventBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.dialog_fragment_switch_banner_event, root, attachToRoot, defaultComponent);
  }

  /**
   * Binds a view already inflated from this layout; the cast assumes the view belongs to
   * dialog_fragment_switch_banner_event.
   */
  @NonNull
  public static DialogFragmentSwitchBannerEventBinding bind(@NonNull View view) {
    return (DialogFragmentSwitchBannerEventBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, LayoutIds.dialog_fragment_switch_banner_event);
  }


}
