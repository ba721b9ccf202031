// Stand-in for androidx.activity.result.PickVisualMediaRequest (shipped name); B is the media type.
package b5;

public final class t_2 {
    public h.b_2 B;
}
