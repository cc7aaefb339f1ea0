/*
 * Declares the typed fields and static entry points for the game 777 charge dialog layout, keeping
 * only the confirm button and the gold list. The entry points pass the layout ID and the default
 * component to ViewDataBinding, which produces the binding that fills these fields.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.module.group.LayoutIds;

public abstract class DialogFragmentGame777ChargeBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView goldList;

  /**
   * bgIv, tipsTv and titleTv are accepted from the subclass but not stored, so they are reachable
   * only through the view tree.
   */
  public DialogFragmentGame777ChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgIv, Button confirmButton, RecyclerView goldList,
      TextView tipsTv, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.goldList = goldList;
  }

  @NonNull
  public static DialogFragmentGame777ChargeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DialogFragmentGame777ChargeBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_game_777_charge, null, false, component);
  }

  @NonNull
  public static DialogFragmentGame777ChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DialogFragmentGame777ChargeBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_game_777_charge, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout under the same layout ID the inflate methods
   * use; the result is cast to this type.
   */
  public static DialogFragmentGame777ChargeBinding bind(@NonNull View view) {
    return (DialogFragmentGame777ChargeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.dialog_fragment_game_777_charge);
  }
}
