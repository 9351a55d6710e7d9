package com.quarador.mod;

public final class R {

    public static final class array {
        public static final int times = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static final int fullscreenBackgroundColor = 2130969111;
        public static final int fullscreenTextColor = 2130969112;

        private attr() {
        }
    }

    public static final class color {
        public static final int active_icon = 2131099675;
        public static final int bnv_tab_item_foreground = 2131099682;
        public static final int button_bg = 2131099693;
        public static final int center_gray = 2131099700;
        public static final int end_gray = 2131099754;
        public static final int end_shadow = 2131099755;
        public static final int gray_bg = 2131099766;
        public static final int gray_dark = 2131099767;
        public static final int ic_launcher_background = 2131099770;
        public static final int not_active_icon = 2131100394;
        public static final int start_gray = 2131100411;
        public static final int start_shadow = 2131100412;
        public static final int white = 2131100421;
        public static final int white20 = 2131100422;
        public static final int white40 = 2131100423;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp124 = 2131165330;
        public static final int dp16 = 2131165331;
        public static final int dp24 = 2131165332;
        public static final int dp248 = 2131165333;
        public static final int dp32 = 2131165334;
        public static final int dp48 = 2131165335;
        public static final int dp8 = 2131165336;
        public static final int sp14 = 2131165971;
        public static final int sp16 = 2131165972;
        public static final int sp18 = 2131165973;
        public static final int sp20 = 2131165974;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_gradient = 2131230843;
        public static final int bottom_nav_bg = 2131230844;
        public static final int button_gray_rounded = 2131230853;
        public static final int button_gray_rounded_filled = 2131230854;
        public static final int ic_close = 2131230886;
        public static final int ic_error = 2131230887;
        public static final int ic_gun = 2131230888;
        public static final int ic_info = 2131230889;
        public static final int ic_launcher_background = 2131230891;
        public static final int ic_placeholder_image = 2131230899;
        public static final int ic_skin = 2131230901;
        public static final int ic_space = 2131230902;
        public static final int ic_weapon = 2131230903;
        public static final int round_green = 2131230975;
        public static final int round_red = 2131230976;
        public static final int shadow_button_layer_list = 2131230977;
        public static final int toolbar_bg = 2131230979;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_banner = 2131296326;
        public static final int ad_native = 2131296327;
        public static final int ads_native = 2131296332;
        public static final int appBarLayout = 2131296343;
        public static final int cancel_btn = 2131296373;
        public static final int cl_container = 2131296388;
        public static final int close_btn = 2131296394;
        public static final int container = 2131296400;
        public static final int descript = 2131296422;
        public static final int download_addon = 2131296436;
        public static final int download_mod = 2131296437;
        public static final int error_conn = 2131296459;
        public static final int error_icon = 2131296460;
        public static final int fullscreen_content = 2131296480;
        public static final int img = 2131296506;
        public static final int img_1 = 2131296507;
        public static final int img_main = 2131296508;
        public static final int img_rec_view = 2131296509;
        public static final int include_error_conn = 2131296511;
        public static final int include_progress_circular = 2131296512;
        public static final int info_container = 2131296516;
        public static final int install = 2131296517;
        public static final int ll_rating = 2131296535;
        public static final int lottie = 2131296537;
        public static final int lottie_check = 2131296538;
        public static final int lottie_loading = 2131296540;
        public static final int mods_rec_view = 2131296572;
        public static final int native_1 = 2131296604;
        public static final int native_2 = 2131296605;
        public static final int nav_host_fragment_activity_main = 2131296608;
        public static final int nav_view = 2131296610;
        public static final int navigation_guns = 2131296617;
        public static final int navigation_info = 2131296619;
        public static final int navigation_skins = 2131296620;
        public static final int navigation_space = 2131296621;
        public static final int navigation_weapon = 2131296622;
        public static final int next_page = 2131296626;
        public static final int ok_btn = 2131296636;
        public static final int popup_rate_me = 2131296654;
        public static final int preview = 2131296658;
        public static final int progress = 2131296660;
        public static final int progress_circular = 2131296661;
        public static final int progress_container = 2131296662;
        public static final int ratingBar = 2131296665;
        public static final int ratingButton = 2131296666;
        public static final int text = 2131296774;
        public static final int title = 2131296791;
        public static final int toolbar = 2131296795;
        public static final int tv_accept_policy = 2131296807;
        public static final int tv_mod_name = 2131296808;
        public static final int tv_progress_mess = 2131296809;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_consent = 2131492892;
        public static final int activity_logo = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_mod_download = 2131492895;
        public static final int activity_mod_info = 2131492896;
        public static final int custom_toast = 2131492901;
        public static final int dialog_finish = 2131492917;
        public static final int dialog_rating = 2131492918;
        public static final int dialog_want_to_install = 2131492919;
        public static final int dialog_want_to_preview = 2131492920;
        public static final int fragment_base_mods = 2131492921;
        public static final int fragment_info = 2131492922;
        public static final int include_error_connection = 2131492925;
        public static final int include_progress = 2131492926;
        public static final int item_ads = 2131492927;
        public static final int item_img = 2131492928;
        public static final int item_mod = 2131492929;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int check = 2131886080;
        public static final int loadingcircle = 2131886082;
        public static final int totaepe = 2131886083;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_ads_key = 2131951644;
        public static final int app_name = 2131951645;
        public static final int banner_ads_key = 2131951647;
        public static final int base_ip = 2131951648;
        public static final int base_url = 2131951649;
        public static final int cancel = 2131951656;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951661;
        public static final int default_web_client_id = 2131951681;
        public static final int download = 2131951682;
        public static final int download_addon = 2131951683;
        public static final int download_mod = 2131951684;
        public static final int downloading = 2131951685;
        public static final int error_internet_connection = 2131951688;
        public static final int gcm_defaultSenderId = 2131951695;
        public static final int google_api_key = 2131951696;
        public static final int google_app_id = 2131951697;
        public static final int google_crash_reporting_api_key = 2131951698;
        public static final int google_storage_bucket = 2131951699;
        public static final int how_to_use = 2131951701;
        public static final int info_1 = 2131951703;
        public static final int info_2 = 2131951704;
        public static final int info_rating = 2131951705;
        public static final int install = 2131951706;
        public static final int instructions_1 = 2131951707;
        public static final int instructions_2 = 2131951708;
        public static final int instructions_3 = 2131951709;
        public static final int instructions_4 = 2131951710;
        public static final int instructions_5 = 2131951711;
        public static final int instructions_6 = 2131951712;
        public static final int interstitial_ads_key = 2131951713;
        public static final int native_banner_ads_key = 2131951814;
        public static final int next_page = 2131951820;
        public static final int not_yet = 2131951821;
        public static final int notif_mess = 2131951822;
        public static final int ok = 2131951830;
        public static final int perm_denied = 2131951836;
        public static final int preview = 2131951837;
        public static final int privacy_policy_description = 2131951838;
        public static final int project_id = 2131951839;
        public static final int saved_to_download = 2131951847;
        public static final int send = 2131951852;
        public static final int stor_perm = 2131951856;
        public static final int thank_you_for_rating = 2131951857;
        public static final int title_guns = 2131951858;
        public static final int title_info = 2131951859;
        public static final int title_skins = 2131951860;
        public static final int title_space = 2131951861;
        public static final int title_weapon = 2131951862;
        public static final int want_to_exit = 2131951863;
        public static final int want_to_install = 2131951864;
        public static final int want_to_preview = 2131951865;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomNavigation = 2132017433;
        public static final int RatingBar = 2132017471;
        public static final int Theme_ButtonStyle = 2132017691;
        public static final int Theme_CustomDialog = 2132017692;
        public static final int Theme_MineCraftMods = 2132017774;
        public static final int Theme_MineCraftMods_Fullscreen = 2132017775;
        public static final int Widget_Theme_ModsTitleTextView = 2132018262;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int[] FullscreenAttrs = {R.attr.fullscreenBackgroundColor, R.attr.fullscreenTextColor};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132148225;

        private xml() {
        }
    }

    private R() {
    }
}
