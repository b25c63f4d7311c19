/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.quavolio.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavolio.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from build type: release
  public static final int DEFAULT_ED_PLAN = 1;
  // Field from build type: release
  public static final boolean isChinaBuild = false;
}
