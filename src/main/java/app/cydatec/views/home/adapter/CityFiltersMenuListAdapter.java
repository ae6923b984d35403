/*
 * Lists cities as plain menu rows whose text is the city name with its first letter capitalized. A
 * row tap goes to the listener handed to the constructor, but only while the adapter is enabled.
 * setEnabled switches this gate at any time without rebinding, because each click handler reads
 * the flag when it fires.
 */
package app.cydatec.views.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.MenuCategoryListItemBinding;
import app.cydatec.modules.City;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CityFiltersMenuListAdapter extends RecyclerView.Adapter<CityFiltersMenuListAdapter.CityViewHolder> {

    private CityMenuItemClickListener mClickListener;
    private List<City> cities;
    /**
     * Starts true in the constructor; read on every click, not at bind time.
     */
    private boolean isEnabled;

    public CityFiltersMenuListAdapter(List<City> items, CityMenuItemClickListener itemClickListener) {
        cities = items;
        mClickListener = itemClickListener;
        isEnabled = true;
    }

    private void initClickListeners(CityViewHolder holder, City item) {

        holder.binding.getRoot().setOnClickListener(view -> {
            if (isEnabled) {
                mClickListener.onCityMenuListItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    /**
     * Only swaps the list reference; rows on screen change at the next notify call or rebind.
     */
    public void setItems(List<City> items) {
        cities = items;
    }


    public void setOnItemClickListener(CityMenuItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        City item = cities.get(position);
        initClickListeners(holder, item);
        // StringUtils.capitalize uppercases only the first character, e.g. "paris" becomes
        // "Paris", and passes null through.
        holder.binding.setValue(StringUtils.capitalize(item.getName()));
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_category_list_item, parent, false);
        return new CityViewHolder(view);
    }

    public interface CityMenuItemClickListener {
        void onCityMenuListItemClicked(City item);
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {

        MenuCategoryListItemBinding binding;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MenuCategoryListItemBinding.bind(itemView);
        }
    }
}
