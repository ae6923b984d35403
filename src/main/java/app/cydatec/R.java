package app.cydatec;

public final class R
{
    private R() {
    }

    public static final class anim
    {
        public static int enter_from_bottom = 2130771996;
        public static int exit_to_bottom = 2130771997;
        public static int fade_in = 2130771998;
        public static int fade_in_short = 2130771999;
        public static int fade_out = 2130772000;
        public static int fade_out_short = 2130772001;

        private anim() {
        }
    }

    public static final class attr
    {
        public static int expansion_headerIndicator = 2130903493;
        public static int expansion_headerIndicatorRotationCollapsed = 2130903494;
        public static int expansion_headerIndicatorRotationExpanded = 2130903495;
        public static int expansion_layout = 2130903496;
        public static int expansion_toggleOnClick = 2130903498;
        public static int prefix = 2130903953;
        public static int restrictedCharacters = 2130903975;
        public static int restrictedLeadingCharacter = 2130903976;

        private attr() {
        }
    }

    public static final class color
    {
        public static int colorAccent = 2131034163;
        public static int colorDarkGrey = 2131034164;
        public static int colorDarkGrey2 = 2131034165;
        public static int colorPrimary = 2131034166;
        public static int colorPrimaryDark = 2131034167;
        public static int colorTranslucentBlack = 2131034168;
        public static int disabled_text_color = 2131034239;
        public static int ic_launcher_background = 2131034246;
        public static int placeholder_background = 2131034904;
        public static int white = 2131034927;

        private color() {
        }
    }

    public static final class dimen
    {
        public static int about_us_image_height = 2131099729;
        public static int app_intro_message_bottom_margin = 2131099730;
        public static int app_intro_message_top_margin = 2131099731;
        public static int audio_loading_icon_size = 2131099733;
        public static int experience_details_fragment_end_margin = 2131099814;
        public static int experience_details_fragment_start_margin = 2131099815;
        public static int experience_explore_action_icon_dimenstion = 2131099816;
        public static int review_details_item_margin_end = 2131100468;
        public static int review_details_item_margin_start = 2131100469;
        public static int write_review_message_margin = 2131100482;

        private dimen() {
        }
    }

