/*
 * Maps a detection flag to one of two fixed labels.
 */
package app.status;

public final class DetectionLabel {
    private DetectionLabel() {
    }

    public static String of(boolean detected) {
        return detected ? "Detected" : "Not detected";
    }
}
