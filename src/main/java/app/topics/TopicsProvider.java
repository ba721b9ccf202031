/*
 * Builds a topics client from the device's ad-services level and runs requests through it.
 * create() returns null when the SDK is older than R or the level is below 4. Level 4 and any
 * level of 5 or higher both wrap the platform TopicsManager, passing 0 or 1 respectively to
 * PlatformTopicsClient. fetchTopics hands each request to GetTopicsBlock through the stored client
 * wrapper.
 */
package app.topics;

import adservices.AdServicesLevel;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.guava.ListenableFutureKt;

import topicsapi.PlatformTopicsClient;
import topicsapi.TopicsClient;
import topicsapi.TopicsRequest;

public final class TopicsProvider {

    public final TopicsClient manager;

    public TopicsProvider(TopicsClient manager) {
        this.manager = manager;
    }

    public static final TopicsProvider create(Context context) {
        PlatformTopicsClient client = null;
        int i;
        // AdServicesLevel is queried only on R or newer; older devices count as level 0, which
        // makes create() return null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            i = AdServicesLevel.INSTANCE.version();
        } else {
            i = 0;
        }
        if (i >= 5) {
            // checkNotNullExpressionValue throws when the system service is absent, so in that
            // case create() fails instead of returning null.
            Object systemService = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            client = new PlatformTopicsClient((TopicsManager) systemService, 1);
        } else {
            // The level is recomputed with the same rule; only exactly 4 gets a client here.
            // Example: level 3 fails both tests and create() returns null, while level 6 takes the
            // first branch.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? AdServicesLevel.INSTANCE.version() : 0) == 4) {
                Object systemService2 = context.getSystemService(TopicsManager.class);
                Intrinsics.checkNotNullExpressionValue(systemService2, "context.getSystemService\u2026opicsManager::class.java)");
                client = new PlatformTopicsClient((TopicsManager) systemService2, 0);
            }
        }
        if (client != null) {
            return new TopicsProvider(client);
        }
        return null;
    }

    /**
     * Runs GetTopicsBlock asynchronously in a scope on the main dispatcher and exposes the
     * deferred result as a ListenableFuture.
     */
    public ListenableFuture fetchTopics(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Each call creates its own scope, and CoroutineStart.DEFAULT schedules the block at once
        // rather than waiting for the future to be read.
        return ListenableFutureKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new GetTopicsBlock(this, request, null)));
    }
}
