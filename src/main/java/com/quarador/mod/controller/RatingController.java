/*
 * Builds and shows a custom-styled rating dialog whose only button writes first_start to the
 * shared preferences, shows a thank-you toast and closes the dialog.
 */
package com.quarador.mod.controller;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.quarador.mod.App;
import com.quarador.mod.R;

/**
 * The rating prompt. A sent rating sets first_start, after which WantToInstallDialog asks once more,
 * a day later.
 */
public class RatingController {
    private final Context context;

    public RatingController(Context context) {
        this.context = context;
    }

    public void showRatingDialog() {
        Dialog dialog = new Dialog(context, R.style.Theme_CustomDialog);
        dialog.setContentView(R.layout.dialog_rating);
        dialog.findViewById(R.id.ratingButton).setOnClickListener(view -> {
            // first_start is written only here, after the button is pressed; closing the dialog
            // any other way writes nothing.
            App.getSharedPreferences().edit().putBoolean("first_start", true).apply();
            Toast.makeText(context, R.string.thank_you_for_rating, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
        dialog.show();
    }
}
