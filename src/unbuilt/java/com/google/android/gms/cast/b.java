/*
 * Static helpers that build a string with k1_2.a from the Cast category and an application id. A
 * null argument is rejected with IllegalArgumentException.
 */
package com.google.android.gms.cast;

import java.util.List;

public final class b {
    private b() {
    }

    public static String a(String applicationId) {
        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        }
        // The namespace list passed on comes from the a field of a fresh i1_2.
        i1_2 batchPerformer = new i1_2(null);
        return k1_2.a(new k1_2("com.google.android.gms.cast.CATEGORY_CAST", applicationId, batchPerformer.a, false, true, null));
    }

    public static String b(String applicationId, List namespaces) {
        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        }
        if (namespaces == null) {
            throw new IllegalArgumentException("namespaces cannot be null");
        }
        i1_2 batchPerformer = new i1_2(null);
        List list = namespaces;
        // Uses the caller's list unchanged as the namespace list.
        batchPerformer.a = list;
        return k1_2.a(new k1_2("com.google.android.gms.cast.CATEGORY_CAST", applicationId, list, false, true, null));
    }
}
