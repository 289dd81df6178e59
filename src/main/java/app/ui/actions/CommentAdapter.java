/*
 * Feeds a RecyclerView with comment rows. update() installs the list, context, user session,
 * repository and highlight colour, then rebinds every row. Each bind fills name, text, date and
 * avatar, and shows the owner badge when the signed-in user wrote the comment. For spoilers it
 * swaps the text for a cover and footer panel, and it wires the row to CommentClickListener, which
 * opens a report dialog. Rows are passed to ItemAnimator once, as they reach a new highest
 * position. DeleteCommentObserver reads this adapter's context and deleteListener.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;

import utils.ItemAnimator;
import utils.ViewUtils;

import repository.MediaRepository;

import java.util.List;

import app.databinding.ItemDetailLayoutBase;
import app.listeners.ClickDispatcher3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.jetbrains.annotations.NotNull;

import storage.UserPrefs;

import imaging.ImageLoader;

import app.comments.CommentItem;

public class CommentAdapter extends RecyclerView.Adapter {
    /**
     * Null until update() runs; getItemCount treats null as an empty list, so no row is bound
     * before then.
     */
    public List<CommentItem> items;
    public Context context;
    public MediaRepository itemListener;
    public UserPrefs userSession;
    public OnDeleteListener deleteListener;
    /**
     * Highest position passed to ItemAnimator so far; starting at -1 lets position 0 animate on
     * the first bind. update() does not reset it, so after a refresh only positions above the old
     * maximum animate.
     */
    public int lastBoundPosition;
    /**
     * The first scroll-state change clears this, and nothing sets it again, so after the user
     * scrolls ItemAnimator receives -1 instead of the row position.
     */
    public boolean animateItems;
    public int highlightColor;
    public CommentAdapter() {
        this.lastBoundPosition = -1;
        this.animateItems = true;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void update(List<CommentItem> items, Context context, UserPrefs userSession, MediaRepository callback, int n) {
        this.items = items;
        this.context = context;
        this.userSession = userSession;
        this.itemListener = callback;
        this.highlightColor = n;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<CommentItem> list = this.items;
        return (list != null) ? list.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A new scroll listener is added each time the adapter attaches to a RecyclerView.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int n) {
                CommentAdapter.this.animateItems = false;
                super.onScrollStateChanged(recyclerView, n);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        CommentViewHolder commentRow = (CommentViewHolder) viewHolder;
        View itemView = commentRow.itemView;
        // Only rows beyond the highest bound position animate, so scrolling back or rebinding a
        // visible row does not replay it. Example: after positions 0 to 7 were bound, binding 5
        // skips the animation, and binding 8 animates and raises the mark to 8.
        if (n > this.lastBoundPosition) {
            ItemAnimator.animate(itemView, animateItems ? n : -1, highlightColor);
            this.lastBoundPosition = n;
        }
        ItemDetailLayoutBase binding = commentRow.binding;
        CommentItem commentItem = commentRow.adapter.items.get(n);
        binding.footerLayout.setOnClickListener(new PanelShowListener(commentRow));
        binding.titleText.setOnClickListener(new PanelHideListener(commentRow));
        binding.ratingText.setText(commentItem.getUserName());
        binding.descriptionText.setText(commentItem.getComment());
        binding.yearText.setText(commentItem.getDate());
        // The badge shows only on the signed-in user's own comments; getId() is the receiver of
        // equals, so a null id throws.
        if (commentRow.adapter.userSession.loadUser().getId().equals(commentItem.getUserId())) {
            binding.badgeImage.setVisibility(View.VISIBLE);
        } else {
            binding.badgeImage.setVisibility(View.GONE);
        }
        if (commentItem.getStatus() == 1) {
            binding.playImage.setVisibility(View.VISIBLE);
        } else {
            binding.playImage.setVisibility(View.GONE);
        }
        // Spoiler flag 1 hides the text and shows the cover and the footer panel, whose click
        // listener is set above; any other value shows the text directly. The title is hidden in
        // both branches here.
        if (commentItem.getSpoiler() == 1) {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.coverImage.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.descriptionText.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.GONE);
            binding.coverImage.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.descriptionText.setVisibility(View.VISIBLE);
        }
        ImageLoader.with(commentRow.adapter.context).asDrawable().load(commentItem.getAvatar()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.avatarImage);
        // Replaces the raw date written earlier in this method with the form returned by
        // ViewUtils.formatDate.
        binding.yearText.setText(ViewUtils.formatDate(commentRow.adapter.context, commentItem.getDate()));
        // Action 0 of CommentClickListener opens the report dialog for this comment; that action
        // does not read the position passed here.
        binding.infoLayout.setOnClickListener(new CommentClickListener(commentRow, commentItem, n, 0));
        binding.badgeImage.setOnClickListener(new ClickDispatcher3(commentRow, commentItem, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; the view-type
        // argument is ignored, so every row uses the same layout.
        ItemDetailLayoutBase binding = (ItemDetailLayoutBase) DataBindingUtil.inflate(inflater, R.layout.item_comment, viewGroup, false);
        return new CommentViewHolder(binding);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ItemDetailLayoutBase binding;
        public static final int viewType = 0;
        // Owning adapter, read by the click listeners attached to this row.
        final CommentAdapter adapter = CommentAdapter.this;
        public final CommentAdapter outer = CommentAdapter.this;

        public CommentViewHolder(ItemDetailLayoutBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnDeleteListener {
        /**
         * DeleteCommentObserver calls this with true after a successful delete; nothing shown here
         * calls it with false.
         */
        void onDeleteResult(boolean result);
    }
}
