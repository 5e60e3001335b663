/*
 * Runs the scanning screen. While the user holds the image, a 12-frame animation plays. Once the
 * hold lasts longer than holdThresholdMs, a progress dialog shows for 2.5 seconds, after which
 * Result opens and this screen finishes. The touch listener starts a Timer that polls every 10 ms
 * on a background thread and switches to the UI thread when the threshold passes; lifting the
 * finger earlier stops the animation and cancels the timer. analysisState keeps the dialog to one
 * showing per hold. An interstitial is also requested on creation and shown as soon as it loads.
 */
package com.bp.scanner.prank;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity implements InterstitialAdListener {

    private InterstitialAd interstitialAd;

    private void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(getApplicationContext(), "YOUR_INTERSTITIAL_PLACEMENT_ID");
        this.interstitialAd.setAdListener(this);
        this.interstitialAd.loadAd();
    }

    public void onAdClicked(Ad ad) {

    }

    // Fall back to a StartApp ad when the interstitial fails.
    public void onError(Ad ad, AdError error) {
        StartAppAd.showAd(this);
    }

    public void onAdLoaded(Ad ad) {
        this.interstitialAd.show();
    }

    public void onLoggingImpression(Ad ad) {

    }

    public void onInterstitialDisplayed(Ad ad) {

    }

    public void onInterstitialDismissed(Ad ad) {

    }


    ImageView backImage;
    TimerTask touchTimerTask;
    /**
     * How many milliseconds a touch must last before the analysis starts. ACTION_UP also compares
     * against it to decide whether it must cancel the timer itself.
     */
    private int holdThresholdMs = 2500;
    Timer timer;
    /**
     * Time of the last ACTION_DOWN. The timer task reads it on its background thread, and
     * onRestart and onResume reset it.
     */
    private long touchTime;
    AnimationDrawable frameAnimation;
    ProgressDialog analyzingDialog;
    /**
     * Holds 1 while the current hold may still trigger the analysis and 0 once it has. Each
     * ACTION_DOWN resets it to 1.
     */
    int analysisState = 1;
    /**
     * How long each frame shows, in milliseconds; at 100 ms, one pass through the 12 frames takes
     * 1200 ms.
     */
    int frameDuration = 100;

    /**
     * Appends gimage_1 to gimage_12 in order to the given drawable and returns it. All twelve
     * drawables are fetched before the first addFrame, so if any lookup or cast throws, the
     * exception is swallowed and the drawable comes back with no frames.
     */
    public AnimationDrawable addFrames(AnimationDrawable animationDrawable) {
        try {
            BitmapDrawable frame1 = (BitmapDrawable) getResources().getDrawable(R.drawable.gimage_1);
            BitmapDrawable frame2 = (BitmapDrawable) getResources().getDrawable(R.drawable.gimage_2);
            BitmapDrawable frame3 = (BitmapDrawable) getResources().getDrawable(R.drawable.gimage_3);
            BitmapDrawable frame4 = (BitmapDrawable) getResources().getDrawable(R.drawable.gimage_4);
            BitmapDrawable frame5 = (BitmapDrawable) getResources().getDrawable(R.drawable.gimage_5);
            BitmapDrawable frame6 = (BitmapDrawable) getResources().getDrawable(R.drawable.gimage_6);
            BitmapDrawable frame7 = (BitmapDrawable) getResources().getDrawable(R.drawable.gimage_7);
            BitmapDrawable frame8 = (BitmapDrawable) getResources().getDrawable(R.drawable.gimage_8);
            BitmapDrawable frame9 = (BitmapDrawable) getResources().getDrawable(R.drawable.gimage_9);
            BitmapDrawable frame10 = (BitmapDrawable) getResources().getDrawable(R.drawable.gimage_10);
            BitmapDrawable frame11 = (BitmapDrawable) getResources().getDrawable(R.drawable.gimage_11);
            BitmapDrawable frame12 = (BitmapDrawable) getResources().getDrawable(R.drawable.gimage_12);

            animationDrawable.addFrame(frame1, frameDuration);
            animationDrawable.addFrame(frame2, frameDuration);
            animationDrawable.addFrame(frame3, frameDuration);
            animationDrawable.addFrame(frame4, frameDuration);
            animationDrawable.addFrame(frame5, frameDuration);
            animationDrawable.addFrame(frame6, frameDuration);
            animationDrawable.addFrame(frame7, frameDuration);
            animationDrawable.addFrame(frame8, frameDuration);
            animationDrawable.addFrame(frame9, frameDuration);
            animationDrawable.addFrame(frame10, frameDuration);
            animationDrawable.addFrame(frame11, frameDuration);
            animationDrawable.addFrame(frame12, frameDuration);
        } catch (Exception e) {

        }


        return animationDrawable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadInterstitialAd();
        backImage = findViewById(R.id.back_image);

        // gimage_0 is both the foreground image and the background, which is the idle look
        // restored after every touch.
        backImage.setImageResource(R.drawable.gimage_0);
        frameAnimation = addFrames(new AnimationDrawable());
        backImage.setBackground(getResources().getDrawable(R.drawable.gimage_0));

        // Holding the image longer than holdThresholdMs shows the "analyzing" dialog and opens the result.
        backImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    analysisState = 1;

                    timer = new Timer();

                    try {
                        // The animation replaces the background, and the foreground bitmap is
                        // cleared so the frames are not hidden behind it.
                        backImage.setBackground(frameAnimation);
                        backImage.setImageBitmap(null);

                        frameAnimation.start();
                    } catch (Exception e) {

                    }


                    // Recorded before the task is scheduled, so the first poll measures from this
                    // touch.
                    touchTime = System.currentTimeMillis();
                    touchTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer thread. For a touch at time t, polls come at t+5,
                            // t+15 and so on, and the first poll after t+2500 posts the UI work.
                            if (System.currentTimeMillis() - touchTime >
                                    holdThresholdMs) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Several polls may post this runnable before the timer is
                                        // cancelled; only the first one finds analysisState at 1
                                        // and shows the dialog.
                                        if (analysisState == 1) {

                                            String[] words = {"Happy", "Dull", "Exciting", "Sad", "aggressive", "bright", "relaxed", "sad"};
                                            int randomIndex = new Random().nextInt(words.length - 1);

                                            frameAnimation.stop();
                                            backImage.setBackground(getResources().getDrawable(R.drawable.gimage_0));

                                            analyzingDialog = new ProgressDialog(MainActivity.this);
                                            analyzingDialog.setMessage("Analyzing ...");
                                            analyzingDialog.setCancelable(false);
                                            analyzingDialog.show();

                                            // The Handler is created on the UI thread, so 2500 ms
                                            // later this block runs there, closing the dialog
                                            // before opening Result and finishing this screen.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                        analyzingDialog.setCancelable(true);
                                                        analyzingDialog.cancel();
                                                        Intent intent = new Intent(getApplicationContext(), Result.class);
                                                        startActivity(intent);
                                                        finish();

                                                }
                                            }, 2500);

                                            // Stops further polls. Runnables already posted by
                                            // earlier polls then see analysisState 0 and do
                                            // nothing.
                                            touchTimerTask.cancel();
                                            timer.cancel();
                                            analysisState = 0;

                                        } else if (analysisState == 0) {
                                        }

                                    }
                                });

                            }
                        }
                    };
                    // The first poll comes after 5 ms and then one every 10 ms until the task is
                    // cancelled.
                    timer.schedule(touchTimerTask, 5, 10);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Past the threshold, the posted UI runnable cancels the timer itself, so only
                    // the visuals are reset here.
                    if (System.currentTimeMillis() - touchTime > holdThresholdMs) {
                        frameAnimation.stop();
                        backImage.setImageBitmap(null);
                        backImage.setBackground(getResources().getDrawable(R.drawable.gimage_0));
                        return false;
                    } else {
                        frameAnimation.stop();
                        backImage.setImageBitmap(null);
                        backImage.setBackground(getResources().getDrawable(R.drawable.gimage_0));
                        touchTimerTask.cancel();
                        timer.cancel();
                        return true;
                    }
                }
                // Returning true on ACTION_DOWN keeps the rest of the gesture, including
                // ACTION_UP, coming to this listener.
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    protected void onRestart() {
        // Resets touchTime each time the screen comes back, so elapsed-time checks start from now
        // and not from an older touch.
        touchTime = System.currentTimeMillis();
        super.onRestart();
    }

    protected void onResume() {
        touchTime = System.currentTimeMillis();
        super.onResume();
    }
}
