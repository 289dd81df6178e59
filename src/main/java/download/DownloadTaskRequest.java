package download;

/**
 * A download request built from the default one (DetailsObserver) and then filled in.
 */
public class DownloadTaskRequest extends LatestAnimesObserver implements Cloneable {

    @Override
    public DownloadTaskRequest clone() {
        try {
            return (DownloadTaskRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
