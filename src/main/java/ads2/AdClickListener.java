/*
 * Implements the Appnext ad-click callback for two shared instances, primary (kind 0) and
 * secondary (kind 1); a click does nothing for either kind.
 */
package ads2;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener implements OnAdClicked {

    public final int kind;
    public static final AdClickListener primary = new AdClickListener(0);
    public static final AdClickListener secondary = new AdClickListener(1);

    public AdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
        }
    }

}
