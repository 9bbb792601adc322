package com.smaato.sdk.adapters.mopub.banner;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class R {

    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        // The arrays stay null unless the SDK is enabled
        static {
            Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/adapters/mopub/banner/R$styleable;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.smaato")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.smaato", "Lcom/smaato/sdk/adapters/mopub/banner/R$styleable;-><clinit>()V");
                initArrays();
                instance.stopMeasure("Lcom/smaato/sdk/adapters/mopub/banner/R$styleable;-><clinit>()V");
            }
        }

        public static int[] MoPubView;

        public static final int MoPubView_moPubAdSize = 0;

        static void initArrays() {
            ColorStateListItem = new int[]{16843173, 16843551, 2130837546};
            CoordinatorLayout = new int[]{2130837686, 2130837765};
            CoordinatorLayout_Layout = new int[]{16842931, 2130837689, 2130837690, 2130837691, 2130837692, 2130837693,
                    2130837694};
            FontFamily = new int[]{2130837660, 2130837661, 2130837662, 2130837663, 2130837664, 2130837665};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130837658, 2130837666,
                    2130837667, 2130837668, 2130837817};
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            GradientColorItem = new int[]{16843173, 16844052};
            MoPubView = new int[]{2130837716};
        }

        public static int[] CoordinatorLayout;
        public static int[] CoordinatorLayout_Layout;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int[] ColorStateListItem;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_alpha = 2;

        public static int[] GradientColor;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_type = 2;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static int[] GradientColorItem;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static int[] FontFamily;

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static int[] FontFamilyFont;

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
    }

    public static final class string {
        private string() {
        }

        public static final int smaato_sdk_core_browser_hostname_content_description = 2131492969;
        public static final int smaato_sdk_core_btn_browser_backward_content_description = 2131492970;
        public static final int smaato_sdk_core_btn_browser_close_content_description = 2131492971;
        public static final int smaato_sdk_core_btn_browser_forward_content_description = 2131492972;
        public static final int smaato_sdk_core_btn_browser_open_content_description = 2131492973;
        public static final int smaato_sdk_core_btn_browser_refresh_content_description = 2131492974;
        public static final int smaato_sdk_core_fullscreen_dimension = 2131492975;
        public static final int smaato_sdk_core_no_external_browser_found = 2131492976;
        public static final int smaato_sdk_richmedia_collapse_mraid_ad = 2131492977;
        public static final int status_bar_notification_info_overflow = 2131492981;
    }

    public static final class attr {
        private attr() {
        }

        public static final int coordinatorLayoutStyle = 2130837629;

        public static final int moPubAdSize = 2130837716;

        public static final int keylines = 2130837686;
        public static final int statusBarBackground = 2130837765;
        public static final int layout_anchor = 2130837689;
        public static final int layout_anchorGravity = 2130837690;
        public static final int layout_behavior = 2130837691;
        public static final int layout_dodgeInsetEdges = 2130837692;
        public static final int layout_insetEdge = 2130837693;
        public static final int layout_keyline = 2130837694;
        public static final int alpha = 2130837546;
        public static final int fontProviderAuthority = 2130837660;
        public static final int fontProviderCerts = 2130837661;
        public static final int fontProviderFetchStrategy = 2130837662;
        public static final int fontProviderFetchTimeout = 2130837663;
        public static final int fontProviderPackage = 2130837664;
        public static final int fontProviderQuery = 2130837665;
        public static final int font = 2130837658;
        public static final int fontStyle = 2130837666;
        public static final int fontVariationSettings = 2130837667;
        public static final int fontWeight = 2130837668;
        public static final int ttcIndex = 2130837817;
    }

    public static final class style {
        private style() {
        }

        public static final int smaato_sdk_core_browserProgressBar = 2131558796;
        public static final int Widget_Support_CoordinatorLayout = 2131558769;
        public static final int Widget_Compat_NotificationActionContainer = 2131558767;
        public static final int Widget_Compat_NotificationActionText = 2131558768;
        public static final int TextAppearance_Compat_Notification = 2131558645;
        public static final int TextAppearance_Compat_Notification_Title = 2131558653;
        public static final int TextAppearance_Compat_Notification_Info = 2131558646;
        public static final int TextAppearance_Compat_Notification_Time = 2131558651;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558648;
        public static final int TextAppearance_Compat_Notification_Media = 2131558650;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131558652;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131558654;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558649;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131558647;
    }

    public static final class layout {
        private layout() {
        }

        public static final int smaato_sdk_core_activity_internal_browser = 2131361891;
        public static final int smaato_sdk_richmedia_layout_closable = 2131361894;

        public static final int notification_media_action = 2131361875;
        public static final int notification_media_cancel_action = 2131361876;
        public static final int notification_template_big_media = 2131361877;
        public static final int notification_template_big_media_narrow = 2131361879;
        public static final int notification_template_lines_media = 2131361883;
        public static final int notification_template_media = 2131361884;
        public static final int notification_template_part_chronometer = 2131361886;
        public static final int notification_template_part_time = 2131361887;
        public static final int notification_action_tombstone = 2131361874;
        public static final int notification_template_media_custom = 2131361885;
        public static final int notification_template_big_media_narrow_custom = 2131361880;
        public static final int notification_template_big_media_custom = 2131361878;
        public static final int notification_action = 2131361873;
        public static final int notification_template_icon_group = 2131361882;
        public static final int notification_template_custom_big = 2131361881;
    }

    public static final class integer {
        private integer() {
        }

        public static final int cancel_button_image_alpha = 2131230722;
        public static final int status_bar_notification_info_maxnum = 2131230728;
    }

    public static final class id {
        private id() {
        }

        public static final int btnBackward = 2131165261;
        public static final int btnClose = 2131165262;
        public static final int btnForward = 2131165263;
        public static final int btnLayoutBottom = 2131165264;
        public static final int btnLayoutTop = 2131165265;
        public static final int btnOpenExternal = 2131165266;
        public static final int btnRefresh = 2131165267;
        public static final int close = 2131165280;
        public static final int tvHostname = 2131165602;

        public static final int action_divider = 2131165233;
        public static final int notification_main_column_container = 2131165520;
        public static final int height_280 = 2131165315;
        public static final int progressBar = 2131165526;
        public static final int height_90 = 2131165317;
        public static final int cancel_action = 2131165270;
        public static final int end_padder = 2131165306;
        public static final int action0 = 2131165223;
        public static final int height_50 = 2131165316;
        public static final int right_side = 2131165534;
        public static final int height_250 = 2131165314;
        public static final int action_text = 2131165240;
        public static final int tag_transition_group = 2131165588;
        public static final int notification_main_column = 2131165519;
        public static final int action_container = 2131165231;
        public static final int always = 2131165248;
        public static final int chronometer = 2131165277;
        public static final int webView = 2131165613;
        public static final int text2 = 2131165592;
        public static final int text = 2131165591;
        public static final int media_actions = 2131165370;
        public static final int none = 2131165516;
        public static final int async = 2131165249;
        public static final int blocking = 2131165253;
        public static final int forever = 2131165312;
        public static final int icon_group = 2131165338;
        public static final int bottom = 2131165254;
        public static final int left = 2131165359;
        public static final int top = 2131165600;
        public static final int right = 2131165532;
        public static final int time = 2131165596;
        public static final int match_view = 2131165369;
        public static final int icon = 2131165337;
        public static final int fill = 2131165309;
        public static final int right_icon = 2131165533;
        public static final int end = 2131165305;
        public static final int tag_unhandled_key_listeners = 2131165590;
        public static final int never = 2131165514;
        public static final int notification_background = 2131165518;
        public static final int title = 2131165597;
        public static final int italic = 2131165354;
        public static final int start = 2131165578;
        public static final int normal = 2131165517;
        public static final int line1 = 2131165361;
        public static final int container = 2131165293;
        public static final int line3 = 2131165362;
        public static final int action_image = 2131165234;
        public static final int tag_unhandled_key_event_manager = 2131165589;
        public static final int status_bar_latest_event_content = 2131165579;
        public static final int info = 2131165343;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int smaato_sdk_core_back = 2131099959;
        public static final int smaato_sdk_core_back_disabled = 2131099960;
        public static final int smaato_sdk_core_background = 2131099961;
        public static final int smaato_sdk_core_lock = 2131099973;
        public static final int smaato_sdk_richmedia_progress_bar = 2131099976;
        public static final int smaato_sdk_core_close = 2131099966;
        public static final int smaato_sdk_core_forward = 2131099967;
        public static final int smaato_sdk_core_forward_disabled = 2131099968;
        public static final int smaato_sdk_core_ic_browser_background_selector = 2131099969;
        public static final int smaato_sdk_core_ic_browser_forward_selector = 2131099971;
        public static final int smaato_sdk_core_ic_browser_backward_selector = 2131099970;
        public static final int smaato_sdk_core_browser_bottom_button_layout_bg = 2131099962;
        public static final int smaato_sdk_core_refresh = 2131099975;
        public static final int smaato_sdk_core_browser_top_button_layout_bg = 2131099964;
        public static final int smaato_sdk_core_browser_progress_bar = 2131099963;
        public static final int smaato_sdk_core_circle_close = 2131099965;
        public static final int smaato_sdk_core_ic_browser_secure_connection = 2131099972;
        public static final int smaato_sdk_core_open_in_browser = 2131099974;

        public static final int notification_action_background = 2131099947;
        public static final int notification_bg_low = 2131099949;
        public static final int notify_panel_notification_icon_bg = 2131099958;
        public static final int notification_bg = 2131099948;
        public static final int notification_template_icon_low_bg = 2131099956;
        public static final int notification_bg_low_pressed = 2131099951;
        public static final int notification_icon_background = 2131099954;
        public static final int notification_bg_normal_pressed = 2131099953;
        public static final int notification_tile_bg = 2131099957;
        public static final int notification_template_icon_bg = 2131099955;
        public static final int notification_bg_low_normal = 2131099950;
        public static final int notification_bg_normal = 2131099952;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int smaato_sdk_core_activity_margin = 2131034283;
        public static final int subtitle_corner_radius = 2131034288;
        public static final int subtitle_outline_width = 2131034289;
        public static final int subtitle_shadow_radius = 2131034291;
        public static final int subtitle_shadow_offset = 2131034290;

        public static final int notification_right_side_padding_top = 2131034277;
        public static final int notification_main_column_padding_top = 2131034274;
        public static final int compat_button_padding_vertical_material = 2131034220;
        public static final int notification_large_icon_width = 2131034273;
        public static final int compat_button_padding_horizontal_material = 2131034219;
        public static final int notification_action_text_size = 2131034269;
        public static final int notification_content_margin_start = 2131034271;
        public static final int compat_button_inset_horizontal_material = 2131034217;
        public static final int notification_subtext_size = 2131034280;
        public static final int notification_small_icon_size_as_large = 2131034279;
        public static final int notification_small_icon_background_padding = 2131034278;
        public static final int notification_big_circle_margin = 2131034270;
        public static final int compat_notification_large_icon_max_width = 2131034223;
        public static final int compat_notification_large_icon_max_height = 2131034222;
        public static final int notification_media_narrow_margin = 2131034275;
        public static final int notification_top_pad_large_text = 2131034282;
        public static final int notification_action_icon_size = 2131034268;
        public static final int notification_large_icon_height = 2131034272;
        public static final int compat_control_corner_material = 2131034221;
        public static final int compat_button_inset_vertical_material = 2131034218;
        public static final int notification_top_pad = 2131034281;
        public static final int notification_right_icon_size = 2131034276;
    }

    public static final class color {
        private color() {
        }

        public static final int smaato_sdk_core_ui_ctrl_almost_white = 2130968776;
        public static final int smaato_sdk_richmedia_ui_semitransparent = 2130968780;
        public static final int smaato_sdk_core_ui_semitransparent = 2130968779;
        public static final int smaato_sdk_core_ui_ctrl_black = 2130968777;
        public static final int smaato_sdk_core_ui_ctrl_grey = 2130968778;

        public static final int secondary_text_default_material_light = 2130968773;
        public static final int notification_icon_bg_color = 2130968760;
        public static final int notification_action_color_filter = 2130968759;
        public static final int primary_text_default_material_dark = 2130968766;
        public static final int secondary_text_default_material_dark = 2130968772;
        public static final int notification_material_background_media_default_color = 2130968761;
        public static final int ripple_material_light = 2130968771;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2130903040;
    }
}
