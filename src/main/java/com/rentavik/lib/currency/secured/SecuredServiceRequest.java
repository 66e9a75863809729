package com.rentavik.lib.currency.secured;

public class SecuredServiceRequest {
}
