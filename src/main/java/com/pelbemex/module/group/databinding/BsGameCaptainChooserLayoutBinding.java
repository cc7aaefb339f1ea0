/*
 * Binds the captain chooser layout's views to typed fields. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up five required children by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The root, which must be a
 * LinearLayout, is not looked up; bind casts it and exposes it both as rootView and as
 * contentLayout.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class BsGameCaptainChooserLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XRefreshLayout candidateRefresh;

  @NonNull
  public final RecyclerView candidateRv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppInputView searchContainer;

  @NonNull
  public final EditText searchEt;

  /**
   * bind passes the same root object for rootView and contentLayout, so the two fields always
   * refer to one view.
   */
  private BsGameCaptainChooserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull XRefreshLayout candidateRefresh, @NonNull RecyclerView candidateRv,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleTv,
      @NonNull AppInputView searchContainer, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.candidateRefresh = candidateRefresh;
    this.candidateRv = candidateRv;
    this.contentLayout = contentLayout;
    this.searchContainer = searchContainer;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGameCaptainChooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsGameCaptainChooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the check below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.bs_game_captain_chooser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsGameCaptainChooserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break carries the id that failed to the throw below; the return is reached only after all
    // five lookups succeed. For example, if only game_captain_search_et is absent, four lookups
    // succeed and the exception then names that id.
    missingId: {
      id = GroupViewIds.game_captain_candidate_refresh;
      XRefreshLayout candidateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (candidateRefresh == null) {
        break missingId;
      }

      id = GroupViewIds.game_captain_candidate_rv;
      RecyclerView candidateRv = ViewBindings.findChildViewById(rootView, id);
      if (candidateRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. Because this comes after the
      // refresh and list lookups, a layout whose root has the wrong type but which also lacks one
      // of those two views reports the missing id instead.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = GroupViewIds.game_captain_chooser_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = GroupViewIds.game_captain_search_container;
      AppInputView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = GroupViewIds.game_captain_search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // The root is cast a second time here and is the same object as contentLayout.
      return new BsGameCaptainChooserLayoutBinding((LinearLayout) rootView, candidateRefresh,
          candidateRv, contentLayout, titleTv, searchContainer, searchEt);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
