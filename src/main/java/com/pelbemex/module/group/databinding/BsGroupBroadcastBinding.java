/*
 * Binds the group broadcast sheet's views to typed fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind checks ten required children by id in a fixed order and
 * casts the root to ConstraintLayout partway through. A missing child stops it at once with a
 * NullPointerException naming that id. The root object serves as both rootView and inputLayout
 * when the binding is built.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.NestedScrollableHost;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

public final class BsGroupBroadcastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView broadcastRv;

  @NonNull
  public final ImageView broadcastClose;

  @NonNull
  public final TextView broadcastGo;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final AppInputView memberInputContainer;

  @NonNull
  public final QMUIAlphaButton ppInputTextIb;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollableHost scrollable;

  /**
   * bind passes one cast root for both rootView and inputLayout, so those two parameters are
   * always the same view.
   */
  private BsGroupBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView broadcastRv, @NonNull ImageView broadcastClose,
      @NonNull TextView broadcastGo, @NonNull LinearLayout bsGroupBroadcastTop,
      @NonNull EditText inputEt, @NonNull ConstraintLayout inputLayout,
      @NonNull AppInputView memberInputContainer, @NonNull LinearLayout ppInputRootContainer,
      @NonNull QMUIAlphaButton ppInputTextIb, @NonNull XRefreshLayout refreshLayout,
      @NonNull NestedScrollableHost scrollable) {
    this.rootView = rootView;
    this.broadcastRv = broadcastRv;
    this.broadcastClose = broadcastClose;
    this.broadcastGo = broadcastGo;
    this.inputEt = inputEt;
    this.memberInputContainer = memberInputContainer;
    this.ppInputTextIb = ppInputTextIb;
    this.refreshLayout = refreshLayout;
    this.scrollable = scrollable;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGroupBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsGroupBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; the view is added below only when attachToParent is
    // true, and then the parent must not be null.
    View root = inflater.inflate(LayoutIds.bs_group_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsGroupBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block with id holding that lookup, so the
    // first gap in this order is the only one reported. Field names differ from some ids, so the
    // message shows the id's resource name: a missing broadcastRv is reported as acBroadcastRv, a
    // missing inputEt as ed_input.
    missingId: {
      id = GroupViewIds.acBroadcastRv;
      // findChildViewById searches below the root but never matches the root itself.
      RecyclerView broadcastRv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastRv == null) {
        break missingId;
      }

      id = GroupViewIds.bsGroupBroadcastClose;
      ImageView broadcastClose = ViewBindings.findChildViewById(rootView, id);
      if (broadcastClose == null) {
        break missingId;
      }

      id = GroupViewIds.bsGroupBroadcastGo;
      TextView broadcastGo = ViewBindings.findChildViewById(rootView, id);
      if (broadcastGo == null) {
        break missingId;
      }

      id = GroupViewIds.bsGroupBroadcastTop;
      LinearLayout bsGroupBroadcastTop = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupBroadcastTop == null) {
        break missingId;
      }

      id = GroupViewIds.ed_input;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. It runs only after the
      // first five lookups succeed, so a missing earlier view is reported before a wrong root
      // type.
      ConstraintLayout inputLayout = (ConstraintLayout) rootView;

      id = GroupViewIds.memberInputContainer;
      AppInputView memberInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberInputContainer == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_root_container;
      LinearLayout ppInputRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppInputRootContainer == null) {
        break missingId;
      }

      id = GroupViewIds.pp_input_text_ib;
      QMUIAlphaButton ppInputTextIb = ViewBindings.findChildViewById(rootView, id);
      if (ppInputTextIb == null) {
        break missingId;
      }

      id = GroupViewIds.refreshLayout;
      XRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = GroupViewIds.scrollable;
      NestedScrollableHost scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      // inputLayout fills both the rootView and the inputLayout parameters, so getRoot returns the
      // same view that was cast above.
      return new BsGroupBroadcastBinding(inputLayout, broadcastRv, broadcastClose,
          broadcastGo, bsGroupBroadcastTop, inputEt, inputLayout, memberInputContainer,
          ppInputRootContainer, ppInputTextIb, refreshLayout, scrollable);
    }
    // Reached only after a break; getResourceName produces the readable "package:type/entry" name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
