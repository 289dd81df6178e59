/*
 * Shares a series from a HomeMediaAdapter card as a plain-text send intent. The message holds the
 * quoted name, the app name, a share link built from the item's id, and the install link from
 * config. Both mode branches build and send the same message, so the mode value does not change
 * what is shared.
 */
package app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;

import com.garvara.tv.R;

public final class ShareSerieClickListener implements View.OnClickListener{
  public final int mode ;
  public final Media item ;
  public final HomeMediaAdapter adapter ;
  @Override
	public void onClick(View v) {
    switch(this.mode){
      case 0: {
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      Bundle bundle = new Bundle();
      // getName() supplies the title. StringBuilder appends a null name as the text "null".
      String movieName = ShareSerieClickListener.this.item.getName();
      StringBuilder sb = new StringBuilder();
      sb.append("Estou assistindo a  '");
      sb.append(movieName);
      sb.append("' na ");
      sb.append(this.adapter.context.getString(R.string.app_name));
      sb.append(" ");
      // Appending the parsed Uri writes its string form, with getId() at the end of the series
      // path.
      sb.append(Uri.parse("https://media-share.example/series/" + ShareSerieClickListener.this.item.getId()));
      sb.append(" -  Instale o aplicativo pelo link: ");
      sb.append(Uri.parse(this.adapter.config.loadConfig().getAppLink()));
      // These literals match Intent.EXTRA_TEXT and Intent.ACTION_SEND, so any app that accepts
      // text/plain can receive the message.
      bundle.putString("android.intent.extra.TEXT", sb.toString());
      intent.putExtras(bundle);
      intent.setType("text/plain");
      this.adapter.context.startActivity(intent);
      return;
      }
      // Every mode other than 0 reaches this copy. Having no return, it ends the method by leaving
      // the switch.
      default: {
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      Bundle bundle = new Bundle();
      String movieName = ShareSerieClickListener.this.item.getName();
      StringBuilder sb = new StringBuilder();
      sb.append("Estou assistindo a  '");
      sb.append(movieName);
      sb.append("' na ");
      sb.append(this.adapter.context.getString(R.string.app_name));
      sb.append(" ");
      sb.append(Uri.parse("https://media-share.example/series/" + ShareSerieClickListener.this.item.getId()));
      sb.append(" -  Instale o aplicativo pelo link: ");
      sb.append(Uri.parse(this.adapter.config.loadConfig().getAppLink()));
      bundle.putString("android.intent.extra.TEXT", sb.toString());
      intent.putExtras(bundle);
      intent.setType("text/plain");
      this.adapter.context.startActivity(intent);
      }
    }
  }
  public ShareSerieClickListener(HomeMediaAdapter adapter, Media media, int i){
   mode=i;
this.adapter=adapter;
item=media;
  }
}
