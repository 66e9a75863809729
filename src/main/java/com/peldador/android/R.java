package com.peldador.android;

@SuppressWarnings("unused")
public final class R {

    public static final class attr {
        public static final int adSize = 2130771986;
        public static final int adUnitId = 2130771987;
        public static final int cameraBearing = 2130771989;
        public static final int cameraTargetLat = 2130771990;
        public static final int cameraTargetLng = 2130771991;
        public static final int cameraTilt = 2130771992;
        public static final int cameraZoom = 2130771993;
        public static final int confirm_logout = 2130771980;
        public static final int done_button_background = 2130771974;
        public static final int done_button_text = 2130771972;
        public static final int extra_fields = 2130771969;
        public static final int fetch_user_info = 2130771981;
        public static final int is_cropped = 2130771985;
        public static final int login_text = 2130771982;
        public static final int logout_text = 2130771983;
        public static final int mapType = 2130771988;
        public static final int multi_select = 2130771975;
        public static final int preset_size = 2130771984;
        public static final int radius_in_meters = 2130771976;
        public static final int results_limit = 2130771977;
        public static final int search_text = 2130771978;
        public static final int show_pictures = 2130771968;
        public static final int show_search_box = 2130771979;
        public static final int show_title_bar = 2130771970;
        public static final int title_bar_background = 2130771973;
        public static final int title_text = 2130771971;
        public static final int uiCompass = 2130771994;
        public static final int uiRotateGestures = 2130771995;
        public static final int uiScrollGestures = 2130771996;
        public static final int uiTiltGestures = 2130771997;
        public static final int uiZoomControls = 2130771998;
        public static final int uiZoomGestures = 2130771999;
        public static final int useViewLifecycle = 2130772000;
        public static final int zOrderOnTop = 2130772001;
    };

    public static final class string {
        public static final int app_name;

        public static final int help_prompt;
        public static final int help_commands;
        public static final int error_prefix;
        public static final int error_history_id_not_found;
        public static final int error_unknown_cmd;
        public static final int error_unknown_fontsize;

        public static final int display_height;
        public static final int display_width;
        public static final int metrics_density;
        public static final int metrics_densityDpi;
        public static final int metrics_scaledDensity;
        public static final int metrics_heightPixels;
        public static final int metrics_widthPixels;
        public static final int metrics_xdpi;
        public static final int metrics_ydpi;

        public static final int netinfo_wifiinfo;
        public static final int netinfo_macaddr;
        public static final int netinfo_ipaddr;
        public static final int netinfo_ssid;
        public static final int netinfo_gateway;
        public static final int netinfo_netmask;
        public static final int netinfo_dns1;
        public static final int netinfo_dns2;
        public static final int netinfo_netintf_name;

        public static final int usage_env = 2131296349;
        public static final int cmd_env = 2131296348;

        public static final int usage_settings = 2131296351;
        public static final int cmd_settings = 2131296350;

        public static final int cmd_cls = 2131296353;

        public static final int cmd_expire = 2131296352;

        public static final int cmd_history = 2131296354;

        public static final int usage_days = 2131296356;
        public static final int cmd_days = 2131296355;

        public static final int cmd_ver = 2131296357;
        public static final int cmd_sres = 2131296358;
        public static final int cmd_netinfo = 2131296359;

        public static final int usage_fontsize = 2131296361;
        public static final int cmd_fontsize = 2131296360;
        public static final int current_fontsize;

        public static final int cmd_exit = 2131296362;

        public static final int cmd_help;

        public static final int cmd_unknown;

        public static final int cm_login_cannot_connect_to_peldador;
        public static final int cm_facebook_generic_profile_error;
        public static final int cm_email_taken;
        public static final int cm_handle_taken;
        public static final int cm_password_invalid;
        public static final int cm_handle_invalid;
        public static final int cm_email_invalid;
        public static final int cm_password_short;
        public static final int cm_email_short;
        public static final int cm_handle_short;
        public static final int cm_handle_long;
        public static final int cm_email_long;
        public static final int cm_bad_format;

