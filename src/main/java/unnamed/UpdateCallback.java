package unnamed;

/**
 * Told the install's progress, as a percent of the bytes to download.
 */
public interface UpdateCallback {
    void setProgress(int percent);
}
