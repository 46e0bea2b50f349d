/*
 * Drives CameraScanner under Robolectric, started with the part "skull". No real surface is
 * created in the test, so surface() fires each registered SurfaceHolder callback by hand with the
 * fake holder. This is how the tests play surface creation and destruction. One test grants the
 * permission first and checks that the preview runs while the surface lives, that the camera is
 * stopped and released on destroy, and that a tap passes "skull" on as "part". The other checks
 * that the camera stays closed until the permission is both granted and reported.
 */
package com.LanraNor.XRayScanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class CameraScannerTest {

	private CameraScanner start() {
		// The key "parts" is the one CameraScanner reads in onCreate.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraScanner.class).putExtra("parts", "skull");
		return Robolectric.buildActivity(CameraScanner.class, intent).setup().get();
	}

	private void surface(CameraScanner activity, boolean created) {
		SurfaceView preview = (SurfaceView) activity.findViewById(R.id.camerapreview);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		// CameraScanner added itself as a callback in onCreate, so it is among these.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			if (created) {
				callback.surfaceCreated(holder);
			} else {
				callback.surfaceDestroyed(holder);
			}
		}
	}

	@Test
	public void previewRunsWhileTheSurfaceLivesAndATapHandsThePartOn() {
		// Granting before start means onCreate makes no request and only the surface is still
		// missing.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		CameraScanner activity = start();
		surface(activity, true);
		// Kept in a local because surfaceDestroyed sets activity.camera to null.
		Camera camera = activity.camera;
		assertTrue(shadowOf(camera).isPreviewing());
		surface(activity, false);
		assertFalse(shadowOf(camera).isPreviewing());
		assertTrue(shadowOf(camera).isReleased());

		// The click listener does not use the camera, so the tap still works after release.
		activity.findViewById(R.id.rel).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(XrayAnimation.class.getName(), started.getComponent().getClassName());
		assertEquals("skull", started.getStringExtra("part"));
	}

	@Test
	public void withoutThePermissionItAsksAndOpensTheCameraOnlyOnceGranted() {
		CameraScanner activity = start();
		String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
		assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked);
		surface(activity, true);
		// The surface is ready but the permission is missing, so startPreview returned early.
		assertNull(activity.camera);

		// startPreview re-reads the permission with checkSelfPermission and ignores grantResults,
		// so it must really be granted first.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED});
		assertTrue(shadowOf(activity.camera).isPreviewing());
	}
}
