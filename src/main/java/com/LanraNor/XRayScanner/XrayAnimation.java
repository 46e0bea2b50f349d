/*
 * Shows a body-part image chosen by the "part" intent extra, loads a banner ad, and slides the
 * image down and back once as a scanning effect. All work happens in onCreate: it sets up the
 * window, inflates the effect layout, picks a drawable by a case-insensitive match on the extra,
 * and then attaches a linear translate animation to the image view.
 */
package com.LanraNor.XRayScanner;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class XrayAnimation extends Activity {
    private Animation mAnimation;
    ImageView mScanner;
    private String part;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hiding the title bar must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.effect);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("INSERT_YOUR_TEST_DEVICE_ID_HERE").build();
        mAdView.loadAd(adRequest);
        // The launching intent must carry a "part" string extra, because its value is dereferenced
        // here and logged below.
        this.part = getIntent().getStringExtra("part").toString();
        this.mScanner = (ImageView) findViewById(R.id.imageView1);
        Log.i("part", this.part);
        // Each check is independent, so at most one matches. For example, "LHAND" selects lhand1.
        // A value that matches none keeps whatever image the layout gives the view.
        if (this.part.equalsIgnoreCase("finger")) {
            this.mScanner.setImageResource(R.drawable.finger1);
        }
        if (this.part.equalsIgnoreCase("lhand")) {
            this.mScanner.setImageResource(R.drawable.lhand1);
        }
        if (this.part.equalsIgnoreCase("rhand")) {
            this.mScanner.setImageResource(R.drawable.rhand1);
        }
        if (this.part.equalsIgnoreCase("lfoot")) {
            this.mScanner.setImageResource(R.drawable.lfoot1);
        }
        if (this.part.equalsIgnoreCase("rfoot")) {
            this.mScanner.setImageResource(R.drawable.rfoot1);
        }
        if (this.part.equalsIgnoreCase("skull")) {
            this.mScanner.setImageResource(R.drawable.skull1);
        }
        if (this.part.equalsIgnoreCase("chest")) {
            this.mScanner.setImageResource(R.drawable.chest1);
        }
        if (this.part.equalsIgnoreCase("showingok")) {
            this.mScanner.setImageResource(R.drawable.ok1);
        }
        if (this.part.equalsIgnoreCase("sixfinger")) {
            this.mScanner.setImageResource(R.drawable.sixfinger1);
        }
        // The view is made visible before the animation is attached, so the sliding image can be
        // seen.
        this.mScanner.setVisibility(View.VISIBLE);
        // Start and end X are absolute 0; Y uses parent-relative values, so the image
        // slides down from the parent's top to 30% of its height.
        this.mAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.3f);
        this.mAnimation.setDuration(7000);
        // One repeat in REVERSE mode gives a 7000 ms slide down and then a 7000 ms slide back up,
        // 14 seconds in all, after which the animation stops.
        this.mAnimation.setRepeatCount(1);
        this.mAnimation.setRepeatMode(Animation.REVERSE);
        this.mAnimation.setInterpolator(new LinearInterpolator());
        // setAnimation attaches the animation without an explicit start, so it begins when the
        // view is drawn.
        this.mScanner.setAnimation(this.mAnimation);
    }
}
