/*
 * Shows tags as chips in a RecyclerView, with each chip's background reflecting its tag's selected
 * flag. A tap toggles that flag and the background, then reports the tapped name view and the new
 * state to the listener given to setOnItemClickListener. setFilters replaces the whole list.
 * selectItemAt and selectItems only mark entries as selected, and they refresh just those rows.
 * The listener must be set before any chip is tapped, because the tap handler calls it without a
 * null check.
 */
package app.cydatec.views.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.FilterItemBinding;
import app.cydatec.modules.Tag;

import java.util.ArrayList;
import java.util.List;

public class TagFiltersListAdapter extends RecyclerView.Adapter<TagFiltersListAdapter.FilterHolder> {

    /**
     * Set through setOnItemClickListener and called on every chip tap.
     */
    private filterItemClickListener mClickListener;
    /**
     * Starts empty, so getItemCount returns 0 until setFilters runs. setFilters keeps the caller's
     * list itself, so toggled flags land on the caller's Tag objects.
     */
    private List<Tag> tags = new ArrayList<>();

    private void initClickListeners(Tag item, FilterHolder holder) {
        holder.binding.tvFilterName.setOnClickListener(view -> {
            if (!item.isSelected()) {
                holder.binding.tvFilterName.setBackgroundResource(R.drawable.filter_selected_item_background);
                item.setSelected(true);
            } else {
                holder.binding.tvFilterName.setBackgroundResource(R.drawable.filter_item_background);
                item.setSelected(false);
            }
            // Passes the tapped name view rather than the Tag. Callers find the tag again by
            // comparing that view's text with tag names.
            mClickListener.onFilterItemClicked(view, item.isSelected());
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public void selectItemAt(int index) {
        // An index at or past the end is ignored, so an early call before setFilters does nothing.
        if (getItemCount() <= index) {
            return;
        }
        tags.get(index).setSelected(true);
        notifyItemChanged(index);
    }

    public void selectItems(ArrayList<Tag> items) {
        for (Tag tag : items) {
            // The lookup uses the list's equals-based search, so when the list holds duplicates
            // only the first equal entry is marked and refreshed.
            if (tags.contains(tag)) {
                int index = tags.indexOf(tag);
                tags.get(index).setSelected(true);
                notifyItemChanged(index);
            }
        }
    }

    public void setFilters(List<Tag> filters) {
        tags = filters;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(filterItemClickListener onItemClickListener) {
        mClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        Tag item = tags.get(position);
        holder.binding.tvFilterName.setText(item.getName());
        if (item.isSelected()) {
            holder.binding.tvFilterName.setBackgroundResource(R.drawable.filter_selected_item_background);
        } else {
            holder.binding.tvFilterName.setBackgroundResource(R.drawable.filter_item_background);
        }
        // Each bind installs a fresh click listener that captures this position's tag. A recycled
        // holder therefore toggles the tag it now shows, not an earlier one.
        initClickListeners(item, holder);
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
        return new FilterHolder(view);
    }

    class FilterHolder extends RecyclerView.ViewHolder {
        FilterItemBinding binding;

        FilterHolder(View itemView) {
            super(itemView);
            binding = FilterItemBinding.bind(itemView);
        }
    }

    public interface filterItemClickListener {
        void onFilterItemClicked(View item, boolean isSelected);
    }
}
