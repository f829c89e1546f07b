// Stand-in for the landmark list of ML Kit's Pose (not served): empty, or the 33 landmarks by type.
package util;

import java.util.ArrayList;

import landmark.PoseLandmark;

public final class PoseLandmarks extends ArrayList<PoseLandmark> {
}
