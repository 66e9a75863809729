package com.rentavik.lib.ui;

/**
 * Shows current state of {@link RentavikView}.
 * 
 * 
 * @see #PRECACHING
 * @see IRentavikAdListener
 */
public enum RentavikViewState {
	/**
	 * {@link RentavikView} not yet started to precache ad.
	 * 
	 * @see RentavikViewState#PRECACHING
	 */
	IDLE,
	/**
	 * {@link RentavikView} currently doing the ad precache.
	 */
	PRECACHING,
	/**
	 * {@link RentavikView} precached the ad to show and waiting to show.
	 * 
	 * @see RentavikViewState#PRECACHING
	 */
	PRECACHED,
	/**
	 * {@link RentavikView} currently retrieves network component for showing ad.
	 */
	RETRIEVING,
	/**
	 * {@link RentavikView} currently displays ad.
	 * 
	 * @see RentavikViewState#PRECACHING
	 */
	SHOWING;
}
