package download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The downloads in progress, by URL, so a URL is fetched once at a time.
 */
public final class MovieCardPresenter {
    public final Map<String, AdWatchClickListener> tasks = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final MovieCardPresenter INSTANCE = new MovieCardPresenter();
    }
}
