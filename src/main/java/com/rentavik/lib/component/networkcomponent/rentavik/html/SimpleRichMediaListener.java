package com.rentavik.lib.component.networkcomponent.rentavik.html;

class SimpleRichMediaListener {
}
