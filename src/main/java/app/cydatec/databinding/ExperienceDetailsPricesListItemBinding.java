/*
 * Holds typed references to the price, ticket-type and per-ticket text views of the prices list
 * item layout, and creates instances by inflating that layout or binding a view that is already
 * inflated. It declares no variables, so callers fill the views directly through the three public
 * fields. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass this layout resource to ViewDataBinding.
 */
package app.cydatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cydatec.R;

public abstract class ExperienceDetailsPricesListItemBinding extends ViewDataBinding {
  /**
   * Filled by the caller; no variable of this binding writes it.
   */
  @NonNull
  public final TextView tvExperiencePriceListItemPrice;

  @NonNull
  public final TextView tvExperiencePriceListItemType;

  @NonNull
  public final TextView tvPerTicket;

  protected ExperienceDetailsPricesListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExperiencePriceListItemPrice,
      TextView tvExperiencePriceListItemType, TextView tvPerTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExperiencePriceListItemPrice = tvExperiencePriceListItemPrice;
    this.tvExperiencePriceListItemType = tvExperiencePriceListItemType;
    this.tvPerTicket = tvPerTicket;
  }

  @NonNull
  public static ExperienceDetailsPricesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExperienceDetailsPricesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExperienceDetailsPricesListItemBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExperienceDetailsPricesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ExperienceDetailsPricesListItemBinding>inflateInternal(inflater, R.layout.experience_details_prices_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExperienceDetailsPricesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent (root null, attachToRoot false), so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ExperienceDetailsPricesListItemBinding>inflateInternal(inflater, R.layout.experience_details_prices_list_item, null, false, component);
  }

  @Deprecated
  public static ExperienceDetailsPricesListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (ExperienceDetailsPricesListItemBinding)bind(component, view, R.layout.experience_details_prices_list_item);
  }
}
