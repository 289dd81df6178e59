/*
 * Shows networks as logo cards in a RecyclerView: each row loads a network's logo through
 * ViewUtils.loadImage and gets a click listener carrying the holder and that network. networks and
 * context are public fields that must be set before rows are bound, and a null list shows no rows.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.model.networks.Network;

import java.util.List;

import utils.ViewUtils;

import repository.MediaRepository;

import app.databinding.PosterCardLayoutBase;

import app.ui.dialogs.GenreAdapter;

import app.clicklisteners.MediaActionListener;

import androidx.paging.PagedList;

public class NetworkAdapter extends RecyclerView.Adapter
{
    public List<Network> networks ;
    public Context context ;

    public final MutableLiveData<String> liveTitle  = new MutableLiveData<>();
    public GenreAdapter listener;
    public int spanCount = 2;



    public MediaRepository mediaRepository ;

    /**
     * Paging settings: pages of 12 items, the next page requested when 12 items remain, no
     * placeholders, a first load of 12, and no upper bound on items held.
     */
    public PagedList.Config layoutConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();


    public class NetworkViewHolder extends RecyclerView.ViewHolder
    {
        public final PosterCardLayoutBase binding;
        /**
         * Lets click handling reach the adapter from a holder.
         */
        public final NetworkAdapter outer = NetworkAdapter.this;
        public static final int DEFAULT_VIEW_TYPE = 0;

        public NetworkViewHolder(PosterCardLayoutBase binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public int getItemCount()
    {
        return networks != null ? networks.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        NetworkViewHolder networkHolder = (NetworkViewHolder) holder ;
        // position is always below getItemCount(), so networks is non-null and indexed in range
        // here.
        Network network = networks.get(position);


        ViewUtils.loadImage(context,
                networkHolder.binding.posterImage, network.getLogoPath());

        // MediaActionListener case 2 gets the holder and this row's network for the click.
        networkHolder.binding.cardView.setOnClickListener(new MediaActionListener(networkHolder,
                network,2));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PosterCardLayoutBase postersCard = (PosterCardLayoutBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_network, parent, false, (androidx.databinding.DataBindingComponent) null);

        return new NetworkViewHolder(postersCard);
    }
}
