package com.belrorix.framework;

public final class R {

    public static final class anim {
        public static final int sc_tooltip_enter = com.belrorix.camerakit.R.anim.sc_tooltip_enter;
        public static final int sc_tooltip_exit = com.belrorix.camerakit.R.anim.sc_tooltip_exit;
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = com.belrorix.camerakit.R.array.com_google_android_gms_fonts_certs;
        public static final int com_google_android_gms_fonts_certs_dev = com.belrorix.camerakit.R.array.com_google_android_gms_fonts_certs_dev;
        public static final int com_google_android_gms_fonts_certs_prod = com.belrorix.camerakit.R.array.com_google_android_gms_fonts_certs_prod;
    }

    public static final class attr {
        public static final int baseRadius = com.belrorix.camerakit.R.attr.baseRadius;
        public static final int borderColor = com.belrorix.camerakit.R.attr.borderColor;
        public static final int borderWidth = com.belrorix.camerakit.R.attr.borderWidth;
        public static final int color = com.belrorix.camerakit.R.attr.color;
        public static final int corner_radius = com.belrorix.camerakit.R.attr.corner_radius;
        public static final int corner_radiusBottomLeft = com.belrorix.camerakit.R.attr.corner_radiusBottomLeft;
        public static final int corner_radiusBottomRight = com.belrorix.camerakit.R.attr.corner_radiusBottomRight;
        public static final int corner_radiusTopLeft = com.belrorix.camerakit.R.attr.corner_radiusTopLeft;
        public static final int corner_radiusTopRight = com.belrorix.camerakit.R.attr.corner_radiusTopRight;
        public static final int defaultPage = com.belrorix.camerakit.R.attr.defaultPage;
        public static final int isCircular = com.belrorix.camerakit.R.attr.isCircular;
        public static final int scFixedHeight = com.belrorix.camerakit.R.attr.scFixedHeight;
        public static final int sweepAngleDegrees = com.belrorix.camerakit.R.attr.sweepAngleDegrees;
        public static final int tipRadius = com.belrorix.camerakit.R.attr.tipRadius;
        public static final int topPaddingStatusBar = com.belrorix.camerakit.R.attr.topPaddingStatusBar;
    }

    public static final class color {
        public static final int black_thirty_five_opacity = com.belrorix.camerakit.R.color.black_thirty_five_opacity;
        public static final int off_black_twelve_opacity = com.belrorix.camerakit.R.color.off_black_twelve_opacity;
        public static final int white_forty_five_opacity = com.belrorix.camerakit.R.color.white_forty_five_opacity;
    }

    public static final class dimen {
        public static final int action_bar_height = com.belrorix.camerakit.R.dimen.action_bar_height;
        public static final int neon_header_gradient_height = com.belrorix.camerakit.R.dimen.neon_header_gradient_height;
        public static final int neon_header_height = com.belrorix.camerakit.R.dimen.neon_header_height;
        public static final int text_size_button = com.belrorix.camerakit.R.dimen.text_size_button;
        public static final int text_size_default = com.belrorix.camerakit.R.dimen.text_size_default;
        public static final int text_size_description = com.belrorix.camerakit.R.dimen.text_size_description;
        public static final int text_size_small = com.belrorix.camerakit.R.dimen.text_size_small;
        public static final int text_size_timestamp = com.belrorix.camerakit.R.dimen.text_size_timestamp;
        public static final int text_size_title = com.belrorix.camerakit.R.dimen.text_size_title;
    }

    public static final class font {
        public static final int alternate_got_no3d = com.belrorix.camerakit.R.font.alternate_got_no3d;
        public static final int avenir_next_bold = com.belrorix.camerakit.R.font.avenir_next_bold;
        public static final int avenir_next_demi_bold = com.belrorix.camerakit.R.font.avenir_next_demi_bold;
        public static final int avenir_next_medium = com.belrorix.camerakit.R.font.avenir_next_medium;
        public static final int avenir_next_regular = com.belrorix.camerakit.R.font.avenir_next_regular;
        public static final int futura_pt_heavy = com.belrorix.camerakit.R.font.futura_pt_heavy;
    }

