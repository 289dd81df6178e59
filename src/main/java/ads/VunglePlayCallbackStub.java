/*
 * Implements PlayAdCallback with no behavior: the constructor ignores its activity argument and
 * every callback, errors and rewards included, has an empty body. Ad start, end, views, clicks,
 * rewards and errors are therefore silently dropped.
 */
package ads;

import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallbackStub implements PlayAdCallback {


  public VunglePlayCallbackStub(SerieDetailsActivity activity) {

  }

  @Override
  public void onAdEnd(String s, boolean b, boolean b1) {

  }

  @Override
  public void onAdEnd(String s) {

  }

  @Override
  public void onAdStart(String s) {

  }

  @Override
  public void onAdViewed(String s) {

  }

  @Override
  public void onAdClick(String s) {

  }

  @Override
  public void onAdRewarded(String s) {

  }

  @Override
  public void onAdLeftApplication(String s) {
  }

  @Override
  public void creativeId(String s) {

  }

  @Override
  public void onError(String s, VungleException e) {

  }
}
