/*
 * Shows cities as filter chips that can be switched on and off in a RecyclerView. Selection is
 * stored on each City object. onBindViewHolder paints the background from City.isSelected, a tap
 * flips the flag and repaints the chip in place, and selectItemAt or selectItems set the flag from
 * code and ask for a rebind. The host supplies the list through setFilters and has to register a
 * listener before the first tap, because the tap handler calls it with no null check.
 */
package app.cydatec.views.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.FilterItemBinding;
import app.cydatec.modules.City;

import java.util.ArrayList;
import java.util.List;

public class CityFiltersListAdapter extends RecyclerView.Adapter<CityFiltersListAdapter.FilterHolder> {


    /**
     * Receives the chip view and the new selection state after each tap; set through
     * setOnItemClickListener.
     */
    private filterItemClickListener mClickListener;
    private List<City> cities = new ArrayList<>();

    public CityFiltersListAdapter() {
    }

    /**
     * Repaints the background directly instead of calling notifyItemChanged, so the chip changes
     * at once without a rebind; the listener gets the state after the flip.
     */
    private void initClickListeners(City item, FilterHolder holder) {
        holder.binding.tvFilterName.setOnClickListener(view -> {
            if (!item.isSelected()) {
                holder.binding.tvFilterName.setBackgroundResource(R.drawable.filter_selected_item_background);
                item.setSelected(true);
            } else {
                holder.binding.tvFilterName.setBackgroundResource(R.drawable.filter_item_background);
                item.setSelected(false);
            }
            mClickListener.onFilterItemClicked(view, item.isSelected());
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * Positions at or past the item count are ignored, e.g. pos 3 with 3 cities does nothing.
     */
    public void selectItemAt(int pos) {
        if (this.getItemCount() <= pos) {
            return;
        }

        cities.get(pos).setSelected(true);
        notifyItemChanged(pos);
    }

    /**
     * Matches by City.equals through contains and indexOf, so only the first equal city in the
     * list is selected; this only turns selections on and never clears ones already set.
     */
    public void selectItems(ArrayList<City> items) {
        for (City item : items) {
            if (cities.contains(item)) {
                int pos = cities.indexOf(item);
                cities.get(pos).setSelected(true);
                notifyItemChanged(pos);
            }
        }
    }

    /**
     * Keeps the given list itself, so selection flags written here land on the caller's City
     * objects.
     */
    public void setFilters(List<City> list) {
        this.cities = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(filterItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        City filter = cities.get(position);

        holder.binding.tvFilterName.setText(filter.getName());

        if (filter.isSelected()) {
            holder.binding.tvFilterName.setBackgroundResource(R.drawable.filter_selected_item_background);
        } else {
            holder.binding.tvFilterName.setBackgroundResource(R.drawable.filter_item_background);
        }

        initClickListeners(filter, holder);
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
        return new FilterHolder(view);
    }

    public interface filterItemClickListener {
        void onFilterItemClicked(View v, boolean isChecked);
    }

    class FilterHolder extends RecyclerView.ViewHolder {

        FilterItemBinding binding;

        FilterHolder(View itemView) {
            super(itemView);
            binding = FilterItemBinding.bind(itemView);
        }
    }
}
