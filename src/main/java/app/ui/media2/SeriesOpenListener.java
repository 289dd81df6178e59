/*
 * Handles taps that open a details screen for a media item from the adapter's mini play dialogs.
 * Type 0 launches the serie details screen and any other type launches the movie details screen.
 * Both branches first apply the same check as MediaActionListener: when login is forced and no
 * access token is stored, a custom toast is shown instead of navigating.
 */
package app.ui.media2;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import navigation.ActivityNavigator;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

public final class SeriesOpenListener implements View.OnClickListener
{
   /**
    * showAnimeDialog passes 0, so anime items open the serie screen; showMovieDialog passes 1.
    */
   public final int type;

   public final Media media;

   public final MediaAdapter4 adapter;

   public SeriesOpenListener(MediaAdapter4 adapter4, Media media, int n2) {
      type = n2;
      adapter = adapter4;
      this.media = media;
   }

   // Type 0 opens the serie details, any other type the movie details; both ask for login when required.
   @Override
   public final void onClick(final View view) {
      switch (type) {
         case 0: {
            final MediaAdapter4 adapter4 = adapter;
            final Media media = this.media;
            // Config and tokens are read through the adapter on each click rather than when the
            // listener is built.
            if (adapter4.configStore.loadConfig().getForceLogin() == 1 && adapter4.accountStore.loadTokens().getAccessToken() == null) {
               final View inflate = LayoutInflater.from(adapter4.context).inflate(R.layout.custom_toast, null, true);
               ((TextView)inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
               final Toast toast = new Toast(adapter4.context.getApplicationContext());
               toast.setGravity(Gravity.BOTTOM, 0, 200);
               // A duration of 1 is Toast.LENGTH_LONG, and the offset of 200 lifts the toast above
               // the bottom edge.
               toast.setDuration(1);
               toast.setView(inflate);
               toast.show();
            }
            else {
               final Intent intent = new Intent(adapter4.context, SerieDetailsActivity.class);
               // The extra key is movie even for the serie screen, and Media must be Parcelable or
               // Serializable for this putExtra overload.
               intent.putExtra("movie", media);
               adapter4.context.startActivity(intent);
               // Called only after a successful startActivity call, never on the toast path.
               ActivityNavigator.afterNavigation(adapter4.context);
            }
            return;
         }
         default: {
            final MediaAdapter4 adapter4 = adapter;
            final Media media = this.media;
            // Same gate as case 0: forceLogin must be 1 and the token null to block the launch.
            if (adapter4.configStore.loadConfig().getForceLogin() == 1 && adapter4.accountStore.loadTokens().getAccessToken() == null) {
               final View inflate2 = LayoutInflater.from(adapter4.context).inflate(R.layout.custom_toast, null, true);
               ((TextView)inflate2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
               final Toast toast2 = new Toast(adapter4.context.getApplicationContext());
               toast2.setGravity(Gravity.BOTTOM, 0, 200);
               toast2.setDuration(1);
               toast2.setView(inflate2);
               toast2.show();
            }
            else {
               // Any type other than 0, including the 1 that showMovieDialog passes, opens the
               // movie details screen.
               final Intent intent2 = new Intent(adapter4.context, MovieDetailsActivity.class);
               intent2.putExtra("movie", media);
               adapter4.context.startActivity(intent2);
               ActivityNavigator.afterNavigation(adapter4.context);
            }
            return;
         }
      }
   }
}
