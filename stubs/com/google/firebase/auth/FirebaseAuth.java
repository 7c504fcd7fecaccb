// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves. The accounts live in this process while it runs: sign-up makes an email account (a known
// email is refused), email sign-in needs a known email and its password, anonymous sign-in keeps
// the current anonymous user or makes a new one, and a credential signs in the user made for its
// token. Each sign-in makes its user the current user; signOut clears it. The work runs on the main
// thread's queue and answers through play-services Tasks.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseAuth {
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, FirebaseUser> emailUsers = new HashMap<>();
    private static final Map<String, FirebaseUser> credentialUsers = new HashMap<>();
    private static FirebaseAuth instance;

    private final FirebaseApp app;
    private final Executor executor = new Handler(Looper.getMainLooper())::post;
    private FirebaseUser currentUser;

    FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    /** One instance per default FirebaseApp, which must have been initialised. */
    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        Preconditions.checkNotEmpty(email);
        // Any non-empty password is taken, whereas the library refuses one shorter than six
        // characters.
        Preconditions.checkNotEmpty(password);
        return Tasks.call(executor, () -> {
            synchronized (passwords) {
                if (passwords.containsKey(email)) {
                    // This is a plain FirebaseAuthException, where the library raises its
                    // user-collision subclass.
                    throw new FirebaseAuthException("The email address is already in use by another account.");
                }
                passwords.put(email, password);
                emailUsers.put(email, new FirebaseUser(newUid(), email, false));
                return signIn(emailUsers.get(email));
            }
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        return Tasks.call(executor, () -> {
            synchronized (passwords) {
                // Both refusals here are plain FirebaseAuthExceptions, where the library uses its
                // invalid-user and invalid-credentials subclasses.
                if (!passwords.containsKey(email)) {
                    throw new FirebaseAuthException("There is no user record corresponding to this identifier. The user may have been deleted.");
                }
                if (!passwords.get(email).equals(password)) {
                    throw new FirebaseAuthException("The password is invalid or the user does not have a password.");
                }
                return signIn(emailUsers.get(email));
            }
        });
    }

    /** A current anonymous user is kept and answered at once; otherwise a new one is made. */
    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = currentUser;
        if (user != null && user.isAnonymous()) {
            return Tasks.forResult(() -> user);
        }
        return Tasks.call(executor, () -> signIn(new FirebaseUser(newUid(), null, true)));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.call(executor, () -> {
            synchronized (passwords) {
                // The token is not checked, and each new token gets a new user, while the library
                // verifies the token and finds the account it names.
                if (!credentialUsers.containsKey(credential.token)) {
                    credentialUsers.put(credential.token, new FirebaseUser(newUid(), null, false));
                }
                return signIn(credentialUsers.get(credential.token));
            }
        });
    }

    public void signOut() {
        currentUser = null;
    }

    private AuthResult signIn(FirebaseUser user) {
        currentUser = user;
        return () -> user;
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
