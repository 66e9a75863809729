package com.dalmenix.sdk;

public class LSCoreManagerWrapper {
}
