// Stand-in for androidx.work.Logger. GreedyScheduler's calls carry no message (they were
// stripped), so warn and debug have nothing to log.
package app.work;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public static String setTag(String tag) {
        return tag;
    }

    public void warn() {
    }

    public void debug() {
    }
}
