// Stand-in for media3's BasePlayer under its shipped name.
package I1;

public abstract class b_2 {
}
