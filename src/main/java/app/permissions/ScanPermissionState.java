/*
 * Runs PermissionState.checkScanComplete as a coroutine body and hands its boolean back through a
 * Ref.BooleanRef supplied by the caller. The create method passes the same ref to each new
 * instance, so every copy writes into one holder, and the caller reads element once the body has
 * run.
 */
package app.permissions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class ScanPermissionState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.BooleanRef flag;
    public final PermissionState permissionState;

    public ScanPermissionState(Ref.BooleanRef flag, PermissionState permissionState, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
        this.permissionState = permissionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanPermissionState(this.flag, this.permissionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ScanPermissionState scanPermissionState = (ScanPermissionState) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scanPermissionState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean permissionResult = this.permissionState.checkScanComplete();
        Ref.BooleanRef resultRef = this.flag;
        // If checkScanComplete throws, this assignment is skipped and element keeps its earlier
        // value.
        resultRef.element = permissionResult;
        return Unit.INSTANCE;
    }
}
