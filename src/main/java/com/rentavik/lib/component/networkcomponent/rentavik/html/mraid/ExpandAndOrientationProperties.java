package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

class ExpandAndOrientationProperties {
}
