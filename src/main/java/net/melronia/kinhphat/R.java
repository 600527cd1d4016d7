package net.melronia.kinhphat;

public final class R {
    public static final class anim {
        public static final int slidein = 0x7f040000;
        public static final int slideout = 0x7f040001;
    }
    public static final class array {
        public static final int font_size_values = 0x7f090000;
    }
    public static final class attr {
        public static final int dividerWidth = 0x7f010000;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking = 0x7f060000;
        public static final int ga_reportUncaughtExceptions = 0x7f060001;
    }
    public static final class color {
        public static final int act_main_bg = 0x7f070005;
        public static final int act_main_cell_date_text_color = 0x7f070007;
        public static final int act_main_cell_subtitle_text_color = 0x7f070006;
        public static final int action_bottom_yellow_bg = 0x7f070017;
        public static final int action_header_yellow_bg = 0x7f070016;
        public static final int background_gray_bizz_app = 0x7f07000d;
        public static final int categories_color = 0x7f070002;
        public static final int color_btn_buy_it = 0x7f070015;
        public static final int color_price_gray = 0x7f070012;
        public static final int color_price_save_off = 0x7f070013;
        public static final int communication_in_progress_overlay_background = 0x7f070004;
        public static final int dialog_bizzapp_gray = 0x7f070014;
        public static final int header_color = 0x7f070001;
        public static final int header_fill_color = 0x7f070000;
        public static final int indicator_gray = 0x7f070010;
        public static final int indicator_page_color = 0x7f070011;
        public static final int item_indicator_color = 0x7f07000a;
        public static final int line_gray = 0x7f07000c;
        public static final int main_color_bizz_app_yellow = 0x7f07000b;
        public static final int main_list_view_color = 0x7f070003;
        public static final int share_dialog_border = 0x7f070008;
        public static final int silder_background_gray = 0x7f07000e;
        public static final int slider_menu_selected = 0x7f070009;
        public static final int white = 0x7f07000f;
    }
    public static final class dimen {
        public static final int category_clicked_size = 0x7f080000;
        public static final int category_default_size = 0x7f080001;
        public static final int gmd_actionbar_size = 0x7f08001a;
        public static final int home_news_content_size = 0x7f080018;
        public static final int home_news_datelabel_marginTop = 0x7f080016;
        public static final int home_news_title_size = 0x7f080017;
        public static final int home_page_font_size_category = 0x7f080009;
        public static final int home_page_font_size_item_price = 0x7f08000b;
        public static final int home_page_font_size_item_price_deal = 0x7f08000c;
        public static final int home_page_font_size_item_title = 0x7f08000a;
        public static final int home_page_font_size_slider_price = 0x7f080007;
        public static final int home_page_font_size_slider_price_deal = 0x7f080008;
        public static final int home_page_font_size_slider_title = 0x7f080006;
        public static final int list_news_content_font = 0x7f080005;
        public static final int list_news_title_font = 0x7f080004;
        public static final int lv_gv_detail_home_page_font_size_item_price = 0x7f08000e;
        public static final int lv_gv_detail_home_page_font_size_item_price_deal = 0x7f08000f;
        public static final int lv_gv_detail_home_page_font_size_item_title = 0x7f08000d;
        public static final int margin_bizz_app = 0x7f080002;
        public static final int menu_item_padding = 0x7f080003;
        public static final int product_detail_thumb_view_padding = 0x7f080019;
        public static final int share_dialog_click_to_login = 0x7f080010;
        public static final int share_dialog_home_bottom_pading = 0x7f080015;
        public static final int share_dialog_home_right_pading = 0x7f080014;
        public static final int share_dialog_home_top_pading = 0x7f080013;
        public static final int share_dialog_icons_bottom_padding = 0x7f080012;
        public static final int share_dialog_icons_left_padding = 0x7f080011;
        public static final int share_dialog_icons_top_padding_1st = 0x7f08001b;
        public static final int share_dialog_icons_top_padding_2nd = 0x7f08001c;
    }
    public static final class drawable {
        public static final int action_bar_back = 0x7f020000;
        public static final int action_bar_logo = 0x7f020001;
        public static final int actionbar_bg = 0x7f020002;
        public static final int actionbar_bg_img = 0x7f020003;
        public static final int actionbar_bg_striped = 0x7f020004;
        public static final int actionbar_width_layout = 0x7f020005;
        public static final int actionbar_width_layout_back = 0x7f020006;
        public static final int background_dealrazzi_new = 0x7f020007;
        public static final int background_product_new = 0x7f020008;
        public static final int bg_menu = 0x7f020009;
        public static final int bg_menu_line_repeat = 0x7f02000a;
        public static final int bg_menu_repeat = 0x7f02000b;
        public static final int bg_striped = 0x7f02000c;
        public static final int bg_striped_img = 0x7f02000d;
        public static final int bg_striped_split = 0x7f02000e;
        public static final int bg_striped_split_img = 0x7f02000f;
        public static final int categories_gradient = 0x7f020010;
        public static final int contact_map = 0x7f020011;
        public static final int dl_share_facebook = 0x7f020012;
        public static final int dl_share_gmail = 0x7f020013;
        public static final int dl_share_twister = 0x7f020014;
        public static final int fra_category_post_share_selector = 0x7f020015;
        public static final int header_gradient = 0x7f020016;
        public static final int header_logo = 0x7f020017;
        public static final int ic_action_overflow = 0x7f020018;
        public static final int ic_menu_like = 0x7f020019;
        public static final int ic_menu_overflow_dark = 0x7f02001a;
        public static final int icon__arrow_share = 0x7f02001b;
        public static final int icon_action_sliding_menu = 0x7f02001c;
        public static final int image_empty = 0x7f02001d;
        public static final int launcher_icon = 0x7f02001e;
        public static final int main_shape = 0x7f02001f;
        public static final int menu_brand_logo = 0x7f020020;
        public static final int menu_header_top_bg = 0x7f020021;
        public static final int menu_horizontal_line = 0x7f020022;
        public static final int menu_icon_about_us = 0x7f020023;
        public static final int menu_icon_book = 0x7f020024;
        public static final int menu_icon_bookmark = 0x7f020025;
        public static final int menu_icon_contact = 0x7f020026;
        public static final int menu_icon_deal = 0x7f020027;
        public static final int menu_icon_feedback = 0x7f020028;
        public static final int menu_icon_history = 0x7f020029;
        public static final int menu_icon_home = 0x7f02002a;
        public static final int menu_icon_hotest = 0x7f02002b;
        public static final int menu_icon_news = 0x7f02002c;
        public static final int menu_icon_product = 0x7f02002d;
        public static final int menu_icon_ratting = 0x7f02002e;
        public static final int menu_icon_refesh = 0x7f02002f;
        public static final int menu_icon_search = 0x7f020030;
        public static final int menu_icon_setting = 0x7f020031;
        public static final int menu_icon_share = 0x7f020032;
        public static final int menu_item_bg_normal = 0x7f020033;
        public static final int menu_line = 0x7f020034;
        public static final int no_image = 0x7f020035;
        public static final int no_picture_icon = 0x7f020036;
        public static final int option_menu_font_site_large = 0x7f020037;
        public static final int option_menu_font_site_small = 0x7f020038;
        public static final int selector_spinner_item = 0x7f020039;
        public static final int shadow_black = 0x7f02003a;
        public static final int shape_btn_saveit = 0x7f02003b;
        public static final int shape_button_conner = 0x7f02003c;
        public static final int shape_et_search_item = 0x7f02003d;
        public static final int shape_img_conner = 0x7f02003e;
        public static final int shape_list = 0x7f02003f;
        public static final int shape_search_box = 0x7f020040;
        public static final int shape_textview = 0x7f020041;
        public static final int shape_textview_conner = 0x7f020042;
        public static final int single_new_gradient = 0x7f020043;
        public static final int splash = 0x7f020044;
        public static final int splash_logo = 0x7f020045;
    }
    public static final class id {
        public static final int act_main_header = 0x7f0c0006;
        public static final int actionbar_custom_open_sliding = 0x7f0c0000;
        public static final int activity_bookmark_list_lv_bookmarks = 0x7f0c0003;
        public static final int activity_bookmark_list_tv_bookmark_notify = 0x7f0c0004;
        public static final int activity_main_drawer_layout = 0x7f0c0005;
        public static final int btn_action_bar_share = 0x7f0c0002;
        public static final int btn_dlg_bookmark_close = 0x7f0c000b;
        public static final int btn_dlg_setting_close = 0x7f0c0010;
        public static final int dialog_infomation_btn_no = 0x7f0c000d;
        public static final int dialog_infomation_btn_yes = 0x7f0c000c;
        public static final int dialog_setting_spinner_fontsize = 0x7f0c000e;
        public static final int dialog_setting_togglebutton = 0x7f0c000f;
        public static final int dlg_bookmark_et_title = 0x7f0c000a;
        public static final int dlg_bookmark_title = 0x7f0c0009;
        public static final int ic_option_dandau = 0x7f0c0019;
        public static final int ic_option_giam = 0x7f0c0018;
        public static final int ic_option_tang = 0x7f0c0017;
        public static final int ic_over_flow_menu = 0x7f0c0016;
        public static final int lblListHeader = 0x7f0c0013;
        public static final int left_drawer = 0x7f0c0008;
        public static final int list_bookmarks_item_createddate = 0x7f0c0012;
        public static final int list_bookmarks_item_title = 0x7f0c0011;
        public static final int options_menu_layout = 0x7f0c0014;
        public static final int sliding_menu_categories_lv = 0x7f0c0015;
        public static final int tv_actionbar_title_category = 0x7f0c0001;
        public static final int webview_kinhphat = 0x7f0c0007;
    }
    public static final class layout {
        public static final int actionbar_activity_main_bookmark_back = 0x7f030000;
        public static final int actionbar_activity_main_customview = 0x7f030001;
        public static final int actionbar_activity_main_history_back = 0x7f030002;
        public static final int activity_bookmark_list = 0x7f030003;
        public static final int activity_main = 0x7f030004;
        public static final int dialog_bookmark = 0x7f030005;
        public static final int dialog_info_word = 0x7f030006;
        public static final int dialog_setting = 0x7f030007;
        public static final int dialog_update = 0x7f030008;
        public static final int list_bookmarks_item = 0x7f030009;
        public static final int menu_category_list_group = 0x7f03000a;
        public static final int menu_line_horizontal = 0x7f03000b;
        public static final int options_menu_layout = 0x7f03000c;
        public static final int sliding_menu_categories = 0x7f03000d;
        public static final int splash = 0x7f03000e;
    }
    public static final class menu {
        public static final int posts_menu = 0x7f0b0000;
    }
    public static final class string {
        public static final int app_name = 0x7f050003;
        public static final int app_name_uppercase = 0x7f050007;
        public static final int book_mark_empty = 0x7f050001;
        public static final int capnhat_dang_giai_nen_file = 0x7f05000f;
        public static final int capnhat_dang_saochep = 0x7f05000d;
        public static final int capnhat_dang_tai = 0x7f05000c;
        public static final int capnhat_dang_tai_file = 0x7f05000e;
        public static final int capnhat_thanhcong = 0x7f05000b;
        public static final int capnhat_title = 0x7f05000a;
        public static final int chu_y = 0x7f050005;
        public static final int error_external_store_free_space = 0x7f050012;
        public static final int error_external_store_support = 0x7f050011;
        public static final int ga_trackingId = 0x7f050000;
        public static final int gioithieuappkhac = 0x7f050008;
        public static final int is_tablet = 0x7f050009;
        public static final int khong_co_ket_noi_internet = 0x7f050004;
        public static final int kiem_tra_bo_bo_nho = 0x7f050010;
        public static final int menu_binhchon = 0x7f05001c;
        public static final int menu_caidat = 0x7f05001f;
        public static final int menu_capnhat = 0x7f050022;
        public static final int menu_chiase = 0x7f05001e;
        public static final int menu_danhdau = 0x7f05001a;
        public static final int menu_danhdau_uppercase = 0x7f05001b;
        public static final int menu_kinh = 0x7f050021;
        public static final int menu_lichsu = 0x7f050017;
        public static final int menu_lichsu_uppercase = 0x7f050018;
        public static final int menu_luat = 0x7f050020;
        public static final int menu_phanhoi = 0x7f05001d;
        public static final int menu_thangphap = 0x7f050023;
        public static final int menu_trangchu = 0x7f050016;
        public static final int option_menu_danhdau = 0x7f050015;
        public static final int option_menu_giam = 0x7f050014;
        public static final int option_menu_tang = 0x7f050013;
        public static final int parse_application_key = 0x7f050024;
        public static final int parse_client_key = 0x7f050025;
        public static final int screen_size = 0x7f050026;
        public static final int sort_by = 0x7f050002;
        public static final int themdanhdau = 0x7f050019;
        public static final int up_to_date = 0x7f050006;
    }
    public static final class style {
        public static final int AppTheme = 0x7f0a0000;
        public static final int MyActionBar = 0x7f0a0008;
        public static final int MyActionBar_Back = 0x7f0a000a;
        public static final int MyActionBar_Homepage = 0x7f0a0009;
        public static final int MyTitleActionBar = 0x7f0a000b;
        public static final int TextViewBookMark_CreatedDate = 0x7f0a0004;
        public static final int TextViewBookMark_Title = 0x7f0a0002;
        public static final int TextViewMenu = 0x7f0a0003;
        public static final int TextViewRead = 0x7f0a0001;
        public static final int Theme_FixedSize = 0x7f0a0006;
        public static final int Theme_FixedSize_Back = 0x7f0a0007;
        public static final int communication_in_progress_overlay = 0x7f0a0005;
    }
    public static final class styleable {
        public static final int HorizontalListView_android_divider = 1;
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        public static final int HorizontalListView_dividerWidth = 3;
        public static final int[] HorizontalListView = {
            0x010100e0, 0x01010129, 0x010103a5, 0x7f010000
        };
    }
}
