// Stand-in for the app's backend: who follows whom.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.BackendServer.ApiError;
import server.BackendServer.Call;
import server.BackendServer.Endpoint;

final class FollowStore {

    /** Follow states as the app reads them: none, following, following each other. */
    static final int NONE = 0;
    static final int FOLLOWING = 1;
    static final int MUTUAL = 2;

    private final AccountStore accounts;
    private final Map<Long, Set<Long>> following = new HashMap<>();

    FollowStore(AccountStore accounts) {
        this.accounts = accounts;
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/app/user/friends/follow", c -> follow(c, true));
        endpoints.put("/app/user/friends/unfollow", c -> follow(c, false));
    }

    /** Answers the follow state after the change. */
    private synchronized Object follow(Call c, boolean on) throws ApiError {
        long uid = c.body.has("uid") ? c.body.get("uid").getAsLong() : 0;
        if (uid == c.account.uid) throw new ApiError(BackendServer.BAD_PARAMS, "you cannot follow yourself");
        if (accounts.byUid(uid) == null) throw new ApiError(BackendServer.NO_ACCOUNT, "user not found");
        Set<Long> mine = following.computeIfAbsent(c.account.uid, k -> new LinkedHashSet<>());
        if (on) mine.add(uid);
        else mine.remove(uid);
        return state(c.account.uid, uid);
    }

    /** Makes one user follow another, as a tap on follow in the app would. */
    synchronized void add(long from, long to) {
        following.computeIfAbsent(from, k -> new LinkedHashSet<>()).add(to);
    }

    /** Whom the user follows, in the order followed. */
    synchronized List<Long> followingOf(long uid) {
        return new ArrayList<>(following.getOrDefault(uid, new LinkedHashSet<>()));
    }

    /** Who follows the user. */
    synchronized List<Long> followersOf(long uid) {
        List<Long> out = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> e : following.entrySet()) if (e.getValue().contains(uid)) out.add(e.getKey());
        return out;
    }

    synchronized int state(long from, long to) {
        if (!following.getOrDefault(from, new LinkedHashSet<>()).contains(to)) return NONE;
        return following.getOrDefault(to, new LinkedHashSet<>()).contains(from) ? MUTUAL : FOLLOWING;
    }
}
