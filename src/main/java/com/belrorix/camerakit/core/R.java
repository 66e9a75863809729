package com.belrorix.camerakit.core;

public final class R {

    public static final class attr {
        public static final int shadowTextView_color = com.belrorix.camerakit.R.attr.shadowTextView_color;
        public static final int shadowTextView_dx = com.belrorix.camerakit.R.attr.shadowTextView_dx;
        public static final int shadowTextView_dy = com.belrorix.camerakit.R.attr.shadowTextView_dy;
        public static final int shadowTextView_radius = com.belrorix.camerakit.R.attr.shadowTextView_radius;
    }

    public static final class dimen {
        public static final int camerakit_camera_lenses_close_button_size = com.belrorix.camerakit.R.dimen.camerakit_camera_lenses_close_button_size;
        public static final int icon_size_extra_smaller = com.belrorix.camerakit.R.dimen.icon_size_extra_smaller;
        public static final int v11_action_mode_actionbar_small_label_font_size = com.belrorix.camerakit.R.dimen.v11_action_mode_actionbar_small_label_font_size;
        public static final int v11_button4_text_size = com.belrorix.camerakit.R.dimen.v11_button4_text_size;
        public static final int v11_heading3_text_size = com.belrorix.camerakit.R.dimen.v11_heading3_text_size;
        public static final int v11_heading5_text_size = com.belrorix.camerakit.R.dimen.v11_heading5_text_size;
        public static final int v11_subtitle1_text_size = com.belrorix.camerakit.R.dimen.v11_subtitle1_text_size;
        public static final int v11_subtitle3_text_size = com.belrorix.camerakit.R.dimen.v11_subtitle3_text_size;
        public static final int v11_subtitle4_text_size = com.belrorix.camerakit.R.dimen.v11_subtitle4_text_size;
    }

    public static final class drawable {
        public static final int empty = com.belrorix.camerakit.R.drawable.empty;
        public static final int ic_close_circle = com.belrorix.camerakit.R.drawable.ic_close_circle;
        public static final int snappables_start_button_highlight = com.belrorix.camerakit.R.drawable.snappables_start_button_highlight;
        public static final int start_button_foreground = com.belrorix.camerakit.R.drawable.start_button_foreground;
    }

    public static final class id {
        public static final int camerakit_lenses_camera_hint_view = com.belrorix.camerakit.R.id.camerakit_lenses_camera_hint_view;
        public static final int camerakit_lenses_camera_hint_viewstub = com.belrorix.camerakit.R.id.camerakit_lenses_camera_hint_viewstub;
        public static final int camerakit_lenses_camera_view = com.belrorix.camerakit.R.id.camerakit_lenses_camera_view;
        public static final int camerakit_lenses_camera_viewstub = com.belrorix.camerakit.R.id.camerakit_lenses_camera_viewstub;
        public static final int camerakit_lenses_gesture_view = com.belrorix.camerakit.R.id.camerakit_lenses_gesture_view;
        public static final int camerakit_lenses_view = com.belrorix.camerakit.R.id.camerakit_lenses_view;
        public static final int camerakit_lenses_viewstub = com.belrorix.camerakit.R.id.camerakit_lenses_viewstub;
        public static final int camerakit_preview = com.belrorix.camerakit.R.id.camerakit_preview;
        public static final int camerakit_preview_viewstub = com.belrorix.camerakit.R.id.camerakit_preview_viewstub;
    }

    public static final class layout {
        public static final int camerakit_composite_layout = com.belrorix.camerakit.R.layout.camerakit_composite_layout;
        public static final int camerakit_lenses_composite_layout = com.belrorix.camerakit.R.layout.camerakit_lenses_composite_layout;
        public static final int camerakit_preview = com.belrorix.camerakit.R.layout.camerakit_preview;
    }

    public static final class string {
        public static final int lens_loading = com.belrorix.camerakit.R.string.lens_loading;
    }

    public static final class style {
        public static final int ThemeOverlay_CameraKit = com.belrorix.camerakit.R.style.ThemeOverlay_CameraKit;
        public static final int Widget_CameraKit_Lenses_Camera_Carousel_CloseButton = com.belrorix.camerakit.R.style.Widget_CameraKit_Lenses_Camera_Carousel_CloseButton;
    }

    public static final class styleable {
        public static final int[] ShadowTextView = com.belrorix.camerakit.R.styleable.ShadowTextView;
        public static final int ShadowTextView_shadowTextView_color = com.belrorix.camerakit.R.styleable.ShadowTextView_shadowTextView_color;
        public static final int ShadowTextView_shadowTextView_dx = com.belrorix.camerakit.R.styleable.ShadowTextView_shadowTextView_dx;
        public static final int ShadowTextView_shadowTextView_dy = com.belrorix.camerakit.R.styleable.ShadowTextView_shadowTextView_dy;
        public static final int ShadowTextView_shadowTextView_radius = com.belrorix.camerakit.R.styleable.ShadowTextView_shadowTextView_radius;
    }
}