    public static final class drawable
    {
        public static int avd_pauseplay_anim = 2131165310;
        public static int avd_playpause_anim = 2131165311;
        public static int background_circle_translucent_black = 2131165313;
        public static int background_white_with_10_corner_radius = 2131165314;
        public static int btn_background = 2131165315;
        public static int btn_clear_background = 2131165320;
        public static int btn_disabled_background = 2131165321;
        public static int contactus_layout_background = 2131165368;
        public static int experience_cover_gradient = 2131165375;
        public static int experience_item_cover_gradient = 2131165376;
        public static int filter_item_background = 2131165378;
        public static int filter_selected_item_background = 2131165379;
        public static int ic_360 = 2131165382;
        public static int ic_app_logo = 2131165383;
        public static int ic_around_egypt = 2131165384;
        public static int ic_back = 2131165386;
        public static int ic_circular_like_filled = 2131165393;
        public static int ic_circular_like_outline = 2131165394;
        public static int ic_circular_share = 2131165395;
        public static int ic_close_black_24dp = 2131165398;
        public static int ic_email = 2131165399;
        public static int ic_experience_rating_medium_border = 2131165401;
        public static int ic_experience_rating_medium_fill = 2131165402;
        public static int ic_experience_rating_star_large_border = 2131165403;
        public static int ic_experience_rating_star_large_fill = 2131165404;
        public static int ic_experience_review_star_small_border = 2131165405;
        public static int ic_experience_review_star_small_fill = 2131165406;
        public static int ic_experience_reviews_empty_state = 2131165407;
        public static int ic_facebook = 2131165408;
        public static int ic_filter_list_black_24dp = 2131165409;
        public static int ic_info = 2131165410;
        public static int ic_keyboard_arrow_down_white_24dp = 2131165411;
        public static int ic_keyboard_arrow_right_black_24dp = 2131165412;
        public static int ic_language = 2131165414;
        public static int ic_like = 2131165415;
        public static int ic_like_outline = 2131165416;
        public static int ic_location_marker = 2131165417;
        public static int ic_menu_black_24dp = 2131165421;
        public static int ic_multiple_pictures = 2131165426;
        public static int ic_mute = 2131165427;
        public static int ic_orange_tick_in_circle = 2131165428;
        public static int ic_phone = 2131165430;
        public static int ic_revolving_arrow = 2131165431;
        public static int ic_search_emty_state_image = 2131165433;
        public static int ic_send_background = 2131165434;
        public static int ic_send_email = 2131165435;
        public static int ic_share = 2131165436;
        public static int ic_speaker = 2131165437;
        public static int ic_star = 2131165438;
        public static int ic_ticket_price = 2131165439;
        public static int ic_video = 2131165440;
        public static int ic_view = 2131165441;
        public static int ic_vr = 2131165442;
        public static int ic_website = 2131165443;
        public static int ic_youtube = 2131165444;
        public static int im_appinfo_screen_2_first_screenshot = 2131165445;
        public static int im_appinfo_screen_2_second_screenshot = 2131165446;
        public static int im_appintro_background_scene_2 = 2131165447;
        public static int im_appintro_screen_2_details_screenshot = 2131165448;
        public static int im_appintro_screen_3_screenshot = 2131165449;
        public static int im_appintro_screen_4_screenshot = 2131165450;
        public static int im_appintro_screen_5_image = 2131165451;
        public static int im_background_plain_intro_scene = 2131165452;
        public static int im_contactusimage = 2131165453;
        public static int im_device_frame = 2131165454;
        public static int im_splash_background = 2131165455;
        public static int im_vr_man = 2131165456;
        public static int indicator_dot_selected = 2131165458;
        public static int indicator_dot_unselected = 2131165459;
        public static int language_check = 2131165460;
        public static int progressbar = 2131165544;
        public static int progressbar_background = 2131165545;
        public static int rating_bar_large_stars = 2131165546;
        public static int rating_bar_medium_stars = 2131165547;
        public static int rating_bar_small_stars = 2131165548;
        public static int recommended_label_background = 2131165549;
        public static int review_empty_state_background = 2131165550;
        public static int scene_item_border = 2131165551;
        public static int search_background = 2131165552;
        public static int write_a_review_orange_fill_background = 2131165556;
        public static int write_review_btn_background = 2131165557;

        private drawable() {
        }
    }

    public static final class font
    {
        public static int gotham_bold = 2131230720;
        public static int gotham_book = 2131230721;
        public static int gotham_medium = 2131230722;

        private font() {
        }
    }

