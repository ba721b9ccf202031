// Stand-in for media3's VideoSize under its shipped name (only a listener parameter type here).
package K1;

public final class b0_2 {
}
