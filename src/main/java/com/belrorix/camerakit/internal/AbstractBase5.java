package com.belrorix.camerakit.internal;

public abstract class AbstractBase5 extends AbstractBaseRoot {
}
