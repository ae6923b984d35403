/*
 * Lists tags as menu rows, each labelled with the tag name with its first letter capitalised. A
 * tapped row's Tag is forwarded to the listener passed to the constructor. setEnabled turns
 * forwarding on or off for every row without rebinding, because the click handler reads the flag
 * at tap time.
 */
package app.cydatec.views.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.MenuCategoryListItemBinding;
import app.cydatec.modules.Tag;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class TagFiltersMenuListAdapter extends RecyclerView.Adapter<TagFiltersMenuListAdapter.TagViewHolder> {

    /**
     * Holds the constructor's list itself, so changes the caller makes to it show up only after
     * the caller notifies the adapter.
     */
    private List<Tag> tags;
    private TagMenuItemClickListener mClickListener;
    /**
     * Starts true in the constructor. While it is false, row taps are dropped and the listener is
     * not called.
     */
    private boolean isEnabled;

    public interface TagMenuItemClickListener {
        void onTagMenuListItemClicked(Tag item);
    }

    public TagFiltersMenuListAdapter(List<Tag> tags, TagMenuItemClickListener listener) {
        this.tags = tags;
        this.mClickListener = listener;
        isEnabled = true;
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        MenuCategoryListItemBinding binding;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MenuCategoryListItemBinding.bind(itemView);
        }
    }

    /**
     * The handler goes on the row's root view, so a tap anywhere in the row counts. It captures
     * the bound tag, so recycled rows report their current item.
     */
    private void initClickListeners(TagViewHolder holder, Tag item) {
        holder.binding.getRoot().setOnClickListener(view -> {
                    if (isEnabled) {
                        mClickListener.onTagMenuListItemClicked(item);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        Tag item = tags.get(position);
        initClickListeners(holder, item);
        // StringUtils.capitalize changes only the first character, for example "music" becomes
        // "Music", and it returns null for a null name.
        holder.binding.setValue(StringUtils.capitalize(item.getName()));
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_category_list_item, parent, false);
        return new TagViewHolder(view);
    }
}
