/*
 * Shows opening hours in a RecyclerView, one row per day, with days and times as parallel lists
 * indexed by position, so times needs at least as many entries as days. Each row is inflated from
 * its list item layout and bound through the generated binding kept in the holder. The row is then
 * filled with the capitalized day and that day's time ranges joined by " & ".
 */
package app.cydatec.views.experienceDetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.ExperienceDetailsOpeningHoursListItemBinding;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class OpeningHoursAdapter extends RecyclerView.Adapter<OpeningHoursAdapter.FilterHolder>
{
    private ArrayList<String> days;
    /**
     * Entry i holds the time strings for entry i of days; both lists are kept as the references
     * passed in.
     */
    private ArrayList<ArrayList<String>> times;

    public OpeningHoursAdapter( ArrayList<String> _days, ArrayList<ArrayList<String>> _times )
    {
        days = _days;
        times = _times;
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     */
    @Override
    public int getItemCount()
    {
        return days.size();
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position)
    {
        Timber.i("onBindViewHolder");
        holder.binding.setDay( StringUtils.capitalize(days.get(position)) );

        ArrayList<String> time = times.get(position);
        StringBuilder stringBuilder = new StringBuilder();

        // Example: ["9:00-12:00", "14:00-18:00"] becomes "9:00-12:00 & 14:00-18:00"; a single
        // entry gets no separator, and an empty list yields an empty string.
        for (int i = 0; i < time.size(); i++) {
            stringBuilder.append(time.get(i));
            if (i < times.get(position).size() - 1) {
                stringBuilder.append(" & ");
            }
        }

        holder.binding.setTime(stringBuilder.toString());
    }

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.experience_details_opening_hours_list_item, parent, false);

        return new FilterHolder(v);
    }

    /**
     * Provide a reference to the type of views that you are using
     * (custom viewholder)
     */
    class FilterHolder extends RecyclerView.ViewHolder
    {
        ExperienceDetailsOpeningHoursListItemBinding binding;

        FilterHolder(@NonNull View itemView)
        {
            super(itemView);

            // Binds to the view that is already inflated instead of inflating it again.
            binding = ExperienceDetailsOpeningHoursListItemBinding.bind(itemView);
        }
    }
}
