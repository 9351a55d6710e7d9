/*
 * Shows an info page with one image loaded from the app's assets, and asks the hosting
 * MainActivity to show its interstitial ad each time the view is created.
 */
package com.quarador.mod.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.quarador.mod.MainActivity;
import com.quarador.mod.R;
import com.quarador.mod.databinding.FragmentInfoBinding;

public class InfoFragment extends Fragment {

    private FragmentInfoBinding binding;
    private MainActivity mainActivity;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        InfoViewModel infoViewModel =
                new ViewModelProvider(this).get(InfoViewModel.class);

        binding = FragmentInfoBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Glide loads the bundled asset through a file URI and shows the placeholder drawable
        // until the image is ready.
        showImg(binding.img1, "file:///android_asset/info1.jpg");

        mainActivity = (MainActivity) getActivity();
        // getActivity returns null when the fragment is detached, so the ad is only requested
        // while the fragment is attached; the cast assumes the host is MainActivity.
        if (mainActivity != null) mainActivity.showInterstitialAd();
        return root;
    }

    private void showImg(ImageView tmpImg, String path) {
        Glide.
                with(tmpImg)
                .load(path)
                .placeholder(R.drawable.ic_placeholder_image)
                .into(tmpImg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
