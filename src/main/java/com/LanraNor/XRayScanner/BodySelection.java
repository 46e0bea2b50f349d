/*
 * Shows a grid of nine body-part pictures with captions and, when one is tapped, starts
 * CameraScanner with a "parts" extra naming that part. onCreate sets up the StartApp slider, the
 * banner and the interstitial, then builds an ImageAdapter from imageIDs and the title string
 * array. A grid position indexes both arrays, and the click switch maps the same positions to part
 * names, so the order of imageIDs, the title array and the switch cases must stay in step.
 */
package com.LanraNor.XRayScanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class BodySelection extends Activity{
	
	private InterstitialAd interstitial;
	/**
	 * This is static, so each onCreate replaces the shared instance; the click listener reads
	 * whichever instance was created last.
	 */
	public static StartAppAd startAppAd;

	 String[] title,title1;
	 /**
	  * Positions 0 to 8 line up with the click switch. For example, position 7 shows the ok
	  * drawable and sends "showingok".
	  */
	 Integer[] imageIDs = {
				R.drawable.finger,
				R.drawable.lhand,
				R.drawable.rhand,
				R.drawable.lfoot,
				R.drawable.rfoot,
				R.drawable.skull,
				R.drawable.chest,
				R.drawable.ok,
				R.drawable.sixfinger
				
	};
	 
	 protected void onCreate(Bundle savedInstanceState) {
		
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.body_selection);
		    
		 // Created before the grid listener is attached, because every tap calls showAd and loadAd
		 // on it.
		 startAppAd = new StartAppAd(this);
		 StartAppAd.showSlider(this);
		 
		 AdView adView = (AdView) this.findViewById(R.id.adView);
		    // Registers the emulator as a test device so that it receives test banners.
		    AdRequest request = new AdRequest.Builder()
				    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				    .addTestDevice("INSERT_YOUR_TEST_DEVICE_ID_HERE")
				    .build();
		    adView.loadAd(request);
		    
		    interstitial = new InterstitialAd(this);
		    interstitial.setAdUnitId(getResources().getString(R.string.add_id));
		    AdRequest adRequest = new AdRequest.Builder().build();
		    interstitial.loadAd(adRequest);
		  
		    // title supplies the caption text, so title[i] must describe the picture imageIDs[i].
		    title=getResources().getStringArray(R.array.title);
	 	    title1=getResources().getStringArray(R.array.title1);
	 	    GridView gridView = (GridView) findViewById(R.id.gridview);
	 	    // The adapter's item list is imageIDs, so the grid shows exactly nine cells however
	 	    // long title is.
	 	    gridView.setAdapter(new ImageAdapter(this, R.layout.grid_item, imageIDs, title));
	 	
	 	    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View v,
				int position, long id) {
					
					// Every tap shows a StartApp ad and then loads the next one before it launches
					// the scanner.
					startAppAd.showAd();
					startAppAd.loadAd();
					// For example, tapping the third cell gives position 2, which sends "rhand".
					switch (position) {
					case 0:
						Intent intent0 = new Intent(getApplicationContext(),CameraScanner.class);
						intent0.putExtra("parts", "finger");
				        startActivity(intent0);	
						break;
					case 1:
						Intent intent1 = new Intent(getApplicationContext(),CameraScanner.class);
						intent1.putExtra("parts", "lhand");
				        startActivity(intent1);	
						break;
					case 2:
						Intent intent2 = new Intent(getApplicationContext(),CameraScanner.class);
						intent2.putExtra("parts", "rhand");
				        startActivity(intent2);
						break;
					case 3:
						Intent intent3 = new Intent(getApplicationContext(),CameraScanner.class);
						intent3.putExtra("parts", "lfoot");
				        startActivity(intent3);	
						break;	
					case 4:
						Intent intent4 = new Intent(getApplicationContext(),CameraScanner.class);
						intent4.putExtra("parts", "rfoot");
				        startActivity(intent4);	
						break;
					case 5:
						Intent intent5 = new Intent(getApplicationContext(),CameraScanner.class);
						intent5.putExtra("parts", "skull");
				        startActivity(intent5);	
						break;
					case 6:
						Intent intent6 = new Intent(getApplicationContext(),CameraScanner.class);
						intent6.putExtra("parts", "chest");
				        startActivity(intent6);
						break;
					case 7:
						Intent intent7 = new Intent(getApplicationContext(),CameraScanner.class);
						intent7.putExtra("parts", "showingok");
				        startActivity(intent7);
						break;
					case 8:
						Intent intent8 = new Intent(getApplicationContext(),CameraScanner.class);
						intent8.putExtra("parts", "sixfinger");
				        startActivity(intent8);
						break;

					// Any position past 8 does nothing, so adding a picture also needs a new case
					// here.
					default:
					    break;
					}	
				}
 	
 			});
		  
	 }
	
/**
 * Binds a caption and a picture to each grid cell by position, and caches the child views in a
 * ViewHolder stored as the row's tag.
 */
public class ImageAdapter extends ArrayAdapter<Object> {

  private String[] mTitleText;
  private Integer[] mImgGrid;
  private int resource;
  
  String TAG = "ImageAdapter";
  
  public ImageAdapter(Context context, int resorce, Integer[] imgGrid, String[] titleText) {
    // The superclass receives imgGrid as its items, so getCount equals imgGrid.length. The titles
    // are kept separately.
    super(context, resorce, imgGrid);
	    
	 Log.i(TAG," in set adapter lstRecipes "+imgGrid.length);
	 resource = resorce;
	 this.mImgGrid = imgGrid;
	 this.mTitleText = titleText;
  }
  
  public class ViewHolder{
	  private TextView txtTitle;
	  private ImageView imgGrid;
  }
 
  public View getView(final int position, View convertView, ViewGroup parent) {
  
	  View row = convertView;
	  ViewHolder holder = null; 
		
	  // A row is inflated only when no recycled view is offered. Recycled rows reuse the holder
	  // from setTag and skip findViewById.
	  if (row == null) {
	      LayoutInflater layoutInflater = LayoutInflater.from(getContext());
	      row = layoutInflater.inflate(resource, parent, false);
	
	      holder = new ViewHolder();
	      
	      holder.txtTitle = (TextView) row.findViewById(R.id.grid_item_text);
	      holder.imgGrid = (ImageView) row.findViewById(R.id.grid_item_image);
	      row.setTag(holder);
	  } 
	  else {
	      holder = (ViewHolder) row.getTag();
	  }
	  // If title is shorter than imgGrid, the index exception is caught and printed, and a
	  // recycled row keeps its earlier text.
	  try{
	      holder.txtTitle.setText(mTitleText[position]);
	      holder.imgGrid.setImageResource(mImgGrid[position]);	
	  }
	  catch(Exception e){e.printStackTrace();}
		  return row;
	  	
  }
} 
	

}
