/*
 * Tests that XrayAnimation picks its image from the "part" extra. "showingok" shows drawable ok1
 * with a 7000 ms sliding TranslateAnimation that repeats in reverse. An unknown part such as
 * "knee" leaves imageView1 without a drawable.
 */
package com.LanraNor.XRayScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XrayAnimationTest {

	// The slide is over once the activity resumes under Robolectric, so it is read right after create().
	private ImageView scanner(String part) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), XrayAnimation.class).putExtra("part", part);
		// Only create() is run, so the animation set in onCreate is still attached when read.
		return (ImageView) Robolectric.buildActivity(XrayAnimation.class, intent).create().get().findViewById(R.id.imageView1);
	}

	@Test
	public void showsThePartsXrayWithItsSlide() {
		ImageView scanner = scanner("showingok");
		assertEquals(R.drawable.ok1, shadowOf(scanner.getDrawable()).getCreatedFromResId());
		Animation slide = scanner.getAnimation();
		// An exact class match, so a subclass of TranslateAnimation would fail.
		assertEquals(TranslateAnimation.class, slide.getClass());
		assertEquals(7000, slide.getDuration());
		assertEquals(Animation.REVERSE, slide.getRepeatMode());
	}

	@Test
	public void anUnknownPartKeepsTheLayoutsImage() {
		// A null drawable shows that the layout gives imageView1 none and that nothing was set for
		// "knee".
		assertNull(scanner("knee").getDrawable());
	}
}
