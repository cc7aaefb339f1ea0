/*
 * Feeds pages of groups, each paired with a banner list, to GroupInsertMapper.apply, then checks
 * the list's size and where the banner list lands. No app or server is launched, so the mapper is
 * exercised as a plain function.
 */
package com.pelbemex.module.group.fragments.popular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.pelbemex.service.entity.Group;
import com.pelbemex.service.entity.banner.BannerBaseItem;
import com.talsavel.http.BaseListResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;

/** The recommend list's banner row: it goes in at the fifth place, and only into a page of at least four rooms when banners exist. */
public class RoomListRulesTest {
    /**
     * Builds a page whose list holds the given number of groups, each created from an empty list.
     */
    private static BaseListResult<Group> page(int rooms) {
        List<Group> list = new ArrayList<>();
        for (int i = 0; i < rooms; i++) list.add(Group.Companion.createGroup(new ArrayList<>()));
        return new BaseListResult<>(rooms, rooms, false, "", 0L, list);
    }

    private static final List<BannerBaseItem> BANNERS =
            List.of(new BannerBaseItem("http://127.0.0.1/b.png", "http://127.0.0.1/h5/b", 1, "", List.of()));

    @Test
    public void aFullPageGetsTheBannerRowAtTheFifthPlace() {
        BaseListResult<Group> result = GroupInsertMapper.INSTANCE.apply(new Pair<>(page(6), BANNERS));
        // Six rooms plus one banner row make seven; index 4 is the fifth place, so rooms 0 to 3
        // stay ahead of it.
        assertEquals(7, result.getList().size());
        assertEquals(BANNERS, result.getList().get(4).getBannerList());
    }

    @Test
    public void aShortPageOrNoBannersLeavesTheRoomsAsTheyAre() {
        BaseListResult<Group> shortPage = page(3);
        // Three rooms is below four, so apply must return the very same page object, untouched,
        // rather than a new one.
        assertSame(shortPage, GroupInsertMapper.INSTANCE.apply(new Pair<>(shortPage, BANNERS)));
        assertEquals(3, shortPage.getList().size());
        BaseListResult<Group> noBanners = page(6);
        // The result is ignored; the check is only that the input page's list was not grown.
        GroupInsertMapper.INSTANCE.apply(new Pair<>(noBanners, Collections.emptyList()));
        assertEquals(6, noBanners.getList().size());
    }
}
