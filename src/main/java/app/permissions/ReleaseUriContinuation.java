package app.permissions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ReleaseUriContinuation extends ContinuationImpl {
    public Ref.BooleanRef flag;
    public Object result;
    public int label;
    public final PermissionState permissionState;

    public ReleaseUriContinuation(PermissionState permissionState, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.permissionState = permissionState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so isInitVdWritten continues from the saved label
        // and flag instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.permissionState.isInitVdWritten(this);
    }

}