    public static final class id
    {
        public static int btn_exploreNow = 2131296355;
        public static int btn_submitReview = 2131296356;
        public static int btn_writeReview = 2131296357;
        public static int cl_contactUsContainer = 2131296373;
        public static int cl_fragmentContainer = 2131296374;
        public static int cl_rootContainer = 2131296375;
        public static int cv_locationMapContainer = 2131296408;
        public static int cv_progressBarContainer = 2131296409;
        public static int cv_submitContainer = 2131296410;
        public static int cv_writeReviewContainer = 2131296411;
        public static int dl_rootContainer = 2131296433;
        public static int eddl_filterFragmentContainer = 2131296444;
        public static int eddl_layoutContainer = 2131296445;
        public static int eh_languageHeader = 2131296449;
        public static int eh_tagsHeader = 2131296450;
        public static int eh_topPicksHeader = 2131296451;
        public static int el_cityExpansionLayout = 2131296452;
        public static int el_languageExpansionLayout = 2131296453;
        public static int el_tagsExpansionLayout = 2131296454;
        public static int et_body = 2131296463;
        public static int et_email = 2131296464;
        public static int et_message = 2131296465;
        public static int et_name = 2131296466;
        public static int et_search = 2131296467;
        public static int fl_audioControlContainer = 2131296482;
        public static int fl_deviceFrame = 2131296483;
        public static int fl_fragmentContainer = 2131296484;
        public static int fl_listContainer = 2131296485;
        public static int fl_mapContainer = 2131296486;
        public static int fl_popularListContainer = 2131296487;
        public static int fl_recentListContainer = 2131296488;
        public static int fl_recommendedListContainer = 2131296489;
        public static int fl_rootContainer = 2131296490;
        public static int fl_sendButtonContainer = 2131296491;
        public static int ic_tick = 2131296513;
        public static int iv_360Experience = 2131296528;
        public static int iv_Experience360 = 2131296529;
        public static int iv_ExperienceImage = 2131296530;
        public static int iv_ExperienceInfo = 2131296531;
        public static int iv_ExperienceLike = 2131296532;
        public static int iv_ExperienceType = 2131296533;
        public static int iv_aboutUsClose = 2131296534;
        public static int iv_aboutUsImage = 2131296535;
        public static int iv_appLogo = 2131296536;
        public static int iv_arrow = 2131296537;
        public static int iv_backButton = 2131296538;
        public static int iv_background = 2131296539;
        public static int iv_cityHeaderIndicator = 2131296540;
        public static int iv_closeButton = 2131296541;
        public static int iv_closeDrawer = 2131296542;
        public static int iv_closeFilter = 2131296543;
        public static int iv_contactUsClose = 2131296544;
        public static int iv_contactUsEmail = 2131296545;
        public static int iv_contactUsPhone = 2131296546;
        public static int iv_cover = 2131296547;
        public static int iv_experienceDetailsExperienceImage = 2131296548;
        public static int iv_experienceDetailsExperienceType = 2131296549;
        public static int iv_experienceDetailsLikeImage = 2131296550;
        public static int iv_experienceDetailsShareImage = 2131296551;
        public static int iv_facebook = 2131296552;
        public static int iv_hasAudio = 2131296553;
        public static int iv_image = 2131296554;
        public static int iv_info = 2131296555;
        public static int iv_languageIndicator = 2131296556;
        public static int iv_like = 2131296557;
        public static int iv_likeOutline = 2131296558;
        public static int iv_marker = 2131296559;
        public static int iv_openDrawer = 2131296560;
        public static int iv_phoneScreen = 2131296561;
        public static int iv_phoneScreen1 = 2131296562;
        public static int iv_phoneScreen2 = 2131296563;
        public static int iv_playPause = 2131296564;
        public static int iv_removeFilterTag = 2131296565;
        public static int iv_sendMessage = 2131296566;
        public static int iv_share = 2131296567;
        public static int iv_showFilter = 2131296568;
        public static int iv_sittingMan = 2131296569;
        public static int iv_tagHeaderIndicator = 2131296570;
        public static int iv_tipIcon = 2131296571;
        public static int iv_viewIcon = 2131296572;
        public static int iv_vr = 2131296573;
        public static int iv_website = 2131296574;
        public static int iv_youtube = 2131296575;
        public static int layout_muteAlert = 2131296581;
        public static int layout_progress = 2131296582;
        public static int layout_reviewsEmptyState = 2131296583;
        public static int layout_searchEmptyState = 2131296584;
        public static int ll_aboutUs = 2131296595;
        public static int ll_audioContainer = 2131296596;
        public static int ll_bookingContainer = 2131296597;
        public static int ll_bottomViewsContainer = 2131296598;
        public static int ll_box1Container = 2131296599;
        public static int ll_box2Container = 2131296600;
        public static int ll_contactUs = 2131296601;
        public static int ll_container = 2131296602;
        public static int ll_emailDetailsContainer = 2131296603;
        public static int ll_eraContainer = 2131296604;
        public static int ll_famousKingsContainer = 2131296605;
        public static int ll_filterContainer = 2131296606;
        public static int ll_filteredResults = 2131296607;
        public static int ll_filtersContainer = 2131296608;
        public static int ll_foundedContainer = 2131296609;
        public static int ll_infoContainer = 2131296610;
        public static int ll_periodContainer = 2131296611;
        public static int ll_phoneDetailsContainer = 2131296612;
        public static int ll_pricesListContainer = 2131296613;
        public static int ll_profile = 2131296614;
        public static int ll_progressBar = 2131296615;
        public static int ll_recommended = 2131296616;
        public static int ll_rootContainer = 2131296617;
        public static int ll_searchFiltersContainer = 2131296618;
        public static int ll_topDetailsContainer = 2131296619;
        public static int ll_topViewsContainer = 2131296620;
        public static int ll_welcomeMessage = 2131296621;
        public static int map = 2131296623;
        public static int navDrawer = 2131296685;
        public static int nav_header = 2131296686;
        public static int nav_view = 2131296687;
        public static int nsv_filtersContainer = 2131296704;
        public static int nsv_rootContainer = 2131296705;
        public static int nsv_screenshotContainer = 2131296706;
        public static int pageIndicator = 2131296735;
        public static int pb_audioLoading = 2131296744;
        public static int pb_loading = 2131296745;
        public static int pb_progressBar = 2131296746;
        public static int rb_rating = 2131296759;
        public static int rv_cityList = 2131296775;
        public static int rv_experienceDetailsTagList = 2131296776;
        public static int rv_language = 2131296777;
        public static int rv_list = 2131296778;
        public static int rv_openingHoursList = 2131296779;
        public static int rv_popularList = 2131296780;
        public static int rv_priceList = 2131296781;
        public static int rv_recentList = 2131296782;
        public static int rv_recommendedList = 2131296783;
        public static int rv_reviewsList = 2131296784;
        public static int rv_sceneList = 2131296785;
        public static int rv_searchFilterTags = 2131296786;
        public static int rv_tagList = 2131296787;
        public static int rv_tipList = 2131296788;
        public static int rv_topPicks = 2131296789;
        public static int rv_topTags = 2131296790;
        public static int sfl_popular = 2131296816;
        public static int sfl_recent = 2131296817;
        public static int sfl_recommended = 2131296818;
        public static int shimmer_view_container = 2131296819;
        public static int srb_rating = 2131296842;
        public static int srl_listSwipeContainer = 2131296846;
        public static int staticBackground = 2131296852;
        public static int toolbar2 = 2131296897;
        public static int tv_ExperienceLocation = 2131296913;
        public static int tv_ExperienceNoOfLikes = 2131296914;
        public static int tv_ExperienceNoOfViews = 2131296915;
        public static int tv_ExperienceTitle = 2131296916;
        public static int tv_aboutUsAppDescription = 2131296917;
        public static int tv_appVersion = 2131296918;
        public static int tv_apply = 2131296919;
        public static int tv_author = 2131296920;
        public static int tv_body = 2131296921;
        public static int tv_bookNow = 2131296922;
        public static int tv_bookingAvailable = 2131296923;
        public static int tv_city = 2131296924;
        public static int tv_clearAll = 2131296925;
        public static int tv_continue = 2131296926;
        public static int tv_date = 2131296927;
        public static int tv_description = 2131296928;
        public static int tv_detailsSectionLabel = 2131296929;
        public static int tv_emailAddress = 2131296930;
        public static int tv_emailLabel = 2131296931;
        public static int tv_era = 2131296932;
        public static int tv_eraLabel = 2131296933;
        public static int tv_experienceDetailsExperienceLocation = 2131296934;
        public static int tv_experienceDetailsExperienceTitle = 2131296935;
        public static int tv_experienceDetailsNoOfLikes = 2131296936;
        public static int tv_experienceDetailsNoOfViews = 2131296937;
        public static int tv_experiencePriceListItemPrice = 2131296938;
        public static int tv_experiencePriceListItemType = 2131296939;
        public static int tv_famousKings = 2131296940;
        public static int tv_famousKingsLabel = 2131296941;
        public static int tv_filterBy = 2131296942;
        public static int tv_filterName = 2131296943;
        public static int tv_filterTagName = 2131296944;
        public static int tv_founded = 2131296945;
        public static int tv_foundedLabel = 2131296946;
        public static int tv_historySectionLabel = 2131296947;
        public static int tv_locationDescription = 2131296948;
        public static int tv_locationSectionLabel = 2131296949;
        public static int tv_messageLabel = 2131296950;
        public static int tv_nameLabel = 2131296951;
        public static int tv_noOfResults = 2131296952;
        public static int tv_openingHours = 2131296953;
        public static int tv_openingHoursDay = 2131296954;
        public static int tv_openingHoursSectionLabel = 2131296955;
        public static int tv_perTicket = 2131296956;
        public static int tv_period = 2131296957;
        public static int tv_periodLabel = 2131296958;
        public static int tv_phoneNumber = 2131296959;
        public static int tv_playAudio = 2131296960;
        public static int tv_popularLabel = 2131296961;
        public static int tv_pricesSectionLabel = 2131296962;
        public static int tv_privacyPolicy = 2131296963;
        public static int tv_readFullDescription = 2131296964;
        public static int tv_recentLabel = 2131296965;
        public static int tv_recommendedLabel = 2131296966;
        public static int tv_reviewsSectionLabel = 2131296967;
        public static int tv_startingPrice = 2131296968;
        public static int tv_tag = 2131296969;
        public static int tv_tagName = 2131296970;
        public static int tv_termsAndConditions = 2131296971;
        public static int tv_tipsSectionLabel = 2131296972;
        public static int tv_viewAllReviews = 2131296973;
        public static int tv_writeReviewLabel = 2131296974;
        public static int v_aboutUsSeparator = 2131296981;
        public static int v_audioSeparator = 2131296982;
        public static int v_border = 2131296983;
        public static int v_contactUsSeparator = 2131296984;
        public static int v_gradientCover = 2131296985;
        public static int v_historySeparator = 2131296986;
        public static int v_locationSeparator = 2131296987;
        public static int v_mapCover = 2131296988;
        public static int v_openingHoursSeparator = 2131296989;
        public static int v_pricesSeparator = 2131296990;
        public static int v_profileSeparator = 2131296991;
        public static int v_reviewsSeparator = 2131296992;
        public static int v_tipsSeparator = 2131296993;
        public static int v_topPickSeparator = 2131296994;
        public static int v_topTagsSeparator = 2131296995;
        public static int v_toplanguageSeparator = 2131296996;
        public static int view1 = 2131296997;
        public static int view2 = 2131296998;
        public static int view3 = 2131296999;
        public static int viewPager = 2131297000;
        public static int wv_experienceExplore = 2131297015;
        public static int wv_privacyPolicy = 2131297016;
        public static int wv_termAndConditions = 2131297017;

