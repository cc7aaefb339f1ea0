/*
 * Binds the more panel layout, whose NestedScrollView root contains three RecyclerViews, a
 * LinearLayoutCompat and a title text view. bind looks up those five descendants in a fixed order,
 * keeps every one as a public field, and throws a NullPointerException naming the first id it
 * cannot find. inflate builds the tree without attaching, attaches only on request and then calls
 * bind, so every entry point ends in the same check.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class BsGroupMoreLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView bsGroupGameRv;

  @NonNull
  public final LinearLayoutCompat bsGroupMoreLl;

  /**
   * BsGroupGameLayoutItemBinding binds the same id as a LinearLayout; each binding searches only
   * its own tree, so the two types do not clash.
   */
  @NonNull
  public final RecyclerView bsGroupMoreRv;

  @NonNull
  public final RecyclerView bsGroupToolsRv;

  @NonNull
  public final AppCompatTextView gameTitle;

  /**
   * Fields are assigned in a different order from the parameters, but each parameter goes to the
   * field of its own name.
   */
  private BsGroupMoreLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView bsGroupGameRv, @NonNull LinearLayoutCompat bsGroupMoreLl,
      @NonNull RecyclerView bsGroupMoreRv, @NonNull RecyclerView bsGroupToolsRv,
      @NonNull AppCompatTextView gameTitle) {
    this.rootView = rootView;
    this.bsGroupGameRv = bsGroupGameRv;
    this.bsGroupMoreLl = bsGroupMoreLl;
    this.bsGroupMoreRv = bsGroupMoreRv;
    this.bsGroupToolsRv = bsGroupToolsRv;
    this.gameTitle = gameTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsGroupMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsGroupMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, which runs only when attachToParent is set.
    View root = inflater.inflate(LayoutIds.bs_group_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsGroupMoreLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = GroupViewIds.bs_group_game_rv;
      RecyclerView bsGroupGameRv = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupGameRv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_more_ll;
      LinearLayoutCompat bsGroupMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupMoreLl == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_more_rv;
      RecyclerView bsGroupMoreRv = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupMoreRv == null) {
        break missingId;
      }

      id = GroupViewIds.bs_group_tools_rv;
      RecyclerView bsGroupToolsRv = ViewBindings.findChildViewById(rootView, id);
      if (bsGroupToolsRv == null) {
        break missingId;
      }

      id = GroupViewIds.game_title;
      AppCompatTextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // NestedScrollView.
      return new BsGroupMoreLayoutBinding((NestedScrollView) rootView, bsGroupGameRv,
          bsGroupMoreLl, bsGroupMoreRv, bsGroupToolsRv, gameTitle);
    }
    // Example: with bs_group_tools_rv missing, the first three lookups pass, id holds that id
    // here, and game_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
