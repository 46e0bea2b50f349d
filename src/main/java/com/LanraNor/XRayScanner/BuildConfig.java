package com.LanraNor.XRayScanner;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