        private id() {
        }
    }

    public static final class layout
    {
        public static int activity_about_us = 2131492892;
        public static int activity_app_intro = 2131492893;
        public static int activity_contact_us_activty = 2131492894;
        public static int activity_experience_details = 2131492895;
        public static int activity_experience_explore = 2131492896;
        public static int activity_home = 2131492897;
        public static int activity_privacy_policy = 2131492898;
        public static int activity_splash = 2131492899;
        public static int activity_terms_and_conditions = 2131492900;
        public static int dialog_rate_app = 2131492924;
        public static int experience_details_opening_hours_list_item = 2131492925;
        public static int experience_details_prices_list_item = 2131492926;
        public static int experience_details_review_item = 2131492927;
        public static int experience_details_tag_item = 2131492928;
        public static int experience_details_tips_list_item = 2131492929;
        public static int experience_image_placeholder = 2131492930;
        public static int experience_item = 2131492931;
        public static int experience_item_placeholder = 2131492932;
        public static int experience_reviews_review_item = 2131492933;
        public static int experience_scene_list_item = 2131492934;
        public static int filter_item = 2131492935;
        public static int filtered_home_tags = 2131492936;
        public static int fragment_appintro_fifth_screen = 2131492937;
        public static int fragment_appintro_first_screen = 2131492938;
        public static int fragment_appintro_fourth_screen = 2131492939;
        public static int fragment_appintro_second_screen = 2131492940;
        public static int fragment_appintro_third_screen = 2131492941;
        public static int fragment_experience_description = 2131492942;
        public static int fragment_experience_reviews = 2131492943;
        public static int fragment_filter = 2131492944;
        public static int fragment_home = 2131492945;
        public static int fragment_search = 2131492946;
        public static int fragment_write_review = 2131492947;
        public static int layout_experience_review_empty_state = 2131492950;
        public static int layout_mute_alert = 2131492951;
        public static int layout_progress_bar = 2131492952;
        public static int layout_search_emptystate = 2131492953;
        public static int layout_successful_review_alert = 2131492954;
        public static int menu_category_list_item = 2131492974;
        public static int menu_category_list_item_with_icon = 2131492975;
        public static int nav_header = 2131493014;
        public static int nav_menu = 2131493015;
        public static int progressbar = 2131493032;

