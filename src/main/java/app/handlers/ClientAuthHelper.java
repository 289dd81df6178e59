package app.handlers;

import android.util.Base64;

import com.garvara.tv.ui.downloadmanager.core.storage.AppDatabase;
import com.paypal.openid.ClientAuthentication;

import helpers.Checks;
import helpers.StringBuilders;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

/**
 * Which methods work depends on the constructor used. findByIds needs the database form and
 * getRequestHeaders needs the secret form; the wrong one throws ClassCastException.
 */
public class ClientAuthHelper implements ClientAuthentication {
  // Holds the database or the client secret, depending on the constructor used
  public Object value;

  /** The database form's store of browser bookmarks (null in the secret form). */
  public AppDatabase database;

  public ClientAuthHelper(AppDatabase appDatabase) {
    this.value = appDatabase;
    this.database = appDatabase;
  }

  /** Deletes the bookmarks when subscribed; answers how many went. */
  public io.reactivex.Single<Integer> deleteBookmarks(List<? extends com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark> bookmarks) {
    return database.browserBookmarkDao().deleteBookmarks(new java.util.ArrayList<>(bookmarks));
  }

  public ClientAuthHelper(String clientSecret) {
    Checks.checkNotNull(clientSecret,"mClientSecret cannot be null");
    this.value = clientSecret;
  }
  @Override
  public Map getRequestParameters(String clientId) {
    return null;
  }

  public Single findByIds(List ids) {
    return ((AppDatabase) value).entityDao().getByIds(ids);
  }

  @Override
  public Map getRequestHeaders(String clientId) {
    // Basic auth over "clientId:secret". For example, id "a" and secret "b" give "a:b", which
    // becomes "Basic YTpi". NO_WRAP keeps the header on one line.
    StringBuilder builder = StringBuilders.concat(clientId, ":");
    builder.append((String) value);
    return Collections.singletonMap(
        "Authorization",
        "Basic " +
            Base64.encodeToString(
                builder.toString().getBytes(), Base64.NO_WRAP));
  }
}
