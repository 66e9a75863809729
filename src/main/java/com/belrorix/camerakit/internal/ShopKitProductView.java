/*
 * Protocol-buffer lite message holding five fields: a ShopKitEventBase, a view time in seconds,
 * and three string ids. Its dynamicMethod dispatcher creates instances and builders, supplies
 * field info, and lazily creates one shared parser. A static block registers the default instance
 * with GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ShopKitProductView extends GeneratedMessageLite {

	/**
	 * The field numbers run 1 to 5 in the same order as the field names listed in
	 * BUILD_MESSAGE_INFO: event base, view time, item id, lens id, tracking id.
	 */
	public static final int LENS_ID_FIELD_NUMBER = 4;
	private static volatile MessageParser PARSER;
	public static final int PRODUCT_VIEW_TIME_SEC_FIELD_NUMBER = 2;
	public static final int SHOP_KIT_EVENT_BASE_FIELD_NUMBER = 1;
	public static final int SNAP_ITEM_ID_FIELD_NUMBER = 3;
	public static final int TRACKING_ID_FIELD_NUMBER = 5;
	private static final ShopKitProductView DEFAULT_INSTANCE = new ShopKitProductView();
	private double productViewTimeSec_;
	private ShopKitEventBase shopKitEventBase_;
	/**
	 * The strings start as empty rather than null, so an unset id reads back as empty.
	 */
	private String snapItemId_ = "";
	private String lensId_ = "";
	private String trackingId_ = "";

	public final Object dynamicMethod(MethodType methodToInvoke) {
		switch (methodToInvoke) {
			case NEW_MUTABLE_INSTANCE:
				return new ShopKitProductView();
			case NEW_BUILDER:
				return new ShopKitProductViewBuilder();
			case BUILD_MESSAGE_INFO:
				// The names must match the private field names and be listed in field-number
				// order, because the runtime locates the fields by these names.
				Object[] fieldNames = new Object[]{"shopKitEventBase_", "productViewTimeSec_", "snapItemId_", "lensId_", "trackingId_"};
				return new RawMessageInfo(DEFAULT_INSTANCE,
						"",
						fieldNames);
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				// Double-checked locking: the volatile read avoids locking once the parser exists.
				// The second read inside the lock stops two threads from each creating a parser.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (ShopKitProductView.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new MessageHolder(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}

				return parser;
			case GET_MEMOIZED_IS_INITIALIZED:
				// The message has no required fields, so it always reports itself initialized.
				// That is why the SET case has nothing to store.
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}


	static {
		// Registers the default instance with GeneratedMessageLite once, when the class loads.
		GeneratedMessageLite.a(ShopKitProductView.class, DEFAULT_INSTANCE);
	}

	public static ShopKitProductView  getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
