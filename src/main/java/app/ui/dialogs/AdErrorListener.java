/*
 * Shows an ad SDK error as a short toast, using the context of the holder's outer adapter. Kind 0
 * casts the holder to CastMenuHolder, and any other kind casts it to EpisodeAdOwner.
 */
package app.ui.dialogs;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
   public final Object holder;
   public final int kind;

   @Override
   public final void adError(String error) {
      switch(this.kind){
      case 0:
        // Concatenating with "" turns a null error into the text "null" instead of passing null to
        // makeText.
        Toast.makeText(((LatestEpisodesAdapter.CastMenuHolder)this.holder).outer.context,
            "" + error, Toast.LENGTH_SHORT).show();
        return;
      default:
         Toast.makeText(((LatestEpisodesAdapter.EpisodeAdOwner)this.holder).outer.context, "" + error, Toast.LENGTH_SHORT).show();
      }
   }

   public AdErrorListener(RecyclerView.ViewHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }
}
