/*
 * Binds the family-creation layout, whose `QMUIWindowInsetLayout` root holds several groups of
 * views. One group is an input form: name, nameplate and announcement edit fields, each with a
 * count text, plus logo, nameplate preview and join-setting views. The other groups are processing
 * views and reject views. `inflate` creates the tree from `LayoutIds.activity_family_create` and
 * delegates to `bind`. `bind` resolves every view by id in a fixed order inside a labeled block,
 * then builds the holder through the private constructor, so all fields are non-null once an
 * instance exists. The first id not found ends the search and is reported in a
 * `NullPointerException`.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.FamilyNameplateView;
import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Instances come only from `bind`, so every field refers to a view inside the root's tree, and the
 * fields are final.
 */
public final class ActivityFamilyCreateBinding implements ViewBinding {
  @NonNull
  public final QMUIWindowInsetLayout root;

  @NonNull
  public final TextView announcementCountText;

  @NonNull
  public final EditText announcementEdit;

  @NonNull
  public final QMUIAlphaButton createButton;

  @NonNull
  public final View divider;

  @NonNull
  public final SVGAImageView logoImage;

  @NonNull
  public final TextView nameCountText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameplateCountText;

  @NonNull
  public final EditText nameplateEdit;

  @NonNull
  public final FamilyNameplateView nameplatePreview;

  /**
   * Field names differ from the layout ids: this one is bound from `createUI`, and `processingUi`
   * from `processingUI`. When tracing a view, search by its `MineViewIds` constant, not by the
   * field name.
   */
  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView userJoinSetTipText;

  @NonNull
  public final QMUIAlphaTextView userJoinSetText;

  @NonNull
  public final LinearLayoutCompat processingUi;

  @NonNull
  public final QMUIAlphaButton rejectRecreateButton;

  @NonNull
  public final LinearLayoutCompat rejectRoot;

  @NonNull
  public final TextView rejectTipText;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView announcementTitleText;

  @NonNull
  public final QMUIAlphaImageButton logoEditButton;

  @NonNull
  public final TextView nameplateText;

  @NonNull
  public final AppCompatImageView topBgImage;

  @NonNull
  public final ImageView processingStateImage;

  @NonNull
  public final TextView processingTipText;

  @NonNull
  public final TextView processingText;

  @NonNull
  public final TextView rejectTitleText;

