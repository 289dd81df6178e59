/*
 * Serves two card actions for a MediaAdapter2. Mode 0 shares a series as a plain-text send intent,
 * and any other mode opens the movie details screen behind a login gate. Config comes from the
 * adapter's settings field, and session and context come from the same adapter.
 */
package app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import com.garvara.tv.R;

public final class MovieOpenShareClickListener implements android.view.View.OnClickListener{
	public final Media item;
	public final MediaAdapter2 adapter;
	public final int mode;
	@Override
	public void onClick(android.view.View v){
		switch(mode){
			case 0: {
				MediaAdapter2 a=adapter;
				Media item=this.item;
				Intent i=new Intent();
				i.setAction("android.intent.action.SEND");
				Bundle b=new Bundle();
				String name=item.getName();
				StringBuilder s=new StringBuilder();
				s.append("Estou assistindo a  '");
				s.append(name);
				s.append("' na ");
				s.append(a.context.getString(R.string.app_name));
				s.append(" ");
				// The message holds, in order: the quoted name, the app name, a series share link
				// ending in getId(), and the install link from config. Appending a parsed Uri
				// writes its string form.
				s.append(Uri.parse("https://media-share.example/series/"+item.getId()));
				s.append(" -  Instale o aplicativo pelo link: ");
				s.append(Uri.parse(a.settings.loadConfig().getAppLink()));
				// These literals match Intent.EXTRA_TEXT and Intent.ACTION_SEND, so any app that
				// accepts plain text can receive the message.
				b.putString("android.intent.extra.TEXT",s.toString());
				i.putExtras(b);
				i.setType("text/plain");
				a.context.startActivity(i);
				return;
			}
			default: {
				MediaAdapter2 a=adapter;
				Media media=this.item;
				// The && stops at a false left side, so tokens are loaded only when forceLogin
				// equals 1.
				if(a.settings.loadConfig().getForceLogin()==1&&a.session.loadTokens().getAccessToken()==null){
					// The ternary evaluates to true, and with a null root the flag is ignored.
					android.view.View l=LayoutInflater.from(a.context).inflate(com.garvara.tv.R.layout.custom_toast,null,0!=0?false:true);
					((TextView)l.findViewById(com.garvara.tv.R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
					Toast t=new Toast(a.context.getApplicationContext());
					t.setView(l);
					t.setGravity(Gravity.BOTTOM,0,200);
					// A duration of 1 equals Toast.LENGTH_LONG.
					t.setDuration(1);
					t.show();
				}else{
					Intent i=new Intent(a.context,MovieDetailsActivity.class);
					i.putExtra("movie",media);
					a.context.startActivity(i);
					navigation.ActivityNavigator.afterStart(a.context);
				}
				return;
			}
		}
	}
	public MovieOpenShareClickListener(MediaAdapter2 adapter2, Media media,int mode){
		this.adapter=adapter2;
		this.item=media;
		this.mode=mode;
	}
}
