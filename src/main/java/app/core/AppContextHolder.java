package app.core;

import android.content.Context;

/** The application context, set when the app starts. */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
