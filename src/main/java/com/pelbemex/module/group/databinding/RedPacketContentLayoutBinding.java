/*
 * Binds the red packet content form layout: a ConstraintLayout root holding a constraint Group,
 * the blessing EditText, description and count texts, a RecyclerView, the cover row views and a
 * Spinner. inflate reads LayoutIds.red_packet_content_layout and hands the root to bind, which
 * looks up all twelve children by id before building the binding. Any one missing child aborts the
 * whole bind with an exception naming it, so a partial binding is never returned.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class RedPacketContentLayoutBinding implements ViewBinding {
  /**
   * The only field; it is the ConstraintLayout cast from the root passed to bind, and getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private RedPacketContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group globalRedGroup, @NonNull EditText blessEdit, @NonNull TextView contentBlessTv,
      @NonNull TextView contentDescTv, @NonNull RecyclerView contentRecyclerView,
      @NonNull ImageView coverArrowIv, @NonNull ConstraintLayout coverContainer,
      @NonNull TextView coverLabelTv, @NonNull ImageView coverPreviewIv,
      @NonNull TextView editCountTv, @NonNull TextView inputDescTv,
      @NonNull Spinner selectNumSpinner) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.red_packet_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketContentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // The Group is looked up like any other view, so the layout must give it this id inside the
      // root.
      id = GroupViewIds.global_red_group;
      Group globalRedGroup = ViewBindings.findChildViewById(rootView, id);
      if (globalRedGroup == null) {
        break missingId;
      }

      id = GroupViewIds.red_bless_edit;
      EditText blessEdit = ViewBindings.findChildViewById(rootView, id);
      if (blessEdit == null) {
        break missingId;
      }

      id = GroupViewIds.red_content_bless_tv;
      TextView contentBlessTv = ViewBindings.findChildViewById(rootView, id);
      if (contentBlessTv == null) {
        break missingId;
      }

      id = GroupViewIds.red_content_desc_tv;
      TextView contentDescTv = ViewBindings.findChildViewById(rootView, id);
      if (contentDescTv == null) {
        break missingId;
      }

      id = GroupViewIds.red_content_recyclerview;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = GroupViewIds.red_cover_arrow_iv;
      ImageView coverArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (coverArrowIv == null) {
        break missingId;
      }

      // coverContainer is a nested ConstraintLayout found by id, distinct from the root that is
      // cast at the end.
      id = GroupViewIds.red_cover_container;
      ConstraintLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = GroupViewIds.red_cover_label_tv;
      TextView coverLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (coverLabelTv == null) {
        break missingId;
      }

      id = GroupViewIds.red_cover_preview_iv;
      ImageView coverPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (coverPreviewIv == null) {
        break missingId;
      }

      id = GroupViewIds.red_edit_count_tv;
      TextView editCountTv = ViewBindings.findChildViewById(rootView, id);
      if (editCountTv == null) {
        break missingId;
      }

      id = GroupViewIds.red_input_desc_tv;
      TextView inputDescTv = ViewBindings.findChildViewById(rootView, id);
      if (inputDescTv == null) {
        break missingId;
      }

      // The Spinner is the last of twelve lookups; with the other eleven found and it absent, id
      // holds red_select_num_tv when the block is left.
      id = GroupViewIds.red_select_num_tv;
      Spinner selectNumSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectNumSpinner == null) {
        break missingId;
      }

      // The root cast is reached only after every child was found; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new RedPacketContentLayoutBinding((ConstraintLayout) rootView, globalRedGroup,
          blessEdit, contentBlessTv, contentDescTv, contentRecyclerView, coverArrowIv,
          coverContainer, coverLabelTv, coverPreviewIv, editCountTv, inputDescTv, selectNumSpinner);
    }
    // For example, if red_cover_container is missing, the six earlier lookups succeeded and the
    // message names that id; the five later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
