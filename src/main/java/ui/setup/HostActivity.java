package ui.setup;

/** The ad slot keeps a field of this type that nothing sets or reads. */
public final class HostActivity {
}
