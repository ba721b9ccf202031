// Stand-in for kotlinx's StateFlowImpl under a renamed name: a z8.J whose updateState is update.
package stateflow;

public class ObservableState extends z8.J<Object> {
    public ObservableState(Object value) {
        super(value);
    }

    public boolean update(Object expected, Object value) {
        return h(expected, value);
    }
}
