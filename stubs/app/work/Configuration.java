// Stand-in for androidx.work.Configuration, holding the runnable scheduler the greedy scheduler
// posts delayed work to.
package app.work;

import app.handler.HandlerHolder;

public class Configuration {
    public final HandlerHolder handlerHolder = new HandlerHolder();
}
