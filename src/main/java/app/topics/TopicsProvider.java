package app.topics;

import adservices.AdServicesLevel;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import coroutines.DispatcherPool;
import coroutines.Scopes;

import dispatch.MainHolder;

import futures.FutureAdapters;
import futures.PendingResult;

import runtime.Checks;

import scheduling.BackgroundDispatcher;

import topicsapi.PlatformTopicsClient;
import topicsapi.TopicsClient;
import topicsapi.TopicsRequest;

/**
 * Wraps a TopicsClient. Instances normally come from create(), which yields null when the platform
 * client cannot be used.
 */
public final class TopicsProvider {

    public final TopicsClient manager;

    public TopicsProvider(TopicsClient manager) {
        this.manager = manager;
    }

    /**
     * AdServicesLevel is only queried on SDK 30 and above; below that the level counts as 0. Level
     * 5 or higher builds the client with argument 1, level exactly 4 with argument 0, and any
     * lower level returns null.
     */
    public static final TopicsProvider create(Context context) {
        PlatformTopicsClient client = null;
        int i;
        if (Build.VERSION.SDK_INT >= 30) {
            i = AdServicesLevel.INSTANCE.version();
        } else {
            i = 0;
        }
        if (i >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Checks.checkValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            client = new PlatformTopicsClient((TopicsManager) systemService, 1);
        } else {
            // Reached only when the first reading was below 5; the level is read again here rather
            // than reusing i.
            if ((Build.VERSION.SDK_INT >= 30 ? AdServicesLevel.INSTANCE.version() : 0) == 4) {
                Object systemService2 = context.getSystemService(TopicsManager.class);
                Checks.checkValue(systemService2, "context.getSystemService\u2026opicsManager::class.java)");
                client = new PlatformTopicsClient((TopicsManager) systemService2, 0);
            }
        }
        if (client != null) {
            return new TopicsProvider(client);
        }
        return null;
    }

    /**
     * Runs GetTopicsBlock asynchronously in a scope on MainHolder.dispatcher and exposes the
     * deferred result as a PendingResult.
     */
    public PendingResult fetchTopics(TopicsRequest request) {
        Checks.checkParameter(request, "request");
        BackgroundDispatcher defaultDispatcher = DispatcherPool.background;
        return FutureAdapters.fromDeferred(Scopes.startAsync(Scopes.scopeOf(MainHolder.dispatcher), null, new GetTopicsBlock(this, request, null), 3));
    }
}
