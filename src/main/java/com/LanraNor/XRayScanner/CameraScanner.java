/*
 * Shows a live camera preview and, on a tap anywhere, starts XrayAnimation with the part this
 * screen was started with. Opening the camera needs two things that can arrive in either order:
 * the preview surface being created and the camera permission being granted. surfaceCreated and
 * onRequestPermissionsResult both call startPreview, which opens the camera only when both hold
 * and no camera is open yet. surfaceDestroyed stops and releases the camera and clears the field,
 * so a later surfaceCreated can open it again.
 */
package com.LanraNor.XRayScanner;

import java.io.IOException;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

public class CameraScanner extends Activity implements SurfaceHolder.Callback{

	/**
	 * Non-null only while a preview has been started. Checking for null in startPreview keeps a
	 * second call from opening the camera twice.
	 */
	Camera camera;
	SurfaceHolder surfaceHolder;
	/**
	 * True from surfaceCreated until surfaceDestroyed; setPreviewDisplay needs a live surface.
	 */
	boolean surfaceReady = false;
	/**
	 * Read from the "parts" extra and passed on unchanged under the key "part", so it is null if
	 * the extra is missing.
	 */
	String parts;

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		parts = getIntent().getStringExtra("parts");

		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.camerapreview);
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);

		if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			// Request code 1 is never checked later; the result callback re-reads the permission
			// instead, so a denial leaves camera null.
			requestPermissions(new String[] {Manifest.permission.CAMERA}, 1);
		}

		// A tap anywhere on the preview goes on to the X-ray of the chosen part.
		RelativeLayout rel = (RelativeLayout) findViewById(R.id.rel);
		rel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(CameraScanner.this, XrayAnimation.class);
				intent.putExtra("part", parts);
				startActivity(intent);
			}
		});
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Covers a surface created before the grant; if the surface is not ready yet,
		// surfaceCreated starts the preview later.
		startPreview();
	}

	public void surfaceCreated(SurfaceHolder holder) {
		surfaceReady = true;
		startPreview();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceReady = false;
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			// Cleared so the null check in startPreview lets the camera reopen when a new surface
			// arrives.
			camera = null;
		}
	}

	// Opens the camera only once both the surface and the permission are there.
	private void startPreview() {
		if (camera != null || !surfaceReady
				|| checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		camera = Camera.open();
		try {
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
		} catch (IOException e) {
			e.printStackTrace();
			// Released on failure so the camera is not held; the null lets a later call try again.
			camera.release();
			camera = null;
		}
	}
}
