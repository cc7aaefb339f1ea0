/*
 * Wraps the moment-publishing layout so callers get typed references to its text editor, image and
 * video buttons, permission row, quoted-post card and send button without calling findViewById
 * themselves. Callers either inflate, which creates the layout and then binds it, or bind a root
 * inflated elsewhere. Both paths end in bind, which finds each required child by ID and only then
 * calls the private constructor. A missing child stops binding with a NullPointerException naming
 * that ID, so no binding is ever built with a null view.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.widget.pic.PicListLayout;

public final class ActivityMomentPublishBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReference;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAit;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRAvatar;

  @NonNull
  public final ImageView ivRPro;

  @NonNull
  public final ImageView ivRSex;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final ConstraintLayout publishBottomContainer;

  @NonNull
  public final PicListLayout rPics;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvRContent;

  @NonNull
  public final TextView tvRName;

  @NonNull
  public final TextView tvRTimes;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so instances come only from bind after every lookup returned a non-null view; clTop,
   * ivPermission and llRState are passed here too, so bind fails when any of them is absent from
   * the layout.
   */
  private ActivityMomentPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReference, @NonNull ConstraintLayout clTop,
      @NonNull EditText etContent, @NonNull ImageView ivAit, @NonNull ImageButton ivClose,
      @NonNull ImageView ivPermission, @NonNull ImageView ivPic, @NonNull ImageView ivRAvatar,
      @NonNull ImageView ivRPro, @NonNull ImageView ivRSex, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llPermission, @NonNull LinearLayout llRState,
      @NonNull ConstraintLayout publishBottomContainer, @NonNull PicListLayout rPics,
      @NonNull RecyclerView rvPics, @NonNull View statusView, @NonNull TextView tvPermission,
      @NonNull TextView tvRContent, @NonNull TextView tvRName, @NonNull TextView tvRTimes,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.clReference = clReference;
    this.etContent = etContent;
    this.ivAit = ivAit;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.ivRAvatar = ivRAvatar;
    this.ivRPro = ivRPro;
    this.ivRSex = ivRSex;
    this.ivVideo = ivVideo;
    this.llPermission = llPermission;
    this.publishBottomContainer = publishBottomContainer;
    this.rPics = rPics;
    this.rvPics = rvPics;
    this.statusView = statusView;
    this.tvPermission = tvPermission;
    this.tvRContent = tvRContent;
    this.tvRName = tvRName;
    this.tvRTimes = tvRTimes;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static ActivityMomentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root View itself comes back and can go to bind; a given
    // parent only supplies layout params for the root.
    View root = inflater.inflate(LayoutResources.activity_moment_publish, parent, false);
    // Attaching is done by hand before bind runs, so a bind failure still leaves the view added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the expected IDs; the root itself must be a
   * ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityMomentPublishBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below while id
    // still holds the ID being searched.
    missingId: {
      // id is set before each search; if etContent is absent, for example, the break leaves id
      // equal to MomentResourceIds.etContent, so the message names that view and not an earlier
      // one.
      id = MomentResourceIds.clReference;
      // ViewBindings.findChildViewById searches only below rootView, so the root's own ID can
      // never satisfy one of these lookups.
      ConstraintLayout clReference = ViewBindings.findChildViewById(rootView, id);
      if (clReference == null) {
        break missingId;
      }

      id = MomentResourceIds.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = MomentResourceIds.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = MomentResourceIds.ivAit;
      ImageView ivAit = ViewBindings.findChildViewById(rootView, id);
      if (ivAit == null) {
        break missingId;
      }

      id = MomentResourceIds.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPermission;
      ImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = MomentResourceIds.ivRAvatar;
      ImageView ivRAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRAvatar == null) {
        break missingId;
      }

      id = MomentResourceIds.ivRPro;
      ImageView ivRPro = ViewBindings.findChildViewById(rootView, id);
      if (ivRPro == null) {
        break missingId;
      }

      id = MomentResourceIds.ivRSex;
      ImageView ivRSex = ViewBindings.findChildViewById(rootView, id);
      if (ivRSex == null) {
        break missingId;
      }

      id = MomentResourceIds.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = MomentResourceIds.llPermission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = MomentResourceIds.llRState;
      LinearLayout llRState = ViewBindings.findChildViewById(rootView, id);
      if (llRState == null) {
        break missingId;
      }

      id = MomentResourceIds.publishBottomContainer;
      ConstraintLayout publishBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (publishBottomContainer == null) {
        break missingId;
      }

      id = MomentResourceIds.rPics;
      PicListLayout rPics = ViewBindings.findChildViewById(rootView, id);
      if (rPics == null) {
        break missingId;
      }

      id = MomentResourceIds.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = MomentResourceIds.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = MomentResourceIds.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = MomentResourceIds.tvRContent;
      TextView tvRContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRContent == null) {
        break missingId;
      }

      id = MomentResourceIds.tvRName;
      TextView tvRName = ViewBindings.findChildViewById(rootView, id);
      if (tvRName == null) {
        break missingId;
      }

      id = MomentResourceIds.tvRTimes;
      TextView tvRTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRTimes == null) {
        break missingId;
      }

      id = MomentResourceIds.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; arguments follow the constructor's parameter
      // order.
      return new ActivityMomentPublishBinding((ConstraintLayout) rootView, clReference, clTop,
          etContent, ivAit, ivClose, ivPermission, ivPic, ivRAvatar, ivRPro, ivRSex, ivVideo,
          llPermission, llRState, publishBottomContainer, rPics, rvPics, statusView, tvPermission,
          tvRContent, tvRName, tvRTimes, tvSend);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
