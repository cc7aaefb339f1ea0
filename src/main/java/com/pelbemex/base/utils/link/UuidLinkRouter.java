/*
 * Wraps a URL string in a callback that appends identifier query parameters from the constructor's
 * values and opens the result with LinkManager.routeToAppWebView; nothing is routed when the input
 * is null or empty or when neither uuid nor altGid is positive.
 */
package com.pelbemex.base.utils.link;

import kotlin.text.StringsKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class UuidLinkRouter implements Function1<String, Unit> {
    public final LinkManager router;
    public final int mode;
    public final long uuid;
    public final long gid;
    public final long altGid;

    public UuidLinkRouter(long uuid, int mode, long gid, long altGid, LinkManager router) {
        this.uuid = uuid;
        this.mode = mode;
        this.gid = gid;
        this.altGid = altGid;
        this.router = router;
    }

    @Override
    public final Unit invoke(String value) {
        String uuid_url = value;
        LinkManager.Companion companion = LinkManager.Companion;
        final LinkManager router = this.router;
        if (uuid_url == null || uuid_url.length() == 0)
            return Unit.INSTANCE;
        if (uuid > 0L) {
            if (mode == 3) {
                // The separator depends on whether a query already exists: mode 3, uuid 5 and gid
                // 7 turn "page" into "page?uuid=5&gid=7" and "page?a=1" into
                // "page?a=1&uuid=5&gid=7".
                if (StringsKt.contains(uuid_url, "?", false))
                    uuid_url = uuid_url + "&uuid=" + uuid + "&gid=" + gid;
                else
                    uuid_url = uuid_url + "?uuid=" + uuid + "&gid=" + gid;
            } else if (StringsKt.contains(uuid_url, "?", false)) {
                uuid_url = uuid_url + "&uuid=" + uuid;
            } else {
                uuid_url = uuid_url + "?uuid=" + uuid;
            }
        } else if (altGid > 0L) {
            if (StringsKt.contains(uuid_url, "?", false)) {
                uuid_url = uuid_url + "&gid=" + altGid;
            } else {
                uuid_url = uuid_url + "?gid=" + altGid;
            }
        } else {
            // Clearing the URL here is what skips the route call below.
            uuid_url = null;
        }

        if (uuid_url != null && uuid_url.length() != 0)
            router.routeToAppWebView(uuid_url);
        return Unit.INSTANCE;
    }
}
