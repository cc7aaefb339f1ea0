/*
 * Calls the whitelist singleton directly on chosen links, with no app launched; one test covers
 * matching links, the other the links that must not match.
 */
package com.pelbemex.base.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rule that decides whether a link in a chat message opens in the app's web view. */
public class DomainWhitelistTest {

    @Test
    public void listedDomainsAndTheirSubdomainsMatch() {
        assertTrue(DomainWhitelist.INSTANCE.isWhitelistedUrl("https://alpha.example/page?a=1"));
        assertTrue(DomainWhitelist.INSTANCE.isWhitelistedUrl("https://web.beta.example/#/app/terms"));
    }

    @Test
    public void otherHostsEmptyAndMalformedLinksDoNotMatch() {
        // A listed domain that appears as the left part of another host is expected not to match.
        assertFalse(DomainWhitelist.INSTANCE.isWhitelistedUrl("https://alpha.example.evil.test/x"));
        // Null, empty and unparsable input are each expected to give false rather than throw.
        assertFalse(DomainWhitelist.INSTANCE.isWhitelistedUrl(null));
        assertFalse(DomainWhitelist.INSTANCE.isWhitelistedUrl(""));
        assertFalse(DomainWhitelist.INSTANCE.isWhitelistedUrl("not a url"));
        assertFalse(DomainWhitelist.INSTANCE.isWhitelistedUrl("https://localhost/"));
    }
}
