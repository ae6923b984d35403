/*
 * Shows tips, each made of an icon and a text block built from the tip's sentences. setItems
 * copies the list and refreshes. onBindViewHolder starts the icon load with Picasso, which fills
 * the image view asynchronously, and binds the joined text.
 */
package app.cydatec.views.experienceDetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.ExperienceDetailsTipsListItemBinding;
import app.cydatec.modules.ExperienceTip;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TipAdapter extends RecyclerView.Adapter<TipAdapter.FilterHolder> {

    /**
     * Null until setItems runs; getItemCount reads its size.
     */
    private ArrayList<ExperienceTip> tips;

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_details_tips_list_item, parent, false);
        FilterHolder viewHolder = new FilterHolder(itemView);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }

    public void setItems(List<ExperienceTip> experienceTips) {
        tips = new ArrayList<>(experienceTips);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        final ExperienceTip tip = tips.get(position);
        // Picasso loads into the holder's image view. The callback only logs success or failure
        // and leaves the view as Picasso set it.
        Picasso.get().load(tip.getIcon()).into(holder.binding.ivTipIcon, new Callback() {
            @Override
            public void onSuccess() {
                Timber.i("onSuccess");
            }

            @Override
            public void onError(Exception e) {
                Timber.i("onError");
            }
        });
        // join the sentences with a blank line between them
        StringBuilder sentence = new StringBuilder();
        // Separators go only between sentences. Example: sentences A, B and C give A, a blank
        // line, B, a blank line, C, with nothing after C. An empty sentence list gives an empty
        // string.
        for (int i = 0; i < tip.getSentence().size(); i++) {
            sentence.append(tip.getSentence().get(i));
            if (i < tip.getSentence().size() - 1) {
                sentence.append("\n\n");
            }
        }
        holder.binding.setValue(sentence.toString());
    }


    class FilterHolder extends RecyclerView.ViewHolder {
        ExperienceDetailsTipsListItemBinding binding;

        FilterHolder(View itemView) {
            super(itemView);
            binding = ExperienceDetailsTipsListItemBinding.bind(itemView);
        }
    }

}
