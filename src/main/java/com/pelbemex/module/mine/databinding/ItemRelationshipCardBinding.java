/*
 * Builds a typed holder for the relationship card layout. It gives direct references to the two
 * avatar frames, the avatars, the headwear animations, the names with their backgrounds, the level
 * text and the days section. Both inflate overloads inflate the layout without attaching it, add
 * the root to the parent only on request, and then pass the root to bind. bind resolves each of
 * the fifteen required children by id and is the only caller of the private constructor, so every
 * instance holds non-null references to all of them plus the root. A missing child stops binding
 * with a NullPointerException naming that child's resource.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * @implNote Relationship Card 卡片的布局Bind
 */
public final class ItemRelationshipCardBinding implements ViewBinding {

    /**
     * The inflated root itself; bind casts the passed view to ConstraintLayout, so the layout's
     * top element must be of that class.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** 卡片背景 */
    @NonNull
    public final ImageView cardBackground;

    /** 结束用户- 头像 */
    @NonNull
    public final ImageView endAvatar;

    /** 开始用户- 头像 */
    @NonNull
    public final ImageView startAvatar;

    /**
     * Bound from the id llRelationshipDays; bind finds the days label and value as descendants of
     * the root, not of this row, so their nesting is not checked.
     */
    @NonNull
    public final LinearLayout daysLayout;

    /** 结束用户- 头饰 */
    @NonNull
    public final SVGAImageView endHeadwear;

    /** 开始用户- 头饰 */
    @NonNull
    public final SVGAImageView startHeadwear;

    /**
     * Bound from tvRelationshipDaysLabel.
     */
    @NonNull
    public final TextView daysLabel;

    /**
     * Bound from tvRelationshipDaysValue.
     */
    @NonNull
    public final TextView daysValue;

    @NonNull
    public final TextView endName;

    /** 结束用户- 昵称背景 */
    @NonNull
    public final ImageView endNameBackground;

    /**
     * Bound from tvRelationshipLevel.
     */
    @NonNull
    public final TextView level;

    @NonNull
    public final TextView startName;

    /** 开始用户- 昵称背景 */
    @NonNull
    public final ImageView startNameBackground;

    /**
     * Frame bound from flRelationshipEndAvatar; unlike the other fields it keeps its id-style
     * name.
     */
    @NonNull
    public final FrameLayout flRelationshipEndAvatar;

    /**
     * Frame bound from flRelationshipStartAvatar, the start-side counterpart of
     * flRelationshipEndAvatar.
     */
    @NonNull
    public final FrameLayout flRelationshipStartAvatar;

