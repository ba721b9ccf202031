package app.permissions;

import android.content.Context;

/** The store as the wallpaper service calls it. */
public final class PermissionsManager extends PermissionState {
    /**
     * This behaves exactly as PermissionState and only gives the service its own type.
     */
    public PermissionsManager(Context context, String prefsName) {
        super(context, prefsName);
    }
}
