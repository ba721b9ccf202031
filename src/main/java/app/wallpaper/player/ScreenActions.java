/*
 * Gives the home and lock screens four intent action strings each, for video, resize mode,
 * background colour and volume changes.
 */
package app.wallpaper.player;

/** An enum with the intent actions for the {home, lock} screens. */
public enum ScreenActions {
    HOME("com.aio.wallpaper.live.video.ACTION_ON_VIDEO_CHANGED",
            "com.aio.wallpaper.live.video.ACTION_ON_RESIZE_MODE_CHANGED",
            "com.aio.wallpaper.live.video.ACTION_ON_BACKGROUND_COLOR_CHANGED",
            "com.aio.wallpaper.live.video.ACTION_ON_VOLUME_CHANGED"),
    /**
     * Each LOCK action is the matching HOME action with a _LOCK suffix, so the two screens never
     * share an action.
     */
    LOCK("com.aio.wallpaper.live.video.ACTION_ON_VIDEO_CHANGED_LOCK",
            "com.aio.wallpaper.live.video.ACTION_ON_RESIZE_MODE_CHANGED_LOCK",
            "com.aio.wallpaper.live.video.ACTION_ON_BACKGROUND_COLOR_CHANGED_LOCK",
            "com.aio.wallpaper.live.video.ACTION_ON_VOLUME_CHANGED_LOCK");

    /**
     * The argument order decides which string lands in which field: video, resize mode, colour,
     * volume.
     */
    ScreenActions(String videoChangedAction, String resizeModeAction, String backgroundColorAction, String volumeAction) {
        this.videoChangedAction = videoChangedAction;
        this.resizeModeAction = resizeModeAction;
        this.backgroundColorAction = backgroundColorAction;
        this.volumeAction = volumeAction;
    }

    public final String videoChangedAction;
    public final String resizeModeAction;
    public final String backgroundColorAction;
    public final String volumeAction;
}
