/*
 * Shows the active home filters as removable tags, each showing the filter title. The host sets
 * the list through setFilters and removes tags by title with removeFilter, by position with
 * removeItemAt, or all at once with removeAllFilters. Single removals notify RecyclerView of just
 * the affected row. A tag tap reports its position and title to the listener, if one is set.
 */
package app.cydatec.views.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.FilteredHomeTagsBinding;
import app.cydatec.modules.Filter;

import java.util.ArrayList;
import java.util.List;

public class HomeFilterListAdapter extends RecyclerView.Adapter<HomeFilterListAdapter.FilterHolder> {

    private filterItemClickListener mClickListener;
    private List<Filter> filters = new ArrayList<>();

    public HomeFilterListAdapter() {
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    /**
     * Returns the live list the adapter draws from.
     */
    public List<Filter> getItems() {
        return filters;
    }

    /**
     * Clears the list in place, so a list passed to setFilters is emptied for its owner too.
     */
    public void removeAllFilters() {
        filters.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes only the first filter whose title equals the argument; when none match, pos stays -1
     * and nothing is notified.
     */
    public void removeFilter(String filter) {
        int pos = -1;
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).getTitle().equals(filter)) {
                pos = i;
                filters.remove(i);
                break;
            }
        }

        if (pos != -1) {
            notifyItemRemoved(pos);
        }
    }

    /**
     * Positions at or past the size are ignored.
     */
    public void removeItemAt(int pos) {
        if (this.filters.size() > pos) {
            filters.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    public void setFilters(List<Filter> list) {
        filters = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(filterItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        Filter filter = filters.get(position);

        holder.binding.tvFilterTagName.setText(filter.getTitle());

        // The position captured here is the one at bind time; removals elsewhere reach this row's
        // handler only after it is rebound.
        holder.binding.llFilterContainer.setOnClickListener(view -> {
            if (mClickListener != null) {
                mClickListener.onFilterItemClicked(position, filter.getTitle());
            }
        });
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filtered_home_tags, parent, false);
        return new FilterHolder(view);
    }

    public interface filterItemClickListener {
        void onFilterItemClicked(int position, String title);
    }

    public class FilterHolder extends RecyclerView.ViewHolder {

        public FilteredHomeTagsBinding binding;

        FilterHolder(View mView) {
            super(mView);
            binding = FilteredHomeTagsBinding.bind(mView);
        }

    }
}
