// Stand-in for media3's Assertions under its shipped name: h is checkState.
package N1;

public final class m_2 {
    private m_2() {
    }

    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