        private layout() {
        }
    }

    public static final class mipmap
    {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string
    {
        public static int APIURL = 2131820544;
        public static int Continue = 2131820545;
        public static int about_the_app = 2131820573;
        public static int about_us = 2131820574;
        public static int again_later = 2131820575;
        public static int age_should_be_above_18 = 2131820576;
        public static int alert = 2131820577;
        public static int app_cannot_redirect_to_app_store = 2131820580;
        public static int app_cannot_redirect_to_play_store = 2131820581;
        public static int app_intro_screen_1_message = 2131820582;
        public static int app_intro_screen_2_message = 2131820583;
        public static int app_intro_screen_3_message = 2131820584;
        public static int app_intro_screen_4_message = 2131820585;
        public static int app_intro_screen_5_message = 2131820586;
        public static int app_name = 2131820587;
        public static int app_version = 2131820588;
        public static int apply = 2131820590;
        public static int book_now = 2131820591;
        public static int booking_available = 2131820592;
        public static int bracket_x_bracket = 2131820599;
        public static int buttonContinueText = 2131820600;
        public static int cancel = 2131820608;
        public static int cancel_btn = 2131820609;
        public static int city = 2131820613;
        public static int city_filters_key = 2131820614;
        public static int clear_all = 2131820615;
        public static int close = 2131820617;
        public static int congratulations = 2131820659;
        public static int connected = 2131820660;
        public static int contact_us = 2131820661;
        public static int currentflavor = 2131820662;
        public static int default_web_client_id = 2131820663;
        public static int description = 2131820665;
        public static int egp = 2131820666;
        public static int email = 2131820667;
        public static int email_optional = 2131820668;
        public static int era = 2131820669;
        public static int exit = 2131820672;
        public static int experienceCoverUrlKey = 2131820682;
        public static int experienceFullDescriptionKey = 2131820683;
        public static int experienceIDKey = 2131820684;
        public static int experienceLocationKey = 2131820685;
        public static int experienceNameKey = 2131820686;
        public static int experienceNoOfReviewsKey = 2131820687;
        public static int experienceRatingKey = 2131820688;
        public static int experienceReviewPositionKey = 2131820689;
        public static int experienceReviewsKey = 2131820690;
        public static int experience_already_reviewed_error_message = 2131820691;
        public static int experience_reviews_empty_state_message = 2131820692;
        public static int exploreNow = 2131820693;
        public static int facebook_app_id = 2131820697;
        public static int famousFiguresLabel = 2131820698;
        public static int fill_all_fields_error = 2131820700;
        public static int filter_by = 2131820701;
        public static int firebase_database_url = 2131820702;
        public static int format_should_be_yyyymmdd = 2131820703;
        public static int foundedLabel = 2131820704;
        public static int free = 2131820705;
        public static int gcm_defaultSenderId = 2131820706;
        public static int general_app_error = 2131820707;
        public static int get_me_started = 2131820708;
        public static int get_more_details = 2131820709;
        public static int google_api_key = 2131820710;
        public static int google_app_id = 2131820711;
        public static int google_crash_reporting_api_key = 2131820712;
        public static int google_maps_key = 2131820713;
        public static int google_storage_bucket = 2131820714;
        public static int history = 2131820716;
        public static int how_was_your_visit_to_x = 2131820717;
        public static int invalid_email_error = 2131820719;
        public static int invalid_language = 2131820720;
        public static int language = 2131820722;
        public static int live_the_experience = 2131820732;
        public static int location = 2131820733;
        public static int message = 2131820776;
        public static int most_popular = 2131820778;
        public static int most_recent = 2131820779;
        public static int muted_msg = 2131820842;
        public static int name = 2131820843;
        public static int no_internet_connection = 2131820844;
        public static int no_reviews_yet = 2131820845;
        public static int ok = 2131820848;
        public static int open = 2131820849;
        public static int openingHours = 2131820850;
        public static int password_confirmation_dont_match = 2131820851;
        public static int password_should_be_between_3_and_32_chars = 2131820852;
        public static int pause_audio_tour = 2131820858;
        public static int perTicket = 2131820859;
        public static int per_ticket = 2131820860;
        public static int periodLabel = 2131820861;
        public static int phone = 2131820865;
        public static int play_audio_tour = 2131820866;
        public static int please_enter_a_valid_card = 2131820867;
        public static int please_enter_a_valid_email = 2131820868;
        public static int please_enter_a_valid_number = 2131820869;
        public static int please_fill_the_password_confirmation = 2131820870;
        public static int please_fill_the_password_first = 2131820871;
        public static int please_fill_your_card_number = 2131820872;
        public static int please_fill_your_date_of_birth = 2131820873;
        public static int please_fill_your_email = 2131820874;
        public static int please_fill_your_password = 2131820875;
        public static int please_fill_your_phone = 2131820876;
        public static int please_fill_your_user_card_expiry_date = 2131820877;
        public static int please_make_sure_your_lock_rotation_setting_is_off_to_enjoy_the_VR_experience = 2131820878;
        public static int please_turn_the_volume_up = 2131820879;
        public static int prices = 2131820880;
        public static int privacyPolicy = 2131820881;
        public static int project_id = 2131820882;
        public static int rate_the_app = 2131820883;
        public static int rating_in_brackets = 2131820884;
        public static int read_full_description = 2131820885;
        public static int read_more = 2131820886;
        public static int recommended = 2131820887;
        public static int recommended_experiences = 2131820888;
        public static int results = 2131820889;
        public static int review = 2131820890;
        public static int review_submit_success_message = 2131820891;
        public static int reviews = 2131820892;
        public static int search_hint = 2131820893;
        public static int send_us_a_message = 2131820898;
        public static int server_error = 2131820899;
        public static int sign_out = 2131820902;
        public static int starting_price = 2131820903;
        public static int starting_price_label = 2131820904;
        public static int submit = 2131820906;
        public static int submit_review = 2131820907;
        public static int tag = 2131820908;
        public static int tag_filters_key = 2131820909;
        public static int tags = 2131820910;
        public static int termsAndConditions = 2131820911;
        public static int thank_you = 2131820912;
        public static int tips = 2131820913;
        public static int toString = 2131820914;
        public static int top_cities = 2131820915;
        public static int unexpectedـerror_msg = 2131820916;
        public static int unkownـerror_msg = 2131820917;
        public static int update = 2131820918;
        public static int update_available = 2131820919;
        public static int update_message = 2131820920;
        public static int update_message_through_play_store = 2131820921;
        public static int view_all = 2131820922;
        public static int views = 2131820923;
        public static int warning = 2131820924;
        public static int welcomeLabel = 2131820925;
        public static int welcome_message = 2131820926;
        public static int write_a_review = 2131820927;
        public static int write_review = 2131820928;
        public static int write_review_label = 2131820929;
        public static int x_egp = 2131820930;
        public static int x_egypt = 2131820931;
        public static int you_are_ready = 2131820932;
        public static int you_love_it = 2131820933;

        private string() {
        }
    }

