/*
 * Opens the series details screen for a card or a dialog button, with the Media as the "movie"
 * extra. Kind 0, used by a card when mini-play is off, starts the screen at once with no sign-in
 * check and no transition. Any other kind, used by showSerieDialog's Open button, first checks
 * whether sign-in is forced and no access token is stored; if so it shows a bottom toast,
 * otherwise it starts the screen and applies a transition.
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

import java.util.Objects;

import navigation.ActivityNavigator;

public final class SerieDetailsClickListener2 implements View.OnClickListener {
   public final int kind;
   public final MediaAdapter5.MediaViewHolder owner;
   public final Media media;

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            MediaAdapter5.MediaViewHolder holder = this.owner;
            Media item = this.media;
            // Throws NullPointerException at this point if the listener was built without a view
            // holder.
            Objects.requireNonNull(holder);
            Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
            intent.putExtra("movie", item);
            holder.adapter.context.startActivity(intent);
            return;
         default:
            MediaAdapter5.MediaViewHolder loginHolder = this.owner;
            Media loginItem = this.media;
            // The same check SerieClickListener uses: forceLogin exactly 1 and a null access token
            // show the toast instead.
            if (loginHolder.adapter.settingsRepository.loadConfig().getForceLogin() == 1 && loginHolder.adapter.accountRepository.loadTokens().getAccessToken() == null) {
               View toastView = LayoutInflater.from(loginHolder.adapter.context).inflate(R.layout.custom_toast, null, true);
               ((TextView)toastView.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
               Toast toast = new Toast(loginHolder.adapter.context.getApplicationContext());
               toast.setGravity(Gravity.BOTTOM, 0, 200);
               // A duration of 1 is Toast.LENGTH_LONG; the toast is placed 200 pixels above the
               // bottom.
               toast.setDuration(1);
               toast.setView(toastView);
               toast.show();
            } else {
               Intent detailsIntent = new Intent(loginHolder.adapter.context, SerieDetailsActivity.class);
               detailsIntent.putExtra("movie", loginItem);
               loginHolder.adapter.context.startActivity(detailsIntent);
               // Only this path applies the transition; kind 0 starts the screen without one.
               ActivityNavigator.applyTransition(loginHolder.adapter.context);
            }
      }
   }

   public SerieDetailsClickListener2(MediaAdapter5.MediaViewHolder owner, Media media, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.media = media;
   }
}
