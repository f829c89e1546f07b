// Stand-in for an ML Kit telemetry builder (not served): the config name it carries.
package records;

public final class ReportMeta {
    public String configName;
}
