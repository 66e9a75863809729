package com.rentavik.lib.currency.request;

public class UpdateCurrencyCallback {
}
