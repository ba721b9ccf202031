// Stand-in for the ad SDK's video controller (com.google.android.gms.ads.VideoController): it keeps
// the video source attached to it.
package video;

import adclient.VideoSource;

public class VideoHandle {
    public VideoSource source;

    public void attach(VideoSource source) {
        this.source = source;
    }
}
