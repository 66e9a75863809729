package com.rentavik.lib.ui;

/**
 * Indicates that current view handle methods required for rich media ads.
 * 
 */
public interface IRentavikRichMedia {

	/**
	 * Indicates that the ad was shown.
	 */
	void onShow();

	/**
	 * Indicates that the ad was hidden.
	 * 
	 */
	void onHide();

	/**
	 * Indicates that the ad was expanded.
	 * 
	 * @param openFullScreen
	 *            Indicates whether to open full screen or viewer.
	 */
	void onExpand(boolean openFullScreen);

	/**
	 * Indicates that ad was collapsed.
	 * 
	 */
	void onCollapse();

	/**
	 * Indicates that the view size changed.
	 */
	void viewDidChangeSize(AdSize size, AdSize sizeHasChanged);
}
