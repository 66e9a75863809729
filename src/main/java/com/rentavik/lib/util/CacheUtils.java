package com.rentavik.lib.util;

public final class CacheUtils {
}
