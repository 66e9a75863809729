package com.dalmenix.sdk.nlo;

public final class BuildConfig {

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";

    public static final String BUILD_TYPE = "release";

    @Deprecated
    public static final String APPLICATION_ID = "com.dalmenix.sdk.nlo";

    public static final String LIBRARY_PACKAGE_NAME = "com.dalmenix.sdk.nlo";

    public static final String LIB_CAMPLAT_NAME = "camplat+.a0652bb2762c8409e560e4f629bb196dc647801e";

    public static final int LENSCORE_VERSION = 134;

    public static final String FLAVOR = "";
}
