/*
 * Turns the permission-set dialog layout into an object with one final, non-null field per
 * required view. Inflating always goes through bind, which searches the root for six child ids in
 * order and throws a NullPointerException naming the first one not found, so a returned binding
 * has every field filled. The root must be a ConstraintLayout, which the constructor call checks
 * by cast.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.CustomQMUIAlphaButton;
import com.pelbemex.module.mine.MineViewIds;
import com.pelbemex.module.mine.LayoutIds;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Binding for the family permission-set dialog: the role radio group with its admin and member
 * choices, the confirm and close buttons and the role description.
 */
public final class DialogFamilyPermissionSetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under dg_family_member_perssion_set_admin_rb; this button and the vip one are looked up
   * independently of the radio group, so bind does not check that they sit inside it.
   */
  @NonNull
  public final RadioButton dgFamilyMemberPerssionSetAdminRb;

  @NonNull
  public final CustomQMUIAlphaButton dgFamilyMemberPerssionSetConfirmBtn;

  @NonNull
  public final RadioGroup dgFamilyMemberPerssionSetRg;

  @NonNull
  public final RadioButton dgFamilyMemberPerssionSetVipRb;

  @NonNull
  public final QMUIAlphaImageButton dgSetUserRoleCloseIb;

  @NonNull
  public final LinearLayout roleInfoContainer;

  /**
   * Takes views in the same order as the fields and as bind finds them; being private, it only
   * receives views that bind has already checked for null.
   */
  private DialogFamilyPermissionSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton dgFamilyMemberPerssionSetAdminRb,
      @NonNull CustomQMUIAlphaButton dgFamilyMemberPerssionSetConfirmBtn,
      @NonNull RadioGroup dgFamilyMemberPerssionSetRg,
      @NonNull RadioButton dgFamilyMemberPerssionSetVipRb,
      @NonNull QMUIAlphaImageButton dgSetUserRoleCloseIb, @NonNull LinearLayout roleInfoContainer) {
    this.rootView = rootView;
    this.dgFamilyMemberPerssionSetAdminRb = dgFamilyMemberPerssionSetAdminRb;
    this.dgFamilyMemberPerssionSetConfirmBtn = dgFamilyMemberPerssionSetConfirmBtn;
    this.dgFamilyMemberPerssionSetRg = dgFamilyMemberPerssionSetRg;
    this.dgFamilyMemberPerssionSetVipRb = dgFamilyMemberPerssionSetVipRb;
    this.dgSetUserRoleCloseIb = dgSetUserRoleCloseIb;
    this.roleInfoContainer = roleInfoContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind always receives the dialog's own root; attachment,
    // if asked for, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.dialog_family_permission_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyPermissionSetBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block with id still naming that view; for example,
    // if only role_info_container is missing, all five earlier lookups succeed and the exception
    // names role_info_container.
    missingId: {
      id = MineViewIds.dg_family_member_perssion_set_admin_rb;
      RadioButton dgFamilyMemberPerssionSetAdminRb = ViewBindings.findChildViewById(rootView, id);
      if (dgFamilyMemberPerssionSetAdminRb == null) {
        break missingId;
      }

      id = MineViewIds.dg_family_member_perssion_set_confirm_btn;
      // findChildViewById's result is cast to CustomQMUIAlphaButton on assignment, so a view of
      // another type under this id throws ClassCastException rather than the missing-view error.
      CustomQMUIAlphaButton dgFamilyMemberPerssionSetConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dgFamilyMemberPerssionSetConfirmBtn == null) {
        break missingId;
      }

      id = MineViewIds.dg_family_member_perssion_set_rg;
      RadioGroup dgFamilyMemberPerssionSetRg = ViewBindings.findChildViewById(rootView, id);
      if (dgFamilyMemberPerssionSetRg == null) {
        break missingId;
      }

      id = MineViewIds.dg_family_member_perssion_set_vip_rb;
      RadioButton dgFamilyMemberPerssionSetVipRb = ViewBindings.findChildViewById(rootView, id);
      if (dgFamilyMemberPerssionSetVipRb == null) {
        break missingId;
      }

      id = MineViewIds.dg_set_user_role_close_ib;
      QMUIAlphaImageButton dgSetUserRoleCloseIb = ViewBindings.findChildViewById(rootView, id);
      if (dgSetUserRoleCloseIb == null) {
        break missingId;
      }

      id = MineViewIds.role_info_container;
      LinearLayout roleInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (roleInfoContainer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast of rootView is the last check.
      return new DialogFamilyPermissionSetBinding((ConstraintLayout) rootView,
          dgFamilyMemberPerssionSetAdminRb, dgFamilyMemberPerssionSetConfirmBtn,
          dgFamilyMemberPerssionSetRg, dgFamilyMemberPerssionSetVipRb, dgSetUserRoleCloseIb,
          roleInfoContainer);
    }
    // An id with no resource name makes getResourceName throw Resources.NotFoundException before
    // the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
