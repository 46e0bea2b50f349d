/*
 * Tests the body-part grid screen under Robolectric, reaching it the way the start screen does.
 * The tests check that each of the nine tiles shows its title from the title array and its image
 * from imageIDs. They check that a tap on tile i starts CameraScanner with the i-th part key in
 * the "parts" extra, and that position 9 starts nothing.
 */
package com.LanraNor.XRayScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BodySelectionTest {

	/**
	 * JUnit 4 builds a new test instance for each test method, so each test gets its own activity
	 * and grid.
	 */
	private final BodySelection activity = open();
	private final GridView grid = (GridView) activity.findViewById(R.id.gridview);

	// Opens BodySelection as the start screen's Start Scanning button does.
	private static BodySelection open() {
		MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
		start.findViewById(R.id.button1).performClick();
		// Passing the intent MainActivity tried to start to buildActivity gives BodySelection the
		// same action and extras as a real start.
		Intent intent = shadowOf(start).getNextStartedActivity();
		return Robolectric.buildActivity(BodySelection.class, intent).setup().get();
	}

	@Test
	public void showsNineTilesEachWithItsTitleAndImage() {
		ListAdapter adapter = grid.getAdapter();
		assertEquals(9, adapter.getCount());
		String[] title = activity.getResources().getStringArray(R.array.title);
		for (int i = 0; i < 9; i++) {
			// A null convertView makes the adapter build a fresh tile for each position.
			View tile = adapter.getView(i, null, grid);
			assertEquals(title[i], ((TextView) tile.findViewById(R.id.grid_item_text)).getText().toString());
			ImageView image = (ImageView) tile.findViewById(R.id.grid_item_image);
			// getCreatedFromResId gives the resource id the drawable was loaded from, so it is
			// compared with imageIDs[i].
			assertEquals(activity.imageIDs[i].intValue(), shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void aTapOnATileOpensTheCameraWithItsPart() {
		// Index i must match tile i; a change in tile order must be made here too.
		String[] parts = {"finger", "lhand", "rhand", "lfoot", "rfoot", "skull", "chest", "showingok", "sixfinger"};
		for (int i = 0; i < parts.length; i++) {
			grid.performItemClick(null, i, i);
			// getNextStartedActivity consumes the intent, so each pass sees only the activity
			// started by its own click.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(CameraScanner.class.getName(), started.getComponent().getClassName());
			assertEquals(parts[i], started.getStringExtra("parts"));
		}
	}

	@Test
	public void aPositionPastTheLastTileOpensNothing() {
		// Position 9 is one past the last of the nine tiles; a null intent means the click handler
		// started nothing.
		grid.performItemClick(null, 9, 9);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
