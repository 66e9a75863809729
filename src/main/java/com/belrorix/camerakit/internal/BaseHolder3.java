package com.belrorix.camerakit.internal;

public abstract class BaseHolder3 extends HolderBase {}
