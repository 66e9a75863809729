package com.dalmenix.sdk.touch;

public interface Touch {
}
