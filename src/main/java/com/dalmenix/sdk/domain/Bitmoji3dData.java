package com.dalmenix.sdk.domain;

public class Bitmoji3dData {
}
