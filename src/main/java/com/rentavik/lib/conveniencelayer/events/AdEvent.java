package com.rentavik.lib.conveniencelayer.events;

/** 
 * Base class for events
 *
 */

public class AdEvent {

}