        public static final int auth_client_needs_enabling_title = 2131296302;
        public static final int auth_client_needs_installation_title = 2131296303;
        public static final int auth_client_needs_update_title = 2131296304;
        public static final int auth_client_play_services_err_notification_msg = 2131296305;
        public static final int auth_client_requested_by_msg = 2131296306;
        public static final int auth_client_using_bad_version_title = 2131296301;
        public static final int com_facebook_choose_friends = 2131296271;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131296256;
        public static final int com_facebook_internet_permission_error_message = 2131296275;
        public static final int com_facebook_internet_permission_error_title = 2131296274;
        public static final int com_facebook_loading = 2131296273;
        public static final int com_facebook_loginview_cancel_action = 2131296262;
        public static final int com_facebook_loginview_log_in_button = 2131296258;
        public static final int com_facebook_loginview_log_out_action = 2131296261;
        public static final int com_facebook_loginview_log_out_button = 2131296257;
        public static final int com_facebook_loginview_logged_in_as = 2131296259;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131296260;
        public static final int com_facebook_logo_content_description = 2131296263;
        public static final int com_facebook_nearby = 2131296272;
        public static final int com_facebook_picker_done_button_text = 2131296270;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131296268;
        public static final int com_facebook_placepicker_subtitle_format = 2131296267;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131296269;
        public static final int com_facebook_requesterror_password_changed = 2131296278;
        public static final int com_facebook_requesterror_permissions = 2131296280;
        public static final int com_facebook_requesterror_reconnect = 2131296279;
        public static final int com_facebook_requesterror_relogin = 2131296277;
        public static final int com_facebook_requesterror_web_login = 2131296276;
        public static final int com_facebook_usersettingsfragment_log_in_button = 2131296264;
        public static final int com_facebook_usersettingsfragment_logged_in = 2131296265;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 2131296266;
        public static final int common_google_play_services_enable_button = 2131296287;
        public static final int common_google_play_services_enable_text = 2131296286;
        public static final int common_google_play_services_enable_title = 2131296285;
        public static final int common_google_play_services_install_button = 2131296284;
        public static final int common_google_play_services_install_text_phone = 2131296282;
        public static final int common_google_play_services_install_text_tablet = 2131296283;
        public static final int common_google_play_services_install_title = 2131296281;
        public static final int common_google_play_services_invalid_account_text = 2131296293;
        public static final int common_google_play_services_invalid_account_title = 2131296292;
        public static final int common_google_play_services_network_error_text = 2131296291;
        public static final int common_google_play_services_network_error_title = 2131296290;
        public static final int common_google_play_services_unknown_issue = 2131296294;
        public static final int common_google_play_services_unsupported_date_text = 2131296297;
        public static final int common_google_play_services_unsupported_text = 2131296296;
        public static final int common_google_play_services_unsupported_title = 2131296295;
        public static final int common_google_play_services_update_button = 2131296298;
        public static final int common_google_play_services_update_text = 2131296289;
        public static final int common_google_play_services_update_title = 2131296288;
        public static final int common_signin_button_text = 2131296299;
        public static final int common_signin_button_text_long = 2131296300;

