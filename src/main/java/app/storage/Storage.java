/*
 * Opens the named SharedPreferences in private mode, and defers loading the persisted document
 * grants until persistedPermissions is first read, through a DeferredSource.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.DeferredSource;

import kotlin.Lazy;
import kotlin.LazyKt;

import storage.DocumentAccess;

/** The settings' SharedPreferences and the document grants the app has persisted. */
public final class Storage extends DocumentAccess {
    public final SharedPreferences prefs;
    public final Lazy persistedPermissions;

    public Storage(Context context, String name) {
        super(context);
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.persistedPermissions = LazyKt.lazy(new DeferredSource(2, this));
    }
}