  /**
   * Parameter order differs from field order, and the assignments follow neither; this is harmless
   * because each assignment is independent. What matters is that the call in `bind` passes
   * arguments in exactly this parameter order. Many neighbouring parameters share the type
   * `TextView`, so a swap would still compile but put the wrong view in a field.
   */
  private ActivityFamilyCreateBinding(@NonNull QMUIWindowInsetLayout root,
      @NonNull TextView announcementCountText, @NonNull EditText announcementEdit,
      @NonNull TextView announcementTitleText, @NonNull QMUIAlphaButton createButton,
      @NonNull View divider, @NonNull QMUIAlphaImageButton logoEditButton,
      @NonNull SVGAImageView logoImage, @NonNull TextView nameCountText,
      @NonNull EditText nameEdit, @NonNull TextView nameText,
      @NonNull TextView nameplateCountText, @NonNull EditText nameplateEdit,
      @NonNull FamilyNameplateView nameplatePreview, @NonNull TextView nameplateText,
      @NonNull AppCompatImageView topBgImage, @NonNull NestedScrollView contentScroll,
      @NonNull TextView userJoinSetTipText, @NonNull QMUIAlphaTextView userJoinSetText,
      @NonNull ImageView processingStateImage, @NonNull TextView processingTipText,
      @NonNull TextView processingText, @NonNull LinearLayoutCompat processingUi,
      @NonNull QMUIAlphaButton rejectRecreateButton, @NonNull LinearLayoutCompat rejectRoot,
      @NonNull TextView rejectTipText, @NonNull TextView rejectTitleText,
      @NonNull QMUITopBarLayout topBar) {
    this.announcementTitleText = announcementTitleText;
    this.logoEditButton = logoEditButton;
    this.nameplateText = nameplateText;
    this.topBgImage = topBgImage;
    this.processingStateImage = processingStateImage;
    this.processingTipText = processingTipText;
    this.processingText = processingText;
    this.rejectTitleText = rejectTitleText;
    this.root = root;
    this.announcementCountText = announcementCountText;
    this.announcementEdit = announcementEdit;
    this.createButton = createButton;
    this.divider = divider;
    this.logoImage = logoImage;
    this.nameCountText = nameCountText;
    this.nameEdit = nameEdit;
    this.nameplateCountText = nameplateCountText;
    this.nameplateEdit = nameplateEdit;
    this.nameplatePreview = nameplatePreview;
    this.contentScroll = contentScroll;
    this.userJoinSetTipText = userJoinSetTipText;
    this.userJoinSetText = userJoinSetText;
    this.processingUi = processingUi;
    this.rejectRecreateButton = rejectRecreateButton;
    this.rejectRoot = rejectRoot;
    this.rejectTipText = rejectTipText;
    this.topBar = topBar;
    this.nameText = nameText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; `addView` attaches it
    // afterwards when `attachToParent` is true, which requires a non-null `parent`.
    View root = inflater.inflate(LayoutIds.activity_family_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCreateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that the code after the labeled block can name it.
    // It is set before each `findChildViewById` call.
    int id;
    missingId: {
      // Lookups run in the order written, so when several ids are missing only the first in this
      // sequence is reported. For example, if both `createBtn` and `topBar` are absent, the
      // message names `createBtn`.
      id = MineViewIds.createAnnouncementCountTv;
      TextView announcementCountText = ViewBindings.findChildViewById(rootView, id);
      if (announcementCountText == null) {
        break missingId;
      }

      id = MineViewIds.createAnnouncementEdt;
      // The result type is inferred from the target variable, so a view with this id that is not
      // an `EditText` raises `ClassCastException` here instead of the missing-id error.
      EditText announcementEdit = ViewBindings.findChildViewById(rootView, id);
      if (announcementEdit == null) {
        break missingId;
      }

      id = MineViewIds.createAnnouncementTv;
      TextView announcementTitleText = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitleText == null) {
        break missingId;
      }

      id = MineViewIds.createBtn;
      QMUIAlphaButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = MineViewIds.createDivider;
      // Typed only as `View`, so any view class carrying the id `createDivider` satisfies this
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = MineViewIds.createLogoEditIb;
      QMUIAlphaImageButton logoEditButton = ViewBindings.findChildViewById(rootView, id);
      if (logoEditButton == null) {
        break missingId;
      }

      id = MineViewIds.createLogoIv;
      // The layout must declare an `SVGAImageView`, or a subclass of it, under `createLogoIv` for
      // this assignment to succeed.
      SVGAImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = MineViewIds.createNameCountTv;
      TextView nameCountText = ViewBindings.findChildViewById(rootView, id);
      if (nameCountText == null) {
        break missingId;
      }

      id = MineViewIds.createNameEdt;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = MineViewIds.createNameTv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = MineViewIds.createNameplateCountTv;
      TextView nameplateCountText = ViewBindings.findChildViewById(rootView, id);
      if (nameplateCountText == null) {
        break missingId;
      }

      id = MineViewIds.createNameplateEdt;
      EditText nameplateEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameplateEdit == null) {
        break missingId;
      }

      id = MineViewIds.createNameplatePreviewTv;
      // The id name ends in `PreviewTv`, but the required type is `FamilyNameplateView`; a layout
      // element of a plain `TextView` under this id would fail the cast.
      FamilyNameplateView nameplatePreview = ViewBindings.findChildViewById(rootView, id);
      if (nameplatePreview == null) {
        break missingId;
      }

      id = MineViewIds.createNameplateTv;
      TextView nameplateText = ViewBindings.findChildViewById(rootView, id);
      if (nameplateText == null) {
        break missingId;
      }

      id = MineViewIds.createTopBgIv;
      AppCompatImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = MineViewIds.createUI;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = MineViewIds.createUserJoinSetTipTv;
      TextView userJoinSetTipText = ViewBindings.findChildViewById(rootView, id);
      if (userJoinSetTipText == null) {
        break missingId;
      }

      id = MineViewIds.createUserJoinSetTv;
      // Requires a `QMUIAlphaTextView`, while the tip text just above only needs a `TextView`.
      QMUIAlphaTextView userJoinSetText = ViewBindings.findChildViewById(rootView, id);
      if (userJoinSetText == null) {
        break missingId;
      }

      id = MineViewIds.processingStateIv;
      ImageView processingStateImage = ViewBindings.findChildViewById(rootView, id);
      if (processingStateImage == null) {
        break missingId;
      }

      id = MineViewIds.processingTipTv;
      TextView processingTipText = ViewBindings.findChildViewById(rootView, id);
      if (processingTipText == null) {
        break missingId;
      }

      id = MineViewIds.processingTv;
      TextView processingText = ViewBindings.findChildViewById(rootView, id);
      if (processingText == null) {
        break missingId;
      }

      id = MineViewIds.processingUI;
      // The processing and reject views are resolved in the same pass as the form, so `bind`
      // succeeds only if the layout contains all of them along with the form views.
      LinearLayoutCompat processingUi = ViewBindings.findChildViewById(rootView, id);
      if (processingUi == null) {
        break missingId;
      }

      id = MineViewIds.rejectRecreateBtn;
      QMUIAlphaButton rejectRecreateButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectRecreateButton == null) {
        break missingId;
      }

      id = MineViewIds.rejectRoot;
      LinearLayoutCompat rejectRoot = ViewBindings.findChildViewById(rootView, id);
      if (rejectRoot == null) {
        break missingId;
      }

      id = MineViewIds.rejectTipTv;
      TextView rejectTipText = ViewBindings.findChildViewById(rootView, id);
      if (rejectTipText == null) {
        break missingId;
      }

      id = MineViewIds.rejectTitleTv;
      TextView rejectTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rejectTitleText == null) {
        break missingId;
      }

      id = MineViewIds.topBar;
      // Uses the same `MineViewIds.topBar` constant as the apply-list binding. Lookups search only
      // under this `rootView`, so sharing the id across layouts does not make them interfere.
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups succeed, so a root that is not a
      // `QMUIWindowInsetLayout` surfaces as `ClassCastException` only when no id is missing.
      return new ActivityFamilyCreateBinding((QMUIWindowInsetLayout) rootView,
          announcementCountText, announcementEdit, announcementTitleText, createButton, divider,
          logoEditButton, logoImage, nameCountText, nameEdit, nameText, nameplateCountText,
          nameplateEdit, nameplatePreview, nameplateText, topBgImage, contentScroll,
          userJoinSetTipText, userJoinSetText, processingStateImage, processingTipText,
          processingText, processingUi, rejectRecreateButton, rejectRoot, rejectTipText,
          rejectTitleText, topBar);
    }
    // `getResourceName` turns the numeric id into its full resource name for the message. Throwing
    // here, rather than returning null, means callers never receive a partly bound holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
