package in.ixvatia.android.smarten_service_engineer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "in.ixvatia.android.smarten_service_engineer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "smartense";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "1.0.20";
  public static final String SERVER_URL = "${server.url}";
  public static final String IMAGE_BASE_URL = "${image.base.url}";
}
