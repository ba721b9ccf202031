// Stand-in for media3's PlaybackException under its shipped name.
package K1;

public class G_2 extends Exception {
    public G_2(String message, Throwable cause) {
        super(message, cause);
    }
}
