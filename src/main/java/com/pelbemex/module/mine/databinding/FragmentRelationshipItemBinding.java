/*
 * Binds the relationship list page. inflate builds fragment_relationship_item and passes its root
 * to bind, which needs ten child views under a ConstraintLayout root. bind looks them up in a
 * fixed order, each nested inside the previous success, so a later lookup runs only after every
 * earlier one found its view. The first view not found has its id stored in one shared variable
 * and reported by name in a NullPointerException. The binding holds final references to the root
 * and all ten views and never searches the hierarchy again.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;

public final class FragmentRelationshipItemBinding implements ViewBinding {
  /**
   * getRoot returns this same ConstraintLayout that bind cast from the inflated view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRelationshipCapacity;

  @NonNull
  public final ConstraintLayout clRelationshipPage;

  @NonNull
  public final ImageView ivRelationshipCapacityEnd;

  @NonNull
  public final ImageView ivRelationshipCapacityStart;

  @NonNull
  public final ImageView ivRelationshipHeader;

  /**
   * findChildViewById's generic result is cast to XRefreshLayout on assignment in bind, so a view
   * of another class under this id fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final XRefreshLayout refreshRelationship;

  @NonNull
  public final RecyclerView rvRelationship;

  @NonNull
  public final TextView tvRelationshipBuild;

  @NonNull
  public final TextView tvRelationshipCapacity;

  @NonNull
  public final TextView tvRelationshipEmptyAction;

  /**
   * bind's argument order must match these parameters. Three ConstraintLayout, three ImageView and
   * three TextView parameters share types, so a swapped pair would compile but fill the wrong
   * fields.
   */
  private FragmentRelationshipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRelationshipCapacity,
      @NonNull ConstraintLayout clRelationshipPage, @NonNull ImageView ivRelationshipCapacityEnd,
      @NonNull ImageView ivRelationshipCapacityStart, @NonNull ImageView ivRelationshipHeader,
      @NonNull XRefreshLayout refreshRelationship, @NonNull RecyclerView rvRelationship,
      @NonNull TextView tvRelationshipBuild, @NonNull TextView tvRelationshipCapacity,
      @NonNull TextView tvRelationshipEmptyAction) {
    this.rootView = rootView;
    this.clRelationshipCapacity = clRelationshipCapacity;
    this.clRelationshipPage = clRelationshipPage;
    this.ivRelationshipCapacityEnd = ivRelationshipCapacityEnd;
    this.ivRelationshipCapacityStart = ivRelationshipCapacityStart;
    this.ivRelationshipHeader = ivRelationshipHeader;
    this.refreshRelationship = refreshRelationship;
    this.rvRelationship = rvRelationship;
    this.tvRelationshipBuild = tvRelationshipBuild;
    this.tvRelationshipCapacity = tvRelationshipCapacity;
    this.tvRelationshipEmptyAction = tvRelationshipEmptyAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationshipItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationshipItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params without adding the view. addView
    // runs below only when requested, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(LayoutIds.fragment_relationship_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationshipItemBinding bind(@NonNull View rootView) {
    // The variable named after the first id holds whichever id turns out to be missing; its
    // initial value covers a failed first lookup.
    int iduicl_relationship_capacity= MineViewIds.clRelationshipCapacity;
    ConstraintLayout clRelationshipCapacity = ViewBindings.findChildViewById(rootView, iduicl_relationship_capacity);
    if (clRelationshipCapacity == null) {
      // Reassigns the same id; the first view is missing, so none of the other nine are looked up.
      iduicl_relationship_capacity = MineViewIds.clRelationshipCapacity;
    } else {
      int iduicl_relationship_page= MineViewIds.clRelationshipPage;
      ConstraintLayout clRelationshipPage = ViewBindings.findChildViewById(rootView, iduicl_relationship_page);
      if (clRelationshipPage == null) {
        // From here on each failure overwrites the shared variable with its own id. For example, a
        // missing clRelationshipPage is what the message names, even though clRelationshipCapacity
        // was found.
        iduicl_relationship_capacity = MineViewIds.clRelationshipPage;
      } else {
        int iduiiv_relationship_capacity_end= MineViewIds.ivRelationshipCapacityEnd;
        ImageView ivRelationshipCapacityEnd = ViewBindings.findChildViewById(rootView, iduiiv_relationship_capacity_end);
        if (ivRelationshipCapacityEnd == null) {
          iduicl_relationship_capacity = MineViewIds.ivRelationshipCapacityEnd;
        } else {
          int iduiiv_relationship_capacity_start= MineViewIds.ivRelationshipCapacityStart;
          ImageView ivRelationshipCapacityStart = ViewBindings.findChildViewById(rootView, iduiiv_relationship_capacity_start);
          if (ivRelationshipCapacityStart == null) {
            iduicl_relationship_capacity = MineViewIds.ivRelationshipCapacityStart;
          } else {
            int iduiiv_relationship_header= MineViewIds.ivRelationshipHeader;
            // The header image is the fifth lookup. A layout missing both it and the capacity-end
            // image reports only the capacity-end image, because that lookup comes first.
            ImageView ivRelationshipHeader = ViewBindings.findChildViewById(rootView, iduiiv_relationship_header);
            if (ivRelationshipHeader == null) {
              iduicl_relationship_capacity = MineViewIds.ivRelationshipHeader;
            } else {
              int iduirefresh_relationship= MineViewIds.refreshRelationship;
              XRefreshLayout refreshRelationship = ViewBindings.findChildViewById(rootView, iduirefresh_relationship);
              if (refreshRelationship == null) {
                iduicl_relationship_capacity = MineViewIds.refreshRelationship;
              } else {
                int iduirv_relationship= MineViewIds.rvRelationship;
                // Checked only after the refresh layout was found.
                RecyclerView rvRelationship = ViewBindings.findChildViewById(rootView, iduirv_relationship);
                if (rvRelationship == null) {
                  iduicl_relationship_capacity = MineViewIds.rvRelationship;
                } else {
                  int iduitv_relationship_build= MineViewIds.tvRelationshipBuild;
                  TextView tvRelationshipBuild = ViewBindings.findChildViewById(rootView, iduitv_relationship_build);
                  if (tvRelationshipBuild == null) {
                    iduicl_relationship_capacity = MineViewIds.tvRelationshipBuild;
                  } else {
                    int iduitv_relationship_capacity= MineViewIds.tvRelationshipCapacity;
                    TextView tvRelationshipCapacity = ViewBindings.findChildViewById(rootView, iduitv_relationship_capacity);
                    if (tvRelationshipCapacity == null) {
                      iduicl_relationship_capacity = MineViewIds.tvRelationshipCapacity;
                    } else {
                      int iduitv_relationship_empty_action= MineViewIds.tvRelationshipEmptyAction;
                      // Last of the ten lookups; reaching it means the nine views before it were
                      // all present.
                      TextView tvRelationshipEmptyAction = ViewBindings.findChildViewById(rootView, iduitv_relationship_empty_action);
                      if (tvRelationshipEmptyAction == null) {
                        iduicl_relationship_capacity = MineViewIds.tvRelationshipEmptyAction;
                      } else {
                        // Reached only when all ten lookups returned non-null; the root cast
                        // requires the layout's top-level view to be a ConstraintLayout.
                        return new FragmentRelationshipItemBinding((ConstraintLayout) rootView, clRelationshipCapacity, clRelationshipPage, ivRelationshipCapacityEnd, ivRelationshipCapacityStart, ivRelationshipHeader, refreshRelationship, rvRelationship, tvRelationshipBuild, tvRelationshipCapacity, tvRelationshipEmptyAction);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Shared by every failure branch. getResourceName throws Resources.NotFoundException if the id
    // has no name, which would replace the intended NullPointerException.
    String missingId = rootView.getResources().getResourceName(iduicl_relationship_capacity);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
