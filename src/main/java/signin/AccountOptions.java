/*
 * API options that carry an account name, but equality ignores that name: every AccountOptions
 * equals every other and all share one hash code.
 */
package signin;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class AccountOptions implements Api.ApiOptions {

    public final String accountName;

    public AccountOptions(String value) {
        this.accountName = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AccountOptions;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{AccountOptions.class});
    }

}
