/*
 * Restores the values that SaveUriGrants writes, one permission entry at a time and in the same
 * order (uri, mode, colour, volume), all from storage.prefs of the shared PermissionState. A saved
 * uri string is only accepted if it matches a grant in storage.persistedPermissions. The mode is
 * stored as an int and converted back with Converters.fromInt. The colour is stored as an unsigned
 * decimal string, and the volume as an int. Each value is read on its own, so a colour that fails
 * to parse does not stop the volume from loading.
 */
package app.permissions;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.UStringsKt;

import app.display.DisplayUtils;
import app.wallpaper.player.ScaleMode;

import app.preferences.CountEntry;
import app.preferences.ModeEntry;
import app.preferences.PermissionEntry;
import app.preferences.TimeEntry;
import app.preferences.UriEntry;

import app.storage.Converters;
import app.storage.Storage;

import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads each permission entry's uri, mode, colour and volume from shared preferences into the
 * in-memory entries.
 */
public final class LoadUriGrantsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionState permissionState;

    public LoadUriGrantsAction(PermissionState permissionState, Continuation continuation) {
        super(2, continuation);
        this.permissionState = permissionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadUriGrantsAction(this.permissionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LoadUriGrantsAction loadUriGrantsAction = (LoadUriGrantsAction) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadUriGrantsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Every entry in the list is visited, and its four values are overwritten in place on the
        // shared entry objects.
        for (PermissionEntry entry : this.permissionState.entries.items) {
            UriEntry uriEntry = entry.uriEntry;
            Storage storage = this.permissionState.storage;
            uriEntry.getClass();
            Intrinsics.checkNotNullParameter(storage, "store");

            String keyString = uriEntry.key.name;
            SharedPreferences preferences = storage.prefs;
            // A missing key reads as the empty string, which skips the grant lookup below.
            String stringValue = preferences.getString(keyString, "");
            Uri defaultUriInstance = UriEntry.DEFAULT_URI;
            Uri defaultUri = defaultUriInstance;
            // The uri is reset before the lookup, so a saved string with no matching persisted
            // grant leaves DEFAULT_URI rather than the previous uri.
            uriEntry.uri = defaultUri;
            if (stringValue != null) {
                if (stringValue.length() != 0) {
                    Lazy persistedUris = storage.persistedPermissions;
                    List persistedUriList = (List) persistedUris.getValue();
                    // The scan does not stop at a match, so if two grants have the same string
                    // form the last one wins. The Uri stored is the grant's own object, not a
                    // parse of the saved string.
                    for (Object obj2 : persistedUriList) {
                        UriPermission uriPermission = (UriPermission) obj2;
                        String uriStr = uriPermission.getUri()
                                .toString();
                        if (stringValue.equals(uriStr)) {
                            Uri newUri = uriPermission.getUri();
                            uriEntry.uri = newUri;
                        }
                    }
                }
            }

            ModeEntry modeEntry = entry.modeEntry;
            Storage modeStorage = this.permissionState.storage;
            modeEntry.getClass();
            Intrinsics.checkNotNullParameter(modeStorage, "store");
            String modeNewStringKey = modeEntry.key.name;
            SharedPreferences modePreferences = modeStorage.prefs;
            // A missing key reads as 0 and is converted like any stored mode value.
            int modeVal = modePreferences.getInt(modeNewStringKey, 0);
            ScaleMode.modeFactory.getClass();
            modeEntry.mode = Converters.fromInt(modeVal);

            TimeEntry colorEntry = entry.colorEntry;
            Storage colorStorage = this.permissionState.storage;
            colorEntry.getClass();
            Intrinsics.checkNotNullParameter(colorStorage, "store");
            String colorNewStringKey = colorEntry.key.name;
            SharedPreferences colorPreferences = colorStorage.prefs;
            String keyVal = colorPreferences.getString(colorNewStringKey, "");
            // An empty or missing colour leaves the current value. A value that fails to parse
            // is logged and also leaves it unchanged. SaveUriGrants writes negatives in unsigned
            // form, so this string can exceed Long.MAX_VALUE.
            if (keyVal != null && keyVal.length() > 0) {
                try {
                    // Yields the unsigned value packed into a signed long, for example
                    // "18446744073709551615" becomes -1L. Text with non-digits, or text above 2^64
                    // - 1, throws and is caught below.
                    long keyValLong = UStringsKt.toULong(keyVal);
                    colorEntry.color = keyValLong;
                } catch (Throwable e) {
                    DisplayUtils.logException(e);
                }
            }

            CountEntry volumeEntry = entry.volumeEntry;
            volumeEntry.getClass();
            // Reuses the storage read at the top of this iteration, which is the same
            // permissionState.storage as the mode and colour reads.
            Intrinsics.checkNotNullParameter(storage, "store");
            String newStringKey = volumeEntry.key.name;
            SharedPreferences prefs = storage.prefs;
            int currentVolume = volumeEntry.volume;
            // The current volume is the fallback, so a missing key keeps the in-memory volume.
            int countVal = prefs.getInt(newStringKey, currentVolume);
            volumeEntry.volume = countVal;
        }
        return Unit.INSTANCE;
    }
}
