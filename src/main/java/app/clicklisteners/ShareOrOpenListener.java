/*
 * Handles two actions for MediaAdapter3 items. kind 0 shares a series as plain text through an
 * ACTION_SEND intent. Any other kind opens MovieDetailsActivity behind the same login gate the
 * details listeners use.
 */
package app.clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import navigation.ActivityNavigator;

import com.garvara.tv.R;

public final class ShareOrOpenListener implements View.OnClickListener {
    public final Media media;
    
    public final MediaAdapter3 owner;
    
    public final int kind;

    public ShareOrOpenListener(MediaAdapter3 owner,Media media,int kind){
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }
    
    @Override
    public final void onClick(final View view){
        // Sharing has no login check; only the open branch is gated.
        switch(this.kind){
        	case 0:{
                final MediaAdapter3 adapter = this.owner;
                final Media item = media;
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                final Bundle bundle = new Bundle();
                // The text joins the series name from getName, the app name resource, a share link
                // ending in the item id, and the app link from the loaded config. Each Uri.parse
                // result is concatenated through its toString.
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + item.getName() + "' na " + adapter.context.getString(R.string.app_name) + " " + Uri.parse("https://share.example/series/" + item.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter.appConfig.loadConfig().getAppLink()));
                intent.putExtras(bundle);
                // The text/plain MIME type lets apps that accept plain-text sends receive the
                // intent.
                intent.setType("text/plain");
                adapter.context.startActivity(intent);
                // Stops execution from falling into default, which would also open the movie
                // screen.
                return;
        	}
            default:{
                final MediaAdapter3 adapter = this.owner;
                final Media item = media;
                // The toast appears instead of the screen only when loginRequired is 1 and the
                // access token is null.
                if(adapter.appConfig.loadConfig().getLoginRequired()==1 &&
                        adapter.userSession.loadTokens().getAccessToken()==null){
                    final View layout=LayoutInflater.from(adapter.context).inflate(com.garvara.tv.R.layout.custom_toast,null,true);

                    final TextView txt=layout.findViewById(com.garvara.tv.R.id.txtvw);
                    txt.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    final Toast t=new Toast(adapter.context.getApplicationContext());
                    t.setGravity(Gravity.BOTTOM,0,200);
                    t.setDuration(Toast.LENGTH_LONG);
                    t.setView(layout);
                    t.show();
                }else{
                    final Intent intent2 = new Intent(adapter.context, MovieDetailsActivity.class);
                    intent2.putExtra("movie",item);
                    adapter.context.startActivity(intent2);
                    ActivityNavigator.animateTransition(adapter.context);
                }
            }
        }
    }
}
