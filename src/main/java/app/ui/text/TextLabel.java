package app.ui.text;

/** A line of text the screen shows. */
public final class TextLabel {
    /**
     * Final, so new text needs a new label.
     */
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }
}
