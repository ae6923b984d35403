/*
 * Lists tag names as tappable text items and reports each tap to a listener with the view and its
 * current adapter position. setTags replaces the list and refreshes all rows, and onBindViewHolder
 * only sets the tag name.
 */
package app.cydatec.views.experienceDetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.modules.Tag;

import java.util.ArrayList;
import java.util.List;

public class ExperienceTagListAdapter extends RecyclerView.Adapter<ExperienceTagListAdapter.FilterHolder> {

    /**
     * Starts null and is set only by setOnItemClickListener, which must run before any tag is
     * tapped.
     */
    private iExperienceDetailsTagsItemClickListener mClickListener;

    private List<Tag> tags = new ArrayList<>();

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_details_tag_item, parent, false);
        FilterHolder viewHolder = new FilterHolder(itemView);
        // Wired once per holder instead of on every bind, because the position is read when the
        // tap happens.
        initClickListeners(viewHolder);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }


    public void setOnItemClickListener(iExperienceDetailsTagsItemClickListener itemClick) {
        this.mClickListener = itemClick;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        final Tag tag = tags.get(position);
        holder.tv_tagName.setText(tag.getName());
    }

    private void initClickListeners(FilterHolder holder) {
        // getAdapterPosition gives the row the holder shows at tap time, so a reused holder
        // reports the right tag; it can be NO_POSITION while the list is changing.
        holder.tv_tagName.setOnClickListener(v -> mClickListener.onListItemClicked(v, holder.getAdapterPosition()));
    }

    class FilterHolder extends RecyclerView.ViewHolder {
        private TextView tv_tagName;

        FilterHolder(View itemView) {
            super(itemView);
            tv_tagName = itemView.findViewById(R.id.tv_tagName);
        }
    }

    public interface iExperienceDetailsTagsItemClickListener {
        void onListItemClicked(View view, int position);
    }
}