    public static final class style
    {
        public static int AlertDialogTheme = 2131886082;
        public static int AppIntroMessageStyle = 2131886092;
        public static int AppTheme = 2131886093;
        public static int AppTheme_WhiteAccent = 2131886094;
        public static int CloseButtonStyle = 2131886374;
        public static int Draggable = 2131886375;
        public static int ExperienceDetailsOpeningHoursItemStyle = 2131886376;
        public static int ExperienceExploreTextViewStyle = 2131886377;
        public static int ExperienceHistoryDetailsContainerStyle = 2131886378;
        public static int ExperienceHistoryDetailsLabelStyle = 2131886379;
        public static int ExperienceHistoryDetailsStyle = 2131886380;
        public static int ExperienceReviewItemTopDetailsStyle = 2131886381;
        public static int FilterScreenListStyle = 2131886382;
        public static int FilterScreenSectionTitleStyle = 2131886383;
        public static int MenuItemContainerStyle = 2131886404;
        public static int MenuItemStyle = 2131886405;
        public static int MenuSeparatorStyle = 2131886406;
        public static int NegativeButtonStyle = 2131886421;
        public static int NoReviewsMessage = 2131886422;
        public static int NoReviewsYet = 2131886423;
        public static int PositiveButtonStyle = 2131886438;
        public static int Rounded_MaterialComponents_MaterialAlertDialog = 2131886439;
        public static int ShapeAppearanceOverlay_App_CustomDialog_Rounded = 2131886500;
        public static int ShapeAppearanceOverlay_card_button_custom_corners = 2131886520;
        public static int ShapeAppearanceOverlay_card_custom_corners = 2131886521;
        public static int SnackBarTextAppearance = 2131886522;
        public static int SplashTheme = 2131886523;
        public static int StaticPagesToolBarStyle = 2131886524;
        public static int WhiteProgressBar = 2131886870;
        public static int experienceDetailsDescriptionStyle = 2131887267;
        public static int experienceDetailsSectionLabelStyle = 2131887268;
        public static int experienceDetailsSectionSeparatorStyle = 2131887269;
        public static int snackbar_style = 2131887270;
        public static int writeAReviewButtonCardViewStyle = 2131887272;
        public static int writeAReviewCardViewStyle = 2131887273;
        public static int writeReviewScreenLabelStyle = 2131887274;

        private style() {
        }
    }

    public static final class styleable
    {
        public static int[] ExpansionHeader = {2130903493, 2130903494, 2130903495, 2130903496, 2130903498};
        public static int ExpansionHeader_expansion_headerIndicator = 0;
        public static int ExpansionHeader_expansion_headerIndicatorRotationCollapsed = 1;
        public static int ExpansionHeader_expansion_headerIndicatorRotationExpanded = 2;
        public static int ExpansionHeader_expansion_layout = 3;
        public static int ExpansionHeader_expansion_toggleOnClick = 4;
        public static int[] PrefixEditText = {2130903953, 2130903975, 2130903976};
        public static int PrefixEditText_prefix = 0;
        public static int PrefixEditText_restrictedCharacters = 1;
        public static int PrefixEditText_restrictedLeadingCharacter = 2;

        private styleable() {
        }
    }

}
