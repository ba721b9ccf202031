package mvp;

/** The settings screen's presenter; presenter points back at the screen's MvpPresenter. */
public final class PresenterLink {
    /**
     * Typed Object, so users cast it to their presenter type.
     */
    public final Object presenter;

    public PresenterLink(Object presenter) {
        this.presenter = presenter;
    }
}
