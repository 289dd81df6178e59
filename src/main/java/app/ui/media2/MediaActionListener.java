/*
 * Handles taps on buttons that the adapter's mini play dialogs create, and picks its action from
 * the type fixed at construction. Type 0 builds a plain-text share intent for the media. Every
 * other type opens the movie details screen, unless login is forced and no access token is stored;
 * in that case it only shows a custom toast. Context, config and tokens all come from the public
 * fields of the adapter passed in, so the adapter must have them set before any tap.
 */
package app.ui.media2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import navigation.ActivityNavigator;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import com.garvara.tv.R;

public final class MediaActionListener implements View.OnClickListener
{
   /**
    * Chosen by the caller: showAnimeDialog passes 0 for its share button and showMovieDialog
    * passes 1 for a play button.
    */
   public final int type;

   public final Media media;

   public final MediaAdapter4 adapter;

   public MediaActionListener(MediaAdapter4 adapter4, Media media, int n2) {
      type = n2;
      adapter = adapter4;
      this.media = media;
   }

   // Type 0 shares the media as text; any other type opens the movie details, asking for login when required.
   @Override
   public final void onClick(final View view) {
      switch (type) {
         case 0: {
            final MediaAdapter4 adapter4 = adapter;
            final Media media = this.media;
            final Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            final Bundle extras = new Bundle();
            extras.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media.getName() + "' na " + adapter4.context.getString(R.string.app_name) + " " + Uri.parse("https://share.example/series" + "/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter4.configStore.loadConfig().getAppUrl()));
            intent.putExtras(extras);
            intent.setType("text/plain");
            adapter4.context.startActivity(intent);
            break;
         }
         default: {
            final MediaAdapter4 adapter4 = adapter;
            final Media media = this.media;
            // Both conditions must hold to block navigation. When forceLogin is anything other
            // than 1, the details screen opens even with no stored token.
            if (adapter4.configStore.loadConfig().getForceLogin() == 1 && adapter4.accountStore.loadTokens().getAccessToken() == null) {
               final View inflate = LayoutInflater.from(adapter4.context).inflate(com.garvara.tv.R.layout.custom_toast, null, true);
               ((TextView)inflate.findViewById(com.garvara.tv.R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
               final Toast toast = new Toast(adapter4.context.getApplicationContext());
               toast.setGravity(Gravity.BOTTOM, 0, 200);
               // A duration of 1 is Toast.LENGTH_LONG, and the offset of 200 lifts the toast above
               // the bottom edge.
               toast.setDuration(1);
               toast.setView(inflate);
               toast.show();
            }
            else {
               final Intent intent2 = new Intent(adapter4.context, MovieDetailsActivity.class);
               // The media travels under the key movie, so Media must be Parcelable or
               // Serializable for this putExtra overload to apply.
               intent2.putExtra("movie", media);
               adapter4.context.startActivity(intent2);
               // Runs only after a launch; the toast path never reaches it.
               ActivityNavigator.afterNavigation(adapter4.context);
               break;
            }
            break;
         }
      }
   }
}
