/*
 * Opens series or movie details for a Media item picked in MediaAdapter2's dialogs, after a login
 * gate built from the adapter's config and session tokens. MediaAdapter2 builds it with kind 0 in
 * the series dialog and kind 1 in the movie dialog, which selects the two branches of onClick.
 */
package app.clicklisteners;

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

public final class MediaOpenListener implements View.OnClickListener {
    public final Media media;
    
    public final MediaAdapter2 owner;
    
    public final int kind;
    
    public MediaOpenListener(MediaAdapter2 owner,Media media,int kind){
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }
    
    @Override
    public final void onClick(final View view){
        // 0 selects the series branch. Any other value goes to default, so the 1 passed from
        // showMovieDialog opens MovieDetailsActivity.
        switch(this.kind){
            case 0:{
                final MediaAdapter2 adapter = this.owner;
                final Media item = media;
                // The open is blocked only when loginRequired is exactly 1 and no access token is
                // loaded. Config and tokens are loaded on each click, so changes apply without
                // rebuilding the listener.
                if(adapter.appConfig.loadConfig().getLoginRequired()==1 &&
                        adapter.session.loadTokens().getAccessToken()==null){
                    final View layout=LayoutInflater.from(adapter.context).inflate(R.layout.custom_toast,null,true);

                    final TextView txt=layout.findViewById(R.id.txtvw);
                    txt.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    // The toast is built on the application context with the custom view and
                    // placed at the bottom with a 200-pixel vertical offset.
                    final Toast t=new Toast(adapter.context.getApplicationContext());
                    t.setGravity(Gravity.BOTTOM,0,200);
                    t.setDuration(Toast.LENGTH_LONG);
                    t.setView(layout);
                    t.show();
                }else{
                    final Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    // The item goes under the extra key movie, the same key the movie branch uses.
                    intent.putExtra("movie",item);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.animateTransition(adapter.context);
                }
                // Ends the case. Without it, control would fall into default and open the movie
                // screen as well.
                return;
            }
            default:{
                final MediaAdapter2 adapter = this.owner;
                final Media item = media;
                if(adapter.appConfig.loadConfig().getLoginRequired()==1 &&
                        adapter.session.loadTokens().getAccessToken()==null){
                    final View layout2=LayoutInflater.from(adapter.context).inflate(R.layout.custom_toast,null,true);

                    final TextView txt2=layout2.findViewById(R.id.txtvw);
                    txt2.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    final Toast t2=new Toast(adapter.context.getApplicationContext());
                    t2.setGravity(Gravity.BOTTOM,0,200);
                    t2.setDuration(Toast.LENGTH_LONG);
                    t2.setView(layout2);
                    t2.show();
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
