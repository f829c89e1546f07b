/* Stand-in for work-runtime's WorkSpec.WorkInfoPojo (work-runtime is not on the class path here):
 * toValue gives its WorkInfo. */
package workmodel;

public class WorkRecord {
    public Object toValue() {
        return this;
    }
}
