/*
 * Shows a dialog that offers to download one mod file, then runs the download through an
 * interstitial ad and the system DownloadManager. The constructor builds the view, requests a
 * native ad and starts loading an interstitial. Tapping install goes through goToDownload,
 * downloadFile and showInterstitialAd; the download starts once the ad is dismissed or fails to
 * show, or at once if no ad loaded. A single worker thread polls the download and posts UI changes
 * back through the handler, and dismiss may show a rating dialog depending on two stored
 * preference values.
 */
package com.quarador.mod;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.quarador.mod.controller.DateController;
import com.quarador.mod.controller.ErrorController;
import com.quarador.mod.controller.RatingController;
import com.quarador.mod.databinding.DialogWantToInstallBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WantToInstallDialog extends Dialog {
    private InterstitialAd mInterstitialAd;
    private final String modName;
    private final String url;
    /**
     * One worker thread runs pollDownloadStatus off the UI thread; dismiss shuts it down, so no
     * new poll can start after that.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(1);
    /**
     * Bound to the looper of the thread that built the dialog, so the worker's posted UI updates
     * run there.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Set to null in dismiss, so UI code that runs after dismissal would throw; the try/catch
     * blocks below swallow that.
     */
    private DialogWantToInstallBinding binding = null;

    /**
     * A null url is accepted here and only rejected when install is tapped.
     */
    public WantToInstallDialog(Activity activity, String modName, String url) {
        super(activity, R.style.Theme_CustomDialog);
        setOwnerActivity(activity);
        this.binding = DialogWantToInstallBinding.bind(LayoutInflater.from(activity).inflate(R.layout.dialog_want_to_install, null, false));
        setContentView(this.binding.getRoot());
        this.modName = modName;
        this.binding.tvModName.setText(modName);
        this.binding.progressContainer.setVisibility(View.GONE);
        this.url = url;
        final TemplateView template = this.binding.adNative;
        // The native ad fills the template whenever it loads; if it never loads the template is
        // left as inflated.
        AdLoader adLoader = new AdLoader.Builder(getContext(), getContext().getString(R.string.native_banner_ads_key)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                WantToInstallDialog.showNativeAd(template, nativeAd);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
        this.binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WantToInstallDialog.this.onCloseClick(view);
            }
        });
        this.binding.install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WantToInstallDialog.this.onInstallClick(view);
            }
        });
        // Loading starts at construction so the ad is likely ready by the time install is tapped;
        // showInterstitialAd falls back to a direct download if it isn't.
        loadInterstitialAd();
    }

    /**
     * Static and styled from the application context, so it reads no state from the dialog
     * instance; every ad gets a plain white background.
     */
    private static void showNativeAd(TemplateView template, NativeAd nativeAd) {
        ColorDrawable colorDrawable = new ColorDrawable(App.getContext().getColor(R.color.white));
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onInstallClick(View v) {
        goToDownload();
    }

    /**
     * With a null url nothing is enqueued: the user gets a toast and the dialog closes, which can
     * still trigger the rating dialog.
     */
    private void goToDownload() {
        if (this.url != null) {
            downloadFile();
            return;
        }
        ErrorController.showFalseToast("url is null");
        dismiss();
    }

    /**
     * Reached from three paths: the ad being dismissed, the ad failing to show, or no ad being
     * loaded.
     */
    private void startDownloadManager() {
        final DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(this.url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The notification stays after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The mod name is used as the file name, so modName "castle.mcaddon" saves to
        // Downloads/castle.mcaddon.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.modName);
        // The returned id is the only link to this download; the poller filters every query by it.
        final long downloadId = downloadManager.enqueue(request);
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                WantToInstallDialog.this.pollDownloadStatus(downloadId, downloadManager);
            }
        });
    }

    // Polls the download status until it succeeds, fails or is removed.
    private void pollDownloadStatus(long downloadId, DownloadManager downloadManager) {
        boolean isDownloadFinished = false;
        while (!isDownloadFinished) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            // An empty cursor means the download was cancelled or removed: the loop ends and the
            // dialog closes, as on failure.
            if (cursor.moveToFirst()) {
                // Pending and paused match no case, so the loop just queries again.
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_RUNNING:
                        // DownloadManager reports -1 until the size is known, so the progress view
                        // only appears once real byte counts exist.
                        long totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        if (totalSize > 0) {
                            // Posted on every pass while running; showProgress only sets
                            // visibility, so repeated calls leave the same state.
                            this.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    WantToInstallDialog.this.showProgress();
                                }
                            });
                        }
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        isDownloadFinished = true;
                        this.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                WantToInstallDialog.this.showDownloadComplete();
                            }
                        });
                        break;
                    case DownloadManager.STATUS_FAILED:
                        isDownloadFinished = true;
                        this.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                WantToInstallDialog.this.dismissOnFailure();
                            }
                        });
                        break;
                }
            } else {
                isDownloadFinished = true;
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WantToInstallDialog.this.dismissOnFailure();
                    }
                });
            }
            cursor.close();
        }
    }

    /**
     * Swaps the mod info for the progress area; no percentage is shown.
     */
    private void showProgress() {
        try {
            this.binding.infoContainer.setVisibility(View.GONE);
            this.binding.progressContainer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the loading animation with the check animation and a saved message; the dialog
     * closes 2000 ms after the animation ends.
     */
    private void showDownloadComplete() {
        try {
            this.binding.lottieLoading.setVisibility(View.GONE);
            this.binding.lottieCheck.setVisibility(View.VISIBLE);
            this.binding.lottieCheck.playAnimation();
            this.binding.lottieCheck.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    WantToInstallDialog.this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WantToInstallDialog.this.dismiss();
                        }
                    }, 2000L);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            this.binding.tvProgressMess.setText(R.string.saved_to_download);
        } catch (Exception e) {
        }
    }

    /**
     * Any failure, or a download that disappeared, just closes the dialog with no message.
     */
    private void dismissOnFailure() {
        try {
            dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Showing the ad is the only step here; the ad callbacks or the no-ad branch start the actual
     * download.
     */
    private void downloadFile() {
        showInterstitialAd();
    }

    @Override
    public void dismiss() {
        // With "first_start" false (also the default when unset) the rating dialog shows on every
        // dismissal and "show_tomorrow" is set to tomorrow's date.
        if (!App.getSharedPreferences().getBoolean("first_start", false)) {
            new RatingController(getContext()).showRatingDialog();
            SharedPreferences.Editor editor = App.getSharedPreferences().edit();
            editor.putLong("show_tomorrow", DateController.getTomorrowDate());
            editor.apply();
        } else if (App.getSharedPreferences().getLong("show_tomorrow", 0L) < DateController.getThisDate()) {
            // Once the stored date has passed the rating dialog shows one more time and the value
            // becomes 0; since 0 fails the positive check, later dismissals skip it.
            if (App.getSharedPreferences().getLong("show_tomorrow", DateController.getTomorrowDate()) > 0) {
                new RatingController(getContext()).showRatingDialog();
                SharedPreferences.Editor edit = App.getSharedPreferences().edit();
                edit.putLong("show_tomorrow", 0L);
                edit.apply();
            }
        }
        // Runs after the rating check, so the rating dialog is created while this one is still
        // showing.
        super.dismiss();
        // A running poll still ends; then the worker thread stops.
        this.executor.shutdown();
        this.binding = null;
    }

    /**
     * The callbacks store the ad in mInterstitialAd and reset it to null after one show or show
     * failure, so each loaded ad is shown at most once.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getContext(), getContext().getString(R.string.interstitial_ads_key), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                WantToInstallDialog.this.mInterstitialAd = interstitialAd;
                WantToInstallDialog.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The info area is hidden 300 ms after the ad covers the screen, so the
                        // dialog no longer shows it when the ad closes.
                        WantToInstallDialog.this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideInfoContainer();
                            }
                        }, 300L);
                    }

                    public void hideInfoContainer() {
                        WantToInstallDialog.this.binding.infoContainer.setVisibility(View.GONE);
                    }

                    // Closing the ad is what starts the download; leaving the dialog before that
                    // starts nothing.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        WantToInstallDialog.this.mInterstitialAd = null;
                        WantToInstallDialog.this.startDownloadManager();
                    }

                    // A failed show still starts the download, so the user always gets the file
                    // once a loaded ad was attempted.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        WantToInstallDialog.this.mInterstitialAd = null;
                        WantToInstallDialog.this.startDownloadManager();
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdImpression() {
                    }
                });
            }

            // The load error text is shown as a toast; with the field null, install goes straight
            // to the download.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                ErrorController.showFalseToast(loadAdError.toString());
                WantToInstallDialog.this.mInterstitialAd = null;
            }
        });
    }

    /**
     * Requires an owner activity, set in the constructor, because interstitials are shown over an
     * activity.
     */
    private void showInterstitialAd() {
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(getOwnerActivity());
        } else {
            startDownloadManager();
        }
    }
}
