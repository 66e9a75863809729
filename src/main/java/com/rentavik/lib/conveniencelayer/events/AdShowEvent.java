package com.rentavik.lib.conveniencelayer.events;

/**
 * Event of an ad being shown; the hide event of the same ad refers back to it.
 */
public class AdShowEvent extends AdEvent {
}
