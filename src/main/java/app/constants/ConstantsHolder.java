package app.constants;

public final class ConstantsHolder {
    public static int VALUE;

    private ConstantsHolder() {
    }
}
