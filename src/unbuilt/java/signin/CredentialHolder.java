package signin;

public final class CredentialHolder {
    private CredentialHolder() {}

    /**
     * accountOptions must not be null. The account name is passed to checkNotEmpty only when it is present,
     * and the holder keeps none of it.
     */
    public static final CredentialHolder create(AccountOptions accountOptions) {
        String accountName = accountOptions.accountName;
        CredentialHolder options = new CredentialHolder();
        if (accountName != null) {
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(accountName);
        }
        return options;
    }

    public CredentialHolder(ConstructorMarker marker) {}

}
