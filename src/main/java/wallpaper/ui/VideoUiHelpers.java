package wallpaper.ui;

/** The app's shared helpers; each helper is written once here and the other names hand on to it. */
public final class VideoUiHelpers {
    private VideoUiHelpers() {
    }
}
