/*
 * Holds typed references to the views of the family rank screen layout, built either by inflating
 * that layout or from an existing root. inflate always inflates unattached, adds the root to the
 * parent if asked, then passes it to bind. bind looks up each required view by id and throws if
 * any one is absent.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Fields are final and set once in the private constructor, so a binding never changes which views
 * it points to.
 */
public final class ActivityFamilyRankBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QMUIAlphaImageButton familyRankAcIb;

    @NonNull
    public final QMUIAlphaImageButton familyRankCreateIb;

    @NonNull
    public final QMUIAlphaImageButton familyRankQuestionIb;

    /**
     * Typed only as View, so the layout may use any view class under this id.
     */
    @NonNull
    public final View ivFamilyRankBg;

    @NonNull
    public final MagicIndicator miFamilyRank;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final ViewPager2 vp2FamilyRank;

    private ActivityFamilyRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIAlphaImageButton familyRankAcIb,
            @NonNull QMUIAlphaImageButton familyRankCreateIb,
            @NonNull QMUIAlphaImageButton familyRankQuestionIb, @NonNull View ivFamilyRankBg,
            @NonNull MagicIndicator miFamilyRank, @NonNull QMUITopBarLayout topBar,
            @NonNull ViewPager2 vp2FamilyRank) {
        this.rootView = rootView;
        this.familyRankAcIb = familyRankAcIb;
        this.familyRankCreateIb = familyRankCreateIb;
        this.familyRankQuestionIb = familyRankQuestionIb;
        this.ivFamilyRankBg = ivFamilyRankBg;
        this.miFamilyRank = miFamilyRank;
        this.topBar = topBar;
        this.vp2FamilyRank = vp2FamilyRank;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so the returned root has no parent.
     */
    @NonNull
    public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and adds the view by hand so that bind always receives the inflated
        // root itself; passing true would make inflate return the parent instead.
        View root = inflater.inflate(com.pelbemex.module.mine.FamilyCenterLayouts.activity_family_rank, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyRankBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw below can name the id being looked up
        // when a break happened.
        int id;
        // Each lookup, in order, either yields a view or breaks out of the block; the block
        // returns only when all seven views are found.
        missingId: {
            id = com.pelbemex.module.mine.MineIdRes.familyRankAcIb;
            QMUIAlphaImageButton familyRankAcIb = ViewBindings.findChildViewById(rootView, id);
            if (familyRankAcIb == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.familyRankCreateIb;
            QMUIAlphaImageButton familyRankCreateIb = ViewBindings.findChildViewById(rootView, id);
            if (familyRankCreateIb == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.familyRankQuestionIb;
            QMUIAlphaImageButton familyRankQuestionIb = ViewBindings.findChildViewById(rootView, id);
            if (familyRankQuestionIb == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.ivFamilyRankBg;
            View ivFamilyRankBg = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyRankBg == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.miFamilyRank;
            MagicIndicator miFamilyRank = ViewBindings.findChildViewById(rootView, id);
            if (miFamilyRank == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = com.pelbemex.module.mine.MineIdRes.vp2FamilyRank;
            ViewPager2 vp2FamilyRank = ViewBindings.findChildViewById(rootView, id);
            if (vp2FamilyRank == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityFamilyRankBinding((ConstraintLayout) rootView, familyRankAcIb,
                    familyRankCreateIb, familyRankQuestionIb, ivFamilyRankBg, miFamilyRank, topBar,
                    vp2FamilyRank);
        }
        // Reached only through a break; for example, if topBar is missing, id still holds
        // MineIdRes.topBar and the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
