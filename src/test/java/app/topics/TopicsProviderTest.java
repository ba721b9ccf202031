/*
 * Checks that TopicsProvider.create gives no provider below AdServices extension level 4 and a
 * working one from level 4 up. Two Robolectric shadows replace the platform. One reports the
 * extension level from a static field that the test sets before each create. The other records the
 * GetTopicsRequest it receives and answers with one fixed response through the caller's executor.
 * The fetched future must yield that exact response, and the request must have observation
 * recording turned off.
 */
package app.topics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Looper;
import android.os.OutcomeReceiver;
import android.os.ext.SdkExtensions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import topicsapi.TopicsRequest;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TopicsProviderTest.ShadowSdkExtensions.class, TopicsProviderTest.ShadowTopicsManager.class})
public class TopicsProviderTest {
    // The platform's answers: the AdServices extension level and the Topics service's topics.
    @Implements(SdkExtensions.class)
    public static class ShadowSdkExtensions {
        /**
         * Read on every getExtensionVersion call, so a new value takes effect at the next create;
         * every extension other than AdServices reports 0.
         */
        static int adServices;

        @Implementation
        protected static int getExtensionVersion(int extension) {
            return extension == SdkExtensions.AD_SERVICES ? adServices : 0;
        }
    }

    @Implements(TopicsManager.class)
    public static class ShadowTopicsManager {
        /**
         * A single shared instance, so the test can check the future's value by identity with
         * assertSame.
         */
        static final GetTopicsResponse ANSWER = new GetTopicsResponse.Builder(List.of(new Topic(1, 2, 3))).build();
        static GetTopicsRequest request;

        @Implementation
        protected void getTopics(GetTopicsRequest request, Executor executor, OutcomeReceiver<GetTopicsResponse, Exception> callback) {
            ShadowTopicsManager.request = request;
            // The result is delivered through the given executor, not inline, which is why the
            // test idles the main looper before reading the future.
            executor.execute(() -> callback.onResult(ANSWER));
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createsFromExtensionFourAndFetchesThePlatformAnswer() throws Exception {
        ShadowSdkExtensions.adServices = 3;
        // Level 3 is below the threshold, so no provider is made.
        assertNull(TopicsProvider.create(context));

        ShadowSdkExtensions.adServices = 5;
        Future<?> topics = TopicsProvider.create(context).fetchTopics(new TopicsRequest("sdk", false));
        shadowOf(Looper.getMainLooper()).idle();
        // The one-second timeout makes a future that never completes fail the test instead of
        // hanging it.
        assertSame(ShadowTopicsManager.ANSWER, topics.get(1, TimeUnit.SECONDS));
        // The false passed in the TopicsRequest must arrive as the platform request's
        // record-observation flag.
        assertFalse(ShadowTopicsManager.request.shouldRecordObservation());

        ShadowSdkExtensions.adServices = 4;
        // Level 4 also gives a provider, so the threshold is exactly 4.
        assertNotNull(TopicsProvider.create(context));
    }
}
