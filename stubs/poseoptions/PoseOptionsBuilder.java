// Stand-in for ML Kit's pose detector options builder (not served): the detector mode and model files.
package poseoptions;

public final class PoseOptionsBuilder {
    public int detectorMode = 1;
    public String personModel;
    public String landmarkModel;

    public void setModels(String personModel, String landmarkModel, boolean unused) {
        this.personModel = personModel;
        this.landmarkModel = landmarkModel;
    }
}
