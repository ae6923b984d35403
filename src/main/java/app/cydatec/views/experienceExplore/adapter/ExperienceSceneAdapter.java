/*
 * RecyclerView adapter showing a list of image URLs as thumbnails, with one selected item marked
 * by a border view. Picasso loads each image, and the border's visibility is set in its load
 * callback by comparing the bound position with selectedIndex. Selection changes come from taps or
 * from selectItemAt; both rebind only the old and new positions through notifyItemChanged, and
 * taps also report the position to the ItemClickListener.
 */
package app.cydatec.views.experienceExplore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.ExperienceSceneListItemBinding;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import timber.log.Timber;

public class ExperienceSceneAdapter extends RecyclerView.Adapter<ExperienceSceneAdapter.FilterHolder> {
    /**
     * Starts at 0, so the first thumbnail shows the border before any selection is made.
     */
    private int selectedIndex = 0;
    private boolean isEnabled;
    private ItemClickListener listener;
    private ArrayList<String> images;

    public ExperienceSceneAdapter(ArrayList<String> images,ItemClickListener listener){
        this.images = images;
        this.listener = listener;
        isEnabled = true;
    }

    class FilterHolder extends RecyclerView.ViewHolder{
        ExperienceSceneListItemBinding binding;
        FilterHolder(View itemView) {
            super(itemView);
            binding = ExperienceSceneListItemBinding.bind(itemView);
        }

    }

    public interface ItemClickListener {
        void onItemClicked(int position);
    }


    @Override
    public int getItemCount() {
        return images.size();
    }

    public void selectItemAt(int index){
        // Indices at or past the end are ignored; for example, with 5 images selectItemAt(5) does
        // nothing, while selectItemAt(2) from 0 rebinds positions 0 and 2.
        if(index<getItemCount()){
            if(index!=selectedIndex){
                // The old index is saved before being overwritten so its row can be rebound
                // without the border.
                int lastSelected = selectedIndex;
                selectedIndex = index;
                notifyItemChanged(lastSelected);
                notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        String imageUrl = images.get(position);
        // fit() defers the request until the ImageView is measured and scales to its size;
        // centerCrop fills it and crops any overflow.
        Picasso.get().load(imageUrl).fit().centerCrop().into(holder.binding.ivImage, new Callback() {

            @Override
            public void onSuccess() {
                // Border visibility is set once the load ends, whether or not it succeeded.
                if (position == selectedIndex) {
                    holder.binding.vBorder.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.vBorder.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                Timber.i("onError");
                onSuccess();
            }
        });
        // Only taps on the image view change the selection, not taps elsewhere in the row.
        holder.binding.ivImage.setOnClickListener(view -> {
            if(!isEnabled) return;
            isEnabled = false;

                // Unlike selectItemAt there is no equality check, so tapping the selected row
                // rebinds it twice and still notifies the listener.
                int prevSelected = selectedIndex;
                selectedIndex = position;
                notifyItemChanged(prevSelected);
                notifyItemChanged(position);
                // A null listener is allowed; the selection and redraw still happen.
                if(listener!=null)
                    listener.onItemClicked(position);

            isEnabled = true;

        });
    }


    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself, while parent still
        // supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.experience_scene_list_item, parent, false);
        return new FilterHolder(view);
    }

}
