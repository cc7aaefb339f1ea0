/*
 * Binds the detail form of a group broadcast item under a FrameLayout root. bind runs twelve child
 * lookups in a fixed order and stops at the first view that is absent. When every lookup succeeds
 * it calls the private constructor, which exposes the root and nine children as public fields.
 * inflate only creates the view tree and then hands the root to bind, so the same checks apply
 * whether a view was inflated here or supplied by the caller. Because the constructor is private,
 * every instance comes through bind.
 */
package com.pelbemex.module.group.databinding;

public final class ItemGroupBroadcastDetailLayoutBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.widget.ImageView backgroundIv;

    @androidx.annotation.NonNull
    public final android.widget.ImageView delSumIv;

    @androidx.annotation.NonNull
    public final android.widget.ImageView giftSumIv;

    @androidx.annotation.NonNull
    public final android.widget.TextView giftSumTv;

    @androidx.annotation.NonNull
    public final android.widget.ImageView headIv;

    /**
     * Filled from id itemGroupBroadcastNameTV. That constant is different from
     * itemGroupBroadcastNameTv, which fills nameTv; the two differ only in the case of the last
     * letter.
     */
    @androidx.annotation.NonNull
    public final com.pelbemex.base.widget.SimpleMarqueeView nameMarqueeView;

    @androidx.annotation.NonNull
    public final android.widget.TextView nameTv;

    @androidx.annotation.NonNull
    public final android.widget.TextView roomTv;

    @androidx.annotation.NonNull
    public final android.widget.ImageView srcIv;

    /**
     * Private, so bind is the only way to build an instance, and each field it receives has
     * already been null-checked there.
     */
    private ItemGroupBroadcastDetailLayoutBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull android.widget.ImageView backgroundIv, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout broadcastCL, @androidx.annotation.NonNull android.widget.ImageView delSumIv, @androidx.annotation.NonNull android.widget.ImageView giftSumIv, @androidx.annotation.NonNull android.widget.TextView giftSumTv, @androidx.annotation.NonNull android.widget.ImageView headIv, @androidx.annotation.NonNull com.opensource.svgaplayer.SVGAImageView headSvga, @androidx.annotation.NonNull com.pelbemex.base.widget.SimpleMarqueeView nameMarqueeView, @androidx.annotation.NonNull android.widget.TextView nameTv, @androidx.annotation.NonNull android.widget.TextView roomTv, @androidx.annotation.NonNull android.widget.ImageView srcIv, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView timeTv, @androidx.annotation.NonNull android.widget.FrameLayout svg_content) {
        this.rootLayout = rootView;
        this.backgroundIv = backgroundIv;
        this.delSumIv = delSumIv;
        this.giftSumIv = giftSumIv;
        this.giftSumTv = giftSumTv;
        this.headIv = headIv;
        this.nameMarqueeView = nameMarqueeView;
        this.nameTv = nameTv;
        this.roomTv = roomTv;
        this.srcIv = srcIv;
    }

    @androidx.annotation.NonNull
    @Override
    public final android.view.View getRoot() {
        return this.rootLayout;
    }

    /**
     * Shorthand for inflating with no parent, so the root gets no container layout params and is
     * not attached.
     */
    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupBroadcastDetailLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupBroadcastDetailLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attachment is left to the flag below. A null
        // parent combined with attachToParent true makes addView throw a NullPointerException.
        android.view.View root = inflater.inflate(com.pelbemex.module.group.LayoutIds.item_group_broadcast_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.pelbemex.module.group.databinding.ItemGroupBroadcastDetailLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id always holds the constant of the lookup in progress, so the shared throw at the end
        // can name whichever view was missing. findChildViewById matches by id only. A child with
        // the right id but the wrong widget class therefore fails the cast with a
        // ClassCastException instead of reaching that throw.
        int id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastBackground;
        android.widget.ImageView backgroundIv = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (backgroundIv == null) {
        } else {
            // This container, the SVGA head view and the time text are null-checked like the
            // others. bind throws if the layout lacks any of them, so they must stay in the layout
            // for bind to succeed.
            id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastCL;
            androidx.constraintlayout.widget.ConstraintLayout broadcastCL = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (broadcastCL == null) {
            } else {
                id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastDelSumIv;
                android.widget.ImageView delSumIv = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (delSumIv == null) {
                } else {
                    id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastGiftSumIv;
                    android.widget.ImageView giftSumIv = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (giftSumIv == null) {
                    } else {
                        id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastGiftSumTv;
                        android.widget.TextView giftSumTv = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (giftSumTv == null) {
                        } else {
                            id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastHeadIV;
                            android.widget.ImageView headIv = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (headIv == null) {
                            } else {
                                id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastHeadSvga;
                                com.opensource.svgaplayer.SVGAImageView headSvga = (com.opensource.svgaplayer.SVGAImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (headSvga == null) {
                                } else {
                                    // Order matters only for which missing view gets reported: if
                                    // both name views are absent, the message names
                                    // itemGroupBroadcastNameTV because it is checked first.
                                    id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastNameTV;
                                    com.pelbemex.base.widget.SimpleMarqueeView nameMarqueeView = (com.pelbemex.base.widget.SimpleMarqueeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (nameMarqueeView == null) {
                                    } else {
                                        id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastNameTv;
                                        android.widget.TextView nameTv = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (nameTv == null) {
                                        } else {
                                            id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastRoom;
                                            android.widget.TextView roomTv = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (roomTv == null) {
                                            } else {
                                                id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastSrc;
                                                android.widget.ImageView srcIv = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (srcIv == null) {
                                                } else {
                                                    id = com.pelbemex.module.group.GroupViewIds.itemGroupBroadcastTimeTv;
                                                    androidx.appcompat.widget.AppCompatTextView timeTv = (androidx.appcompat.widget.AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (timeTv == null) {
                                                    } else {
                                                        // The root is cast again for the svg_content
                                                        // argument, so that argument and the root slot
                                                        // receive the same FrameLayout object.
                                                        android.widget.FrameLayout svg_content = (android.widget.FrameLayout) rootView;
                                                        // Reached only after all twelve lookups returned
                                                        // non-null views. A root that is not a FrameLayout
                                                        // throws a ClassCastException at these casts.
                                                        return new com.pelbemex.module.group.databinding.ItemGroupBroadcastDetailLayoutBinding((android.widget.FrameLayout) rootView, backgroundIv, broadcastCL, delSumIv, giftSumIv, giftSumTv, headIv, headSvga, nameMarqueeView, nameTv, roomTv, srcIv, timeTv, svg_content);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. getResourceName turns the stored id into a
        // readable resource name. For example, if srcIv is the first view missing, id still equals
        // itemGroupBroadcastSrc and the message ends with that resource's name.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
