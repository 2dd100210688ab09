/*
 * Fixed build settings as compile-time constants: a release build with debug, logging and crash
 * reporting off, version code 60 and version name 1.0.0.
 */
package com.calbevex.luzhouapp;

/**
 * Build configuration constants.
 */
public final class AppConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calbevex.luzhouapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 60;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean ENABLE_LOGGING = false;
  public static final boolean ENABLE_CRASH_REPORT = false;
}
