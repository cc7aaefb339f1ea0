/*
 * Binds the child views of the layout resource LayoutIds.activity_family_new_create into final
 * typed fields. These include two EditTexts, each with a TextView beside it, an avatar image with
 * its container, a button and a row of joining-requirement views. inflate inflates the resource
 * and hands its root to bind. bind checks eighteen child ids in a fixed order and returns an
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id. Five of the checked views are kept in no field, so they only affect whether bind
 * succeeds.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityFamilyNewCreateBinding implements ViewBinding {

  /**
   * Root of the layout. bind casts the view it receives to this type, so any other root class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView changeAvatarText;

  @NonNull
  public final LinearLayout conditionsList;

  @NonNull
  public final Button createButton;

  @NonNull
  public final TextView familyAnnouncementCount;

  @NonNull
  public final EditText familyAnnouncementInput;

  @NonNull
  public final ImageView familyAvatar;

  @NonNull
  public final ConstraintLayout familyAvatarContainer;

  @NonNull
  public final TextView familyNameCount;

  @NonNull
  public final EditText familyNameInput;

  @NonNull
  public final TextView joiningRequirementsReal;

  @NonNull
  public final ConstraintLayout joiningRequirementsSetting;

  @NonNull
  public final TextView joiningRequirementsText;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Arguments arrive in bind's lookup order. arrowIcon, conditionsLabel, familyAnnouncementLabel,
   * familyNameLabel and joiningRequirementsLabel are accepted but never assigned, so callers
   * cannot reach them through this instance. Adding a view means inserting a parameter at the
   * position matching its lookup in bind.
   */
  private ActivityFamilyNewCreateBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull TextView changeAvatarText,
      @NonNull TextView conditionsLabel, @NonNull LinearLayout conditionsList,
      @NonNull Button createButton, @NonNull TextView familyAnnouncementCount,
      @NonNull EditText familyAnnouncementInput, @NonNull TextView familyAnnouncementLabel,
      @NonNull ImageView familyAvatar, @NonNull ConstraintLayout familyAvatarContainer,
      @NonNull TextView familyNameCount, @NonNull EditText familyNameInput,
      @NonNull TextView familyNameLabel, @NonNull TextView joiningRequirementsLabel,
      @NonNull TextView joiningRequirementsReal, @NonNull ConstraintLayout joiningRequirementsSetting,
      @NonNull TextView joiningRequirementsText, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.changeAvatarText = changeAvatarText;
    this.conditionsList = conditionsList;
    this.createButton = createButton;
    this.familyAnnouncementCount = familyAnnouncementCount;
    this.familyAnnouncementInput = familyAnnouncementInput;
    this.familyAvatar = familyAvatar;
    this.familyAvatarContainer = familyAvatarContainer;
    this.familyNameCount = familyNameCount;
    this.familyNameInput = familyNameInput;
    this.joiningRequirementsReal = joiningRequirementsReal;
    this.joiningRequirementsSetting = joiningRequirementsSetting;
    this.joiningRequirementsText = joiningRequirementsText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is returned detached and without
   * container layout params.
   */
  @NonNull
  public static ActivityFamilyNewCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout root rather than the
   * parent, which bind needs. Attaching is done afterwards with addView, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityFamilyNewCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_family_new_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyNewCreateBinding bind(@NonNull View view) {
    // Updated before each lookup so that, after a break, it identifies the view whose lookup
    // failed.
    int id;
    missingId: {
      // Checked first even though no field keeps it. A layout without this id fails here before
      // any other view is looked up.
      id = MineViewIds.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(view, id);
      if (arrowIcon == null) {
        break missingId;
      }
      id = MineViewIds.change_avatar_text;
      TextView changeAvatarText = ViewBindings.findChildViewById(view, id);
      if (changeAvatarText == null) {
        break missingId;
      }
      id = MineViewIds.conditions_label;
      TextView conditionsLabel = ViewBindings.findChildViewById(view, id);
      if (conditionsLabel == null) {
        break missingId;
      }
      id = MineViewIds.conditions_list;
      LinearLayout conditionsList = ViewBindings.findChildViewById(view, id);
      if (conditionsList == null) {
        break missingId;
      }
      id = MineViewIds.create_button;
      Button createButton = ViewBindings.findChildViewById(view, id);
      if (createButton == null) {
        break missingId;
      }
      id = MineViewIds.family_announcement_count;
      TextView familyAnnouncementCount = ViewBindings.findChildViewById(view, id);
      if (familyAnnouncementCount == null) {
        break missingId;
      }
      id = MineViewIds.family_announcement_input;
      EditText familyAnnouncementInput = ViewBindings.findChildViewById(view, id);
      if (familyAnnouncementInput == null) {
        break missingId;
      }
      // Like conditions_label above and the two labels further down, this view must exist but is
      // not stored.
      id = MineViewIds.family_announcement_label;
      TextView familyAnnouncementLabel = ViewBindings.findChildViewById(view, id);
      if (familyAnnouncementLabel == null) {
        break missingId;
      }
      id = MineViewIds.family_avatar;
      ImageView familyAvatar = ViewBindings.findChildViewById(view, id);
      if (familyAvatar == null) {
        break missingId;
      }
      id = MineViewIds.family_avatar_container;
      ConstraintLayout familyAvatarContainer = ViewBindings.findChildViewById(view, id);
      if (familyAvatarContainer == null) {
        break missingId;
      }
      id = MineViewIds.family_name_count;
      TextView familyNameCount = ViewBindings.findChildViewById(view, id);
      if (familyNameCount == null) {
        break missingId;
      }
      id = MineViewIds.family_name_input;
      EditText familyNameInput = ViewBindings.findChildViewById(view, id);
      if (familyNameInput == null) {
        break missingId;
      }
      id = MineViewIds.family_name_label;
      TextView familyNameLabel = ViewBindings.findChildViewById(view, id);
      if (familyNameLabel == null) {
        break missingId;
      }
      id = MineViewIds.joining_requirements_label;
      TextView joiningRequirementsLabel = ViewBindings.findChildViewById(view, id);
      if (joiningRequirementsLabel == null) {
        break missingId;
      }
      id = MineViewIds.joining_requirements_real;
      TextView joiningRequirementsReal = ViewBindings.findChildViewById(view, id);
      if (joiningRequirementsReal == null) {
        break missingId;
      }
      id = MineViewIds.joining_requirements_setting;
      ConstraintLayout joiningRequirementsSetting = ViewBindings.findChildViewById(view, id);
      if (joiningRequirementsSetting == null) {
        break missingId;
      }
      id = MineViewIds.joining_requirements_text;
      TextView joiningRequirementsText = ViewBindings.findChildViewById(view, id);
      if (joiningRequirementsText == null) {
        break missingId;
      }
      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(view, id);
      if (topBar == null) {
        break missingId;
      }
      // Only reached once all eighteen lookups succeeded. The argument list must keep the
      // constructor's positional order.
      return new ActivityFamilyNewCreateBinding((QMUIWindowInsetLayout) view, arrowIcon,
          changeAvatarText, conditionsLabel, conditionsList, createButton, familyAnnouncementCount,
          familyAnnouncementInput, familyAnnouncementLabel, familyAvatar, familyAvatarContainer,
          familyNameCount, familyNameInput, familyNameLabel, joiningRequirementsLabel,
          joiningRequirementsReal, joiningRequirementsSetting, joiningRequirementsText, topBar);
    }
    // Reached only through a break. For example, if family_name_input is absent, the first eleven
    // lookups succeed and id is MineViewIds.family_name_input. getResourceName then expands that
    // id into its package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
