/*
 * Opens a private app file named init_VD through the context held by the shared PermissionState
 * and passes the stream to VideoUiHelpers.writeHeaderMagic, as a coroutine body. The invoke method
 * builds a fresh instance through create and runs invokeSuspend at once. Any exception from
 * opening or writing is swallowed, so callers get Unit whether or not the file was written.
 */
package app.permissions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import wallpaper.ui.VideoUiHelpers;

import android.content.Context;

import java.io.FileOutputStream;

import kotlinx.coroutines.CoroutineScope;

public final class InitVdFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionState permissionState;

    public InitVdFileWriter(PermissionState permissionState, Continuation continuation) {
        super(2, continuation);
        this.permissionState = permissionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitVdFileWriter(this.permissionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        InitVdFileWriter initVdFileWriter = (InitVdFileWriter) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initVdFileWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed to the coroutine before any file work starts.
        ResultKt.throwOnFailure(obj);
        try {
            // An existing file is truncated, and only this app can read it.
            FileOutputStream fileOutputStream = this.permissionState.context.openFileOutput("init_VD", Context.MODE_PRIVATE);
            // A null stream throws here, and the catch below absorbs it like a write failure.
            Intrinsics.checkNotNull(fileOutputStream);
            VideoUiHelpers.writeHeaderMagic(fileOutputStream);
        } catch (Exception exception) {
            // write failures are ignored
        }
        return Unit.INSTANCE;
    }
}
