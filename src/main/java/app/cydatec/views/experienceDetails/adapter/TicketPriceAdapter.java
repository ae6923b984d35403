/*
 * Shows one row per ticket price and uses the price to decide whether a row shows an amount, the
 * word free, or only the ticket type. setItems copies the given list and refreshes.
 * onBindViewHolder reads the price and sets the type label, the price text and the per-ticket
 * label. Each branch sets the visibility of both optional labels because holders are reused across
 * rows.
 */
package app.cydatec.views.experienceDetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cydatec.R;
import app.cydatec.databinding.ExperienceDetailsPricesListItemBinding;
import app.cydatec.modules.TicketPrice;

import java.util.ArrayList;
import java.util.List;

public class TicketPriceAdapter extends RecyclerView.Adapter<TicketPriceAdapter.FilterHolder> {

    /**
     * Null until setItems runs; getItemCount reads its size, so setItems is needed before the list
     * asks for a count.
     */
    private ArrayList<TicketPrice> ticketPrices;

    @NonNull
    @Override
    public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.experience_details_prices_list_item, parent, false);
        FilterHolder viewHolder = new FilterHolder(itemView);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return ticketPrices.size();
    }

    public void setItems(List<TicketPrice> priceResponses) {
        // Copies the list, so later changes to the caller's list reach the adapter only through
        // another setItems call.
        ticketPrices = new ArrayList<>(priceResponses);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
        final TicketPrice ticketPrice = ticketPrices.get(position);
        // -1 means no price is shown, 0 means free
        switch (ticketPrice.getPrice()) {
            case -1:
                // With no price, the type is shown alone with no trailing colon.
                holder.binding.tvExperiencePriceListItemType.setText(ticketPrice.getType());
                holder.binding.tvExperiencePriceListItemPrice.setVisibility(View.GONE);
                holder.binding.tvPerTicket.setVisibility(View.GONE);

                break;
            case 0:
                // The price label is made visible again here because a reused holder may have
                // hidden it for a -1 row.
                holder.binding.tvExperiencePriceListItemType.setText(ticketPrice.getType() + ":");
                holder.binding.tvExperiencePriceListItemPrice.setText(holder.itemView.getContext().getString(R.string.free));
                holder.binding.tvPerTicket.setVisibility(View.GONE);
                holder.binding.tvExperiencePriceListItemPrice.setVisibility(View.VISIBLE);

                break;
            default:
                holder.binding.tvExperiencePriceListItemType.setText(ticketPrice.getType() + ":");
                // Joins the number and the currency string. Example: a price of 150 gives 150
                // followed by the egp string, and the per-ticket label is shown.
                holder.binding.tvExperiencePriceListItemPrice.setText(ticketPrice.getPrice() + holder.itemView.getContext().getString(R.string.egp));
                holder.binding.tvPerTicket.setVisibility(View.VISIBLE);
                holder.binding.tvExperiencePriceListItemPrice.setVisibility(View.VISIBLE);
        }

    }


    class FilterHolder extends RecyclerView.ViewHolder {
        ExperienceDetailsPricesListItemBinding binding;

        FilterHolder(View itemView) {
            super(itemView);
            binding = ExperienceDetailsPricesListItemBinding.bind(itemView);
        }
    }

}
