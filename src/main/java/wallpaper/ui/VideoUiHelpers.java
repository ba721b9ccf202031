package wallpaper.ui;

/** The app's shared helpers; each helper is written once here and the other names hand on to it. */
public final class VideoUiHelpers {
    private VideoUiHelpers() {
    }

    // Settings store
    /** The header of the init_VD marker: "VD", version 1. */
    public static final byte[] HEADER_MAGIC = {'V', 'D', 1};

    /** Parses an unsigned decimal long, as the settings store writes colours. */
    public static long parseUnsignedLong(String value) {
        return kotlin.text.UStringsKt.toULong(value);
    }

    public static void writeHeaderMagic(java.io.FileOutputStream output) throws java.io.IOException {
        try {
            output.write(HEADER_MAGIC);
        } finally {
            output.close();
        }
    }

    public static boolean isNotDefaultUri(android.net.Uri uri) {
        return !uri.equals(app.preferences.UriEntry.DEFAULT_URI);
    }
}
