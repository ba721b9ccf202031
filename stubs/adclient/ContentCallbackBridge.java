// Stand-in for the ad SDK's internal bridge from a full-screen content callback to its binder.
package adclient;

import adsdk.ContentCallback;

public class ContentCallbackBridge {
    public final ContentCallback callback;

    public ContentCallbackBridge(ContentCallback callback) {
        this.callback = callback;
    }
}
