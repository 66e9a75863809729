package com.rentavik.lib.component;

/**
 * Wrapper on {@link ComponentQueueElement} to be able to produce correct controller
 */
class RentavikComponentQueueElement extends ComponentQueueElement {

    RentavikComponentQueueElement(String viewId, String adaptorName, String factoryName) {
        super(viewId, adaptorName, factoryName);
    }

    /**
     * Rentavik creatives get a RentavikAdaptorController so that click responses reach the adaptor's
     * handler.
     */
    @Override
    protected AdaptorController createAdaptorController(ControllerConfig config) {
        return new RentavikAdaptorController(config);
    }
}
