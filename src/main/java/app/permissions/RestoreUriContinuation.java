/*
 * Holds the suspended state of PermissionState.restoreUriGrants: label and savedState carry its
 * progress between suspensions, and result holds the value it is resumed with.
 */
package app.permissions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreUriContinuation extends ContinuationImpl {
    public PermissionState savedState;
    public Object result;
    public int label;
    public final PermissionState permissionState;

    public RestoreUriContinuation(PermissionState permissionState, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.permissionState = permissionState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resume, so restoreUriGrants can continue from label.
        this.label |= Integer.MIN_VALUE;
        return this.permissionState.restoreUriGrants(this);
    }
}
