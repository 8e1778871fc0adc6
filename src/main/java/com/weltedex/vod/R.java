package com.weltedex.vod;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int fullscreenBackgroundColor = 0x7f030229;

    public static int fullscreenTextColor = 0x7f03022a;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int black333 = 0x7f050022;

    public static int black_overlay = 0x7f050023;

    public static int color00AB83 = 0x7f05003b;

    public static int color00FFFFFF = 0x7f05003c;

    public static int color01CE90 = 0x7f05003d;

    public static int color0573FC = 0x7f05003e;

    public static int color11121A = 0x7f05003f;

    public static int color204C71 = 0x7f050040;

    public static int color299743 = 0x7f050041;

    public static int color33000000 = 0x7f050042;

    public static int color413001 = 0x7f050043;

    public static int color4295FD = 0x7f050044;

    public static int color5199A4 = 0x7f050045;

    public static int color544E70 = 0x7f050046;

    public static int color66000000 = 0x7f050047;

    public static int color7A7A7A = 0x7f050048;

    public static int color8B470A = 0x7f050049;

    public static int color8E8F93 = 0x7f05004a;

    public static int color8F7454 = 0x7f05004b;

    public static int colorBC8B45 = 0x7f05004c;

    public static int colorC1C1C1 = 0x7f05004d;

    public static int colorC9C9C9 = 0x7f05004e;

    public static int colorCC000000 = 0x7f05004f;

    public static int colorE4EBF3 = 0x7f050050;

    public static int colorE8E1F1 = 0x7f050051;

    public static int colorEB4535 = 0x7f050052;

    public static int colorEBEBEB = 0x7f050053;

    public static int colorEF2D34 = 0x7f050054;

    public static int colorF10F29 = 0x7f050055;

    public static int colorF31E1E = 0x7f050056;

    public static int colorF6F9FE = 0x7f050057;

    public static int colorF7182B = 0x7f050058;

    public static int colorF76659 = 0x7f050059;

    public static int colorF95A00 = 0x7f05005a;

    public static int colorF9F9F9 = 0x7f05005b;

    public static int colorFA124E = 0x7f05005c;

    public static int colorFA6B02 = 0x7f05005d;

    public static int colorFCE8B3 = 0x7f05005e;

    public static int colorFCF7F1 = 0x7f05005f;

    public static int colorFE523A = 0x7f050060;

    public static int colorFE593C = 0x7f050061;

    public static int colorFEE7E9 = 0x7f050062;

    public static int colorFEEADD = 0x7f050063;

    public static int colorFEEEEC = 0x7f050064;

    public static int colorFF4900 = 0x7f050065;

    public static int colorFF4A00 = 0x7f050066;

    public static int colorFF4B3D = 0x7f050067;

    public static int colorFF7439 = 0x7f050068;

    public static int colorFFB900 = 0x7f050069;

    public static int colorFFD37C = 0x7f05006a;

    public static int colorFFE8DB = 0x7f05006b;

    public static int colorFFF7FA = 0x7f05006c;

    public static int color_0146B1 = 0x7f05006d;

    public static int color_0A0235 = 0x7f05006e;

    public static int color_1453E3 = 0x7f05006f;

    public static int color_1F1F1F = 0x7f050070;

    public static int color_31194D = 0x7f050071;

    public static int color_5477FA = 0x7f050072;

    public static int color_5A3811 = 0x7f050073;

    public static int color_763900 = 0x7f050074;

    public static int color_794B1A = 0x7f050075;

    public static int color_7A501F = 0x7f050076;

    public static int color_7A5020 = 0x7f050077;

    public static int color_807B92B3 = 0x7f050078;

    public static int color_875221 = 0x7f050079;

    public static int color_A35109 = 0x7f05007a;

    public static int color_D0D0D0 = 0x7f05007b;

    public static int color_D3D3D3 = 0x7f05007c;

    public static int color_D63C32 = 0x7f05007d;

    public static int color_DC854A = 0x7f05007e;

    public static int color_E1E1E1 = 0x7f05007f;

    public static int color_E4E4E4 = 0x7f050080;

    public static int color_E6494F52 = 0x7f050081;

    public static int color_E6A37B = 0x7f050082;

    public static int color_E6E6E6 = 0x7f050083;

    public static int color_F2583E = 0x7f050084;

    public static int color_F53137 = 0x7f050085;

    public static int color_F53639 = 0x7f050086;

    public static int color_F7CD83 = 0x7f050087;

    public static int color_F8FAFB = 0x7f050088;

    public static int color_FAD967 = 0x7f050089;

    public static int gray666 = 0x7f0500b8;

    public static int gray67666A = 0x7f0500b9;

    public static int gray999 = 0x7f0500ba;

    public static int grayE3 = 0x7f0500bb;

    public static int gray_ccc = 0x7f0500bc;

    public static int gray_cf = 0x7f0500bd;

    public static int gray_f3 = 0x7f0500be;

    public static int gray_f6 = 0x7f0500bf;

    public static int green00EE00 = 0x7f0500c0;

    public static int light_blue_600 = 0x7f0500f8;

    public static int light_blue_900 = 0x7f0500f9;

    public static int light_blue_A200 = 0x7f0500fa;

    public static int light_blue_A400 = 0x7f0500fb;

    public static int red142 = 0x7f05033d;

    public static int redFE3233 = 0x7f05033e;

    public static int redFE4D3C = 0x7f05033f;

    public static int redFF6347 = 0x7f050340;

    public static int white = 0x7f05034f;

    public static int yellow_80EA6A2F = 0x7f050350;

    public static int yellow_AAEA6A2F = 0x7f050351;

    public static int yellow_EA6A2F = 0x7f050352;

    public static int yellow_FF9000 = 0x7f050353;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f060051;

    public static int activity_vertical_margin = 0x7f060052;

    public static int d01 = 0x7f060063;

    public static int d02 = 0x7f060064;

    public static int d03 = 0x7f060065;

    public static int d04 = 0x7f060066;

    public static int d05 = 0x7f060067;

    public static int d06 = 0x7f060068;

    public static int d07 = 0x7f060069;

    public static int d08 = 0x7f06006a;

    public static int d09 = 0x7f06006b;

    public static int d0_8 = 0x7f06006c;

    public static int d10 = 0x7f06006d;

    public static int d100 = 0x7f06006e;

    public static int d108 = 0x7f06006f;

    public static int d11 = 0x7f060070;

    public static int d12 = 0x7f060071;

    public static int d128 = 0x7f060072;

    public static int d13 = 0x7f060073;

    public static int d13_5 = 0x7f060074;

    public static int d14 = 0x7f060075;

    public static int d15 = 0x7f060076;

    public static int d154 = 0x7f060077;

    public static int d16 = 0x7f060078;

    public static int d160 = 0x7f060079;

    public static int d17 = 0x7f06007a;

    public static int d18 = 0x7f06007b;

    public static int d180 = 0x7f06007c;

    public static int d18_5 = 0x7f06007d;

    public static int d19 = 0x7f06007e;

    public static int d20 = 0x7f06007f;

    public static int d21 = 0x7f060080;

    public static int d22 = 0x7f060081;

    public static int d220 = 0x7f060082;

    public static int d23 = 0x7f060083;

    public static int d230 = 0x7f060084;

    public static int d23_5 = 0x7f060085;

    public static int d24 = 0x7f060086;

    public static int d25 = 0x7f060087;

    public static int d25_5 = 0x7f060088;

    public static int d26 = 0x7f060089;

    public static int d26_5 = 0x7f06008a;

    public static int d27 = 0x7f06008b;

    public static int d27_5 = 0x7f06008c;

    public static int d28 = 0x7f06008d;

    public static int d29 = 0x7f06008e;

    public static int d30 = 0x7f06008f;

    public static int d300 = 0x7f060090;

    public static int d31 = 0x7f060091;

    public static int d32 = 0x7f060092;

    public static int d33 = 0x7f060093;

    public static int d33_5 = 0x7f060094;

    public static int d34 = 0x7f060095;

    public static int d35 = 0x7f060096;

    public static int d35_5 = 0x7f060097;

    public static int d36 = 0x7f060098;

    public static int d37 = 0x7f060099;

    public static int d38 = 0x7f06009a;

    public static int d39 = 0x7f06009b;

    public static int d40 = 0x7f06009c;

    public static int d41 = 0x7f06009d;

    public static int d42 = 0x7f06009e;

    public static int d43 = 0x7f06009f;

    public static int d44 = 0x7f0600a0;

    public static int d45 = 0x7f0600a1;

    public static int d46 = 0x7f0600a2;

    public static int d47 = 0x7f0600a3;

    public static int d48 = 0x7f0600a4;

    public static int d49 = 0x7f0600a5;

    public static int d50 = 0x7f0600a6;

    public static int d51 = 0x7f0600a7;

    public static int d52 = 0x7f0600a8;

    public static int d53 = 0x7f0600a9;

    public static int d54 = 0x7f0600aa;

    public static int d55 = 0x7f0600ab;

    public static int d56 = 0x7f0600ac;

    public static int d57 = 0x7f0600ad;

    public static int d58 = 0x7f0600ae;

    public static int d59 = 0x7f0600af;

    public static int d60 = 0x7f0600b0;

    public static int d61 = 0x7f0600b1;

    public static int d62 = 0x7f0600b2;

    public static int d63 = 0x7f0600b3;

    public static int d64 = 0x7f0600b4;

    public static int d65 = 0x7f0600b5;

    public static int d66 = 0x7f0600b6;

    public static int d67 = 0x7f0600b7;

    public static int d68 = 0x7f0600b8;

    public static int d69 = 0x7f0600b9;

    public static int d70 = 0x7f0600ba;

    public static int d71 = 0x7f0600bb;

    public static int d72 = 0x7f0600bc;

    public static int d73 = 0x7f0600bd;

    public static int d74 = 0x7f0600be;

    public static int d75 = 0x7f0600bf;

    public static int d76 = 0x7f0600c0;

    public static int d77 = 0x7f0600c1;

    public static int d78 = 0x7f0600c2;

    public static int d79 = 0x7f0600c3;

    public static int d80 = 0x7f0600c4;

    public static int d81 = 0x7f0600c5;

    public static int d82 = 0x7f0600c6;

    public static int d83 = 0x7f0600c7;

    public static int d84 = 0x7f0600c8;

    public static int d85 = 0x7f0600c9;

    public static int d86 = 0x7f0600ca;

    public static int d87 = 0x7f0600cb;

    public static int d88 = 0x7f0600cc;

    public static int d89 = 0x7f0600cd;

    public static int d90 = 0x7f0600ce;

    public static int d91 = 0x7f0600cf;

    public static int d92 = 0x7f0600d0;

    public static int d93 = 0x7f0600d1;

    public static int d94 = 0x7f0600d2;

    public static int d95 = 0x7f0600d3;

    public static int d96 = 0x7f0600d4;

    public static int d97 = 0x7f0600d5;

    public static int d98 = 0x7f0600d6;

    public static int d99 = 0x7f0600d7;

    public static int s08 = 0x7f06043f;

    public static int s10 = 0x7f060440;

    public static int s11 = 0x7f060441;

    public static int s12 = 0x7f060442;

    public static int s13 = 0x7f060443;

    public static int s14 = 0x7f060444;

    public static int s15 = 0x7f060445;

    public static int s16 = 0x7f060446;

    public static int s17 = 0x7f060447;

    public static int s18 = 0x7f060448;

    public static int s19 = 0x7f060449;

    public static int s20 = 0x7f06044a;

    public static int s21 = 0x7f06044b;

    public static int s22 = 0x7f06044c;

    public static int s23 = 0x7f06044d;

    public static int s24 = 0x7f06044e;

    public static int s25 = 0x7f06044f;

    public static int s26 = 0x7f060450;

    public static int s27 = 0x7f060451;

    public static int s28 = 0x7f060452;

    public static int s29 = 0x7f060453;

    public static int s30 = 0x7f060454;

    public static int s31 = 0x7f060455;

    public static int s32 = 0x7f060456;

    public static int s33 = 0x7f060457;

    public static int s34 = 0x7f060458;

    public static int s35 = 0x7f060459;

    public static int s36 = 0x7f06045a;

    public static int s37 = 0x7f06045b;

    public static int s38 = 0x7f06045c;

    public static int s39 = 0x7f06045d;

    public static int s40 = 0x7f06045e;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 0x7f070098;

    public static int ic_launcher_foreground = 0x7f070099;

    public static int radius_5a3811_d18 = 0x7f07014a;

    public static int radius_66000000_d09 = 0x7f07014b;

    public static int radius_67666a_d03 = 0x7f07014c;

    public static int radius_aa_ea6a2f_d15 = 0x7f07014d;

    public static int radius_black_d5_solid_1w = 0x7f07014e;

    public static int radius_cc000000_d30 = 0x7f07014f;

    public static int radius_e1e1e1_d40_solid = 0x7f070150;

    public static int radius_e3e3e3_d15 = 0x7f070151;

    public static int radius_e3e3e3_d25_5 = 0x7f070152;

    public static int radius_e4ebf3_d25 = 0x7f070153;

    public static int radius_e8e1f1_d19 = 0x7f070154;

    public static int radius_ea6a2f_d05 = 0x7f070155;

    public static int radius_ea6a2f_d15 = 0x7f070156;

    public static int radius_ea6a2f_d25_5 = 0x7f070157;

    public static int radius_f10f29_d07 = 0x7f070158;

    public static int radius_f3_d15 = 0x7f070159;

    public static int radius_f3f3f3_d05 = 0x7f07015a;

    public static int radius_f3f3f3_d10 = 0x7f07015b;

    public static int radius_f3f3f3_d15 = 0x7f07015c;

    public static int radius_f3f3f3_d25_5 = 0x7f07015d;

    public static int radius_f3f3f3_d48 = 0x7f07015e;

    public static int radius_f6f9fe_d27_5 = 0x7f07015f;

    public static int radius_f7182b_d25 = 0x7f070160;

    public static int radius_f9f9f9_d25 = 0x7f070161;

    public static int radius_f9f9f9_d27_5 = 0x7f070162;

    public static int radius_fa124e_d20 = 0x7f070163;

    public static int radius_fe3233_d03 = 0x7f070164;

    public static int radius_fe3233_d10 = 0x7f070165;

    public static int radius_fe3233_d25 = 0x7f070166;

    public static int radius_fe3233_un_bottom_left_d15 = 0x7f070167;

    public static int radius_fe4d3c_d50 = 0x7f070168;

    public static int radius_fe523a_d27_5 = 0x7f070169;

    public static int radius_feeeec_d15 = 0x7f07016a;

    public static int radius_ffd37c_d23 = 0x7f07016b;

    public static int radius_ffe8db_d18 = 0x7f07016c;

    public static int radius_fff7fa_d10 = 0x7f07016d;

    public static int radius_solid_00ab83_d25 = 0x7f07016e;

    public static int radius_solid_01ce90_d28 = 0x7f07016f;

    public static int radius_solid_0573fc_d28 = 0x7f070170;

    public static int radius_solid_66000000_fe3233_d09 = 0x7f070171;

    public static int radius_solid_999999_d10 = 0x7f070172;

    public static int radius_solid_c1c1c1_d25 = 0x7f070173;

    public static int radius_solid_d0d0d0_d25 = 0x7f070174;

    public static int radius_solid_dc854a_d50 = 0x7f070175;

    public static int radius_solid_e1e1e1_d05 = 0x7f070176;

    public static int radius_solid_eb4535_d28 = 0x7f070177;

    public static int radius_solid_f3f3f3_d07 = 0x7f070178;

    public static int radius_solid_f7182b_d21 = 0x7f070179;

    public static int radius_solid_fa124e_d25 = 0x7f07017a;

    public static int radius_solid_fcf7f1_box_fce8b3_d10 = 0x7f07017b;

    public static int radius_solid_fe3233_d10 = 0x7f07017c;

    public static int radius_solid_fe3233_d15 = 0x7f07017d;

    public static int radius_solid_fe523a_d27_5 = 0x7f07017e;

    public static int radius_solid_fee7e9_d07 = 0x7f07017f;

    public static int radius_solid_ffffff_d15 = 0x7f070180;

    public static int radius_top_right_00ee00_d15 = 0x7f070181;

    public static int radius_top_right_cccccc_d15 = 0x7f070182;

    public static int radius_white_d03 = 0x7f070183;

    public static int radius_white_d10 = 0x7f070184;

    public static int radius_white_d15 = 0x7f070185;

    public static int radius_white_d25 = 0x7f070186;

    public static int radius_white_top_d15 = 0x7f070187;

    public static int radius_white_un_bottom_right_d15 = 0x7f070188;

    public static int select_buy_card_price = 0x7f070189;

    public static int select_card_discount_shape = 0x7f07018a;

    public static int select_card_order_tab = 0x7f07018b;

    public static int selector_card_secret_bg_color = 0x7f07018c;

    public static int selector_card_type_adapter = 0x7f07018d;

    public static int selector_card_type_bg_adapter = 0x7f07018e;

    public static int selector_card_visible = 0x7f07018f;

    public static int selector_ea6a2f_333333 = 0x7f070190;

    public static int selector_ea6a2f_e3e3e3_d15 = 0x7f070191;

    public static int selector_history = 0x7f070192;

    public static int selector_home_tv_classify = 0x7f070193;

    public static int selector_login_icon = 0x7f070194;

    public static int selector_login_password_icon = 0x7f070195;

    public static int selector_mine_card_discount = 0x7f070196;

    public static int selector_mine_wallet_status = 0x7f070197;

    public static int selector_online_card_price = 0x7f070198;

    public static int selector_short_play_0 = 0x7f070199;

    public static int selector_short_play_1 = 0x7f07019a;

    public static int selector_short_play_2 = 0x7f07019b;

    public static int selector_short_play_3 = 0x7f07019c;

    public static int selector_short_play_4 = 0x7f07019d;

    public static int selector_tab_home = 0x7f07019e;

    public static int selector_tab_mine = 0x7f07019f;

    public static int selector_tab_rank = 0x7f0701a0;

    public static int selector_tab_short = 0x7f0701a1;

    public static int selector_tab_tv = 0x7f0701a2;

    public static int selector_vod_full_collect = 0x7f0701a3;

    public static int selector_vod_full_lock = 0x7f0701a4;

    public static int selector_vod_play = 0x7f0701a5;

    public static int slider_styles = 0x7f0701a6;

    public static int unselect_card_discount_shape = 0x7f0701aa;
  }

  public static final class id {
    private id() {}

    public static int activate_agent = 0x7f09006e;

    public static int activate_vip = 0x7f09006f;

    public static int add_button = 0x7f090073;

    public static int ali_player_view = 0x7f090075;

    public static int back_view = 0x7f090093;

    public static int banner_image = 0x7f090098;

    public static int brightness_seekbar = 0x7f0900aa;

    public static int btn_cancel = 0x7f0900b5;

    public static int btn_confirm = 0x7f0900b6;

    public static int btn_search = 0x7f0900b7;

    public static int button_agree = 0x7f0900ba;

    public static int button_cancel = 0x7f0900bb;

    public static int buy_card = 0x7f0900bd;

    public static int ca_vod_img = 0x7f0900be;

    public static int card_account = 0x7f0900c3;

    public static int card_banner = 0x7f0900c4;

    public static int card_list_view = 0x7f0900c5;

    public static int card_password = 0x7f0900c6;

    public static int category_grid_view = 0x7f0900c9;

    public static int cd_head = 0x7f0900ca;

    public static int cd_vod_img = 0x7f0900cb;

    public static int cl_activate = 0x7f0900da;

    public static int cl_address = 0x7f0900db;

    public static int cl_alipay = 0x7f0900dc;

    public static int cl_back = 0x7f0900dd;

    public static int cl_back_search = 0x7f0900de;

    public static int cl_banner = 0x7f0900df;

    public static int cl_bottom = 0x7f0900e0;

    public static int cl_brightness = 0x7f0900e1;

    public static int cl_buy_card = 0x7f0900e2;

    public static int cl_car_mi = 0x7f0900e3;

    public static int cl_card_type = 0x7f0900e4;

    public static int cl_check = 0x7f0900e5;

    public static int cl_component_back = 0x7f0900e6;

    public static int cl_content = 0x7f0900e7;

    public static int cl_current_price = 0x7f0900e8;

    public static int cl_custom_card = 0x7f0900e9;

    public static int cl_general_card = 0x7f0900ea;

    public static int cl_history = 0x7f0900eb;

    public static int cl_info_back = 0x7f0900ec;

    public static int cl_no_address = 0x7f0900ed;

    public static int cl_no_data = 0x7f0900ee;

    public static int cl_number = 0x7f0900ef;

    public static int cl_opening_ending = 0x7f0900f0;

    public static int cl_operation = 0x7f0900f1;

    public static int cl_play_source = 0x7f0900f2;

    public static int cl_player_back = 0x7f0900f3;

    public static int cl_price_back = 0x7f0900f4;

    public static int cl_privacy = 0x7f0900f5;

    public static int cl_right_view = 0x7f0900f6;

    public static int cl_select_episodes = 0x7f0900f7;

    public static int cl_select_speed = 0x7f0900f8;

    public static int cl_title = 0x7f0900f9;

    public static int cl_visit_record = 0x7f0900fa;

    public static int cl_volume = 0x7f0900fb;

    public static int cl_wallet = 0x7f0900fc;

    public static int color_view = 0x7f090103;

    public static int config_switch = 0x7f090108;

    public static int content_container = 0x7f09010f;

    public static int cv_img = 0x7f090124;

    public static int cv_vod_img = 0x7f090125;

    public static int default_switch = 0x7f09012c;

    public static int descriptionTextView = 0x7f090130;

    public static int episodes_list = 0x7f090167;

    public static int et_account = 0x7f090169;

    public static int et_amount = 0x7f09016a;

    public static int et_area = 0x7f09016b;

    public static int et_card = 0x7f09016c;

    public static int et_count = 0x7f09016d;

    public static int et_details = 0x7f09016e;

    public static int et_diamond_level1 = 0x7f09016f;

    public static int et_diamond_level2 = 0x7f090170;

    public static int et_email = 0x7f090171;

    public static int et_email_code = 0x7f090172;

    public static int et_invite = 0x7f090173;

    public static int et_message = 0x7f090174;

    public static int et_name = 0x7f090175;

    public static int et_nick = 0x7f090176;

    public static int et_number = 0x7f090177;

    public static int et_password = 0x7f090178;

    public static int et_password_confirm = 0x7f090179;

    public static int et_phone = 0x7f09017a;

    public static int et_platinum_level1 = 0x7f09017b;

    public static int et_platinum_level2 = 0x7f09017c;

    public static int et_search = 0x7f09017d;

    public static int grid_view = 0x7f0901a1;

    public static int history_list_view = 0x7f0901c8;

    public static int home_banner = 0x7f0901cb;

    public static int imageView = 0x7f0901d6;

    public static int iv_add = 0x7f0901e8;

    public static int iv_address_icon = 0x7f0901e9;

    public static int iv_agent_image = 0x7f0901ea;

    public static int iv_back = 0x7f0901eb;

    public static int iv_back_image = 0x7f0901ec;

    public static int iv_back_wallet = 0x7f0901ed;

    public static int iv_brightness = 0x7f0901ee;

    public static int iv_cancel = 0x7f0901ef;

    public static int iv_check = 0x7f0901f0;

    public static int iv_default = 0x7f0901f1;

    public static int iv_delete = 0x7f0901f2;

    public static int iv_edit = 0x7f0901f3;

    public static int iv_eyes = 0x7f0901f4;

    public static int iv_front = 0x7f0901f5;

    public static int iv_full = 0x7f0901f6;

    public static int iv_full_collect = 0x7f0901f7;

    public static int iv_full_lock = 0x7f0901f8;

    public static int iv_full_next = 0x7f0901f9;

    public static int iv_full_play = 0x7f0901fa;

    public static int iv_head = 0x7f0901fb;

    public static int iv_hello = 0x7f0901fc;

    public static int iv_history = 0x7f0901fd;

    public static int iv_icon = 0x7f0901fe;

    public static int iv_image = 0x7f0901ff;

    public static int iv_img = 0x7f090200;

    public static int iv_isPrivacy = 0x7f090201;

    public static int iv_item = 0x7f090202;

    public static int iv_level = 0x7f090203;

    public static int iv_login_icon = 0x7f090204;

    public static int iv_logo_img = 0x7f090205;

    public static int iv_minus = 0x7f090206;

    public static int iv_more = 0x7f090207;

    public static int iv_no_address = 0x7f090208;

    public static int iv_no_data = 0x7f090209;

    public static int iv_open_vip = 0x7f09020a;

    public static int iv_pay_type = 0x7f09020b;

    public static int iv_play = 0x7f09020c;

    public static int iv_project = 0x7f09020d;

    public static int iv_search = 0x7f09020e;

    public static int iv_select = 0x7f09020f;

    public static int iv_select_icon = 0x7f090210;

    public static int iv_select_image = 0x7f090211;

    public static int iv_setting = 0x7f090212;

    public static int iv_short_play = 0x7f090213;

    public static int iv_state = 0x7f090214;

    public static int iv_top_image = 0x7f090215;

    public static int iv_tv_icon = 0x7f090216;

    public static int iv_tv_img = 0x7f090217;

    public static int iv_vertical_full = 0x7f090218;

    public static int iv_vod_img = 0x7f090219;

    public static int iv_vod_rank_back = 0x7f09021a;

    public static int iv_vod_rank_number = 0x7f09021b;

    public static int iv_volume = 0x7f09021c;

    public static int iv_welfare_icon = 0x7f09021d;

    public static int left_view = 0x7f090246;

    public static int line_view = 0x7f09024a;

    public static int listView_history = 0x7f09024d;

    public static int list_address = 0x7f09024e;

    public static int list_cami_view = 0x7f09024f;

    public static int list_equity_view = 0x7f090250;

    public static int list_full_episodes_view = 0x7f090251;

    public static int list_full_source_view = 0x7f090252;

    public static int list_icon_view = 0x7f090253;

    public static int list_order_view = 0x7f090255;

    public static int list_price_view = 0x7f090256;

    public static int list_speed_view = 0x7f090257;

    public static int list_view = 0x7f090258;

    public static int list_view_price = 0x7f090259;

    public static int list_vod_view = 0x7f09025a;

    public static int ll_account = 0x7f09025b;

    public static int ll_address = 0x7f09025c;

    public static int ll_all_price = 0x7f09025d;

    public static int ll_bg_search = 0x7f09025e;

    public static int ll_bg_view = 0x7f09025f;

    public static int ll_buttons = 0x7f090260;

    public static int ll_card_back = 0x7f090261;

    public static int ll_card_front = 0x7f090262;

    public static int ll_cell1 = 0x7f090263;

    public static int ll_cell2 = 0x7f090264;

    public static int ll_cell3 = 0x7f090265;

    public static int ll_collect = 0x7f090266;

    public static int ll_email = 0x7f090267;

    public static int ll_episodes_more = 0x7f090268;

    public static int ll_full_collect = 0x7f090269;

    public static int ll_full_lock = 0x7f09026a;

    public static int ll_head = 0x7f09026b;

    public static int ll_info = 0x7f09026c;

    public static int ll_invite_code = 0x7f09026d;

    public static int ll_item = 0x7f09026e;

    public static int ll_list = 0x7f09026f;

    public static int ll_login = 0x7f090270;

    public static int ll_message_back = 0x7f090271;

    public static int ll_more = 0x7f090272;

    public static int ll_nick = 0x7f090273;

    public static int ll_no_data = 0x7f090274;

    public static int ll_number = 0x7f090275;

    public static int ll_opening_ending_config = 0x7f090276;

    public static int ll_original_price = 0x7f090277;

    public static int ll_phone = 0x7f090278;

    public static int ll_picture = 0x7f090279;

    public static int ll_play_component = 0x7f09027a;

    public static int ll_price = 0x7f09027b;

    public static int ll_record = 0x7f09027c;

    public static int ll_scrollview = 0x7f09027d;

    public static int ll_station = 0x7f09027e;

    public static int ll_submit = 0x7f09027f;

    public static int ll_title = 0x7f090280;

    public static int pager = 0x7f0902f8;

    public static int pager_order = 0x7f0902f9;

    public static int pager_vod_classify = 0x7f0902fa;

    public static int player_bg_view = 0x7f09030c;

    public static int progress_back_bar = 0x7f090312;

    public static int progress_bar = 0x7f090313;

    public static int protocol_view = 0x7f090316;

    public static int re_short_type = 0x7f090332;

    public static int recyclerView = 0x7f090334;

    public static int refresh_layout = 0x7f090335;

    public static int right_view = 0x7f09033e;

    public static int rv_hot_view = 0x7f090346;

    public static int rv_list_view = 0x7f090347;

    public static int rv_record_view = 0x7f090348;

    public static int rv_search_view = 0x7f090349;

    public static int scrollview_bg = 0x7f090355;

    public static int searchView = 0x7f090356;

    public static int search_scroll_view = 0x7f090361;

    public static int share_banner = 0x7f090377;

    public static int short_player_view = 0x7f09037a;

    public static int speed_seekBar = 0x7f09038f;

    public static int station_list_view = 0x7f0903a6;

    public static int tabBar_area = 0x7f0903ae;

    public static int tabBar_lang = 0x7f0903af;

    public static int tabBar_layout = 0x7f0903b0;

    public static int tabBar_type = 0x7f0903b1;

    public static int tabBar_vod_classify = 0x7f0903b2;

    public static int tabBar_year = 0x7f0903b3;

    public static int tab_icon = 0x7f0903b5;

    public static int tab_order = 0x7f0903b6;

    public static int tab_title = 0x7f0903b7;

    public static int textView = 0x7f0903cc;

    public static int titleTextView = 0x7f0903da;

    public static int toolbar = 0x7f0903e0;

    public static int tv_account = 0x7f0903ef;

    public static int tv_actor = 0x7f0903f0;

    public static int tv_add = 0x7f0903f1;

    public static int tv_add_address = 0x7f0903f2;

    public static int tv_address = 0x7f0903f3;

    public static int tv_agent = 0x7f0903f4;

    public static int tv_agent_info = 0x7f0903f5;

    public static int tv_agent_title = 0x7f0903f6;

    public static int tv_agreement = 0x7f0903f7;

    public static int tv_all = 0x7f0903f8;

    public static int tv_all_price = 0x7f0903f9;

    public static int tv_all_time = 0x7f0903fa;

    public static int tv_amount = 0x7f0903fb;

    public static int tv_amount_number = 0x7f0903fc;

    public static int tv_amount_title = 0x7f0903fd;

    public static int tv_area = 0x7f0903fe;

    public static int tv_back = 0x7f0903ff;

    public static int tv_buy = 0x7f090400;

    public static int tv_buy_card = 0x7f090401;

    public static int tv_buy_price = 0x7f090402;

    public static int tv_buy_title = 0x7f090403;

    public static int tv_cami_num = 0x7f090404;

    public static int tv_cancel = 0x7f090405;

    public static int tv_card_btn = 0x7f090406;

    public static int tv_card_code = 0x7f090407;

    public static int tv_card_num = 0x7f090408;

    public static int tv_card_title = 0x7f090409;

    public static int tv_card_type = 0x7f09040a;

    public static int tv_card_type_title = 0x7f09040b;

    public static int tv_check = 0x7f09040c;

    public static int tv_clear_btn = 0x7f09040d;

    public static int tv_code = 0x7f09040e;

    public static int tv_collect_info = 0x7f09040f;

    public static int tv_config_info_title = 0x7f090410;

    public static int tv_confirm = 0x7f090411;

    public static int tv_content = 0x7f090412;

    public static int tv_copy = 0x7f090413;

    public static int tv_current_amount = 0x7f090414;

    public static int tv_current_price = 0x7f090415;

    public static int tv_current_time = 0x7f090416;

    public static int tv_current_title = 0x7f090417;

    public static int tv_default = 0x7f090418;

    public static int tv_delete = 0x7f090419;

    public static int tv_details = 0x7f09041a;

    public static int tv_discount = 0x7f09041b;

    public static int tv_edit = 0x7f09041c;

    public static int tv_email = 0x7f09041d;

    public static int tv_end_time = 0x7f09041e;

    public static int tv_episodes = 0x7f09041f;

    public static int tv_episodes_more = 0x7f090420;

    public static int tv_episodes_title = 0x7f090421;

    public static int tv_exchange_btn = 0x7f090422;

    public static int tv_exchange_title = 0x7f090423;

    public static int tv_forget = 0x7f090424;

    public static int tv_full_collect = 0x7f090425;

    public static int tv_full_lock = 0x7f090426;

    public static int tv_full_source_title = 0x7f090427;

    public static int tv_head_value = 0x7f090428;

    public static int tv_info = 0x7f090429;

    public static int tv_info_price = 0x7f09042a;

    public static int tv_info_price_1 = 0x7f09042b;

    public static int tv_info_title = 0x7f09042c;

    public static int tv_invite_code = 0x7f09042d;

    public static int tv_invite_num = 0x7f09042e;

    public static int tv_item = 0x7f09042f;

    public static int tv_item1 = 0x7f090430;

    public static int tv_item_1 = 0x7f090431;

    public static int tv_item_2 = 0x7f090432;

    public static int tv_item_3 = 0x7f090433;

    public static int tv_left_msg = 0x7f090434;

    public static int tv_left_time = 0x7f090435;

    public static int tv_level = 0x7f090436;

    public static int tv_level_title = 0x7f090437;

    public static int tv_load = 0x7f090438;

    public static int tv_login = 0x7f090439;

    public static int tv_login_info = 0x7f09043a;

    public static int tv_logout = 0x7f09043b;

    public static int tv_message = 0x7f09043c;

    public static int tv_money = 0x7f09043d;

    public static int tv_more = 0x7f09043e;

    public static int tv_name = 0x7f09043f;

    public static int tv_nick = 0x7f090440;

    public static int tv_no_data = 0x7f090441;

    public static int tv_num = 0x7f090442;

    public static int tv_num_title = 0x7f090443;

    public static int tv_number = 0x7f090444;

    public static int tv_number_info = 0x7f090445;

    public static int tv_open = 0x7f090446;

    public static int tv_open_vip = 0x7f090447;

    public static int tv_opening_ending = 0x7f090448;

    public static int tv_order = 0x7f090449;

    public static int tv_order_number = 0x7f09044a;

    public static int tv_original_price = 0x7f09044b;

    public static int tv_pay = 0x7f09044c;

    public static int tv_pay_info = 0x7f09044d;

    public static int tv_pay_price = 0x7f09044e;

    public static int tv_pay_price_num = 0x7f09044f;

    public static int tv_pay_price_title = 0x7f090450;

    public static int tv_pay_title = 0x7f090451;

    public static int tv_pay_type = 0x7f090452;

    public static int tv_phone = 0x7f090453;

    public static int tv_play = 0x7f090454;

    public static int tv_play_source = 0x7f090455;

    public static int tv_preferential = 0x7f090456;

    public static int tv_preferential_num = 0x7f090457;

    public static int tv_preferential_title = 0x7f090458;

    public static int tv_price = 0x7f090459;

    public static int tv_price_1 = 0x7f09045a;

    public static int tv_price_num = 0x7f09045b;

    public static int tv_price_tag = 0x7f09045c;

    public static int tv_price_title = 0x7f09045d;

    public static int tv_privacy_agreement = 0x7f09045e;

    public static int tv_purchase_info = 0x7f09045f;

    public static int tv_receive_btn = 0x7f090460;

    public static int tv_recharge = 0x7f090461;

    public static int tv_record = 0x7f090462;

    public static int tv_reduce = 0x7f090463;

    public static int tv_register = 0x7f090464;

    public static int tv_right_msg = 0x7f090465;

    public static int tv_right_time = 0x7f090466;

    public static int tv_save = 0x7f090467;

    public static int tv_screen_btn = 0x7f090468;

    public static int tv_screen_title = 0x7f090469;

    public static int tv_search = 0x7f09046a;

    public static int tv_search_num = 0x7f09046b;

    public static int tv_second = 0x7f09046c;

    public static int tv_select_all = 0x7f09046d;

    public static int tv_select_episodes = 0x7f09046e;

    public static int tv_select_speed = 0x7f09046f;

    public static int tv_send_code = 0x7f090470;

    public static int tv_slide_time = 0x7f090471;

    public static int tv_start_time = 0x7f090472;

    public static int tv_state = 0x7f090473;

    public static int tv_submit = 0x7f090474;

    public static int tv_tail_value = 0x7f090475;

    public static int tv_time = 0x7f090476;

    public static int tv_time_num = 0x7f090477;

    public static int tv_time_title = 0x7f090478;

    public static int tv_title = 0x7f090479;

    public static int tv_toolbar_title = 0x7f09047a;

    public static int tv_type = 0x7f09047b;

    public static int tv_type_name = 0x7f09047c;

    public static int tv_type_title = 0x7f09047d;

    public static int tv_unit_price = 0x7f09047e;

    public static int tv_unused = 0x7f09047f;

    public static int tv_use_state = 0x7f090480;

    public static int tv_used = 0x7f090481;

    public static int tv_user = 0x7f090482;

    public static int tv_user_agreement = 0x7f090483;

    public static int tv_version = 0x7f090484;

    public static int tv_vip = 0x7f090485;

    public static int tv_visit_title = 0x7f090486;

    public static int tv_welfare_info1 = 0x7f090487;

    public static int tv_welfare_info2 = 0x7f090488;

    public static int tv_withdrawal = 0x7f090489;

    public static int type_like_item = 0x7f09048c;

    public static int vertical_screen_view = 0x7f090496;

    public static int view_banner = 0x7f090499;

    public static int view_line = 0x7f09049a;

    public static int vip_view_pager = 0x7f0904a1;

    public static int vod_classify = 0x7f0904a4;

    public static int vod_head_seek_bar = 0x7f0904a5;

    public static int vod_listView = 0x7f0904a6;

    public static int vod_tail_seek_bar = 0x7f0904a7;

    public static int volume_seekbar = 0x7f0904a8;

    public static int zfb_icon = 0x7f0904b3;
  }

  public static final class layout {
    private layout() {}

    public static int activity_banner_image = 0x7f0c001c;

    public static int activity_card_cami = 0x7f0c001d;

    public static int activity_card_confirm_order = 0x7f0c001e;

    public static int activity_card_customized = 0x7f0c001f;

    public static int activity_card_order_details = 0x7f0c0020;

    public static int activity_main = 0x7f0c0021;

    public static int activity_main_tv_activity = 0x7f0c0022;

    public static int activity_online_card = 0x7f0c0023;

    public static int activity_order_card = 0x7f0c0024;

    public static int activity_select_card = 0x7f0c0025;

    public static int activity_short_play = 0x7f0c0026;

    public static int activity_tv_details = 0x7f0c0027;

    public static int activity_ys_address = 0x7f0c0028;

    public static int activity_ys_agent = 0x7f0c0029;

    public static int activity_ys_alipay = 0x7f0c002a;

    public static int activity_ys_collect = 0x7f0c002b;

    public static int activity_ys_edit_address = 0x7f0c002c;

    public static int activity_ys_forget = 0x7f0c002d;

    public static int activity_ys_history = 0x7f0c002e;

    public static int activity_ys_home = 0x7f0c002f;

    public static int activity_ys_income = 0x7f0c0030;

    public static int activity_ys_leave_message = 0x7f0c0031;

    public static int activity_ys_login = 0x7f0c0032;

    public static int activity_ys_mine = 0x7f0c0033;

    public static int activity_ys_open_vip = 0x7f0c0034;

    public static int activity_ys_promotion = 0x7f0c0035;

    public static int activity_ys_protocol = 0x7f0c0036;

    public static int activity_ys_rank = 0x7f0c0037;

    public static int activity_ys_register = 0x7f0c0038;

    public static int activity_ys_search = 0x7f0c0039;

    public static int activity_ys_tv_details = 0x7f0c003a;

    public static int activity_ys_tvtelevision_detail = 0x7f0c003b;

    public static int activity_ys_vod_details = 0x7f0c003c;

    public static int activity_ys_vod_set = 0x7f0c003d;

    public static int activity_ys_wallet = 0x7f0c003e;

    public static int activity_ysapply_withdrawal = 0x7f0c003f;

    public static int activity_ysbuy_card = 0x7f0c0040;

    public static int activity_ysrights = 0x7f0c0041;

    public static int activity_yssubscribe = 0x7f0c0042;

    public static int activity_ysuser = 0x7f0c0043;

    public static int activity_yswithdrawal = 0x7f0c0044;

    public static int adapter_agent_equity = 0x7f0c0045;

    public static int adapter_agent_equity_item = 0x7f0c0046;

    public static int adapter_agent_price = 0x7f0c0047;

    public static int adapter_app_theme_color = 0x7f0c0048;

    public static int adapter_buy_card_banner = 0x7f0c0049;

    public static int adapter_buy_card_price = 0x7f0c004a;

    public static int adapter_card_cami_item = 0x7f0c004b;

    public static int adapter_card_order_item = 0x7f0c004c;

    public static int adapter_episodes = 0x7f0c004d;

    public static int adapter_full_source = 0x7f0c004e;

    public static int adapter_history = 0x7f0c004f;

    public static int adapter_history_hor = 0x7f0c0050;

    public static int adapter_home_banner = 0x7f0c0051;

    public static int adapter_home_vod_title = 0x7f0c0052;

    public static int adapter_leave_message = 0x7f0c0053;

    public static int adapter_online_card = 0x7f0c0054;

    public static int adapter_rank_item = 0x7f0c0055;

    public static int adapter_rank_view = 0x7f0c0056;

    public static int adapter_search_hot = 0x7f0c0057;

    public static int adapter_search_record = 0x7f0c0058;

    public static int adapter_search_suggest = 0x7f0c0059;

    public static int adapter_short_play = 0x7f0c005a;

    public static int adapter_short_play_type = 0x7f0c005b;

    public static int adapter_tv_history = 0x7f0c005c;

    public static int adapter_tv_home_type = 0x7f0c005d;

    public static int adapter_tv_item = 0x7f0c005e;

    public static int adapter_tv_live = 0x7f0c005f;

    public static int adapter_tv_mine = 0x7f0c0060;

    public static int adapter_vip_equity = 0x7f0c0061;

    public static int adapter_vip_price = 0x7f0c0062;

    public static int adapter_vod_card = 0x7f0c0063;

    public static int adapter_vod_details_episode = 0x7f0c0064;

    public static int adapter_vod_details_source = 0x7f0c0065;

    public static int adapter_vod_full_episodes = 0x7f0c0066;

    public static int adapter_vod_item = 0x7f0c0067;

    public static int adapter_vod_search = 0x7f0c0068;

    public static int adapter_vod_speed = 0x7f0c0069;

    public static int adapter_ys_address = 0x7f0c006a;

    public static int adapter_ys_cami_order = 0x7f0c006b;

    public static int adapter_ys_card_type = 0x7f0c006c;

    public static int adapter_ys_functional = 0x7f0c006d;

    public static int adapter_ys_promotion = 0x7f0c006e;

    public static int adapter_ys_tv_address = 0x7f0c006f;

    public static int adapter_ys_user = 0x7f0c0070;

    public static int adapter_ys_wallet = 0x7f0c0071;

    public static int agent_set_commission = 0x7f0c0072;

    public static int alert_user_screen_time = 0x7f0c0073;

    public static int alert_vod_info = 0x7f0c0074;

    public static int alert_ys_modify_number = 0x7f0c0075;

    public static int alert_ys_vod_episode = 0x7f0c0076;

    public static int alert_ys_vod_source = 0x7f0c0077;

    public static int fragment_agent_equity_dialog = 0x7f0c008c;

    public static int fragment_bind_email_dialog = 0x7f0c008d;

    public static int fragment_buy_card_success_dialog = 0x7f0c008e;

    public static int fragment_cami_order = 0x7f0c008f;

    public static int fragment_card_cami = 0x7f0c0090;

    public static int fragment_card_number = 0x7f0c0091;

    public static int fragment_card_order_code_dialog = 0x7f0c0092;

    public static int fragment_card_order_item = 0x7f0c0093;

    public static int fragment_card_type_dialog = 0x7f0c0094;

    public static int fragment_dialog_agreement = 0x7f0c0095;

    public static int fragment_dialog_login_tv = 0x7f0c0096;

    public static int fragment_normal_dialog = 0x7f0c0097;

    public static int fragment_open_alipay_dialog = 0x7f0c0098;

    public static int fragment_open_wallet_dialog = 0x7f0c0099;

    public static int fragment_short_play = 0x7f0c009a;

    public static int fragment_two_button_dialog = 0x7f0c009b;

    public static int fragment_vip_equity_dialog = 0x7f0c009c;

    public static int fragment_vip_exchange = 0x7f0c009d;

    public static int fragment_vip_recharge = 0x7f0c009e;

    public static int fragment_ys_card_order = 0x7f0c009f;

    public static int fragment_ys_classify_tv = 0x7f0c00a0;

    public static int fragment_ys_collect_tv = 0x7f0c00a1;

    public static int fragment_ys_history_tv = 0x7f0c00a2;

    public static int fragment_ys_home = 0x7f0c00a3;

    public static int fragment_ys_home_tv = 0x7f0c00a4;

    public static int fragment_ys_mine = 0x7f0c00a5;

    public static int fragment_ys_mine_tv = 0x7f0c00a6;

    public static int fragment_ys_nickname_dialog = 0x7f0c00a7;

    public static int fragment_ys_rank = 0x7f0c00a8;

    public static int fragment_ys_recommend = 0x7f0c00a9;

    public static int fragment_ys_search_tv = 0x7f0c00aa;

    public static int fragment_ys_tv = 0x7f0c00ab;

    public static int fragment_ys_vod_type_item = 0x7f0c00ac;

    public static int item_content = 0x7f0c00ad;

    public static int item_vod_details = 0x7f0c00ae;

    public static int line_view = 0x7f0c00ea;

    public static int menu_item_layout = 0x7f0c00fe;

    public static int recommend_vod_item = 0x7f0c013a;

    public static int tabbar_bottom_home = 0x7f0c0141;

    public static int tabbar_classify_vod = 0x7f0c0142;

    public static int tabbar_my_card_order = 0x7f0c0143;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int add_card_num_icon = 0x7f0e0000;

    public static int address_default_icon = 0x7f0e0001;

    public static int address_edit_icon = 0x7f0e0002;

    public static int agent_back_join_us_1 = 0x7f0e0003;

    public static int agent_back_join_us_2 = 0x7f0e0004;

    public static int agent_equity_back_image = 0x7f0e0005;

    public static int agent_equity_confirm_image = 0x7f0e0006;

    public static int agent_price_deselect_1 = 0x7f0e0007;

    public static int agent_price_deselect_2 = 0x7f0e0008;

    public static int agent_price_select_1 = 0x7f0e0009;

    public static int agent_price_select_2 = 0x7f0e000a;

    public static int alipay_icon_radius = 0x7f0e000b;

    public static int app_vod_back_icon = 0x7f0e000c;

    public static int back_black_icon = 0x7f0e000d;

    public static int back_white_icon = 0x7f0e000e;

    public static int buy_card_select_icon = 0x7f0e000f;

    public static int buy_card_success_icon = 0x7f0e0010;

    public static int buy_movie_card_icon = 0x7f0e0011;

    public static int card_invisible = 0x7f0e0012;

    public static int card_number_cancel_icon = 0x7f0e0013;

    public static int card_type_deselect_icon = 0x7f0e0014;

    public static int card_type_select_icon = 0x7f0e0015;

    public static int card_type_select_item_image = 0x7f0e0016;

    public static int card_visible = 0x7f0e0017;

    public static int history_cover_image = 0x7f0e0018;

    public static int history_deselect_icon = 0x7f0e0019;

    public static int history_select_icon = 0x7f0e001a;

    public static int home_back_image = 0x7f0e001b;

    public static int home_cover_image = 0x7f0e001c;

    public static int home_history_icon = 0x7f0e001d;

    public static int home_search_icon = 0x7f0e001e;

    public static int home_visit_play_bg_image = 0x7f0e001f;

    public static int ic_launcher = 0x7f0e0020;

    public static int ic_launcher_round = 0x7f0e0021;

    public static int launcher_bg_image = 0x7f0e0022;

    public static int leave_message_icon = 0x7f0e0023;

    public static int login_account_icon = 0x7f0e0024;

    public static int login_back_icon = 0x7f0e0025;

    public static int login_back_image = 0x7f0e0026;

    public static int login_hello_image = 0x7f0e0027;

    public static int login_password_icon_invisible = 0x7f0e0028;

    public static int login_password_icon_visible = 0x7f0e0029;

    public static int login_register_icon = 0x7f0e002a;

    public static int login_top_icon = 0x7f0e002b;

    public static int mine_add_color = 0x7f0e002c;

    public static int mine_address_icon = 0x7f0e002d;

    public static int mine_agent = 0x7f0e002e;

    public static int mine_agent_info_back_image = 0x7f0e002f;

    public static int mine_agent_price_back_image = 0x7f0e0030;

    public static int mine_agent_price_info_icon = 0x7f0e0031;

    public static int mine_avatar_image = 0x7f0e0032;

    public static int mine_back_agent_image_1 = 0x7f0e0033;

    public static int mine_back_agent_image_2 = 0x7f0e0034;

    public static int mine_back_image = 0x7f0e0035;

    public static int mine_buy_deselect_icon = 0x7f0e0036;

    public static int mine_buy_deselect_image = 0x7f0e0037;

    public static int mine_buy_select_icon = 0x7f0e0038;

    public static int mine_buy_select_image = 0x7f0e0039;

    public static int mine_card_order_icon = 0x7f0e003a;

    public static int mine_card_order_no_data = 0x7f0e003b;

    public static int mine_collect = 0x7f0e003c;

    public static int mine_delete_color = 0x7f0e003d;

    public static int mine_exchange_vip_button = 0x7f0e003e;

    public static int mine_leave_msg = 0x7f0e003f;

    public static int mine_movie_card_order = 0x7f0e0040;

    public static int mine_no_message_icon = 0x7f0e0041;

    public static int mine_open_vip_bg = 0x7f0e0042;

    public static int mine_open_vip_button = 0x7f0e0043;

    public static int mine_open_vip_image = 0x7f0e0044;

    public static int mine_open_vip_top = 0x7f0e0045;

    public static int mine_set_arrow = 0x7f0e0046;

    public static int mine_set_icon = 0x7f0e0047;

    public static int mine_share = 0x7f0e0048;

    public static int mine_tv_collect_icon = 0x7f0e0049;

    public static int mine_tv_history_icon = 0x7f0e004a;

    public static int mine_tv_privacy_icon = 0x7f0e004b;

    public static int mine_tv_us_icon = 0x7f0e004c;

    public static int mine_user_announcement_icon = 0x7f0e004d;

    public static int mine_user_icon = 0x7f0e004e;

    public static int mine_user_level_operators = 0x7f0e004f;

    public static int mine_user_level_ordinary = 0x7f0e0050;

    public static int mine_user_level_station = 0x7f0e0051;

    public static int mine_user_level_vip = 0x7f0e0052;

    public static int mine_wallet_image = 0x7f0e0053;

    public static int mine_wallet_invisible = 0x7f0e0054;

    public static int mine_wallet_no_data = 0x7f0e0055;

    public static int mine_wallet_visible = 0x7f0e0056;

    public static int my_collections_icon = 0x7f0e0057;

    public static int my_promotions_icon = 0x7f0e0058;

    public static int my_users_icon = 0x7f0e0059;

    public static int nickname_cancel_icon = 0x7f0e005a;

    public static int no_address_icon = 0x7f0e005b;

    public static int online_card_deselect_image = 0x7f0e005c;

    public static int online_card_select_image = 0x7f0e005d;

    public static int open_agent_icon = 0x7f0e005e;

    public static int open_alipay_icon = 0x7f0e005f;

    public static int open_vip_button_image = 0x7f0e0060;

    public static int open_wallet_bg_image = 0x7f0e0061;

    public static int open_wallet_icon = 0x7f0e0062;

    public static int order_state_complete_icon = 0x7f0e0063;

    public static int order_state_icon = 0x7f0e0064;

    public static int reduce_card_num_icon = 0x7f0e0065;

    public static int register_back_image = 0x7f0e0066;

    public static int right_more_icon = 0x7f0e0067;

    public static int search_back_image_tv = 0x7f0e0068;

    public static int search_record_delete_icon = 0x7f0e0069;

    public static int search_vod_play_image = 0x7f0e006a;

    public static int select_cami_card_icon = 0x7f0e006b;

    public static int select_card_image = 0x7f0e006c;

    public static int select_card_top_icon = 0x7f0e006d;

    public static int select_custom_card_icon = 0x7f0e006e;

    public static int select_general_card_icon = 0x7f0e006f;

    public static int select_icon = 0x7f0e0070;

    public static int short_play_1_desel_icon = 0x7f0e0071;

    public static int short_play_1_sel_icon = 0x7f0e0072;

    public static int short_play_2_desel_icon = 0x7f0e0073;

    public static int short_play_2_sel_icon = 0x7f0e0074;

    public static int short_play_3_desel_icon = 0x7f0e0075;

    public static int short_play_3_sel_icon = 0x7f0e0076;

    public static int short_play_4_desel_icon = 0x7f0e0077;

    public static int short_play_4_sel_icon = 0x7f0e0078;

    public static int short_play_all_desel_icon = 0x7f0e0079;

    public static int short_play_all_sel_icon = 0x7f0e007a;

    public static int submit_agent_bg_1 = 0x7f0e007b;

    public static int submit_button_bg = 0x7f0e007c;

    public static int tab_home_de_icon = 0x7f0e007d;

    public static int tab_home_sel_icon = 0x7f0e007e;

    public static int tab_mine_de_icon = 0x7f0e007f;

    public static int tab_mine_sel_icon = 0x7f0e0080;

    public static int tab_rank_de_icon = 0x7f0e0081;

    public static int tab_rank_first_image = 0x7f0e0082;

    public static int tab_rank_number_first = 0x7f0e0083;

    public static int tab_rank_number_second = 0x7f0e0084;

    public static int tab_rank_number_third = 0x7f0e0085;

    public static int tab_rank_second_image = 0x7f0e0086;

    public static int tab_rank_sel_icon = 0x7f0e0087;

    public static int tab_rank_third_image = 0x7f0e0088;

    public static int tab_short_de_icon = 0x7f0e0089;

    public static int tab_short_sel_icon = 0x7f0e008a;

    public static int tab_tv_de_icon = 0x7f0e008b;

    public static int tab_tv_icon = 0x7f0e008c;

    public static int tab_tv_sel_icon = 0x7f0e008d;

    public static int tab_tv_title_image = 0x7f0e008e;

    public static int tv_list_icon = 0x7f0e008f;

    public static int unselect_icon = 0x7f0e0090;

    public static int user_agent_high = 0x7f0e0091;

    public static int user_agent_low = 0x7f0e0092;

    public static int user_history_icon = 0x7f0e0093;

    public static int vip_equity_dialog_confirm_image = 0x7f0e0094;

    public static int vip_equity_dialog_image = 0x7f0e0095;

    public static int vip_equity_value_1 = 0x7f0e0096;

    public static int vip_equity_value_2 = 0x7f0e0097;

    public static int vip_equity_value_3 = 0x7f0e0098;

    public static int vip_equity_value_4 = 0x7f0e0099;

    public static int vip_price_deselect_icon = 0x7f0e009a;

    public static int vip_price_deselect_image = 0x7f0e009b;

    public static int vip_price_select_icon = 0x7f0e009c;

    public static int vip_price_select_image = 0x7f0e009d;

    public static int vod_brightness_icon = 0x7f0e009e;

    public static int vod_collect = 0x7f0e009f;

    public static int vod_des_collect = 0x7f0e00a0;

    public static int vod_full_collect_select = 0x7f0e00a1;

    public static int vod_full_collect_unchecked = 0x7f0e00a2;

    public static int vod_full_icon = 0x7f0e00a3;

    public static int vod_full_lock_screen = 0x7f0e00a4;

    public static int vod_full_unlock = 0x7f0e00a5;

    public static int vod_info_cancel_icon = 0x7f0e00a6;

    public static int vod_next_icon = 0x7f0e00a7;

    public static int vod_no_cover_image = 0x7f0e00a8;

    public static int vod_pause_icon = 0x7f0e00a9;

    public static int vod_play_icon = 0x7f0e00aa;

    public static int vod_share = 0x7f0e00ab;

    public static int vod_source = 0x7f0e00ac;

    public static int vod_vertical_full_del = 0x7f0e00ad;

    public static int vod_vertical_full_sel = 0x7f0e00ae;

    public static int vod_volume_icon = 0x7f0e00af;

    public static int zfb_icon = 0x7f0e00b0;
  }

  public static final class string {
    private string() {}

    public static int accountHint = 0x7f11001b;

    public static int action_sign_in = 0x7f11001c;

    public static int action_sign_in_short = 0x7f11001d;

    public static int activateAgent = 0x7f11001e;

    public static int activateVip = 0x7f11001f;

    public static int agentBuyCard = 0x7f110020;

    public static int agentTitle = 0x7f110021;

    public static int agree = 0x7f110022;

    public static int agreement_content = 0x7f110023;

    public static int agreement_title = 0x7f110024;

    public static int all = 0x7f110025;

    public static int appTheme = 0x7f110027;

    public static int app_name = 0x7f110028;

    public static int app_tabBar_home = 0x7f110029;

    public static int app_tabBar_mine = 0x7f11002a;

    public static int app_tabBar_rank = 0x7f11002b;

    public static int app_tabBar_short = 0x7f11002c;

    public static int app_tabBar_tv = 0x7f11002d;

    public static int cancel = 0x7f110040;

    public static int cardTitle = 0x7f110041;

    public static int clickLogin = 0x7f110046;

    public static int commissionInfo = 0x7f110047;

    public static int commissionLevel1 = 0x7f110048;

    public static int commissionLevel2 = 0x7f110049;

    public static int confirm = 0x7f11004a;

    public static int consentAgreement = 0x7f11004b;

    public static int convention = 0x7f11004c;

    public static int copy = 0x7f11004d;

    public static int diamondAgent = 0x7f11004e;

    public static int disclaimerTitle = 0x7f11004f;

    public static int disclaimers = 0x7f110050;

    public static int dummy_button = 0x7f110051;

    public static int dummy_content = 0x7f110052;

    public static int episodesTitle = 0x7f110053;

    public static int hello_blank_fragment = 0x7f110059;

    public static int history = 0x7f11005b;

    public static int home_search = 0x7f11005c;

    public static int home_search_tv = 0x7f11005d;

    public static int home_search_word = 0x7f11005e;

    public static int invalid_password = 0x7f110060;

    public static int invalid_username = 0x7f110061;

    public static int inviteTitle = 0x7f110062;

    public static int keywordHint = 0x7f110064;

    public static int likeTitle = 0x7f11008b;

    public static int loadMore = 0x7f11008c;

    public static int loginNow = 0x7f11008d;

    public static int loginTitle = 0x7f11008e;

    public static int login_failed = 0x7f11008f;

    public static int logout = 0x7f110090;

    public static int more = 0x7f1100c1;

    public static int myUserList = 0x7f110100;

    public static int nameHint = 0x7f110101;

    public static int no_introduction = 0x7f110102;

    public static int open_wallet_info = 0x7f110103;

    public static int operatorTitle = 0x7f110104;

    public static int passwordHint = 0x7f110106;

    public static int percentage = 0x7f11010c;

    public static int phoneHint = 0x7f11010d;

    public static int platinumAgent = 0x7f11010e;

    public static int previewEffect = 0x7f11010f;

    public static int privacyAgreement = 0x7f110110;

    public static int privacyTitle = 0x7f110111;

    public static int prompt_email = 0x7f110112;

    public static int prompt_password = 0x7f110113;

    public static int registerTitle = 0x7f110116;

    public static int renew = 0x7f110117;

    public static int rights = 0x7f110118;

    public static int screen = 0x7f110119;

    public static int selectColor = 0x7f11011e;

    public static int selectDate = 0x7f11011f;

    public static int setting = 0x7f110120;

    public static int stationName = 0x7f110134;

    public static int submit = 0x7f110136;

    public static int subscribe = 0x7f110137;

    public static int title_activity_ysLogin = 0x7f110138;

    public static int underlinedRegister = 0x7f110139;

    public static int unused = 0x7f11013a;

    public static int used = 0x7f11013b;

    public static int watchHistory = 0x7f11013c;

    public static int wechatHint = 0x7f11013d;

    public static int welcome = 0x7f11013e;

    public static int withdrawal = 0x7f11013f;

    public static int withdrawalRecords = 0x7f110140;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_Video = 0x7f120077;

    public static int SearchViewStyle = 0x7f12019c;

    public static int Theme_Video = 0x7f1202db;

    public static int Widget_Base_Theme_Video_ButtonBar_Fullscreen = 0x7f120394;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] FullscreenAttrs = { 0x7f030229, 0x7f03022a };

    public static int FullscreenAttrs_fullscreenBackgroundColor = 0;

    public static int FullscreenAttrs_fullscreenTextColor = 1;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;
  }
}
