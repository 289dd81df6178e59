/*
 * Routes LiveData values to one of several screens chosen by kind, casting target and value to
 * that kind's types before use. Kinds 0 to 4 update views or adapters directly on the target.
 * Kinds 5 to 7, and any other value, forward to static helpers on payment SDK classes. The class
 * holds no state beyond its two constructor fields, so each instance serves a single target and
 * kind.
 */
package app.ui.common;

import favourites.FavouriteMoviesFragment2;
import favourites.FavouritesFragment;
import favourites.StreamsAdapter;

import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.downloadmanager.ui.settings.SettingsActivity;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.view.PaymentMethodsActivity;

import java.util.List;

import app.databinding.EmptyListBinding;
import user.UserProfile;

public final class ViewModelObserver implements Observer {
    public final int kind;
    public final Object target;

    public ViewModelObserver(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                CastDetailsActivity castDetailsActivity2 = (CastDetailsActivity) this.target;
                String s = (String) value;
                // Wraps the value in parentheses, so 2019 becomes (2019); a null value shows
                // (null) through string concatenation.
                castDetailsActivity2.binding.subtitleText.setText("(" + s + ")");
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                String str = (String) value;
                // Either the value or the title view may be null, and either case leaves the title
                // unchanged.
                if (str != null) {
                    TextView textView = settingsActivity.titleText;
                    if (textView != null) {
                        textView.setText(str);
                    }
                }
                return;
            case 2:
                FavouriteMoviesFragment2 favouriteMoviesFragment = (FavouriteMoviesFragment2) this.target;
                UserProfile userProfile = (UserProfile) value;
                // The profile's favorites replace the adapter data, and the activity, this
                // fragment and kind 0 are passed along with them.
                favouriteMoviesFragment.adapter.updateData(userProfile.getFavorites(), favouriteMoviesFragment.requireActivity(), favouriteMoviesFragment, 0);
                favouriteMoviesFragment.binding.listView.setAdapter(favouriteMoviesFragment.adapter);
                EmptyListBinding emptyListBinding = favouriteMoviesFragment.binding;
                emptyListBinding.listView.setEmptyView(emptyListBinding.emptyLayout);
                return;
            case 3:
                FavouritesFragment favouritesFragment = (FavouritesFragment) this.target;
                List list = (List) value;
                // The adapter is attached before its data changes, and notifyDataSetChanged
                // afterwards redraws the new streams.
                favouritesFragment.binding.listView.setAdapter(favouritesFragment.streamsAdapter);
                StreamsAdapter favItemAdapter = favouritesFragment.streamsAdapter;
                FragmentActivity requireActivity = favouritesFragment.requireActivity();
                favItemAdapter.streams = list;
                favItemAdapter.context = requireActivity;
                favItemAdapter.notifyDataSetChanged();
                EmptyListBinding emptyListBinding2 = favouritesFragment.binding;
                // When the list is empty, the list view shows emptyLayout instead.
                emptyListBinding2.listView.setEmptyView(emptyListBinding2.emptyLayout);
                return;
            case 4:
                com.garvara.tv.ui.settings.SettingsActivity settingsActivity2 = (com.garvara.tv.ui.settings.SettingsActivity) this.target;
                UserProfile userProfile2 = (UserProfile) value;
                // Any non-null profile triggers the message and a null one does nothing. A
                // duration of 0 is the value of Toast.LENGTH_SHORT.
                if (userProfile2 != null) {
                    Toast.makeText(settingsActivity2, "You Subscription has ended !", 0).show();
                }
                return;
            case 5:
                PaymentSession.a((PaymentSession) this.target, (PaymentSessionData) value);
                return;
            case 6:
                BaseAddPaymentMethodFragment.l((BaseAddPaymentMethodFragment) this.target, (Boolean) value);
                return;
            case 7:
                // This kind expects a GooglePayButton as its target, not a fragment.
                PaymentSheetAddPaymentMethodFragment.q((GooglePayButton) this.target, (Boolean) value);
                return;
            default:
                // Any unmatched kind, including negatives, is taken as a String for a
                // PaymentMethodsActivity target.
                PaymentMethodsActivity.o((PaymentMethodsActivity) this.target, (String) value);
                return;
        }
    }
}
