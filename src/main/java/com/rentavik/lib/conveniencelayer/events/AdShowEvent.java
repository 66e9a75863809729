package com.rentavik.lib.conveniencelayer.events;

public class AdShowEvent {
}
