package com.pelvivik.nobook;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131034152;

    public static int purple_200 = 2131034315;

    public static int purple_500 = 2131034316;

    public static int purple_700 = 2131034317;

    public static int teal_200 = 2131034331;

    public static int teal_700 = 2131034332;

    public static int white = 2131034339;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background = 2131165294;

    public static int ic_launcher_foreground = 2131165295;

    public static int launch_bg = 2131165300;

    public static int shape_call_reminder_bottom = 2131165340;

    public static int shape_call_reminder_top = 2131165341;

    private drawable() {}
  }

  public static final class id {
    public static int content_landline_container = 2131230843;

    public static int content_student_container = 2131230844;

    public static int content_teacher_container = 2131230845;

    public static int income_container = 2131230928;

    public static int landline_close_window = 2131230940;

    public static int landline_name = 2131230941;

    public static int landline_parent_name = 2131230942;

    public static int layout_landline = 2131230944;

    public static int layout_student = 2131230945;

    public static int layout_teacher = 2131230946;

    public static int student_close_window = 2131231121;

    public static int student_line = 2131231122;

    public static int student_name = 2131231123;

    public static int student_nianji_xuehao = 2131231124;

    public static int student_sushe = 2131231125;

    public static int student_xueyuan = 2131231126;

    public static int student_zhuanye = 2131231127;

    public static int teacher_close_window = 2131231144;

    public static int teacher_job = 2131231145;

    public static int teacher_line = 2131231146;

    public static int teacher_name = 2131231147;

    public static int teacher_units_1 = 2131231148;

    public static int teacher_units_2 = 2131231149;

    private id() {}
  }

  public static final class layout {
    public static int incoming_call_dialog = 2131427391;

    public static int launcher_activity = 2131427392;

    private layout() {}
  }

  public static final class mipmap {
    public static int app_logo = 2131492864;

    public static int bg_call_notice = 2131492865;

    public static int bg_setting = 2131492866;

    public static int bg_user_detail = 2131492867;

    public static int bottom_logo = 2131492868;

    public static int home_logo = 2131492869;

    public static int ic_launcher = 2131492870;

    public static int ic_launcher_round = 2131492871;

    public static int icon_all_right = 2131492872;

    public static int icon_arrow_down = 2131492873;

    public static int icon_arrow_right = 2131492874;

    public static int icon_back = 2131492875;

    public static int icon_call_dialg = 2131492876;

    public static int icon_close_call_notice = 2131492877;

    public static int icon_close_x = 2131492878;

    public static int icon_copy = 2131492879;

    public static int icon_delete_dial = 2131492880;

    public static int icon_delete_round = 2131492881;

    public static int icon_font_size = 2131492882;

    public static int icon_keyboard_hide = 2131492884;

    public static int icon_keyboard_show = 2131492885;

    public static int icon_phone = 2131492886;

    public static int icon_radio_selected = 2131492887;

    public static int icon_radio_unselected = 2131492888;

    public static int icon_search = 2131492889;

    public static int icon_setting = 2131492890;

    public static int icon_setting_menu = 2131492891;

    public static int icon_share = 2131492892;

    public static int icon_test_phone = 2131492893;

    public static int icon_test_share = 2131492894;

    public static int icon_update_room = 2131492895;

    public static int icon_upgrade_lv = 2131492896;

    public static int icon_user = 2131492897;

    public static int login_logo = 2131492898;

    public static int text_logo = 2131492899;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131623964;

    private string() {}
  }

  public static final class style {
    public static int SplashAppTheme = 2131689771;

    public static int Theme_PelviVikNoBook = 2131689895;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2131820544;

    public static int data_extraction_rules = 2131820545;

    public static int network_security_config = 2131820546;

    private xml() {}
  }
}
