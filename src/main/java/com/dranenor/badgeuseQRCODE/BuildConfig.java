package com.dranenor.badgeuseQRCODE;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dranenor.badgeuseQRCODE";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2708;
  public static final String VERSION_NAME = "5.5.28.0";
}
