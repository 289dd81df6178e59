/*
 * Click handler that the series card and the series dialog share, with its behaviour picked by
 * kind. Kind 0 shows the series preview dialog through the view holder. Any other kind opens the
 * series details screen with the Media as the "movie" extra and a transition, unless the config
 * forces sign-in and no access token is stored, in which case it shows a toast.
 */
package app.ui.media2;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import navigation.ActivityNavigator;

public final class SerieClickListener implements View.OnClickListener {
   public final int kind;
   public final MediaAdapter5.MediaViewHolder owner;
   public final Media media;

   @Override
   public final void onClick(View view) {
      // MediaAdapter5 passes 0 from a card with mini-play on and 1 from showSerieDialog; every
      // nonzero kind takes the default branch.
      switch (this.kind) {
         case 0:
            this.owner.showSerieDialog(this.media);
            return;
         default:
            MediaAdapter5.MediaViewHolder holder = this.owner;
            Media item = this.media;
            // The toast shows only when forceLogin is exactly 1 and the access token is null.
            if (holder.adapter.settingsRepository.loadConfig().getForceLogin() == 1 && holder.adapter.accountRepository.loadTokens().getAccessToken() == null) {
               View toastView = LayoutInflater.from(holder.adapter.context).inflate(R.layout.custom_toast, null, true);
               ((TextView)toastView.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
               Toast toast = new Toast(holder.adapter.context.getApplicationContext());
               // Shows the toast 200 pixels above the bottom edge; a duration of 1 is
               // Toast.LENGTH_LONG.
               toast.setGravity(Gravity.BOTTOM, 0, 200);
               toast.setDuration(1);
               toast.setView(toastView);
               toast.show();
            } else {
               Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
               intent.putExtra("movie", item);
               holder.adapter.context.startActivity(intent);
               // The transition is applied only after the details activity has been started.
               ActivityNavigator.applyTransition(holder.adapter.context);
            }
      }
   }

   public SerieClickListener(MediaAdapter5.MediaViewHolder owner, Media media, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.media = media;
   }
}
