package com.rentavik.lib.currency;

public class UserCurrencyAccount {
}
