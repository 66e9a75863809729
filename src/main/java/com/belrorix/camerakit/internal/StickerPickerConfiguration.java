/*
 * A protobuf-lite style message with five fields. Its dynamicMethod answers the runtime's requests
 * for new instances, builders, schema info, the shared default instance and a lazily created
 * parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Configuration to set up Sticker Picker.
 */
public final class StickerPickerConfiguration extends GeneratedMessageLite {
	public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
	private BitmojiKitEventBase bitmojiKitEventBase_;
	
	public static final int STICKER_PICKER_VIEW_FIELD_NUMBER = 2;
	private int stickerPickerView_;
	
	public static final int SEARCH_BAR_CONFIGURATION_FIELD_NUMBER = 3;
	private int searchBarConfiguration_;
	
	public static final int TAG_SELECTOR_CONFIGURATION_FIELD_NUMBER = 4;
	private int tagSelectorConfiguration_;
	
	public static final int PREVIEW_ICON_STICKER_ID_FIELD_NUMBER = 5;
	private String previewIconStickerId_ = "";
	
	@Override
	public final Object dynamicMethod(MethodToInvoke methodToInvoke){
		switch(methodToInvoke){
			case NEW_MUTABLE_INSTANCE:
				return new StickerPickerConfiguration();
			case NEW_BUILDER:
				return new StickerPickerConfigurationBuilder();
			case BUILD_MESSAGE_INFO:
				Object args[] = {"", "stickerPickerView_", "searchBarConfiguration_", "tagSelectorConfiguration_", "previewIconStickerId_"};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", args);
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				MessageParser parser = PARSER;
				// Double-checked locking: the volatile PARSER is read without a lock and re-read
				// under the class lock only when null. Even when threads race, just one
				// MessageHolder is created and stored.
				if(parser == null){
					synchronized(StickerPickerConfiguration.class){
						parser = PARSER;
						if(parser == null){
							parser = new MessageHolder(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			case GET_MEMOIZED_IS_INITIALIZED:
				// Always reports 1 (initialized); the SET case below stores nothing and returns
				// null.
				return (byte)1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
		}
		// Any MethodToInvoke without a case above ends in UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}
	
	
	
	private static final StickerPickerConfiguration DEFAULT_INSTANCE;
	private static volatile MessageParser PARSER;
	
	static{
		// Creates and registers the default instance when the class loads, before
		// getDefaultInstance or GET_DEFAULT_INSTANCE can return it.
		StickerPickerConfiguration instance = new StickerPickerConfiguration();
		DEFAULT_INSTANCE = instance;
		registerDefaultInstance(StickerPickerConfiguration.class, instance);
	}
	
	public static StickerPickerConfiguration getDefaultInstance(){
		return DEFAULT_INSTANCE;
	}
}
