/*
 * For MediaAdapter3 items, kind 0 opens the trailer preview unless a Wi-Fi preference is on and
 * the device is on mobile data. Any other kind shares the movie as plain text.
 */
package app.clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import navigation.ActivityNavigator;

import utils.NetworkUtils;

import com.garvara.tv.R;

public final class TrailerShareListener implements View.OnClickListener {
    public final Media media;
    
    public final MediaAdapter3 owner;
    
    public final int kind;
    
    public TrailerShareListener(MediaAdapter3 owner,Media media,int kind){
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }
    
    @Override
    public final void onClick(final View view){
        switch(this.kind){
        	case 0:{
                final MediaAdapter3 adapter = this.owner;
                final Media item = media;
                // getBoolean defaults to false, so if wifi_check was never stored the trailer
                // opens. The warning shows only when the preference is true and NetworkUtils
                // reports mobile data.
                if (adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(adapter.context)) {
                    DialogHelper.showWifiWarning(adapter.context);
                } else {
                    // No login check guards the trailer screen, unlike the details listeners.
                    final Intent intent = new Intent(adapter.context, TrailerPreviewActivity.class);
                    intent.putExtra("movie", item);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.animateTransition(adapter.context);
                }
                // Ends the case so the share in default does not also run.
                return;
        	}
            default:{
                final MediaAdapter3 adapter = this.owner;
                Media item = media;
                final Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                final Bundle bundle = new Bundle();
                // Movies use getTitle here, where the series share uses getName. The link embeds
                // the item id, and the config's app link follows it.
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + item.getTitle() + "' na " + adapter.context.getString(R.string.app_name) + " " + Uri.parse("https://share.example/movies/" + item.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter.appConfig.loadConfig().getAppLink()));
                intent2.putExtras(bundle);
                intent2.setType("text/plain");
                adapter.context.startActivity(intent2);
            }
        }
    }
}
