/*
 * Lazy value supplier for RelationshipItemFragment, switching on $id. Id 0 maps the fragment's
 * tabIndex and theme to a RelationshipTheme. Any other id builds a RelationshipAdapter for the
 * fragment's style, seeded with the current user's profile fields, and attaches a
 * DispatchingListener for item clicks.
 */
package com.pelbemex.module.mine.relationship;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.module.mine.relations.DispatchingListener;
import com.pelbemex.service.entity.base.BaseSimpleUserInfo;
import com.pelbemex.service.entity.base.BaseUserInfo;

import kotlin.jvm.functions.Function0;

public final class RelationshipItemSupplier implements Function0 {
    public RelationshipItemSupplier(RelationshipItemFragment fragment, int $id) {
        this.$id = $id;
        this.fragment = fragment;
    }

    public final int $id;
    public final RelationshipItemFragment fragment;

    @Override
    public final Object invoke() {
        RelationshipItemFragment fragment = this.fragment;

        switch ($id) {
            case 0:
                {
                    RelationshipItemFragment.Companion itemCompanion = RelationshipItemFragment.Companion;
                    RelationshipTheme.Companion companion = RelationshipTheme.Companion;
                    // Uses whatever tabIndex and theme the fragment holds at the moment invoke
                    // runs.
                    return companion.forKey(fragment.tabIndex, fragment.theme);
                }
            // Every id other than 0 lands here and gets a new adapter on each call.
            default:
                {
                    BaseSimpleUserInfo avatarUser;
                    String avatarUrl;
                    BaseSimpleUserInfo nicknameUser;
                    String nickname;
                    BaseUserInfo headUrlUser;
                    String headUrl;
                    BaseUserInfo headIdUser;
                    BaseUserInfo scaleUser;
                    RelationshipItemFragment.Companion itemCompanion = RelationshipItemFragment.Companion;
                    // getCurrentUser is called separately for each of the five values and each
                    // result is null-checked on its own. With no current user the adapter gets
                    // empty strings for avatar URL, nickname and head URL, 0 for the head id and
                    // 0.0F for the SVGA scale. A present user with a null avatar URL, nickname or
                    // head URL also gets an empty string for that field.
                    BaseQuickAdapter adapter = new RelationshipAdapter(fragment.getStyle(),
                            (avatarUrl = (avatarUser = UserUtils.getCurrentUser()) != null ? avatarUser.getAvatarurl() : null) != null ? avatarUrl : "",
                            (nickname = (nicknameUser = UserUtils.getCurrentUser()) != null ? nicknameUser.getNickname() : null) != null ? nickname : "",
                            (headUrl = (headUrlUser = UserUtils.getCurrentUser()) != null ? headUrlUser.getHeadUrl() : null) != null ? headUrl : "",
                            (headIdUser = UserUtils.getCurrentUser()) != null ? headIdUser.getHeadid() : 0,
                            (scaleUser = UserUtils.getCurrentUser()) != null ? scaleUser.getSvgaScale() : 0.0F);
                    // The listener is built with the adapter it is attached to.
                    adapter.setOnItemClickListener(new DispatchingListener(adapter, 1));
                    return adapter;
                }
        }
    }
}
