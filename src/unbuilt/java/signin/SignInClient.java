/*
 * Sign-in client contract over HasApiKey, with RedEnvelopeStateUpdater as its options type. Three
 * operations return a Task, while getSignInCredentialFromIntent returns its credential directly
 * from the given Intent.
 */
package signin;

import android.content.Intent;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.tasks.Task;

public interface SignInClient extends HasApiKey<RedEnvelopeStateUpdater> {
    Task beginSignIn(BeginSignInRequest request);

    SignInCredential getSignInCredentialFromIntent(Intent intent);

    Task getSignInIntent(GetSignInIntentRequest request);

    Task signOut();
}
