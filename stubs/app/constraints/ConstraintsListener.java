// Stand-in for WorkManager's WorkConstraintsCallback. cancelWorkIds is onAllConstraintsNotMet (the
// work is stopped); cancelWorkIdsList, despite its name, is onAllConstraintsMet (the work starts).
package app.constraints;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsListener {
    void cancelWorkIds(ArrayList workSpecIds);

    void cancelWorkIdsList(List workSpecIds);
}
