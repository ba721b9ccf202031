// Stand-in for the ad SDK's internal ad manager binder interface (IAdManager).
package adclient;

import android.os.RemoteException;

public interface RemoteAdManager {
    VideoSource getVideoSource() throws RemoteException;

    void setContentCallback(ContentCallbackBridge bridge) throws RemoteException;
}
