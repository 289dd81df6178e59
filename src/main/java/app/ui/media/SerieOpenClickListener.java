/*
 * Opens the series details screen for a HomeMediaAdapter card, passing the Media under the "movie"
 * extra. Both mode branches run the same login check and the same navigation, so every mode value
 * behaves alike. When config enforces login and no access token is stored, a custom toast asks the
 * user to sign in instead. The adapter's config, session and context must be set before a click.
 */
package app.ui.media;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

public final class SerieOpenClickListener implements android.view.View.OnClickListener{
	public final Media media;
	public final HomeMediaAdapter adapter;
	public final int mode;
	@Override
	public void onClick(android.view.View v){
		switch(mode){
			case 0: {
				HomeMediaAdapter a=adapter;
				Media media=this.media;
				// Tokens are loaded only when forceLogin equals 1, because && stops at a false
				// left side.
				if(a.config.loadConfig().getForceLogin()==1&&a.session.loadTokens().getAccessToken()==null){
					// The ternary is always true. With a null root it is ignored, and the layout's
					// own root is returned.
					android.view.View l=LayoutInflater.from(a.context).inflate(R.layout.custom_toast,null,0!=0?false:true);
					((TextView)l.findViewById(com.garvara.tv.R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
					Toast t=new Toast(a.context.getApplicationContext());
					t.setView(l);
					t.setGravity(Gravity.BOTTOM,0,200);
					// A duration of 1 equals Toast.LENGTH_LONG; the gravity places the toast at
					// the bottom, offset 200 pixels.
					t.setDuration(1);
					t.show();
				}else{
					Intent i=new Intent(a.context,SerieDetailsActivity.class);
					i.putExtra("movie",media);
					a.context.startActivity(i);
					// Runs only on the navigation path, after startActivity returns.
					navigation.ActivityNavigator.afterStart(a.context);
				}
				return;
			}
			default: {
				HomeMediaAdapter a=adapter;
				Media media=this.media;
				if(a.config.loadConfig().getForceLogin()==1&&a.session.loadTokens().getAccessToken()==null){
					android.view.View l=LayoutInflater.from(a.context).inflate(R.layout.custom_toast,null,0!=0?false:true);
					((TextView)l.findViewById(com.garvara.tv.R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
					Toast t=new Toast(a.context.getApplicationContext());
					t.setView(l);
					t.setGravity(Gravity.BOTTOM,0,200);
					t.setDuration(1);
					t.show();
				}else{
					Intent i=new Intent(a.context,SerieDetailsActivity.class);
					i.putExtra("movie",media);
					a.context.startActivity(i);
					navigation.ActivityNavigator.afterStart(a.context);
				}
				return;
			}
		}
	}
	public SerieOpenClickListener(HomeMediaAdapter adapter2, Media media,int mode){
		this.adapter=adapter2;
		this.media=media;
		this.mode=mode;
	}
}
