// Stand-in for the Snapchat login kit's user data query.
package com.belrorix.solsavia;

/**
 * The GraphQL text sent to ask for the signed-in user's fields.
 */
public final class UserDataQuery {
    public final String query;

    public UserDataQuery(String query) {
        this.query = query;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Asks for the display name, and for the external id when chosen. */
    public static final class Builder {
        private boolean externalId;

        public Builder withExternalId() {
            this.externalId = true;
            return this;
        }

        public UserDataQuery build() {
            return new UserDataQuery("{me{displayName" + (externalId ? " externalId" : "") + " bitmoji{avatarID twoDAvatarUrl}}}");
        }
    }
}
