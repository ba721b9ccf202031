// Stand-in for an internal ad SDK class (shipped as xl) that reports a load failure with a stored
// string.
package com.google.android.gms.internal.ads;

import adlog.AdLog;
import adsdk.LoadError;

public class xl {
    public static String U3(LoadError error) {
        return error.toString();
    }

    public void V3(String message, String source) {
        AdLog.debug(source + ": " + message);
    }
}
