package app.player.analytics;

/** The analytics events the settings screen logs. */
public final class AnalyticsEvents {
    /** The live wallpaper picker was opened to set the video wallpaper. */
    public static final String PLAY_EVENT = "play";

    /**
     * Private, because the class only holds event name constants.
     */
    private AnalyticsEvents() {
    }
}
