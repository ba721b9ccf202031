// Stand-in for the ad SDK's internal banner view delegate: the view's video controller and its
// remote ad manager (none while no ad service is bound).
package adclient;

import video.VideoHandle;

public class AdViewCore {
    public final VideoHandle video = new VideoHandle();
    public RemoteAdManager adManager;
}
