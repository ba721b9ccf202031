// Stand-in for ActivityResultContracts.PickVisualMedia.VideoOnly (shipped name); a is its instance.
package h;

public final class b_2 {
    public static final b_2 a = new b_2();
    public final String mimeType = "video/*";
}
