/*
 * Binds the share screen. inflate creates fragment_share and bind resolves eight required child
 * views under a ConstraintLayout root: QMUI alpha widgets, a CustomQMUIAlphaButton, a
 * SmartRefreshLayout, a RecyclerView, and an EditText with its container. The lookups run in a
 * fixed nested order and stop at the first missing view. That view's id, kept in one shared
 * variable, becomes a resource name in a NullPointerException. Field names differ from the layout
 * ids they come from; for example, shareEt becomes inputEditText and shareRv becomes shareList.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaTextView cancelText;

  @NonNull
  public final QMUIAlphaImageButton clearButton;

  @NonNull
  public final CustomQMUIAlphaButton confirmButton;

  @NonNull
  public final ConstraintLayout confirmContainer;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final ConstraintLayout inputContainer;

  /**
   * inputContainer comes before refreshLayout in this parameter list, although its field is
   * declared last. bind passes arguments in this constructor order, and three parameters share the
   * ConstraintLayout type, so a misordered call would still compile.
   */
  private FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaTextView cancelText, @NonNull QMUIAlphaImageButton clearButton,
      @NonNull CustomQMUIAlphaButton confirmButton, @NonNull ConstraintLayout confirmContainer,
      @NonNull EditText inputEditText, @NonNull ConstraintLayout inputContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView shareList) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.confirmContainer = confirmContainer;
    this.inputEditText = inputEditText;
    this.refreshLayout = refreshLayout;
    this.shareList = shareList;
    this.inputContainer = inputContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. addView runs below
    // only when requested, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Holds the id of whichever view is missing. It starts at the cancel text id, so a failed
    // first lookup reports that view.
    int iduishare_cancel_tv= MineViewIds.shareCancelTv;
    QMUIAlphaTextView cancelText = ViewBindings.findChildViewById(rootView, iduishare_cancel_tv);
    if (cancelText == null) {
      iduishare_cancel_tv = MineViewIds.shareCancelTv;
    } else {
      int iduishare_clear_ib= MineViewIds.shareClearIb;
      QMUIAlphaImageButton clearButton = ViewBindings.findChildViewById(rootView, iduishare_clear_ib);
      if (clearButton == null) {
        iduishare_cancel_tv = MineViewIds.shareClearIb;
      } else {
        int iduishare_confirm_btn= MineViewIds.shareConfirmBtn;
        // If the view under this id is not a CustomQMUIAlphaButton, the implicit cast from
        // findChildViewById throws ClassCastException instead of reaching the missing-view
        // message.
        CustomQMUIAlphaButton confirmButton = ViewBindings.findChildViewById(rootView, iduishare_confirm_btn);
        if (confirmButton == null) {
          iduishare_cancel_tv = MineViewIds.shareConfirmBtn;
        } else {
          int iduishare_confirm_container= MineViewIds.shareConfirmContainer;
          ConstraintLayout confirmContainer = ViewBindings.findChildViewById(rootView, iduishare_confirm_container);
          if (confirmContainer == null) {
            iduishare_cancel_tv = MineViewIds.shareConfirmContainer;
          } else {
            int iduishare_et= MineViewIds.shareEt;
            EditText inputEditText = ViewBindings.findChildViewById(rootView, iduishare_et);
            if (inputEditText == null) {
              iduishare_cancel_tv = MineViewIds.shareEt;
            } else {
              int iduishare_et_container= MineViewIds.shareEtContainer;
              // The input container is checked after the EditText inside it, so if both were
              // absent the message would name only the EditText.
              ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, iduishare_et_container);
              if (inputContainer == null) {
                iduishare_cancel_tv = MineViewIds.shareEtContainer;
              } else {
                int iduishare_refresh= MineViewIds.shareRefresh;
                // The refresh layout is checked before the list it holds.
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, iduishare_refresh);
                if (refreshLayout == null) {
                  iduishare_cancel_tv = MineViewIds.shareRefresh;
                } else {
                  int iduishare_rv= MineViewIds.shareRv;
                  RecyclerView shareList = ViewBindings.findChildViewById(rootView, iduishare_rv);
                  if (shareList == null) {
                    iduishare_cancel_tv = MineViewIds.shareRv;
                  } else {
                    // Reached only when all eight lookups succeeded; the arguments follow the
                    // constructor's order, not the field declaration order.
                    return new FragmentShareBinding((ConstraintLayout) rootView, cancelText, clearButton, confirmButton, confirmContainer, inputEditText, inputContainer, refreshLayout, shareList);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Shared by every failure branch. For example, a missing shareRv leaves that id here after
    // seven successful lookups. getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(iduishare_cancel_tv);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
