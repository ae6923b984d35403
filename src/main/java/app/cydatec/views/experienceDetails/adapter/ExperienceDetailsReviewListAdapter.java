/*
 * Shows review cards in a RecyclerView, each card sized to nine tenths of the usable screen width
 * and its body cut to whole lines. setReviews swaps in a list and refreshes. onCreateViewHolder
 * inflates and sizes a card, and onBindViewHolder fills the author, date, rating and body through
 * data binding and attaches a tap handler. A tap reaches the listener only while isEnabled is
 * true, and that tap turns taps off, so the owner must call setEnabled(true) to accept the next
 * one. The width is computed once and cached, which needs the context to be an Activity.
 */
package app.cydatec.views.experienceDetails.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.ExperienceDetailsReviewItemBinding;
import app.cydatec.modules.Review;

import java.util.ArrayList;
import java.util.List;

public class ExperienceDetailsReviewListAdapter extends RecyclerView.Adapter<ExperienceDetailsReviewListAdapter.ReviewHolder> {

    private iExperienceDetailsReviewItemClickListener mClickListener;
    private Context context;
    /**
     * Gate for taps: the first accepted tap clears it, and only setEnabled sets it again.
     */
    private boolean isEnabled = true;
    /**
     * holderWidth is the cached card width in pixels, with 0 meaning it is not computed yet.
     */
    private int holderWidth = 0, bodyHeight = 0;


    private List<Review> reviews = new ArrayList<>();

    public ExperienceDetailsReviewListAdapter(iExperienceDetailsReviewItemClickListener mClickListener, Context context) {
        this.mClickListener = mClickListener;
        this.context = context;
    }


    @NonNull
    @Override
    public ReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_details_review_item, parent, false);
        ReviewHolder viewHolder = new ReviewHolder(itemView);
        setHolderWidth(viewHolder);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }


    public void setEnabled(boolean b) {
        isEnabled = b;
    }

    public void setOnItemClickListener(iExperienceDetailsReviewItemClickListener itemClick) {
        this.mClickListener = itemClick;
    }

    public void setReviews(List<Review> reviews) {
        this.reviews = reviews;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewHolder holder, int position) {
        final Review review = reviews.get(position);
        holder.binding.setAuthor(review.getAuthor());
        holder.binding.setDate(review.getCreatedAt());
        holder.binding.srbRating.setRating(review.getRating());
        holder.binding.setBody(review.getBody());

        try {
            // limit the body to as many whole lines as fit in its height
            holder.binding.tvBody.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first, so the line limit is worked out only on
                    // the first draw after binding. Returning false cancels that draw so the view
                    // draws again with the new limit. Example: a height of 200 px and a line
                    // height of 48 px give 200 / 48 = 4 lines.
                    holder.binding.tvBody.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineHeight = holder.binding.tvBody.getLineHeight();
                    // Guards the division below against a zero line height.
                    if (lineHeight == 0) return false;
                    int viewHeight = holder.binding.tvBody.getHeight();
                    holder.binding.tvBody.setMaxLines(viewHeight / lineHeight);
                    return false;
                }
            });
        } catch (RuntimeException e) {
        }

        initClickListeners(holder, position);
    }

    private void initClickListeners(ReviewHolder holder, int position) {
        // The position captured at bind time is handed to onItemClick unchanged.
        holder.binding.getRoot().setOnClickListener(v -> onItemClick(position));
    }

    private void onItemClick(int position) {
        if (isEnabled) {
            // Cleared before the listener is notified, so a second tap before setEnabled(true) is
            // ignored.
            isEnabled = false;
            mClickListener.onReviewListItemClicked(position);
        }
    }

    private void setHolderWidth(RecyclerView.ViewHolder holder) {
        if (holderWidth == 0) {
            // called only one time to avoid recalculate every time
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) (context)).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float density = displayMetrics.density;
            // Subtracts a 16 dp margin on each side, rounded up to whole pixels, then keeps 90
            // percent. Example: a screen 1080 px wide at density 2 gives 1080 - 32 * 2 = 1016, and
            // 1016 * 9 / 10 = 914 px.
            holderWidth = (displayMetrics.widthPixels - ((int) Math.ceil(16 * density)) * 2) * 9 / 10;
        }
        // Applied to every new holder, whether the width was just computed or read from the cache.
        holder.itemView.getLayoutParams().width = holderWidth;
    }

    /**
     * Data binding calls this for a maxHeight attribute in a layout and passes the height straight
     * to setMaxHeight.
     */
    @BindingAdapter("maxHeight")
    public static void setMaxHeight(TextView textView, int height) {
        textView.setMaxHeight(height);
    }

    /**
     * Builds the text "... " followed by the read-more string. The first four characters, the dots
     * and a space, are black, and the rest gets the primary color and an underline.
     */
    private void showDotsBeforeReadMore(TextView textView) {
        String dots = "... " + context.getString(R.string.read_more);
        Spannable spannable = new SpannableString(dots);
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 4, dots.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), 4, dots.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    class ReviewHolder extends RecyclerView.ViewHolder {

        ExperienceDetailsReviewItemBinding binding;

        ReviewHolder(View itemView) {
            super(itemView);
            binding = ExperienceDetailsReviewItemBinding.bind(itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped card.
     */
    public interface iExperienceDetailsReviewItemClickListener {
        void onReviewListItemClicked(int position);
    }
}
