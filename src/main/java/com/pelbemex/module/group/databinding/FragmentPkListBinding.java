/*
 * Finds and holds a refresh layout and a RecyclerView under a FrameLayout root. inflate builds the
 * view tree and always passes it to bind, which looks up each required child by id. bind throws
 * with the resource name of the first missing id, so a constructed instance has all three views.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class FragmentPkListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final XRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentPkListBinding(@NonNull FrameLayout rootView, @NonNull XRefreshLayout refresh,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root the parent's layout
    // parameters; it is added afterwards only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_pk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of the labelled block leaves it
    // naming the missing view. For example, if rv is absent, the message carries GroupViewIds.rv's
    // resource name.
    missingId: {
      id = GroupViewIds.refresh;
      XRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = GroupViewIds.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so a layout with another root type fails here with
      // a ClassCastException.
      return new FragmentPkListBinding((FrameLayout) rootView, refresh, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
