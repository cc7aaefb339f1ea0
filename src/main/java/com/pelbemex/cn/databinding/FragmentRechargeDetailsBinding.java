/*
 * Binds fragment_recharge_details, whose root is an XRefreshLayout around one RecyclerView.
 * Inflation always ends in bind. bind requires the recycler as a child and exposes the root twice,
 * as rootView and as fragmentRechargeDetailsRefress.
 */
package com.pelbemex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.app.R;

public final class FragmentRechargeDetailsBinding implements ViewBinding {
  @NonNull
  public final XRefreshLayout rootView;

  @NonNull
  public final RecyclerView fragmentRechargeDetailsRecycler;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final XRefreshLayout fragmentRechargeDetailsRefress;

  private FragmentRechargeDetailsBinding(@NonNull XRefreshLayout rootView,
      @NonNull RecyclerView fragmentRechargeDetailsRecycler,
      @NonNull XRefreshLayout fragmentRechargeDetailsRefress) {
    this.rootView = rootView;
    this.fragmentRechargeDetailsRecycler = fragmentRechargeDetailsRecycler;
    this.fragmentRechargeDetailsRefress = fragmentRechargeDetailsRefress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. addView
    // attaches it only on request, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_recharge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_recharge_details_recycler;
      RecyclerView fragmentRechargeDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRechargeDetailsRecycler == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than searched for, because
      // findChildViewById never matches the root's own id.
      XRefreshLayout fragmentRechargeDetailsRefress = (XRefreshLayout) rootView;

      return new FragmentRechargeDetailsBinding((XRefreshLayout) rootView,
          fragmentRechargeDetailsRecycler, fragmentRechargeDetailsRefress);
    }
    // The recycler lookup is the only step that can reach this throw, so the message here always
    // names fragment_recharge_details_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
