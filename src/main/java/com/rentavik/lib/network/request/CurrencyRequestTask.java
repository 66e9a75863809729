package com.rentavik.lib.network.request;

public class CurrencyRequestTask<T> {
}
