/*
 * A bare holder with one public field and no behaviour of its own.
 */
package app.session;

import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;

/**
 * The player activity the ads are loaded for; it builds the ads' media sources.
 */
public class AdSession {
    public EasyPlexPlayerActivity playerActivity;
}
