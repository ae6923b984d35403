/*
 * Feeds a paged list of experience cards into a RecyclerView, with a null entry standing for a
 * loading row at the end. Each bind hides and disables the card, starts a shimmer, fills text and
 * the like icon, and asks Picasso for the cover photo. Only when the photo loads does
 * showViewsOnCoverPhoto reveal and enable the card. Clicks on image, info, title, 360 and like
 * reach a listener by the holder's current position, and setClickable can mute them all.
 * addLoading and removeLoading bracket a page fetch, and addExperiences appends the fetched page.
 */
package app.cydatec.views.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.ExperienceItemBinding;
import app.cydatec.databinding.ProgressbarBinding;
import app.cydatec.modules.Experience;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ExperienceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for experience cards; onCreateViewHolder inflates the progress layout for any
     * other type.
     */
    private final int ITEM_VIEW_TYPE_BASIC = 0;
    private final int ITEM_VIEW_TYPE_FOOTER = 1;
    private List<Experience> experiences = new ArrayList<>();
    /**
     * Read when a non-card holder is bound: false shows an indeterminate spinner, true hides it
     * with GONE.
     */
    boolean isProgressHidden;
    private iExperienceListItemClickListener listItemClickListener;
    /**
     * Cast to Activity in setHolderWidth to read the display size, so it has to be an Activity.
     */
    private Context context;
    /**
     * Gate checked inside every click handler at tap time, so changing it needs no rebind.
     */
    private boolean isClickable = true;

    public ExperienceListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Paired with hideAllViews at bind time so a recycled card accepts no taps until its new cover
     * photo has loaded.
     */
    private void disableViews(ExperienceHolder holder) {
        holder.binding.ivExperienceImage.setEnabled(false);
        holder.binding.ivExperienceInfo.setEnabled(false);
        holder.binding.ivExperienceLike.setEnabled(false);
        holder.binding.ivExperience360.setEnabled(false);
    }

    private void fillItemDetails(ExperienceHolder holder, Experience item) {
        holder.binding.setTitle(item.getTitle());
        holder.binding.setNoOfViews(item.getViewsNo());
        holder.binding.setNoOfLikes(item.getLikesNo());
        // The title becomes the transition name of the image later passed to
        // onExperienceInfoClick; two cards with the same title get the same name.
        ViewCompat.setTransitionName(holder.binding.ivExperienceImage, item.getTitle());
        // On error the callback does nothing, so the card keeps its shimmer and hidden views.
        Picasso.get().load(item.getCoverPhoto()).into(holder.binding.ivExperienceImage, new Callback() {
            @Override
            public void onSuccess() {
                showViewsOnCoverPhoto(holder, item);
            }

            @Override
            public void onError(Exception e) {

            }
        });

        // Only the value 1 counts as video; any other value shows the multiple-pictures icon.
        if (item.getHasVideo() == 1) {
            holder.binding.ivExperienceType.setImageResource(R.drawable.ic_video);
        } else {
            holder.binding.ivExperienceType.setImageResource(R.drawable.ic_multiple_pictures);
        }

        // A liked experience shows the filled heart with the button off, so it cannot be liked
        // twice.
        if (Experience.isExperienceLiked(item.getId())) {
            holder.binding.ivExperienceLike.setImageResource(R.drawable.ic_like);
            holder.binding.ivExperienceLike.setEnabled(false);
        } else {
            holder.binding.ivExperienceLike.setImageResource(R.drawable.ic_like_outline);
            holder.binding.ivExperienceLike.setEnabled(true);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so the card keeps its size while the shimmer plays.
     */
    private void hideAllViews(ExperienceHolder holder) {
        holder.binding.llRecommended.setVisibility(View.INVISIBLE);
        holder.binding.ivExperienceImage.setVisibility(View.INVISIBLE);
        holder.binding.vGradientCover.setVisibility(View.INVISIBLE);
        holder.binding.ivExperienceInfo.setVisibility(View.INVISIBLE);
        holder.binding.ivExperienceLike.setVisibility(View.INVISIBLE);
        holder.binding.ivExperience360.setVisibility(View.INVISIBLE);
        holder.binding.tvExperienceNoOfViews.setVisibility(View.INVISIBLE);
        holder.binding.tvExperienceNoOfLikes.setVisibility(View.INVISIBLE);
        holder.binding.ivViewIcon.setVisibility(View.INVISIBLE);
        holder.binding.ivExperienceType.setVisibility(View.INVISIBLE);
        holder.binding.tvStartingPrice.setVisibility(View.INVISIBLE);
        holder.binding.tvBookingAvailable.setVisibility(View.INVISIBLE);
    }

    private void initClickListeners(ExperienceHolder holder) {
        holder.binding.ivExperienceImage.setOnClickListener(view -> openExperienceDetails(holder));

        holder.binding.ivExperienceInfo.setOnClickListener(view -> openExperienceDetails(holder));

        holder.binding.tvExperienceTitle.setOnClickListener(view -> openExperienceDetails(holder));

        // Position is read at tap time via getAdapterPosition, since the bound position can shift
        // after inserts or removals; NO_POSITION means the holder is being removed or awaits
        // layout.
        holder.binding.ivExperience360.setOnClickListener(view -> {
                    if (isClickable) {
                        int position = holder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION && listItemClickListener != null) {
                            listItemClickListener.onExperience360Click(position);
                        }
                    }
                }
        );

        holder.binding.ivExperienceLike.setOnClickListener(
                view -> {
                    if (isClickable) {
                        int position = holder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION && listItemClickListener != null) {
                            // Turning the button off before the callback blocks repeat taps; it
                            // stays off until a rebind where isExperienceLiked says otherwise.
                            holder.binding.ivExperienceLike.setEnabled(false);
                            animateHeart(holder.binding.ivExperienceLike);
                            listItemClickListener.onExperienceLikeClick(position);
                        }
                    }
                }
        );
    }

    /**
     * Passes the cover image view along so the listener can use it as the shared element of a
     * transition.
     */
    private void openExperienceDetails(ExperienceHolder holder) {
        if (isClickable) {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listItemClickListener != null) {
                listItemClickListener.onExperienceInfoClick(position, holder.binding.ivExperienceImage);
            }
        }
    }

    /**
     * Sets the card width to the screen width minus 19 dp on each side, rounded up to whole
     * pixels. With density 2.75 the margin is ceil(52.25) = 53 px, so a 1080 px screen gives 1080
     * - 106 = 974 px.
     */
    private void setHolderWidth(RecyclerView.ViewHolder holder) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        int margin = (int) Math.ceil(19 * density);

        int width = (metrics.widthPixels) - (margin * 2);
        holder.itemView.getLayoutParams().width = width;
    }

    private void showShimmer(ExperienceHolder holder) {
        holder.binding.shimmerViewContainer.startShimmer();
        holder.binding.shimmerViewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * This runs only from the Picasso success callback. It stops the shimmer and undoes
     * hideAllViews and disableViews, but a liked card's like button stays off.
     */
    private void showViewsOnCoverPhoto(ExperienceHolder holder, Experience item) {
        holder.binding.shimmerViewContainer.stopShimmer();
        holder.binding.shimmerViewContainer.setVisibility(View.GONE);

        if (item.getRecommended() == 1) {
            holder.binding.llRecommended.setVisibility(View.VISIBLE);
        }

        if (item.getStartingPrice() == -1 || item.getStartingPrice() == 0) {
            holder.binding.tvStartingPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.setStartingPrice(item.getStartingPrice());
            holder.binding.tvStartingPrice.setVisibility(View.VISIBLE);
        }

        holder.binding.ivHasAudio.setVisibility(item.isHasAudio() ? View.VISIBLE : View.INVISIBLE);

        holder.binding.ivExperienceImage.setVisibility(View.VISIBLE);
        holder.binding.vGradientCover.setVisibility(View.VISIBLE);
        holder.binding.ivExperienceInfo.setVisibility(View.VISIBLE);
        holder.binding.ivExperienceLike.setVisibility(View.VISIBLE);
        holder.binding.ivExperience360.setVisibility(View.VISIBLE);
        holder.binding.tvExperienceNoOfViews.setVisibility(View.VISIBLE);
        holder.binding.tvExperienceNoOfLikes.setVisibility(View.VISIBLE);
        holder.binding.ivViewIcon.setVisibility(View.VISIBLE);
        holder.binding.ivExperienceType.setVisibility(View.VISIBLE);
        holder.binding.ivExperienceImage.setEnabled(true);
        holder.binding.ivExperienceInfo.setEnabled(true);
        holder.binding.ivExperienceLike.setEnabled(!Experience.isExperienceLiked(item.getId()));
        holder.binding.ivExperience360.setEnabled(true);
    }

    /**
     * Recreates the list if setExperiences left it null, then appends and redraws every row.
     */
    public void addExperiences(List<Experience> items) {
        if (experiences == null) {
            experiences = new ArrayList<>();
        }
        experiences.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * A null entry marks the loading row; a card bound to null stays hidden under the shimmer,
     * because onBindViewHolder skips fillItemDetails and initClickListeners for it.
     */
    public void addLoading() {
        experiences.add(null);
        notifyItemInserted(experiences.size() - 1);
    }

    public void animateHeart(ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_like);
        YoYo.with(Techniques.BounceIn)
                .duration(500)
                .playOn(imageView);
    }

    /**
     * Sets the item's local like flag and rebinds the row; the icon itself follows
     * Experience.isExperienceLiked in fillItemDetails.
     */
    public void disableItemLike(int pos) {
        experiences.get(pos).setLocallyLiked(true);
        notifyItemChanged(pos);
    }

    public void enableItemLike(int pos) {
        experiences.get(pos).setLocallyLiked(false);
        notifyItemChanged(pos);
    }

    /**
     * Returns null both for positions at or past the end and for the loading entry.
     */
    public Experience getItemAt(int pos) {
        return experiences.size() > pos ? experiences.get(pos) : null;
    }

    @Override
    public int getItemCount() {
        return experiences.size();
    }

    /**
     * Returns the live list, so changes made through it need a notify call to show.
     */
    public List<Experience> getItems() {
        return experiences;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderParent, int position) {
        if (holderParent instanceof ExperienceHolder) {

            ExperienceHolder holder = (ExperienceHolder) holderParent;

            // Reset order matters for recycled holders: hiding, disabling and starting the shimmer
            // first keeps the previous card's content from showing before the new photo loads.
            hideAllViews(holder);
            disableViews(holder);
            showShimmer(holder);

            Experience item = experiences.get(position);
            if (item != null) {
                fillItemDetails(holder, item);
                initClickListeners(holder);
            }
        } else {
            if (!isProgressHidden) {
                ((ProgressViewHolder) holderParent).binding.pbProgressBar.setVisibility(View.VISIBLE);
                ((ProgressViewHolder) holderParent).binding.pbProgressBar.setIndeterminate(true);
            } else {
                ((ProgressViewHolder) holderParent).binding.pbProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_VIEW_TYPE_BASIC) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.experience_item, parent, false);
            holder = new ExperienceHolder(view);
            setHolderWidth(holder);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            holder = new ProgressViewHolder(view);
        }
        return holder;
    }

    /**
     * Removes only a trailing null; after removal the old last index equals the new size, which is
     * the position reported to RecyclerView.
     */
    public void removeLoading() {
        if (!experiences.isEmpty()) {
            if (experiences.get(experiences.size() - 1) == null) {
                experiences.remove(experiences.size() - 1);
                notifyItemRemoved(experiences.size());
            }
        }
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    /**
     * Holds the given list itself, so later calls here such as addLoading change the caller's list
     * too.
     */
    public void setExperiences(List<Experience> items) {
        experiences = items;
        notifyDataSetChanged();
    }

    public void setListItemClickListener(iExperienceListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }

    /**
     * Does nothing for positions at or past the end; remove then add at the same index keeps the
     * size and every other position unchanged.
     */
    public void updateItemAt(Experience item, int pos) {
        if (experiences.size() <= pos) {
            return;
        }

        experiences.remove(pos);
        experiences.add(pos, item);
        notifyItemChanged(pos);
    }

    public class ExperienceHolder extends RecyclerView.ViewHolder {

        public ExperienceItemBinding binding;

        public ExperienceHolder(@NonNull View itemView) {
            super(itemView);
            binding = ExperienceItemBinding.bind(itemView);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressbarBinding binding;

        public ProgressViewHolder(View v) {
            super(v);
            binding = ProgressbarBinding.bind(v);
        }
    }

    public interface iExperienceListItemClickListener {
        void onExperience360Click(int position);

        void onExperienceInfoClick(int position, RoundedImageView imageView);

        void onExperienceLikeClick(int position);
    }
}
