/*
 * Binds the views of an inflated picture-list layout to typed final fields, so callers can reach
 * them without searching by ID each time. Both inflate overloads inflate the layout resource,
 * optionally add it to a parent, and pass the root to bind; bind can also be called directly on a
 * view tree inflated elsewhere. bind resolves every required ID under the root in a fixed order
 * and builds the object through the private constructor only when all of them resolve. Otherwise
 * it throws a NullPointerException that names the first ID it could not find. The constructor
 * stores the views it receives as references, so the fields point into the same tree that is on
 * screen rather than holding separate state.
 */
package com.almefen.module.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almefen.module.moment.LayoutResources;
import com.almefen.module.moment.MomentResourceIds;
import com.almefen.module.moment.widget.pic.PicImageView;

/**
 * Exposes ten numbered picture slots, each as a PicImageView plus two ImageViews suffixed Sound
 * and Start, alongside four container views. Every field is assigned once in the constructor and
 * is non-null for any instance that bind returns.
 */
public final class LayoutPicListBinding implements ViewBinding {
  /**
   * Holds the top view of the layout, which bind casts to ConstraintLayout. A layout whose root is
   * another type therefore fails with ClassCastException, and only after all child lookups have
   * succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * container1, container3 and container4 are ConstraintLayouts, while container2 is a
   * LinearLayout. These declared types must match the views in the layout, or the typed assignment
   * in bind throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  /**
   * Starts the pattern shared by all ten slots: each ivPicN for N from 1 to 10 is paired with
   * ivPicNSound and ivPicNStart, and bind looks up each of the three separately.
   */
  @NonNull
  public final PicImageView ivPic1;

  /**
   * The fields are declared in string order of their names, so slot 10 sits between ivPic1 and
   * ivPic1Sound. Only the names carry the numeric order of the slots.
   */
  @NonNull
  public final PicImageView ivPic10;

  @NonNull
  public final ImageView ivPic10Sound;

  @NonNull
  public final ImageView ivPic10Start;

  @NonNull
  public final ImageView ivPic1Sound;

  @NonNull
  public final ImageView ivPic1Start;

  @NonNull
  public final PicImageView ivPic2;

  @NonNull
  public final ImageView ivPic2Sound;

  @NonNull
  public final ImageView ivPic2Start;

  @NonNull
  public final PicImageView ivPic3;

  @NonNull
  public final ImageView ivPic3Sound;

  @NonNull
  public final ImageView ivPic3Start;

  @NonNull
  public final PicImageView ivPic4;

  @NonNull
  public final ImageView ivPic4Sound;

  @NonNull
  public final ImageView ivPic4Start;

  @NonNull
  public final PicImageView ivPic5;

  @NonNull
  public final ImageView ivPic5Sound;

  @NonNull
  public final ImageView ivPic5Start;

  @NonNull
  public final PicImageView ivPic6;

  @NonNull
  public final ImageView ivPic6Sound;

  @NonNull
  public final ImageView ivPic6Start;

  @NonNull
  public final PicImageView ivPic7;

  @NonNull
  public final ImageView ivPic7Sound;

  @NonNull
  public final ImageView ivPic7Start;

  @NonNull
  public final PicImageView ivPic8;

  @NonNull
  public final ImageView ivPic8Sound;

  @NonNull
  public final ImageView ivPic8Start;

  @NonNull
  public final PicImageView ivPic9;

  @NonNull
  public final ImageView ivPic9Sound;

