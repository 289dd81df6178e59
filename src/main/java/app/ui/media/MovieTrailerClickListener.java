/*
 * Mode 0 opens the trailer preview for a movie unless the user limited playback to Wi-Fi and the
 * device is on mobile data, in which case a warning dialog is shown instead. Any other mode shares
 * the movie as a plain-text send intent. Neither mode checks login.
 */
package app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import com.garvara.tv.R;

public final class MovieTrailerClickListener implements android.view.View.OnClickListener{
	public final Media item;
	public final MediaAdapter2 adapter;
	public final int mode;
	@Override
	public void onClick(android.view.View v){
		switch(mode){
			case 0: {
				MediaAdapter2 a=adapter;
				Media media=this.item;
				// The user asked to stream only over Wi-Fi
				if(a.prefs.getBoolean("wifi_check",false)&&utils.NetworkUtils.isMobileData(a.context)){
					DialogHelper.showWifiWarning(a.context);
				}else{
					// If "wifi_check" was never stored it reads as false, so the trailer opens on
					// any network.
					Intent i=new Intent(a.context,TrailerPreviewActivity.class);
					i.putExtra("movie",media);
					a.context.startActivity(i);
					navigation.ActivityNavigator.afterStart(a.context);
				}
				return;
			}
			default: {
				MediaAdapter2 a=adapter;
				Media item=this.item;
				Intent i=new Intent();
				i.setAction("android.intent.action.SEND");
				Bundle b=new Bundle();
				// Movies are named by getTitle() here. Their share link uses the movies path
				// followed by getId(), while the install link again comes from the adapter's
				// settings.
				String name=item.getTitle();
				StringBuilder s=new StringBuilder();
				s.append("Estou assistindo a  '");
				s.append(name);
				s.append("' na ");
				s.append(a.context.getString(R.string.app_name));
				s.append(" ");
				s.append(Uri.parse("https://media-share.example/movies/"+item.getId()));
				s.append(" -  Instale o aplicativo pelo link: ");
				s.append(Uri.parse(a.settings.loadConfig().getAppLink()));
				b.putString("android.intent.extra.TEXT",s.toString());
				i.putExtras(b);
				i.setType("text/plain");
				// Started directly, without a chooser, on the adapter's context.
				a.context.startActivity(i);
				return;
			}
		}
	}
	public MovieTrailerClickListener(MediaAdapter2 adapter2, Media media,int mode){
		this.adapter=adapter2;
		this.item=media;
		this.mode=mode;
	}
}
