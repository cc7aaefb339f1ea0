/*
 * Client contract for saving a password request, with the outcome delivered through a Task; its
 * options type is NoOptions.
 */
package signin;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.tasks.Task;

public interface SavePasswordClient extends HasApiKey<NoOptions> {
    Task savePassword(SavePasswordRequest request);
}
