/*
 * When enabled, starts a launch through the launcher held by the parent presenter's activity,
 * using a fresh input object whose B field is set to h.b_2.a. When disabled, or when that launcher
 * is null, it does nothing and returns Unit. The launch runs in a fixed order: the launcher's key
 * is looked up in the registry's map to get an integer code, the key is added to the registry's
 * list, and then the registry call runs.
 */
package app.player.screen;

import app.player.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultLaunchAction implements Function0 {
    public final boolean enabled;
    public final MvpPresenter mvp;

    public ActivityResultLaunchAction(boolean enabled, MvpPresenter mvp) {
        this.enabled = enabled;
        this.mvp = mvp;
    }

    public final Object invoke() {
        MvpPresenter mvp = this.mvp;
        Intrinsics.checkNotNullParameter(mvp, "$mvp");
        if (this.enabled) {
            // The cast throws ClassCastException if the parent's presenter is not an MvpPresenter.
            W1.k_2 launcher = ((MvpPresenter) mvp.parent.presenter).activity.launcher;
            if (launcher != null) {
                h.b_2 videoOnly = h.b_2.a;
                b5.t_2 launchInput = new b5.t_2();
                launchInput.B = videoOnly;
                d.j resultRegistry = launcher.b;
                LinkedHashMap linkedHashMap = resultRegistry.b;
                String key = launcher.c;
                Object requestCode = linkedHashMap.get(key);
                U8.f activityResultContract = launcher.d;
                // If the map has no code for this key, an IllegalStateException is thrown before
                // anything is added to the list.
                if (requestCode != null) {
                    int code = ((Number) requestCode).intValue();
                    ArrayList arrayList = resultRegistry.d;
                    arrayList.add(key);
                    // If the registry call throws, the key added just above is removed before
                    // rethrowing, so the list keeps no key for a launch that never started.
                    try {
                        resultRegistry.b(code, activityResultContract, launchInput);
                    } catch (Exception e) {
                        arrayList.remove(key);
                        throw e;
                    }
                } else {
                    throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + activityResultContract + " and input " + launchInput + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
