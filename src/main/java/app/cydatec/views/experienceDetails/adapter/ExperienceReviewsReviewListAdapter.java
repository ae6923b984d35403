/*
 * Shows a paged list of reviews in which a null entry stands for a loading footer at the end.
 * addReviews appends a page, and addLoading and removeLoading put a null at the tail and take it
 * off. getItemViewType maps null to the footer type, so onCreateViewHolder inflates a progress bar
 * for it. onBindViewHolder fills review rows through data binding and, on the first review it
 * binds, tells the listener once that items are being displayed. The footer spinner shows while
 * allLoaded is false and is hidden once it is true.
 */
package app.cydatec.views.experienceDetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.ExperienceReviewsReviewItemBinding;
import app.cydatec.modules.Review;
import app.cydatec.views.home.adapter.ExperienceListAdapter;

import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ExperienceReviewsReviewListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final int ITEM_VIEW_TYPE_BASIC = 0;
    private final int ITEM_VIEW_TYPE_FOOTER = 1;
    /**
     * The owner sets this when no more pages remain; it is read only when a footer row is bound.
     */
    boolean allLoaded;
    private List<Review> reviews = new ArrayList<>();
    /**
     * True until the first review row is bound, so the listener fires at most once per adapter.
     */
    private boolean initialLoad = true;
    /**
     * Keeps the last index passed to addReviews other than -1.
     */
    private int selectedIndex = -1;
    private onAdapterFinishDisplayingItemsListener listener;
    private YoYo.YoYoString yoYoString;


    public ExperienceReviewsReviewListAdapter(onAdapterFinishDisplayingItemsListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_VIEW_TYPE_BASIC) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.experience_reviews_review_item, parent, false);
            holder = new ReviewHolder(itemView);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar, parent, false);
            // The footer reuses the progress holder of the home list adapter.
            holder = new ExperienceListAdapter.ProgressViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    public void setReviews(List<Review> reviews) {
        // The list is kept by reference, so addReviews and the loading calls later change this
        // same list object.
        this.reviews = reviews;
        notifyDataSetChanged();
    }

    public void addReviews(List<Review> loaded)
    {
        addReviews(loaded, -1);
    }
    public void addReviews(List<Review> loaded, int selectedIndex) {
        // -1 means the stored selected index stays as it was; the one-argument overload passes -1.
        if (selectedIndex != -1) {
            this.selectedIndex = selectedIndex;
        }
        if (reviews == null) {
            reviews = new ArrayList<>();
        }
        int oldItemCount = reviews.size();
        reviews.addAll(loaded);
        // If the list was empty before the append, the whole list is refreshed; otherwise only the
        // new range is announced. Example: 10 reviews plus 5 loaded report inserts at positions 10
        // through 14.
        if (oldItemCount == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldItemCount, loaded.size());
        }
    }


    public void addLoading() {
        // A null marks the footer row. removeLoading should run before the next page is appended
        // so that new reviews follow the last real review rather than the footer.
        reviews.add(null);
        notifyItemInserted(reviews.size() - 1);
    }

    public void removeLoading() {
        if (!reviews.isEmpty()) {
            // Only a null at the tail is removed, so this changes nothing when no footer is
            // present.
            if (reviews.get(reviews.size() - 1) == null) {
                reviews.remove(reviews.size() - 1);
                // After the removal the size equals the footer's old index. Example: 6 entries
                // with the footer at 5 become 5, and position 5 is reported as removed.
                notifyItemRemoved(reviews.size());
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReviewHolder) {
            ReviewHolder reviewHolder = (ReviewHolder) holder;
            final Review review = reviews.get(position);
            reviewHolder.binding.setAuthor(review.getAuthor());
            reviewHolder.binding.setDate(review.getCreatedAt());
            reviewHolder.binding.srbRating.setRating(review.getRating());
            reviewHolder.binding.setBody(review.getBody());
            Timber.i("%s %s", initialLoad, listener != null);
            // Fires on the first bound review row only, never when the footer is bound.
            if (initialLoad && listener != null) {
                initialLoad = false;
                listener.onFinishDisplayingItems();
            }
        } else if (!allLoaded) {
            // Any holder that is not a ReviewHolder was created for the footer type.
            ExperienceListAdapter.ProgressViewHolder progressViewHolder = (ExperienceListAdapter.ProgressViewHolder) holder;
            progressViewHolder.binding.pbProgressBar.setVisibility(View.VISIBLE);
            progressViewHolder.binding.pbProgressBar.setIndeterminate(true);
        } else {
            ExperienceListAdapter.ProgressViewHolder progressViewHolder = (ExperienceListAdapter.ProgressViewHolder) holder;
            progressViewHolder.binding.pbProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry at any position is shown as the footer.
        return reviews.get(position) == null ? ITEM_VIEW_TYPE_FOOTER : ITEM_VIEW_TYPE_BASIC;
    }

    /**
     * The last matching index wins. Returns 0 when no id matches. The null footer entry is skipped.
     */
    public int getItemPositionById(String id) {
        int position = 0;
        for (int i = 0; i < reviews.size(); i++) {
            if (reviews.get(i) != null && reviews.get(i).getId().equals(id)) {
                position = i;
            }
        }
        Timber.i("getItemPositionById: %s", position);
        return position;
    }


    /**
     * interface to be implemented in fragment/activity to know when the recycler view/adapter finish displaying items
     */
    public interface onAdapterFinishDisplayingItemsListener {
        void onFinishDisplayingItems();
    }

    public class ReviewHolder extends RecyclerView.ViewHolder {

        public ExperienceReviewsReviewItemBinding binding;

        ReviewHolder(View itemView) {
            super(itemView);
            binding = ExperienceReviewsReviewItemBinding.bind(itemView);
        }
    }

}
