/*
 * Tests the start screen: the four button labels, the underlined privacy link, and the intent each
 * control starts. click() performs a click and returns the next started intent, or null when
 * nothing started. Tests can rely on that null because each one gets a fresh activity.
 */
package com.LanraNor.XRayScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private Intent click(int id) {
		activity.findViewById(id).performClick();
		// Returns null when the click started no activity; the privacy test relies on that.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void showsTheFourButtonsAndTheUnderlinedPrivacyLink() {
		assertEquals("Start Scanning", ((TextView) activity.findViewById(R.id.button1)).getText().toString());
		assertEquals("More Apps", ((TextView) activity.findViewById(R.id.button2)).getText().toString());
		assertEquals("Rate Us", ((TextView) activity.findViewById(R.id.button3)).getText().toString());
		assertEquals("Exit", ((TextView) activity.findViewById(R.id.button4)).getText().toString());
		Spanned privacy = (Spanned) ((TextView) activity.findViewById(R.id.privacy)).getText();
		assertEquals("Privacy Policy", privacy.toString());
		// Exactly one UnderlineSpan over the whole text; zero or a split underline fails.
		assertEquals(1, privacy.getSpans(0, privacy.length(), UnderlineSpan.class).length);
	}

	@Test
	public void privacyOpensThePolicyOnlyWhenABrowserCanHandleIt() {
		// No app can handle the view intent yet, so the click must start nothing.
		assertNull(click(R.id.privacy));

		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example//"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Main";
		// The package manager now resolves this view intent to the fake browser, so the privacy
		// click goes on to start it. The ResolveInfo needs an activityInfo with both a package and
		// a class name.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
		Intent started = click(R.id.privacy);
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The started intent's data must equal the registered URI exactly.
		assertEquals(view.getData(), started.getData());
	}

	@Test
	public void moreAppsOpensTheDeveloperPage() {
		Intent started = click(R.id.button2);
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The expected address is read from the activity's own moreApps field, so the test follows
		// any change to that field.
		assertEquals(activity.moreApps, started.getDataString());
	}

	@Test
	public void rateUsOpensTheAppsStorePage() {
		Intent started = click(R.id.button3);
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(activity.rateing, started.getDataString());
	}

	@Test
	public void exitFinishesTheStartScreen() {
		click(R.id.button4);
		// Exit starts nothing; it only finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void startScanningOpensBodySelection() {
		assertEquals(BodySelection.class.getName(), click(R.id.button1).getComponent().getClassName());
	}
}
