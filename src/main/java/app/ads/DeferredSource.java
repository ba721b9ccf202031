package app.ads;

import android.app.KeyguardManager;
import android.content.Context;
import android.view.ViewStub;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lock.KeyguardWatcher;


import storage.DocumentAccess;

/**
 * One Function0 serving three callers. kind picks both the branch and the type target is cast to, so
 * the two must be paired correctly when constructed.
 */
public final class DeferredSource implements Function0 {
    // Selects which deferred value invoke() produces.
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AdViewHolder adViewHolder = (AdViewHolder) this.target;
                Intrinsics.checkNotNullParameter(adViewHolder, "this$0");
                ViewStub viewStub = adViewHolder.bannerStub;
                // Yields null until bindLayout has set bannerStub. A ViewStub inflates only once,
                // so this value is wrapped in a lazy delegate by AdViewHolder.
                if (viewStub != null) {
                    return viewStub.inflate();
                }
                return null;
            case 1:
                KeyguardWatcher watcher = (KeyguardWatcher) this.target;
                Intrinsics.checkNotNullParameter(watcher, "this$0");
                KeyguardManager keyguardManager = (KeyguardManager) watcher.host.keyguardManager.getValue();
                // onUnlocked runs only when neither the keyguard nor the device is locked. A
                // missing KeyguardManager counts as unlocked.
                if (!(keyguardManager != null && keyguardManager.isKeyguardLocked())) {
                    if (!(keyguardManager != null && keyguardManager.isDeviceLocked())) {
                        watcher.onUnlocked();
                    }
                }
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here and must carry a DocumentAccess.
            default:
                DocumentAccess access = (DocumentAccess) this.target;
                Intrinsics.checkNotNullParameter(access, "this$0");
                // A copy, so that releasing grants while walking it can't change it: a device hands
                // back a fresh list, Robolectric its live one.
                return new ArrayList<>(((Context) access.context).getContentResolver().getPersistedUriPermissions());
        }
    }

    public DeferredSource(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