    /**
     * Receives the root twice, as rootLayout and rootView, and bind passes the same view for both;
     * the first becomes the rootLayout field. The other parameters are named after their layout
     * ids.
     */
    private ItemRelationshipCardBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flRelationshipEndAvatar,
            @NonNull FrameLayout flRelationshipStartAvatar,
            @NonNull ImageView ivRelationshipCardBg,
            @NonNull ImageView ivRelationshipEndAvatar,
            @NonNull ImageView ivRelationshipStartAvatar,
            @NonNull LinearLayout llRelationshipDays,
            @NonNull SVGAImageView sivRelationshipEndHeadwear,
            @NonNull SVGAImageView sivRelationshipStartHeadwear,
            @NonNull TextView tvRelationshipDaysLabel,
            @NonNull TextView tvRelationshipDaysValue,
            @NonNull TextView tvRelationshipEndName,
            @NonNull ImageView tvRelationshipEndNameBg,
            @NonNull TextView tvRelationshipLevel,
            @NonNull TextView tvRelationshipStartName,
            @NonNull ImageView tvRelationshipStartNameBg) {
        this.rootLayout = rootLayout;
        // Id-named parameters map onto shorter field names here, for example ivRelationshipCardBg
        // becomes cardBackground. Keep this mapping in step with the fields when adding a view.
        this.cardBackground = ivRelationshipCardBg;
        this.endAvatar = ivRelationshipEndAvatar;
        this.startAvatar = ivRelationshipStartAvatar;
        this.daysLayout = llRelationshipDays;
        this.endHeadwear = sivRelationshipEndHeadwear;
        this.startHeadwear = sivRelationshipStartHeadwear;
        this.daysLabel = tvRelationshipDaysLabel;
        this.daysValue = tvRelationshipDaysValue;
        this.endName = tvRelationshipEndName;
        this.endNameBackground = tvRelationshipEndNameBg;
        this.level = tvRelationshipLevel;
        this.startName = tvRelationshipStartName;
        this.startNameBackground = tvRelationshipStartNameBg;
        this.flRelationshipEndAvatar = flRelationshipEndAvatar;
        this.flRelationshipStartAvatar = flRelationshipStartAvatar;
    }

    @Override
    public final @NonNull View getRoot() {
        // Returns the root that was handed to bind, so adding it to a parent adds the whole card.
        return rootLayout;
    }

    @NonNull
    public static ItemRelationshipCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no parent LayoutParams and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRelationshipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false but still passes parent, so LayoutInflater can
        // build the root's LayoutParams from it. Attaching is done below so that the view given to
        // bind is the card root rather than the parent.
        View root = inflater.inflate(LayoutIds.item_relationship_card, parent, false);

        // parent must be non-null whenever attachToParent is true; the root is then appended as
        // the parent's last child before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRelationshipCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Labelled block: each failed lookup breaks out while id still holds the id that was not
        // found, and control falls through to the throw after the block. The success path returns
        // from inside the block.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any child is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Lookups run in this fixed order and stop at the first miss, so the error names only
            // the first absent view and later ones are not checked.
            id = MineViewIds.flRelationshipEndAvatar;
            // findChildViewById searches the root's descendants and yields null when no view
            // carries the id. A view with the right id but another class fails with
            // ClassCastException at this assignment.
            FrameLayout flRelationshipEndAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flRelationshipEndAvatar == null) {
                break missingId;
            }

            id = MineViewIds.flRelationshipStartAvatar;
            FrameLayout flRelationshipStartAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flRelationshipStartAvatar == null) {
                break missingId;
            }

            id = MineViewIds.ivRelationshipCardBg;
            ImageView ivRelationshipCardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationshipCardBg == null) {
                break missingId;
            }

            id = MineViewIds.ivRelationshipEndAvatar;
            ImageView ivRelationshipEndAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationshipEndAvatar == null) {
                break missingId;
            }

            id = MineViewIds.ivRelationshipStartAvatar;
            ImageView ivRelationshipStartAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationshipStartAvatar == null) {
                break missingId;
            }

            id = MineViewIds.llRelationshipDays;
            LinearLayout llRelationshipDays = ViewBindings.findChildViewById(rootView, id);
            if (llRelationshipDays == null) {
                break missingId;
            }

            id = MineViewIds.sivRelationshipEndHeadwear;
            SVGAImageView sivRelationshipEndHeadwear = ViewBindings.findChildViewById(rootView, id);
            if (sivRelationshipEndHeadwear == null) {
                break missingId;
            }

            id = MineViewIds.sivRelationshipStartHeadwear;
            SVGAImageView sivRelationshipStartHeadwear = ViewBindings.findChildViewById(rootView, id);
            if (sivRelationshipStartHeadwear == null) {
                break missingId;
            }

            id = MineViewIds.tvRelationshipDaysLabel;
            TextView tvRelationshipDaysLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipDaysLabel == null) {
                break missingId;
            }

            id = MineViewIds.tvRelationshipDaysValue;
            TextView tvRelationshipDaysValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipDaysValue == null) {
                break missingId;
            }

            id = MineViewIds.tvRelationshipEndName;
            TextView tvRelationshipEndName = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipEndName == null) {
                break missingId;
            }

            // Named like a text view but looked up as an ImageView, matching the type of the
            // endNameBackground field.
            id = MineViewIds.tvRelationshipEndNameBg;
            ImageView tvRelationshipEndNameBg = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipEndNameBg == null) {
                break missingId;
            }

            id = MineViewIds.tvRelationshipLevel;
            TextView tvRelationshipLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipLevel == null) {
                break missingId;
            }

            id = MineViewIds.tvRelationshipStartName;
            TextView tvRelationshipStartName = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipStartName == null) {
                break missingId;
            }

            id = MineViewIds.tvRelationshipStartNameBg;
            ImageView tvRelationshipStartNameBg = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationshipStartNameBg == null) {
                break missingId;
            }

            // Both leading arguments are the same root view, and this cast cannot fail because
            // rootLayout was already cast above.
            return new ItemRelationshipCardBinding((ConstraintLayout) rootView, rootLayout,
                    flRelationshipEndAvatar,
                    flRelationshipStartAvatar,
                    ivRelationshipCardBg,
                    ivRelationshipEndAvatar,
                    ivRelationshipStartAvatar,
                    llRelationshipDays,
                    sivRelationshipEndHeadwear,
                    sivRelationshipStartHeadwear,
                    tvRelationshipDaysLabel,
                    tvRelationshipDaysValue,
                    tvRelationshipEndName,
                    tvRelationshipEndNameBg,
                    tvRelationshipLevel,
                    tvRelationshipStartName,
                    tvRelationshipStartNameBg);
        }
        // Worked case: if the first five lookups succeed and llRelationshipDays is absent, id
        // still holds MineViewIds.llRelationshipDays. The message then ends with that id's full
        // resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
