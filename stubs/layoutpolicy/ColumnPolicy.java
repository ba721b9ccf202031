// Stand-in for a Column's MeasurePolicy.
package layoutpolicy;

public final class ColumnPolicy {
    @Override
    public String toString() {
        return "Column";
    }
}
