/*
 * Wraps the inflated relationship-invite dialog layout so callers get typed references to its
 * search input, search text field, loading spinner, refresh container, list and two text views
 * without looking each one up. Either inflate overload builds the view tree and passes it to bind,
 * which resolves every child id in a fixed order and stops at the first one that is absent. The
 * binding keeps no state beyond these final view references, and all of them are resolved once,
 * when it is built.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;

public final class DialogRelationshipInviteBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it, so this is the view a dialog should
   * use as its content.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppInputView aivRelationshipInviteSearch;

  @NonNull
  public final EditText etRelationshipInviteSearch;

  @NonNull
  public final ProgressBar pbRelationshipInviteLoading;

  @NonNull
  public final XRefreshLayout refreshRelationshipInvite;

  @NonNull
  public final RecyclerView rvRelationshipInvite;

  @NonNull
  public final TextView tvRelationshipInviteDesc;

  @NonNull
  public final TextView tvRelationshipInviteEmpty;

  /**
   * Private, so instances come only from bind, which builds one only after it has found every
   * argument in the same view tree.
   */
  private DialogRelationshipInviteBinding(@NonNull LinearLayout rootView,
      @NonNull AppInputView aivRelationshipInviteSearch,
      @NonNull EditText etRelationshipInviteSearch, @NonNull ProgressBar pbRelationshipInviteLoading,
      @NonNull XRefreshLayout refreshRelationshipInvite, @NonNull RecyclerView rvRelationshipInvite,
      @NonNull TextView tvRelationshipInviteDesc, @NonNull TextView tvRelationshipInviteEmpty) {
    this.rootView = rootView;
    this.aivRelationshipInviteSearch = aivRelationshipInviteSearch;
    this.etRelationshipInviteSearch = etRelationshipInviteSearch;
    this.pbRelationshipInviteLoading = pbRelationshipInviteLoading;
    this.refreshRelationshipInvite = refreshRelationshipInvite;
    this.rvRelationshipInvite = rvRelationshipInvite;
    this.tvRelationshipInviteDesc = tvRelationshipInviteDesc;
    this.tvRelationshipInviteEmpty = tvRelationshipInviteEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelationshipInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelationshipInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent; bind must
    // receive that root to cast it. Attaching happens separately in the next step.
    View root = inflater.inflate(LayoutIds.dialog_relationship_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelationshipInviteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so on a break id still names the missing view. For
    // example, if the search EditText is absent, id holds its id, the remaining five lookups are
    // skipped and the exception message names that resource.
    missingId: {
      id = MineViewIds.aivRelationshipInviteSearch;
      AppInputView aivRelationshipInviteSearch = ViewBindings.findChildViewById(rootView, id);
      if (aivRelationshipInviteSearch == null) {
        break missingId;
      }

      id = MineViewIds.etRelationshipInviteSearch;
      EditText etRelationshipInviteSearch = ViewBindings.findChildViewById(rootView, id);
      if (etRelationshipInviteSearch == null) {
        break missingId;
      }

      id = MineViewIds.pbRelationshipInviteLoading;
      ProgressBar pbRelationshipInviteLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbRelationshipInviteLoading == null) {
        break missingId;
      }

      id = MineViewIds.refreshRelationshipInvite;
      XRefreshLayout refreshRelationshipInvite = ViewBindings.findChildViewById(rootView, id);
      if (refreshRelationshipInvite == null) {
        break missingId;
      }

      id = MineViewIds.rvRelationshipInvite;
      RecyclerView rvRelationshipInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvRelationshipInvite == null) {
        break missingId;
      }

      id = MineViewIds.tvRelationshipInviteDesc;
      TextView tvRelationshipInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipInviteDesc == null) {
        break missingId;
      }

      id = MineViewIds.tvRelationshipInviteEmpty;
      TextView tvRelationshipInviteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipInviteEmpty == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new DialogRelationshipInviteBinding((LinearLayout) rootView,
          aivRelationshipInviteSearch, etRelationshipInviteSearch, pbRelationshipInviteLoading,
          refreshRelationshipInvite, rvRelationshipInvite, tvRelationshipInviteDesc,
          tvRelationshipInviteEmpty);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
