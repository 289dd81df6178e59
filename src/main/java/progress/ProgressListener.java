/*
 * The interface has a single method, so a lambda can implement it.
 */
package progress;

/** Told how far a named transfer has got: bytes done, bytes in all, and the current speed. */
public interface ProgressListener {
    void onProgress(String name, long progress, long total, long speed);
}
