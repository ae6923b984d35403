/*
 * Shows opening hours as day and time rows taken from the list given to the constructor.
 * onBindViewHolder upper-cases the first character of both the day and the time with
 * StringUtils.capitalize before binding them.
 */
package app.cydatec.views.experienceDetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.ExperienceDetailsOpeningHoursListItemBinding;
import app.cydatec.modules.WeekDay;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class TranslatedOpeningHoursAdapter extends RecyclerView.Adapter<TranslatedOpeningHoursAdapter.FilterHolder> {

    /**
     * Held by reference from the constructor. There is no setter, so changes to this list appear
     * only after the owner notifies the adapter.
     */
    private ArrayList<WeekDay> weekDays;

    public TranslatedOpeningHoursAdapter(ArrayList<WeekDay> weekDays) {
        this.weekDays = weekDays;
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_details_opening_hours_list_item, parent, false);
        FilterHolder viewHolder = new FilterHolder(itemView);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return weekDays.size();
    }


    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        Timber.i("onBindViewHolder");
        // capitalize changes only the first character and returns null for null. Example: monday
        // becomes Monday, and a value that is already capitalized stays the same.
        holder.binding.setDay(StringUtils.capitalize(weekDays.get(position).getDay()));
        holder.binding.setTime(StringUtils.capitalize(weekDays.get(position).getTime()));
    }

    class FilterHolder extends RecyclerView.ViewHolder {
        ExperienceDetailsOpeningHoursListItemBinding binding;

        FilterHolder(View itemView) {
            super(itemView);
            binding = ExperienceDetailsOpeningHoursListItemBinding.bind(itemView);
        }
    }

}
