/*
 * Lists supported languages as menu rows with a tick icon, showing each KeyValueObject's value
 * with its first letter capitalized. Only the row at position 0 shows the tick, so the list order
 * decides which language appears chosen. A row tap hands the listener the item and the position it
 * was bound at.
 */
package app.cydatec.views.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.MenuCategoryListItemWithIconBinding;
import app.cydatec.modules.KeyValueObject;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SupportedLanguageAdapter extends RecyclerView.Adapter<SupportedLanguageAdapter.LanguageViewHolder> {

    private List<KeyValueObject> languageSupportedList;
    private SupportedLanguageItemClickListener mClickListener;

    public SupportedLanguageAdapter(List<KeyValueObject> languageSupportedList, SupportedLanguageItemClickListener itemClickListener) {
        this.languageSupportedList = languageSupportedList;
        mClickListener = itemClickListener;
    }

    private void initClickListeners(LanguageViewHolder holder, KeyValueObject item, int position) {
        // The listener is called without a null check, so the constructor has to receive one.
        holder.binding.getRoot().setOnClickListener(view -> mClickListener.onSupportedLanguageListItemClicked(item, position));
    }

    @Override
    public int getItemCount() {
        return languageSupportedList.size();
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        KeyValueObject item = languageSupportedList.get(position);
        initClickListeners(holder, item, position);
        holder.binding.setValue(StringUtils.capitalize(item.getValue()));
        // GONE for every row except the first, e.g. in a three-language list only row 0 shows the
        // tick.
        holder.binding.icTick.setVisibility(position != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_category_list_item_with_icon, parent, false);
        return new LanguageViewHolder(view);
    }

    public interface SupportedLanguageItemClickListener {
        void onSupportedLanguageListItemClicked(KeyValueObject item, int position);
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {

        MenuCategoryListItemWithIconBinding binding;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            binding = MenuCategoryListItemWithIconBinding.bind(itemView);
        }
    }
}