        static {
            app_name = 2131296307;

            help_prompt = 2131296308;
            help_commands = 2131296309;
            error_prefix = 2131296310;
            error_history_id_not_found = 2131296311;
            error_unknown_cmd = 2131296312;
            error_unknown_fontsize = 2131296313;

            display_height = 2131296314;
            display_width = 2131296315;

            metrics_density = 2131296316;
            metrics_densityDpi = 2131296317;
            metrics_scaledDensity = 2131296318;
            metrics_heightPixels = 2131296319;
            metrics_widthPixels = 2131296320;
            metrics_xdpi = 2131296321;
            metrics_ydpi = 2131296322;

            netinfo_wifiinfo = 2131296323;
            netinfo_macaddr = 2131296324;
            netinfo_ipaddr = 2131296326;
            netinfo_ssid = 2131296325;
            netinfo_gateway = 2131296328;
            netinfo_netmask = 2131296327;
            netinfo_dns1 = 2131296329;
            netinfo_dns2 = 2131296330;
            netinfo_netintf_name = 2131296331;

            current_fontsize = 2131296332;

            cmd_help = 2131296346;

            cmd_unknown = 2131296347;

            cm_login_cannot_connect_to_peldador = 2131296344;
            cm_facebook_generic_profile_error = 2131296343;
            cm_email_taken = 2131296345;
            cm_handle_taken = 2131296342;
            cm_password_invalid = 2131296334;
            cm_handle_invalid = 2131296333;
            cm_email_invalid = 2131296335;
            cm_password_short = 2131296337;
            cm_email_short = 2131296338;
            cm_handle_short = 2131296340;
            cm_handle_long = 2131296341;
            cm_email_long = 2131296339;
            cm_bad_format = 2131296336;
        }
    };

    public static final class integer {
        public static final int google_play_services_version = 2131427328;
    };

    public static final class drawable {
        public static final int com_facebook_button_blue = 2130837566;
        public static final int com_facebook_button_blue_focused = 2130837567;
        public static final int com_facebook_button_blue_normal = 2130837568;
        public static final int com_facebook_button_blue_pressed = 2130837569;
        public static final int com_facebook_button_check = 2130837570;
        public static final int com_facebook_button_check_off = 2130837571;
        public static final int com_facebook_button_check_on = 2130837572;
        public static final int com_facebook_button_grey_focused = 2130837573;
        public static final int com_facebook_button_grey_normal = 2130837574;
        public static final int com_facebook_button_grey_pressed = 2130837575;
        public static final int com_facebook_close = 2130837576;
        public static final int com_facebook_inverse_icon = 2130837577;
        public static final int com_facebook_list_divider = 2130837578;
        public static final int com_facebook_list_section_header_background = 2130837579;
        public static final int com_facebook_loginbutton_silver = 2130837580;
        public static final int com_facebook_logo = 2130837581;
        public static final int com_facebook_picker_default_separator_color = 2130837785;
        public static final int com_facebook_picker_item_background = 2130837582;
        public static final int com_facebook_picker_list_focused = 2130837583;
        public static final int com_facebook_picker_list_longpressed = 2130837584;
        public static final int com_facebook_picker_list_pressed = 2130837585;
        public static final int com_facebook_picker_list_selector = 2130837586;
        public static final int com_facebook_picker_list_selector_background_transition = 2130837587;
        public static final int com_facebook_picker_list_selector_disabled = 2130837588;
        public static final int com_facebook_picker_magnifier = 2130837589;
        public static final int com_facebook_picker_top_button = 2130837590;
        public static final int com_facebook_place_default_icon = 2130837591;
        public static final int com_facebook_profile_default_icon = 2130837592;
        public static final int com_facebook_profile_picture_blank_portrait = 2130837593;
        public static final int com_facebook_profile_picture_blank_square = 2130837594;
        public static final int com_facebook_top_background = 2130837595;
        public static final int com_facebook_top_button = 2130837596;
        public static final int com_facebook_usersettingsfragment_background_gradient = 2130837597;
        public static final int common_signin_btn_icon_dark = 2130837598;
        public static final int common_signin_btn_icon_disabled_dark = 2130837599;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837600;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837601;
        public static final int common_signin_btn_icon_disabled_light = 2130837602;
        public static final int common_signin_btn_icon_focus_dark = 2130837603;
        public static final int common_signin_btn_icon_focus_light = 2130837604;
        public static final int common_signin_btn_icon_light = 2130837605;
        public static final int common_signin_btn_icon_normal_dark = 2130837606;
        public static final int common_signin_btn_icon_normal_light = 2130837607;
        public static final int common_signin_btn_icon_pressed_dark = 2130837608;
        public static final int common_signin_btn_icon_pressed_light = 2130837609;
        public static final int common_signin_btn_text_dark = 2130837610;
        public static final int common_signin_btn_text_disabled_dark = 2130837611;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837612;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837613;
        public static final int common_signin_btn_text_disabled_light = 2130837614;
        public static final int common_signin_btn_text_focus_dark = 2130837615;
        public static final int common_signin_btn_text_focus_light = 2130837616;
        public static final int common_signin_btn_text_light = 2130837617;
        public static final int common_signin_btn_text_normal_dark = 2130837618;
        public static final int common_signin_btn_text_normal_light = 2130837619;
        public static final int common_signin_btn_text_pressed_dark = 2130837620;
        public static final int common_signin_btn_text_pressed_light = 2130837621;
        public static final int ic_plusone_medium_off_client = 2130837642;
        public static final int ic_plusone_small_off_client = 2130837643;
        public static final int ic_plusone_standard_off_client = 2130837644;
        public static final int ic_plusone_tall_off_client = 2130837645;
    };

