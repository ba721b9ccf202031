/*
 * Releases persisted read grants whose uri no permission entry currently holds. The grant list
 * comes from storage.persistedPermissions. Each grant's uri is compared with the uriEntry.uri of
 * every entry in permissionState.entries.items. Because the comparison uses the entries' in-memory
 * uris, a grant whose uri has not been loaded into an entry counts as unused and is released.
 */
package app.permissions;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.display.DisplayUtils;

import crash.CrashReporter;

import app.preferences.PermissionEntry;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class ReleaseUnusedPermissions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionState permissionState;

    public ReleaseUnusedPermissions(PermissionState permissionState, Continuation continuation) {
        super(2, continuation);
        this.permissionState = permissionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseUnusedPermissions(this.permissionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ReleaseUnusedPermissions releaseUnusedPermissions = (ReleaseUnusedPermissions) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        releaseUnusedPermissions.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Lazy lazyPersistedUris = this.permissionState.storage.persistedPermissions;
        List persistedPermissions = (List) lazyPersistedUris.getValue();
        for (Object obj2 : persistedPermissions) {
            UriPermission uriPermission = (UriPermission) obj2;
            boolean isUnusedUri = true;
            // The inner loop clears the flag on a match but does not break, so the result equals
            // an any-match test. With no entries, every persisted grant is released.
            for (PermissionEntry entry : permissionState.entries.items) {
                Uri uri = entry.uriEntry.uri;
                Uri uri2 = uriPermission.getUri();
                boolean areEquals = Intrinsics.areEqual(uri, uri2);
                if (areEquals) {
                    isUnusedUri = false;
                }
            }
            if (isUnusedUri) {
                Uri uri = uriPermission.getUri();
                Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                // The reporter is looked up only for grants that are about to be released.
                CrashReporter crashReporter = (CrashReporter) DisplayUtils.getCrashHolder().lazyReporter.getValue();
                Context context = this.permissionState.context;
                Intrinsics.checkNotNullParameter(context, "<this>");
                Intrinsics.checkNotNullParameter(crashReporter, "crash");
                ContentResolver cr = context.getContentResolver();
                try {
                    // A SecurityException from the release is reported, and the loop goes on to the
                    // next grant.
                    cr.releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (SecurityException e) {
                    crashReporter.record(e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
