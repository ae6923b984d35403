package app.cydatec.views.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.cydatec.databinding.DialogRateAppBinding;
import app.cydatec.utilities.CustomUtility;

/**
 * Asks the user to rate the app. Showing it logs "app_rate_popup_view"; a rating given by the user
 * logs "in_app_rating" with the stars, sends 4 or 5 stars on to the store listing, and closes it.
 */
public class RateAppDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogRateAppBinding binding = DialogRateAppBinding.inflate(inflater, container, false);
        CustomUtility.logToAnalytics(requireActivity(), "app_rate_popup_view", null, null);
        binding.rbRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (!fromUser) return;
            CustomUtility.logToAnalytics(requireActivity(), "in_app_rating", "rating", String.valueOf((int) rating));
            if (rating >= 4) goToStore();
            dismiss();
        });
        return binding.getRoot();
    }

    /**
     * The market: link opens the store app; without one the web listing is tried.
     */
    private void goToStore() {
        String packageName = requireContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
