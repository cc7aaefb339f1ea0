/*
 * Gives typed access to an inflated layout rooted in a QMUIWindowInsetLayout2 that holds a
 * background ImageView, a MagicIndicator, a ViewPager2 and a top bar. inflate builds the tree and
 * passes it to bind. bind resolves those four children by id, casts the root and then constructs
 * the binding. Any missing child makes bind throw a NullPointerException naming the first absent
 * id.
 */
package com.pelbemex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.module.mine.LayoutIds;
import com.pelbemex.module.mine.MineViewIds;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFamilyStarBinding implements ViewBinding {
    @NonNull
    public final QMUIWindowInsetLayout2 rootLayout;

    @NonNull
    public final ImageView familyStarBgIv;

    @NonNull
    public final MagicIndicator starIndicator;

    @NonNull
    public final ViewPager2 starVP2;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * bind passes the root view twice, as rootLayout and as starMemberRoot, so both parameters
     * refer to the same object. rootLayout is the one stored and returned by getRoot.
     */
    private ActivityFamilyStarBinding(@NonNull QMUIWindowInsetLayout2 rootLayout,
                                      @NonNull ImageView familyStarBgIv,
                                      @NonNull MagicIndicator starIndicator,
                                      @NonNull ViewPager2 starVP2,
                                      @NonNull QMUIWindowInsetLayout2 starMemberRoot,
                                      @NonNull QMUITopBarLayout topBar) {
        this.rootLayout = rootLayout;
        this.familyStarBgIv = familyStarBgIv;
        this.starIndicator = starIndicator;
        this.starVP2 = starVP2;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFamilyStarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamilyStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_family_star, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFamilyStarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each id is assigned before its lookup, so a break leaves id naming the missing view. For
        // example, with starVP2 absent, the first two lookups succeed and the message names
        // starVP2.
        missingId:
        {
            id = MineViewIds.familyStarBgIv;
            ImageView familyStarBgIv = ViewBindings.findChildViewById(rootView, id);
            if (familyStarBgIv == null) {
                break missingId;
            }

            id = MineViewIds.starIndicator;
            MagicIndicator starIndicator = ViewBindings.findChildViewById(rootView, id);
            if (starIndicator == null) {
                break missingId;
            }

            id = MineViewIds.starVP2;
            ViewPager2 starVP2 = ViewBindings.findChildViewById(rootView, id);
            if (starVP2 == null) {
                break missingId;
            }

            // The root is cast here, between lookups, so a root of another type throws
            // ClassCastException before topBar is checked. A missing topBar is reported only when
            // this cast succeeds.
            QMUIWindowInsetLayout2 starMemberRoot = (QMUIWindowInsetLayout2) rootView;

            id = MineViewIds.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The same root object goes in as the first and fifth arguments.
            return new ActivityFamilyStarBinding((QMUIWindowInsetLayout2) rootView, familyStarBgIv,
                    starIndicator, starVP2, starMemberRoot, topBar);
        }
        // getResourceName turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
