/*
 * Holds final, typed references to the child views of the layout resource
 * LayoutIds.activity_family_join_condition, so callers can reach them without repeated lookups. A
 * caller gets an instance from inflate, which inflates that resource and hands its root to bind,
 * or calls bind directly on an existing root. bind resolves eighteen child ids in a fixed order.
 * It builds the instance only when every one is found, and otherwise throws a NullPointerException
 * naming the first id that was absent. Each field is final and set once in the private
 * constructor, so an instance always points at the same views.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public final class ActivityFamilyJoinConditionBinding implements ViewBinding {

  /**
   * Root of the layout. bind casts the view it receives to this type, so bind must be given the
   * layout's own root, or the cast throws ClassCastException.
   */
  @NonNull
  public final QMUIWindowInsetLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout entryReqContainer;

  @NonNull
  public final EditText etCharmLevel;

  @NonNull
  public final EditText etWealthLevel;

  @NonNull
  public final LinearLayout layoutCharmLevel;

  @NonNull
  public final LinearLayout layoutStreamerIdentity;

  @NonNull
  public final LinearLayout layoutWealthLevel;

  @NonNull
  public final ImageView rbCharm;

  @NonNull
  public final ImageView rbStreamer;

  @NonNull
  public final ImageView rbWealth;

  @NonNull
  public final TextView spStreamerIdentity;

  @NonNull
  public final ImageView streamerDrop;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvEntryRequirements;

  @NonNull
  public final TextView tvNoRequirement;

  /**
   * Declared last among the fields, but its constructor parameter sits between layoutCharmLevel
   * and layoutStreamerIdentity, because the parameters follow bind's lookup order.
   */
  @NonNull
  public final ConstraintLayout layoutJoinRequirements;

  /**
   * Arguments are matched by position, and bind passes them in its lookup order, so a new view
   * must be inserted at the same position in both places. scrollContent and tvChooseRule are
   * accepted here but stored in no field; their only effect is that bind fails when either id is
   * absent.
   */
  private ActivityFamilyJoinConditionBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout entryReqContainer,
      @NonNull EditText etCharmLevel, @NonNull EditText etWealthLevel,
      @NonNull LinearLayout layoutCharmLevel, @NonNull ConstraintLayout layoutJoinRequirements,
      @NonNull LinearLayout layoutStreamerIdentity, @NonNull LinearLayout layoutWealthLevel,
      @NonNull ImageView rbCharm, @NonNull ImageView rbStreamer, @NonNull ImageView rbWealth,
      @NonNull ScrollView scrollContent, @NonNull TextView spStreamerIdentity,
      @NonNull ImageView streamerDrop, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tvChooseRule, @NonNull TextView tvEntryRequirements,
      @NonNull TextView tvNoRequirement) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.entryReqContainer = entryReqContainer;
    this.etCharmLevel = etCharmLevel;
    this.etWealthLevel = etWealthLevel;
    this.layoutCharmLevel = layoutCharmLevel;
    this.layoutStreamerIdentity = layoutStreamerIdentity;
    this.layoutWealthLevel = layoutWealthLevel;
    this.rbCharm = rbCharm;
    this.rbStreamer = rbStreamer;
    this.rbWealth = rbWealth;
    this.spStreamerIdentity = spStreamerIdentity;
    this.streamerDrop = streamerDrop;
    this.topBar = topBar;
    this.tvEntryRequirements = tvEntryRequirements;
    this.tvNoRequirement = tvNoRequirement;
    this.layoutJoinRequirements = layoutJoinRequirements;
  }

  /**
   * Returns the view that bind received, which is the inflated root when the instance came from
   * inflate.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no layout params from a container and
   * is returned detached.
   */
  @NonNull
  public static ActivityFamilyJoinConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout's own root rather than
   * the parent, which bind needs. The parent still supplies layout params. Attachment is then done
   * by hand with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityFamilyJoinConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_family_join_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that fails breaks out of the labeled block and skips everything after it,
   * including the constructor call. For example, if btn_confirm is found but entry_req_container
   * is not, the block exits with id equal to MineViewIds.entry_req_container. The exception then
   * names that id, and no later lookup runs.
   */
  @NonNull
  public static ActivityFamilyJoinConditionBinding bind(@NonNull View view) {
    // Declared outside the block so that its last value survives the break and identifies the view
    // that was missing.
    int id;
    missingId: {
      id = MineViewIds.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(view, id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = MineViewIds.entry_req_container;
      LinearLayout entryReqContainer = ViewBindings.findChildViewById(view, id);
      if (entryReqContainer == null) {
        break missingId;
      }
      id = MineViewIds.et_charm_level;
      EditText etCharmLevel = ViewBindings.findChildViewById(view, id);
      if (etCharmLevel == null) {
        break missingId;
      }
      id = MineViewIds.et_wealth_level;
      EditText etWealthLevel = ViewBindings.findChildViewById(view, id);
      if (etWealthLevel == null) {
        break missingId;
      }
      id = MineViewIds.layout_charm_level;
      LinearLayout layoutCharmLevel = ViewBindings.findChildViewById(view, id);
      if (layoutCharmLevel == null) {
        break missingId;
      }
      id = MineViewIds.layout_join_requirements;
      ConstraintLayout layoutJoinRequirements = ViewBindings.findChildViewById(view, id);
      if (layoutJoinRequirements == null) {
        break missingId;
      }
      id = MineViewIds.layout_streamer_identity;
      LinearLayout layoutStreamerIdentity = ViewBindings.findChildViewById(view, id);
      if (layoutStreamerIdentity == null) {
        break missingId;
      }
      id = MineViewIds.layout_wealth_level;
      LinearLayout layoutWealthLevel = ViewBindings.findChildViewById(view, id);
      if (layoutWealthLevel == null) {
        break missingId;
      }
      id = MineViewIds.rb_charm;
      ImageView rbCharm = ViewBindings.findChildViewById(view, id);
      if (rbCharm == null) {
        break missingId;
      }
      id = MineViewIds.rb_streamer;
      ImageView rbStreamer = ViewBindings.findChildViewById(view, id);
      if (rbStreamer == null) {
        break missingId;
      }
      id = MineViewIds.rb_wealth;
      ImageView rbWealth = ViewBindings.findChildViewById(view, id);
      if (rbWealth == null) {
        break missingId;
      }
      id = MineViewIds.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(view, id);
      if (scrollContent == null) {
        break missingId;
      }
      id = MineViewIds.sp_streamer_identity;
      TextView spStreamerIdentity = ViewBindings.findChildViewById(view, id);
      if (spStreamerIdentity == null) {
        break missingId;
      }
      id = MineViewIds.streamer_drop;
      ImageView streamerDrop = ViewBindings.findChildViewById(view, id);
      if (streamerDrop == null) {
        break missingId;
      }
      id = MineViewIds.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(view, id);
      if (topBar == null) {
        break missingId;
      }
      id = MineViewIds.tv_choose_rule;
      TextView tvChooseRule = ViewBindings.findChildViewById(view, id);
      if (tvChooseRule == null) {
        break missingId;
      }
      id = MineViewIds.tv_entry_requirements;
      // These locals use a tx prefix while the fields use tv. They reach the right fields only by
      // their position in the constructor call.
      TextView txEntryRequirements = ViewBindings.findChildViewById(view, id);
      if (txEntryRequirements == null) {
        break missingId;
      }
      id = MineViewIds.tv_no_requirement;
      TextView txNoRequirement = ViewBindings.findChildViewById(view, id);
      if (txNoRequirement == null) {
        break missingId;
      }
      // Reached only when all eighteen lookups returned non-null.
      return new ActivityFamilyJoinConditionBinding((QMUIWindowInsetLayout) view, btnConfirm,
          entryReqContainer, etCharmLevel, etWealthLevel, layoutCharmLevel, layoutJoinRequirements,
          layoutStreamerIdentity, layoutWealthLevel, rbCharm, rbStreamer, rbWealth, scrollContent,
          spStreamerIdentity, streamerDrop, topBar, tvChooseRule, txEntryRequirements,
          txNoRequirement);
    }
    // getResourceName turns the int into its package:type/entry form, so the message shows a
    // readable id name rather than a raw number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