    public static final class layout {

        public static final int help_web;
        public static final int debug_console;

        public static final int com_facebook_friendpickerfragment = 2130903042;
        public static final int com_facebook_login_activity_layout = 2130903043;
        public static final int com_facebook_picker_activity_circle_row = 2130903044;
        public static final int com_facebook_picker_checkbox = 2130903045;
        public static final int com_facebook_picker_image = 2130903046;
        public static final int com_facebook_picker_list_row = 2130903047;
        public static final int com_facebook_picker_list_section_header = 2130903048;
        public static final int com_facebook_picker_search_box = 2130903049;
        public static final int com_facebook_picker_title_bar = 2130903050;
        public static final int com_facebook_picker_title_bar_stub = 2130903051;
        public static final int com_facebook_placepickerfragment = 2130903052;
        public static final int com_facebook_placepickerfragment_list_row = 2130903053;
        public static final int com_facebook_search_bar_layout = 2130903054;
        public static final int com_facebook_usersettingsfragment = 2130903055;

        static {
            help_web = 2130903066;
            debug_console = 2130903060;
        }
    };

    public static final class id {
        public static final int large = 2131099650;
        public static final int small = 2131099648;
        public static final int normal = 2131099649;

        public static final int hybrid = 2131099654;
        public static final int none = 2131099651;
        public static final int satellite = 2131099652;
        public static final int terrain = 2131099653;

        public static final int webview;
        public static final int consoleScrollView;
        public static final int inputBox;
        public static final int inputOKButton;
        public static final int verticalLayout;
        public static final int upperLayout = 2131099708;

        public static final int com_facebook_login_activity_progress_bar = 2131099668;
        public static final int com_facebook_picker_activity_circle = 2131099667;
        public static final int com_facebook_picker_checkbox = 2131099670;
        public static final int com_facebook_picker_checkbox_stub = 2131099674;
        public static final int com_facebook_picker_divider = 2131099678;
        public static final int com_facebook_picker_done_button = 2131099677;
        public static final int com_facebook_picker_image = 2131099671;
        public static final int com_facebook_picker_list_section_header = 2131099675;
        public static final int com_facebook_picker_list_view = 2131099666;
        public static final int com_facebook_picker_profile_pic_stub = 2131099672;
        public static final int com_facebook_picker_row_activity_circle = 2131099669;
        public static final int com_facebook_picker_search_text = 2131099683;
        public static final int com_facebook_picker_title = 2131099673;
        public static final int com_facebook_picker_title_bar = 2131099680;
        public static final int com_facebook_picker_title_bar_stub = 2131099679;
        public static final int com_facebook_picker_top_bar = 2131099676;
        public static final int com_facebook_search_bar_view = 2131099682;
        public static final int com_facebook_usersettingsfragment_login_button = 2131099686;
        public static final int com_facebook_usersettingsfragment_logo_image = 2131099684;
        public static final int com_facebook_usersettingsfragment_profile_name = 2131099685;
        public static final int picker_subtitle = 2131099681;