  @NonNull
  public final ImageView ivPic9Start;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. It assigns the root, the four containers and the thirty ivPic views as
   * given, without copying them; the NonNull annotations add no runtime check.
   */
  private LayoutPicListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPic10,
      @NonNull ConstraintLayout clPic2, @NonNull ConstraintLayout clPic3,
      @NonNull ConstraintLayout clPic4, @NonNull ConstraintLayout clPic5,
      @NonNull ConstraintLayout clPic6, @NonNull ConstraintLayout clPic7,
      @NonNull ConstraintLayout clPic8, @NonNull ConstraintLayout clPic9,
      @NonNull ConstraintLayout container1, @NonNull LinearLayout container2,
      @NonNull ConstraintLayout container3, @NonNull ConstraintLayout container4,
      @NonNull PicImageView ivPic1, @NonNull PicImageView ivPic10, @NonNull ImageView ivPic10Sound,
      @NonNull ImageView ivPic10Start, @NonNull ImageView ivPic1Sound, @NonNull ImageView ivPic1Start,
      @NonNull PicImageView ivPic2, @NonNull ImageView ivPic2Sound, @NonNull ImageView ivPic2Start,
      @NonNull PicImageView ivPic3, @NonNull ImageView ivPic3Sound, @NonNull ImageView ivPic3Start,
      @NonNull PicImageView ivPic4, @NonNull ImageView ivPic4Sound, @NonNull ImageView ivPic4Start,
      @NonNull PicImageView ivPic5, @NonNull ImageView ivPic5Sound, @NonNull ImageView ivPic5Start,
      @NonNull PicImageView ivPic6, @NonNull ImageView ivPic6Sound, @NonNull ImageView ivPic6Start,
      @NonNull PicImageView ivPic7, @NonNull ImageView ivPic7Sound, @NonNull ImageView ivPic7Start,
      @NonNull PicImageView ivPic8, @NonNull ImageView ivPic8Sound, @NonNull ImageView ivPic8Start,
      @NonNull PicImageView ivPic9, @NonNull ImageView ivPic9Sound, @NonNull ImageView ivPic9Start) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.ivPic1 = ivPic1;
    this.ivPic10 = ivPic10;
    this.ivPic10Sound = ivPic10Sound;
    this.ivPic10Start = ivPic10Start;
    this.ivPic1Sound = ivPic1Sound;
    this.ivPic1Start = ivPic1Start;
    this.ivPic2 = ivPic2;
    this.ivPic2Sound = ivPic2Sound;
    this.ivPic2Start = ivPic2Start;
    this.ivPic3 = ivPic3;
    this.ivPic3Sound = ivPic3Sound;
    this.ivPic3Start = ivPic3Start;
    this.ivPic4 = ivPic4;
    this.ivPic4Sound = ivPic4Sound;
    this.ivPic4Start = ivPic4Start;
    this.ivPic5 = ivPic5;
    this.ivPic5Sound = ivPic5Sound;
    this.ivPic5Start = ivPic5Start;
    this.ivPic6 = ivPic6;
    this.ivPic6Sound = ivPic6Sound;
    this.ivPic6Start = ivPic6Start;
    this.ivPic7 = ivPic7;
    this.ivPic7Sound = ivPic7Sound;
    this.ivPic7Start = ivPic7Start;
    this.ivPic8 = ivPic8;
    this.ivPic8Sound = ivPic8Sound;
    this.ivPic8Start = ivPic8Start;
    this.ivPic9 = ivPic9;
    this.ivPic9Sound = ivPic9Sound;
    this.ivPic9Start = ivPic9Start;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout that bind received. After inflate(inflater) nothing has
    // attached this view, so the caller must add it to a hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutPicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout_ attributes; attachToRoot is always false here. When parent is null, those attributes
    // are not applied to the root.
    View root = inflater.inflate(LayoutResources.layout_pic_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here. The view is added before bind runs, so the returned binding refers to a
      // tree that is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried. After a break it still names the view that
    // was not found, and the code after the labeled block turns it into the error message.
    int id;
    // The first null result breaks out of this labeled block and skips every later lookup, so only
    // one missing view is reported even when several are absent. Example: if ivPic3 and
    // ivPic9Start were both missing, id would hold ivPic3's ID at the break, and ivPic9Start would
    // never be searched.
    missingId: {
      id = MomentResourceIds.clPic10;
      // findChildViewById returns null when no view with this ID exists under rootView. The nine
      // clPic lookups run first, so a missing clPic view is reported before any missing container
      // or image view.
      ConstraintLayout clPic10 = ViewBindings.findChildViewById(rootView, id);
      if (clPic10 == null) {
        break missingId;
      }

      id = MomentResourceIds.clPic2;
      ConstraintLayout clPic2 = ViewBindings.findChildViewById(rootView, id);
      if (clPic2 == null) {
        break missingId;
      }

      id = MomentResourceIds.clPic3;
      ConstraintLayout clPic3 = ViewBindings.findChildViewById(rootView, id);
      if (clPic3 == null) {
        break missingId;
      }

      id = MomentResourceIds.clPic4;
      ConstraintLayout clPic4 = ViewBindings.findChildViewById(rootView, id);
      if (clPic4 == null) {
        break missingId;
      }

      id = MomentResourceIds.clPic5;
      ConstraintLayout clPic5 = ViewBindings.findChildViewById(rootView, id);
      if (clPic5 == null) {
        break missingId;
      }

      id = MomentResourceIds.clPic6;
      ConstraintLayout clPic6 = ViewBindings.findChildViewById(rootView, id);
      if (clPic6 == null) {
        break missingId;
      }

      id = MomentResourceIds.clPic7;
      ConstraintLayout clPic7 = ViewBindings.findChildViewById(rootView, id);
      if (clPic7 == null) {
        break missingId;
      }

      id = MomentResourceIds.clPic8;
      ConstraintLayout clPic8 = ViewBindings.findChildViewById(rootView, id);
      if (clPic8 == null) {
        break missingId;
      }

      id = MomentResourceIds.clPic9;
      ConstraintLayout clPic9 = ViewBindings.findChildViewById(rootView, id);
      if (clPic9 == null) {
        break missingId;
      }

      // container2 is requested as a LinearLayout and the other three containers as
      // ConstraintLayout. If a view of another class holds one of these IDs, the assignment throws
      // ClassCastException rather than reaching the null check.
      id = MomentResourceIds.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = MomentResourceIds.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = MomentResourceIds.container3;
      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = MomentResourceIds.container4;
      ConstraintLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      // The thirty ivPic lookups follow the same string order as the fields, so error reporting
      // follows that order rather than slot number. For example, a missing ivPic10Start is
      // reported before a missing ivPic1Sound.
      id = MomentResourceIds.ivPic1;
      PicImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic10;
      PicImageView ivPic10 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic10 == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic10Sound;
      ImageView ivPic10Sound = ViewBindings.findChildViewById(rootView, id);
      if (ivPic10Sound == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic10Start;
      ImageView ivPic10Start = ViewBindings.findChildViewById(rootView, id);
      if (ivPic10Start == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic1Sound;
      ImageView ivPic1Sound = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1Sound == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic1Start;
      ImageView ivPic1Start = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1Start == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic2;
      PicImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic2Sound;
      ImageView ivPic2Sound = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2Sound == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic2Start;
      ImageView ivPic2Start = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2Start == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic3;
      PicImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic3Sound;
      ImageView ivPic3Sound = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3Sound == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic3Start;
      ImageView ivPic3Start = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3Start == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic4;
      PicImageView ivPic4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic4 == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic4Sound;
      ImageView ivPic4Sound = ViewBindings.findChildViewById(rootView, id);
      if (ivPic4Sound == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic4Start;
      ImageView ivPic4Start = ViewBindings.findChildViewById(rootView, id);
      if (ivPic4Start == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic5;
      PicImageView ivPic5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic5 == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic5Sound;
      ImageView ivPic5Sound = ViewBindings.findChildViewById(rootView, id);
      if (ivPic5Sound == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic5Start;
      ImageView ivPic5Start = ViewBindings.findChildViewById(rootView, id);
      if (ivPic5Start == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic6;
      PicImageView ivPic6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic6 == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic6Sound;
      ImageView ivPic6Sound = ViewBindings.findChildViewById(rootView, id);
      if (ivPic6Sound == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic6Start;
      ImageView ivPic6Start = ViewBindings.findChildViewById(rootView, id);
      if (ivPic6Start == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic7;
      PicImageView ivPic7 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic7 == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic7Sound;
      ImageView ivPic7Sound = ViewBindings.findChildViewById(rootView, id);
      if (ivPic7Sound == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic7Start;
      ImageView ivPic7Start = ViewBindings.findChildViewById(rootView, id);
      if (ivPic7Start == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic8;
      PicImageView ivPic8 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic8 == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic8Sound;
      ImageView ivPic8Sound = ViewBindings.findChildViewById(rootView, id);
      if (ivPic8Sound == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic8Start;
      ImageView ivPic8Start = ViewBindings.findChildViewById(rootView, id);
      if (ivPic8Start == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic9;
      PicImageView ivPic9 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic9 == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic9Sound;
      ImageView ivPic9Sound = ViewBindings.findChildViewById(rootView, id);
      if (ivPic9Sound == null) {
        break missingId;
      }

      id = MomentResourceIds.ivPic9Start;
      ImageView ivPic9Start = ViewBindings.findChildViewById(rootView, id);
      if (ivPic9Start == null) {
        break missingId;
      }

      // Reached only when all forty-three lookups returned views. The root cast is unchecked, so a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutPicListBinding((ConstraintLayout) rootView, clPic10, clPic2, clPic3, clPic4,
          clPic5, clPic6, clPic7, clPic8, clPic9, container1, container2, container3, container4,
          ivPic1, ivPic10, ivPic10Sound, ivPic10Start, ivPic1Sound, ivPic1Start, ivPic2,
          ivPic2Sound, ivPic2Start, ivPic3, ivPic3Sound, ivPic3Start, ivPic4, ivPic4Sound,
          ivPic4Start, ivPic5, ivPic5Sound, ivPic5Start, ivPic6, ivPic6Sound, ivPic6Start, ivPic7,
          ivPic7Sound, ivPic7Start, ivPic8, ivPic8Sound, ivPic8Start, ivPic9, ivPic9Sound,
          ivPic9Start);
    }
    // getResourceName gives the ID in its full package:type/entry form, so the message names the
    // missing view exactly. Throwing here means bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
