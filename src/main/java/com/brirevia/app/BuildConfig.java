package com.brirevia.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brirevia.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "brirevia";
  public static final int VERSION_CODE = 55;
  public static final String VERSION_NAME = "3.5.0";
  public static final String SERVER_URL ="http://api.example/";
}
