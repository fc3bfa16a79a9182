package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yy.qxqlive";

  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "com.yy.qxqlive";

  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String FLAVOR_NAME = "";
  public static final String BUILD_ID = "2021040919";
  public static final boolean ENABLED = true;
}