        static {
            webview = 2131099665;
            consoleScrollView = 2131099711;
            inputBox = 2131099709;
            inputOKButton = 2131099710;
            verticalLayout = 2131099712;
        }

    };

    public static final class anim {

        public static final int slide_up = 2130968579;
        public static final int slide_down = 2130968576;
    };

    public static final class style {
        public static final int Theme_Transparent = 2131361794;
        public static final int MagicModal;
        public static final int MagicModalBlank = 2131361796;
        public static final int TextAppearanceMediumDarkPink = 2131361797;
        public static final int TextAppearanceMediumBoldLightPink = 2131361798;
        public static final int com_facebook_loginview_default_style = 2131361792;
        public static final int com_facebook_loginview_silver_style = 2131361793;

        static {
            MagicModal = 2131361795;
        }

    };

    public static final class dimen {
        public static final int com_facebook_loginview_padding_bottom = 2131165191;
        public static final int com_facebook_loginview_padding_left = 2131165188;
        public static final int com_facebook_loginview_padding_right = 2131165189;
        public static final int com_facebook_loginview_padding_top = 2131165190;
        public static final int com_facebook_picker_divider_width = 2131165185;
        public static final int com_facebook_picker_place_image_size = 2131165184;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131165196;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131165195;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131165194;
        public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131165187;
        public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131165186;
        public static final int com_facebook_loginview_compound_drawable_padding = 2131165192;
        public static final int com_facebook_loginview_text_size = 2131165193;
    };

    public static final class color {

        public static final int translucent_color = 2131230738;
        public static final int black = 2131230737;
        public static final int light_pink = 2131230740;
        public static final int dark_pink = 2131230739;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color = 2131230724;
        public static final int com_facebook_usersettingsfragment_connected_text_color = 2131230723;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color = 2131230725;
        public static final int com_facebook_blue = 2131230722;
        public static final int com_facebook_loginview_text_color = 2131230726;
        public static final int com_facebook_picker_search_bar_background = 2131230720;
        public static final int com_facebook_picker_search_bar_text = 2131230721;
        public static final int common_action_bar_splitter = 2131230736;
        public static final int common_signin_btn_dark_text_default = 2131230727;
        public static final int common_signin_btn_dark_text_disabled = 2131230729;
        public static final int common_signin_btn_dark_text_focused = 2131230730;
        public static final int common_signin_btn_dark_text_pressed = 2131230728;
        public static final int common_signin_btn_default_background = 2131230735;
        public static final int common_signin_btn_light_text_default = 2131230731;
        public static final int common_signin_btn_light_text_disabled = 2131230733;
        public static final int common_signin_btn_light_text_focused = 2131230734;
        public static final int common_signin_btn_light_text_pressed = 2131230732;
        public static final int common_signin_btn_text_dark = 2131230766;
        public static final int common_signin_btn_text_light = 2131230767;
    };


    public static final class styleable {
        public static final int[] MapAttrs = {
                2130771988,
                2130771989,
                2130771990,
                2130771991,
                2130771992,
                2130771993,
                2130771994,
                2130771995,
                2130771996,
                2130771997,
                2130771998,
                2130771999,
                2130772000,
                2130772001
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;

        public static final int[] AdsAttrs = {
                2130771986, 2130771987
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adUnitId = 1;


        public static final int[] com_facebook_friend_picker_fragment = {2130771975};
        public static final int[] com_facebook_login_view = {2130771980, 2130771981, 2130771982, 2130771983};
        public static final int[] com_facebook_picker_fragment = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974};
        public static final int[] com_facebook_place_picker_fragment = {2130771976, 2130771977, 2130771978, 2130771979};
        public static final int[] com_facebook_profile_picture_view = {2130771984, 2130771985};

        public static final int com_facebook_friend_picker_fragment_multi_select = 0;

        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;

        public static final int com_facebook_picker_fragment_done_button_background = 6;
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        public static final int com_facebook_picker_fragment_title_text = 3;

        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;

        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_preset_size = 0;
    }
}
