// Stand-in for a Row's MeasurePolicy.
package layoutpolicy;

public final class RowPolicy {
    @Override
    public String toString() {
        return "Row";
    }
}
