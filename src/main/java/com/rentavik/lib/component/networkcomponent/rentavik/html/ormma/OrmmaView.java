package com.rentavik.lib.component.networkcomponent.rentavik.html.ormma;

public class OrmmaView extends com.rentavik.lib.util.UiSafeWebView {
}
