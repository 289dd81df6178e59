/*
 * Computes the default number of parallel downloads from the core count: 8 cores give 4, which is
 * capped to 3, and 1 core gives 0, which is raised to 1.
 */
package utils;

/**
 * Defaults of the download manager that depend on the device.
 */
public final class DownloadUtils {

    private DownloadUtils() {
    }

    /** How many downloads run at once by default: half the cores, at least 1 and at most 3. */
    public static int getDefaultMaxActiveDownloads() {
        return Math.max(1, Math.min(3, Runtime.getRuntime().availableProcessors() / 2));
    }
}
