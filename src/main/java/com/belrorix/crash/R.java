package com.belrorix.crash;

public final class R {
}
