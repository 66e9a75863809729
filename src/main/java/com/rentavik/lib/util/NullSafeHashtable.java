package com.rentavik.lib.util;

public class NullSafeHashtable<K, V> extends java.util.Hashtable<K, V> {
}
