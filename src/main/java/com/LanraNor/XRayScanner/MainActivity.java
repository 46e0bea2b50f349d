/*
 * Home screen that starts the StartApp SDK, shows a privacy link and ads, and applies a custom
 * asset font to four buttons. All button taps go through onClick, which dispatches on the view id.
 * The scan button opens BodySelection and the exit button finishes the activity. The other two
 * buttons open store pages in a browser after an ad.
 */
package com.LanraNor.XRayScanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity implements View.OnClickListener{

	Button scan,more,rate,exit;
	InterstitialAd interstitial;
	String moreApps="https://play.google.com/store/apps/developer?id=Example+Studio";
	String rateing="https://play.google.com/store/apps/details?id=com.LanraNor.XRayScanner";
	StartAppAd startAppAd;

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The SDK is initialised before setContentView and before the StartAppAd at 237 is created
		// and the slider is shown.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
    	setContentView(R.layout.activity_main);
		TextView privacyPolicy = (TextView) findViewById(R.id.privacy);
    	// The underline markup makes the text look like a link once Html.fromHtml renders it.
    	String string = "<u>Privacy Policy</u>";
    	privacyPolicy.setText(Html.fromHtml(string));
    	privacyPolicy.setOnClickListener(
    			new View.OnClickListener()
    	        {
    	            public void onClick(View v)
    	            {
    	            	Uri webpage = Uri.parse("https://privacy-policy.example//");
        		        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        		        // If no installed app can view the URL, the tap does nothing instead of
        		        // failing to start an activity.
        		        if (intent.resolveActivity(getPackageManager()) != null) {
        		           startActivity(intent);
        		        }
    	            }
    	        }
    	        );
    	startAppAd = new StartAppAd(this);
    	StartAppAd.showSlider(this);

    	//advertisement
    	AdView adView = (AdView) this.findViewById(R.id.adView);
	    AdRequest request = new AdRequest.Builder()
			    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			    .addTestDevice("INSERT_YOUR_TEST_DEVICE_ID_HERE")
			    .build();
	    adView.loadAd(request);
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(getResources().getString(R.string.add_id));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
		
	  //set fonts
		Typeface font = Typeface.createFromAsset( getAssets(), "Cooljazz.ttf" ); 
		// These lookups only work after setContentView, and the same font loaded from assets is
		// applied to all four buttons.
		scan= (Button) findViewById(R.id.button1); 
		more= (Button) findViewById(R.id.button2); 
		rate= (Button) findViewById(R.id.button3); 
	    exit= (Button) findViewById(R.id.button4);
		scan.setTypeface(font); 
		more.setTypeface(font);  
		rate.setTypeface(font); 
	    exit.setTypeface(font); 
	    
		scan.setOnClickListener(this);
		more.setOnClickListener(this);
		rate.setOnClickListener(this);
		exit.setOnClickListener(this);
		
		
}
	/**
	 * One listener serves all four buttons, and the switch on getId decides the action.
	 */
	public void onClick(View v) {
		
	switch (v.getId()) {
	case R.id.button1:
		startAppAd.showAd();
		startAppAd.loadAd();
		 startActivity(new Intent(MainActivity.this,BodySelection.class));
		 break;
	case R.id.button2:
		 //show interstitial add
		 if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
		 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreApps)));
		break;
	case R.id.button3:
		// Like scan, this shows a StartApp ad and then loads the next one before it opens the
		// app's store listing.
		startAppAd.showAd();
		startAppAd.loadAd();
		 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rateing)));
		 break;
	case R.id.button4:
		// This closes only this activity and does not stop the app process.
		finish();
		break;

}
  }
}
