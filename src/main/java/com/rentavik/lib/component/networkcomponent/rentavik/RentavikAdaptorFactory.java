package com.rentavik.lib.component.networkcomponent.rentavik;

public class RentavikAdaptorFactory implements com.rentavik.lib.feature.networks.IAdaptorFactory {
}
