// Stand-in for the shared string helper that R8 merged into the app (a Kotlin string template).
package shared;

public final class SharedCode {
    private SharedCode() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