    public static final class string {
        public static final int effective_request_locale_code = com.belrorix.camerakit.R.string.effective_request_locale_code;
        public static final int typeface_avenir_next_bold = com.belrorix.camerakit.R.string.typeface_avenir_next_bold;
        public static final int typeface_avenir_next_demi_bold = com.belrorix.camerakit.R.string.typeface_avenir_next_demi_bold;
        public static final int typeface_avenir_next_medium = com.belrorix.camerakit.R.string.typeface_avenir_next_medium;
    }

    public static final class style {
        public static final int sc_base_tooltip_animation = com.belrorix.camerakit.R.style.sc_base_tooltip_animation;
    }

    public static final class styleable {
        public static final int RoundedFrameLayout_corner_radius = com.belrorix.camerakit.R.styleable.RoundedFrameLayout_corner_radius;
        public static final int RoundedFrameLayout_corner_radiusBottomLeft = com.belrorix.camerakit.R.styleable.RoundedFrameLayout_corner_radiusBottomLeft;
        public static final int RoundedFrameLayout_corner_radiusBottomRight = com.belrorix.camerakit.R.styleable.RoundedFrameLayout_corner_radiusBottomRight;
        public static final int RoundedFrameLayout_corner_radiusTopLeft = com.belrorix.camerakit.R.styleable.RoundedFrameLayout_corner_radiusTopLeft;
        public static final int RoundedFrameLayout_corner_radiusTopRight = com.belrorix.camerakit.R.styleable.RoundedFrameLayout_corner_radiusTopRight;
        public static final int RoundedFrameLayout_isCircular = com.belrorix.camerakit.R.styleable.RoundedFrameLayout_isCircular;
        public static final int RoundedTriangleView_baseRadius = com.belrorix.camerakit.R.styleable.RoundedTriangleView_baseRadius;
        public static final int RoundedTriangleView_sweepAngleDegrees = com.belrorix.camerakit.R.styleable.RoundedTriangleView_sweepAngleDegrees;
        public static final int RoundedTriangleView_tipRadius = com.belrorix.camerakit.R.styleable.RoundedTriangleView_tipRadius;
        public static final int RoundedView_corner_radius = com.belrorix.camerakit.R.styleable.RoundedView_corner_radius;
        public static final int RoundedView_corner_radiusBottomLeft = com.belrorix.camerakit.R.styleable.RoundedView_corner_radiusBottomLeft;
        public static final int RoundedView_corner_radiusBottomRight = com.belrorix.camerakit.R.styleable.RoundedView_corner_radiusBottomRight;
        public static final int RoundedView_corner_radiusTopLeft = com.belrorix.camerakit.R.styleable.RoundedView_corner_radiusTopLeft;
        public static final int RoundedView_corner_radiusTopRight = com.belrorix.camerakit.R.styleable.RoundedView_corner_radiusTopRight;
        public static final int RoundedView_isCircular = com.belrorix.camerakit.R.styleable.RoundedView_isCircular;
        public static final int StatusBarCustomFrameLayout_topPaddingStatusBar = com.belrorix.camerakit.R.styleable.StatusBarCustomFrameLayout_topPaddingStatusBar;
        public static final int StatusBarCustomView_scFixedHeight = com.belrorix.camerakit.R.styleable.StatusBarCustomView_scFixedHeight;
        public static final int TriangleView_borderColor = com.belrorix.camerakit.R.styleable.TriangleView_borderColor;
        public static final int TriangleView_borderWidth = com.belrorix.camerakit.R.styleable.TriangleView_borderWidth;
        public static final int TriangleView_color = com.belrorix.camerakit.R.styleable.TriangleView_color;
        public static final int VerticalSwipeLayout_defaultPage = com.belrorix.camerakit.R.styleable.VerticalSwipeLayout_defaultPage;
        public static final int[] RoundedFrameLayout = com.belrorix.camerakit.R.styleable.RoundedFrameLayout;
        public static final int[] RoundedTriangleView = com.belrorix.camerakit.R.styleable.RoundedTriangleView;
        public static final int[] RoundedView = com.belrorix.camerakit.R.styleable.RoundedView;
        public static final int[] StatusBarCustomFrameLayout = com.belrorix.camerakit.R.styleable.StatusBarCustomFrameLayout;
        public static final int[] StatusBarCustomView = com.belrorix.camerakit.R.styleable.StatusBarCustomView;
        public static final int[] TriangleView = com.belrorix.camerakit.R.styleable.TriangleView;
        public static final int[] VerticalSwipeLayout = com.belrorix.camerakit.R.styleable.VerticalSwipeLayout;
    }
}
