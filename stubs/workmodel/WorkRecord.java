/* Stand-in for work-runtime's WorkSpec.WorkInfoPojo (served since; its callers were not repointed in this pass):
 * toValue gives its WorkInfo. */
package workmodel;

public class WorkRecord {
    public Object toValue() {
        return this;
    }
}
