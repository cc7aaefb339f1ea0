/*
 * Binds a group event card whose root is a ShadowLayout. bind fetches six children in a fixed
 * order: a clock image, an SVGA event view, a join label, an info container, a tag label and a
 * time label. When all six exist, the private constructor stores them together with the root. A
 * single missing child stops the walk and makes bind throw with that child's resource name, so a
 * binding exists only for a complete layout.
 */
package com.pelbemex.module.group.databinding;

public final class ItemGroupEventsItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final com.lihang.ShadowLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.widget.ImageView clockIv;

    /**
     * An SVGAImageView from the svgaplayer library, so the layout must declare that class and not
     * a plain ImageView.
     */
    @androidx.annotation.NonNull
    public final com.opensource.svgaplayer.SVGAImageView eventsIv;

    @androidx.annotation.NonNull
    public final android.widget.TextView joinTv;

    /**
     * Found with id itemGroupEventsLL but cast to a ConstraintLayout. The layout must keep that
     * class under that id, or bind fails with a ClassCastException.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView tagTv;

    @androidx.annotation.NonNull
    public final android.widget.TextView timeTv;

    private ItemGroupEventsItemBinding(@androidx.annotation.NonNull com.lihang.ShadowLayout rootView, @androidx.annotation.NonNull android.widget.ImageView clockIv, @androidx.annotation.NonNull com.opensource.svgaplayer.SVGAImageView eventsIv, @androidx.annotation.NonNull android.widget.TextView joinTv, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout infoLayout, @androidx.annotation.NonNull android.widget.TextView tagTv, @androidx.annotation.NonNull android.widget.TextView timeTv) {
        this.rootLayout = rootView;
        this.clockIv = clockIv;
        this.eventsIv = eventsIv;
        this.joinTv = joinTv;
        this.infoLayout = infoLayout;
        this.tagTv = tagTv;
        this.timeTv = timeTv;
    }

    @androidx.annotation.NonNull
    @Override
    public final android.view.View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent. The root therefore gets no container layout params and is returned
     * unattached.
     */
    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupEventsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupEventsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching the root, and the flag below decides attachment
        // instead. A null parent with attachToParent true throws a NullPointerException.
        android.view.View root = inflater.inflate(com.pelbemex.module.group.LayoutIds.item_group_events_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupEventsItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each lookup updates id first, so the shared throw after the nested checks reports the
        // exact view that came back null. For example, if clock, events and join views are present
        // but the info container is absent, the message names itemGroupEventsLL.
        int id = com.pelbemex.module.group.GroupViewIds.itemGroupEventsClockIv;
        android.widget.ImageView clockIv = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (clockIv == null) {
        } else {
            id = com.pelbemex.module.group.GroupViewIds.itemGroupEventsIV;
            com.opensource.svgaplayer.SVGAImageView eventsIv = (com.opensource.svgaplayer.SVGAImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (eventsIv == null) {
            } else {
                id = com.pelbemex.module.group.GroupViewIds.itemGroupEventsJoinTv;
                android.widget.TextView joinTv = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (joinTv == null) {
                } else {
                    id = com.pelbemex.module.group.GroupViewIds.itemGroupEventsLL;
                    androidx.constraintlayout.widget.ConstraintLayout infoLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (infoLayout == null) {
                    } else {
                        id = com.pelbemex.module.group.GroupViewIds.itemGroupEventsTagTv;
                        android.widget.TextView tagTv = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (tagTv == null) {
                        } else {
                            id = com.pelbemex.module.group.GroupViewIds.itemGroupEventsTimeTv;
                            android.widget.TextView timeTv = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (timeTv == null) {
                            } else {
                                // Reached only when all six children were found. A root that is
                                // not a ShadowLayout fails this cast with a ClassCastException.
                                return new com.pelbemex.module.group.databinding.ItemGroupEventsItemBinding((com.lihang.ShadowLayout) rootView, clockIv, eventsIv, joinTv, infoLayout, tagTv, timeTv);
                            }
                        }
                    }
                }
            }
        }
        // The only exit for a missing child. getResourceName converts the integer id into its
        // resource name for the message.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
