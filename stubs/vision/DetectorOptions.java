// Stand-in for ML Kit pose detector options as the acceleration code reads them (not served).
package vision;

public class DetectorOptions {
    public int[] accelerators = new int[0];
    public String configName;

    public DetectorOptions withConfig(String configName, boolean benchmark) {
        DetectorOptions copy = new DetectorOptions();
        copy.accelerators = accelerators;
        copy.configName = configName;
        return copy;
    }

    public String signature() {
        return String.valueOf(configName);
    }
}
