// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (shipped name); y is a Boolean.
package E0;

public final class p_2 {
    public static final s_2 y = new s_2("selected");
    public static final s_2 contentDescription = new s_2("contentDescription");
}
