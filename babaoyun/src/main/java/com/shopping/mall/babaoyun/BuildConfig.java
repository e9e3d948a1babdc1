package com.shopping.mall.babaoyun;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.shopping.mall.babaoyun";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20190718;
  public static final String VERSION_NAME = "2.0.2";
  public static final boolean HTTP_DEBUG = false;
}
