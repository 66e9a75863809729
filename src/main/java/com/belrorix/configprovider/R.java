package com.belrorix.configprovider;

public final class R {
}
