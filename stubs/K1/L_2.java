// Stand-in for media3's Player.PositionInfo under its shipped name (only a listener parameter type here).
package K1;

public final class L_2 {
}
