package com.rentavik.lib.currency.secured;

public final class SecuredRequestBuilder {
}
