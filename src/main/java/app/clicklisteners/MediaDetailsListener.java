/*
 * Opens a details screen for a Media item shown by MediaAdapter3, choosing series or movie details
 * by kind. When the config requires login and no access token is stored, it shows a sign-in toast
 * instead. The owner adapter supplies the context, config and user session, and the item travels
 * under the extra key movie in both branches.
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

public final class MediaDetailsListener implements View.OnClickListener {
    public final Media media;
    
    public final MediaAdapter3 owner;
    
    public final int kind;
    
    public MediaDetailsListener(MediaAdapter3 owner,Media media,int kind){
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }
    
    @Override
    public final void onClick(final View view){
        // kind 0 opens SerieDetailsActivity. Every other value, such as 1, falls to default and
        // opens MovieDetailsActivity.
        switch(this.kind){
            case 0:{
                final MediaAdapter3 adapter = this.owner;
                final Media item = media;
                // The open is blocked only when loginRequired equals 1 and the loaded access token
                // is null. Both values are read fresh on each click.
                if(adapter.appConfig.loadConfig().getLoginRequired()==1 &&
                        adapter.userSession.loadTokens().getAccessToken()==null){
                    final View layout=LayoutInflater.from(adapter.context).inflate(R.layout.custom_toast,null,true);

                    final TextView txt=layout.findViewById(R.id.txtvw);
                    txt.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    // The toast uses the application context, while its layout is inflated from
                    // the adapter's context. It sits at the bottom, raised by 200 pixels, for the
                    // long duration.
                    final Toast t=new Toast(adapter.context.getApplicationContext());
                    t.setGravity(Gravity.BOTTOM,0,200);
                    t.setDuration(Toast.LENGTH_LONG);
                    t.setView(layout);
                    t.show();
                }else{
                    final Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    // The series branch uses the same extra key, movie, as the movie branch.
                    intent.putExtra("movie",item);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.animateTransition(adapter.context);
                }
                // Without this return the case block would fall through into default and also run
                // the movie branch.
                return;
            }
            default:{
                final MediaAdapter3 adapter = this.owner;
                final Media item = media;
                if(adapter.appConfig.loadConfig().getLoginRequired()==1 &&
                        adapter.userSession.loadTokens().getAccessToken()==null){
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
