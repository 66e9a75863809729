package com.rentavik.lib.currency;

final class UserAccountStorage {
}
