/*
 * Binds the child views of the layout resource LayoutIds.activity_family_list into final typed
 * fields. inflate inflates that resource and passes its root to bind. bind resolves eight child
 * ids in sequence and either returns a new instance or throws a NullPointerException naming the
 * first id it could not find. The root must be a ConstraintLayout, because bind casts it without
 * checking.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.AppInputView;
import com.pelbemex.base.widget.refresh.XRefreshLayout;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ActivityFamilyListBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText familyListEt;

  @NonNull
  public final QMUIAlphaTextView familyListEtCancel;

  @NonNull
  public final AppInputView familyListEtContainer;

  @NonNull
  public final XRefreshLayout listRefresh;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView pullTipsTv;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ConstraintLayout searchContainerCl;

  /**
   * Parameter order matches bind's lookup order, so searchContainerCl comes before topBar here
   * even though their fields are declared the other way round. Arguments are matched by position,
   * not by name.
   */
  private ActivityFamilyListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText familyListEt,
      @NonNull QMUIAlphaTextView familyListEtCancel, @NonNull AppInputView familyListEtContainer,
      @NonNull XRefreshLayout listRefresh, @NonNull RecyclerView listRv,
      @NonNull TextView pullTipsTv, @NonNull ConstraintLayout searchContainerCl,
      @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.familyListEt = familyListEt;
    this.familyListEtCancel = familyListEtCancel;
    this.familyListEtContainer = familyListEtContainer;
    this.listRefresh = listRefresh;
    this.listRv = listRv;
    this.pullTipsTv = pullTipsTv;
    this.topBar = topBar;
    this.searchContainerCl = searchContainerCl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the caller receives a
   * detached root.
   */
  @NonNull
  public static ActivityFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that inflate returns the layout root for bind rather than
   * the parent. Attachment is done afterwards with addView, which requires a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityFamilyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyListBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress. After a break, it is the id of the view that was
    // missing.
    int id;
    missingId: {
      id = MineViewIds.familyListEt;
      EditText familyListEt = ViewBindings.findChildViewById(view, id);
      if (familyListEt == null) {
        break missingId;
      }
      id = MineViewIds.familyListEtCancel;
      QMUIAlphaTextView familyListEtCancel = ViewBindings.findChildViewById(view, id);
      if (familyListEtCancel == null) {
        break missingId;
      }
      id = MineViewIds.familyListEtContainer;
      AppInputView familyListEtContainer = ViewBindings.findChildViewById(view, id);
      if (familyListEtContainer == null) {
        break missingId;
      }
      id = MineViewIds.listRefresh;
      XRefreshLayout listRefresh = ViewBindings.findChildViewById(view, id);
      if (listRefresh == null) {
        break missingId;
      }
      id = MineViewIds.listRv;
      RecyclerView listRv = ViewBindings.findChildViewById(view, id);
      if (listRv == null) {
        break missingId;
      }
      id = MineViewIds.pullTipsTv;
      TextView pullTipsTv = ViewBindings.findChildViewById(view, id);
      if (pullTipsTv == null) {
        break missingId;
      }
      id = MineViewIds.searchContainerCl;
      ConstraintLayout searchContainerCl = ViewBindings.findChildViewById(view, id);
      if (searchContainerCl == null) {
        break missingId;
      }
      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(view, id);
      if (topBar == null) {
        break missingId;
      }
      // Reached only after all eight lookups succeed.
      return new ActivityFamilyListBinding((ConstraintLayout) view, familyListEt, familyListEtCancel,
          familyListEtContainer, listRefresh, listRv, pullTipsTv, searchContainerCl, topBar);
    }
    // Reached only through a break, so id names the first required view that was absent. For
    // example, a layout lacking listRv fails here even if familyListEt through listRefresh were
    // all found, and the later lookups never run.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
