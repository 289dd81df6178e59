/*
 * Handles a tap on a search card. Mode 0 opens the movie details screen and any other mode opens
 * the series details screen; both pass the Media under the "movie" extra. When config enforces
 * login and no access token is stored, a custom toast is shown instead of navigating. Config,
 * session and context all come from the SearchMediaAdapter given to the constructor, so its fields
 * must be set before a click.
 */
package app.ui.media;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

public final class MediaOpenClickListener implements View.OnClickListener{
  public final int mode ;
  public final Media media ;
  public final SearchMediaAdapter adapter ;
  @Override
	public void onClick(View v) {
    switch(this.mode){
      case 0:
      // Content needs a signed-in account but no session token is stored
      if (this.adapter.config.loadConfig().getForceLogin() == 1 && this.adapter.session.loadTokens().getAccessToken() == null) {
        // With a null root, LayoutInflater ignores the attach flag and returns the inflated
        // layout's own root view.
        View view = LayoutInflater.from(this.adapter.context).inflate(R.layout.custom_toast, null, true);
	TextView textView = view.findViewById(R.id.txtvw);
        textView.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
        Toast toast = new Toast(this.adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        // A duration of 1 equals Toast.LENGTH_LONG. The toast sits at the bottom of the screen,
        // 200 pixels up.
        toast.setDuration(1);
        toast.setView(view);
        toast.show();
      } else {
        Intent obj = new Intent(this.adapter.context, MovieDetailsActivity.class);
        // Both detail screens read the item from the same "movie" key, so series are passed under
        // it too.
        obj.putExtra("movie", this.media);
        this.adapter.context.startActivity(obj);
        navigation.ActivityNavigator.afterStart(this.adapter.context);
      }
      return;
      default:
      // The && stops at a false left side, so session tokens are loaded only when forceLogin
      // equals 1.
      if (this.adapter.config.loadConfig().getForceLogin() == 1 && this.adapter.session.loadTokens().getAccessToken() == null) {
        View view = LayoutInflater.from(this.adapter.context).inflate(R.layout.custom_toast, null, true);
	TextView textView = view.findViewById(R.id.txtvw);
        textView.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
        Toast toast = new Toast(this.adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(1);
        toast.setView(view);
        toast.show();
      } else {
        Intent obj = new Intent(this.adapter.context, SerieDetailsActivity.class);
        obj.putExtra("movie", this.media);
        this.adapter.context.startActivity(obj);
        navigation.ActivityNavigator.afterStart(this.adapter.context);
      }
    }
  }
  public MediaOpenClickListener(SearchMediaAdapter adapter, Media obj, int i){
   mode=i;
this.adapter=adapter;
media=obj;
  }
}
