package app.permissions;

import android.content.Context;

import app.preferences.PermissionEntry;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

/** The store as the wallpaper service calls it. */
public final class PermissionsManager extends PermissionState {
    public PermissionsManager(Context context, String config) {
        super(context, config);
    }

    /** suspend (): Boolean, true once the init_VD marker is written. */
    public final Object hasStoragePermission(Continuation<? super Boolean> continuation) {
        return releaseUriGrants(continuation);
    }

    /** suspend (): both screens' entries, home first. */
    public final Object requestPermissions(Continuation<? super Pair<PermissionEntry, PermissionEntry>> continuation) {
        return restoreUriGrants(continuation);
    }
}
