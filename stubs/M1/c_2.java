// Stand-in for media3's CueGroup under its shipped name (only a listener parameter type here).
package M1;

public final class c_2 {
}
