package com.solvalin.watermark;

public final class R {
  public static final class anim {
    public static final int bottom_input = 0x7f02000c;

    public static final int bottom_output = 0x7f02000d;

    public static final int input_alpha = 0x7f02003d;

    public static final int left_input = 0x7f02003e;

    public static final int left_output = 0x7f02003f;

    public static final int loading_animation = 0x7f020044;

    public static final int output_alpha = 0x7f02004e;

    public static final int top_input = 0x7f020063;

    public static final int top_output = 0x7f020064;

    public static final int dialog_rotate = 0x7f020065;

    private anim() {}
  }

  public static final class color {
    public static final int black = 0x7f050021;

    public static final int black_transparent_30 = 0x7f050022;

    public static final int color_FD774A = 0x7f05002f;

    public static final int color_ali = 0x7f050030;

    public static final int color_ali_pressed = 0x7f050031;

    public static final int color_edit_bg = 0x7f050032;

    public static final int color_end = 0x7f050033;

    public static final int color_filter_bg = 0x7f050034;

    public static final int color_grey = 0x7f050035;

    public static final int color_line = 0x7f050036;

    public static final int color_mark_clock = 0x7f050037;

    public static final int color_mark_record = 0x7f050038;

    public static final int color_pay_end = 0x7f050039;

    public static final int color_pay_start = 0x7f05003a;

    public static final int color_qq = 0x7f05003b;

    public static final int color_record = 0x7f05003c;

    public static final int color_shadow = 0x7f05003d;

    public static final int color_start = 0x7f05003e;

    public static final int color_text = 0x7f05003f;

    public static final int color_text_hide = 0x7f050040;

    public static final int color_text_selected = 0x7f050041;

    public static final int color_text_yellow = 0x7f050042;

    public static final int color_theme = 0x7f050043;

    public static final int color_theme1 = 0x7f050044;

    public static final int color_theme10 = 0x7f050045;

    public static final int color_theme11 = 0x7f050046;

    public static final int color_theme12 = 0x7f050047;

    public static final int color_theme13 = 0x7f050048;

    public static final int color_theme14 = 0x7f050049;

    public static final int color_theme15 = 0x7f05004a;

    public static final int color_theme16 = 0x7f05004b;

    public static final int color_theme17 = 0x7f05004c;

    public static final int color_theme18 = 0x7f05004d;

    public static final int color_theme19 = 0x7f05004e;

    public static final int color_theme2 = 0x7f05004f;

    public static final int color_theme20 = 0x7f050050;

    public static final int color_theme21 = 0x7f050051;

    public static final int color_theme3 = 0x7f050052;

    public static final int color_theme4 = 0x7f050053;

    public static final int color_theme5 = 0x7f050054;

    public static final int color_theme6 = 0x7f050055;

    public static final int color_theme7 = 0x7f050056;

    public static final int color_theme8 = 0x7f050057;

    public static final int color_theme9 = 0x7f050058;

    public static final int color_theme_pressed = 0x7f050059;

    public static final int color_title1 = 0x7f05005a;

    public static final int color_title10 = 0x7f05005b;

    public static final int color_title11 = 0x7f05005c;

    public static final int color_title12 = 0x7f05005d;

    public static final int color_title13 = 0x7f05005e;

    public static final int color_title14 = 0x7f05005f;

    public static final int color_title15 = 0x7f050060;

    public static final int color_title16 = 0x7f050061;

    public static final int color_title17 = 0x7f050062;

    public static final int color_title18 = 0x7f050063;

    public static final int color_title19 = 0x7f050064;

    public static final int color_title2 = 0x7f050065;

    public static final int color_title20 = 0x7f050066;

    public static final int color_title21 = 0x7f050067;

    public static final int color_title3 = 0x7f050068;

    public static final int color_title4 = 0x7f050069;

    public static final int color_title5 = 0x7f05006a;

    public static final int color_title6 = 0x7f05006b;

    public static final int color_title7 = 0x7f05006c;

    public static final int color_title8 = 0x7f05006d;

    public static final int color_title9 = 0x7f05006e;

    public static final int color_video = 0x7f05006f;

    public static final int color_water5_10end = 0x7f050070;

    public static final int color_water5_10start = 0x7f050071;

    public static final int color_water5_11end = 0x7f050072;

    public static final int color_water5_11start = 0x7f050073;

    public static final int color_water5_12end = 0x7f050074;

    public static final int color_water5_12start = 0x7f050075;

    public static final int color_water5_13end = 0x7f050076;

    public static final int color_water5_13start = 0x7f050077;

    public static final int color_water5_14end = 0x7f050078;

    public static final int color_water5_14start = 0x7f050079;

    public static final int color_water5_15 = 0x7f05007a;

    public static final int color_water5_16 = 0x7f05007b;

    public static final int color_water5_17 = 0x7f05007c;

    public static final int color_water5_18end = 0x7f05007d;

    public static final int color_water5_18start = 0x7f05007e;

    public static final int color_water5_19end = 0x7f05007f;

    public static final int color_water5_19start = 0x7f050080;

    public static final int color_water5_1end = 0x7f050081;

    public static final int color_water5_1start = 0x7f050082;

    public static final int color_water5_20 = 0x7f050083;

    public static final int color_water5_21end = 0x7f050084;

    public static final int color_water5_21start = 0x7f050085;

    public static final int color_water5_22 = 0x7f050086;

    public static final int color_water5_23 = 0x7f050087;

    public static final int color_water5_24 = 0x7f050088;

    public static final int color_water5_25 = 0x7f050089;

    public static final int color_water5_26end = 0x7f05008a;

    public static final int color_water5_26start = 0x7f05008b;

    public static final int color_water5_27 = 0x7f05008c;

    public static final int color_water5_28 = 0x7f05008d;

    public static final int color_water5_29 = 0x7f05008e;

    public static final int color_water5_2end = 0x7f05008f;

    public static final int color_water5_2start = 0x7f050090;

    public static final int color_water5_30 = 0x7f050091;

    public static final int color_water5_31 = 0x7f050092;

    public static final int color_water5_32 = 0x7f050093;

    public static final int color_water5_33 = 0x7f050094;

    public static final int color_water5_3end = 0x7f050095;

    public static final int color_water5_3start = 0x7f050096;

    public static final int color_water5_4end = 0x7f050097;

    public static final int color_water5_4start = 0x7f050098;

    public static final int color_water5_5end = 0x7f050099;

    public static final int color_water5_5start = 0x7f05009a;

    public static final int color_water5_6end = 0x7f05009b;

    public static final int color_water5_6start = 0x7f05009c;

    public static final int color_water5_7end = 0x7f05009d;

    public static final int color_water5_7start = 0x7f05009e;

    public static final int color_water5_8end = 0x7f05009f;

    public static final int color_water5_8start = 0x7f0500a0;

    public static final int color_water5_9end = 0x7f0500a1;

    public static final int color_water5_9start = 0x7f0500a2;

    public static final int color_water6_1 = 0x7f0500a3;

    public static final int color_water6_10 = 0x7f0500a4;

    public static final int color_water6_11 = 0x7f0500a5;

    public static final int color_water6_12 = 0x7f0500a6;

    public static final int color_water6_13 = 0x7f0500a7;

    public static final int color_water6_14 = 0x7f0500a8;

    public static final int color_water6_15 = 0x7f0500a9;

    public static final int color_water6_16 = 0x7f0500aa;

    public static final int color_water6_17 = 0x7f0500ab;

    public static final int color_water6_18 = 0x7f0500ac;

    public static final int color_water6_19 = 0x7f0500ad;

    public static final int color_water6_2 = 0x7f0500ae;

    public static final int color_water6_20 = 0x7f0500af;

    public static final int color_water6_21 = 0x7f0500b0;

    public static final int color_water6_22 = 0x7f0500b1;

    public static final int color_water6_3 = 0x7f0500b2;

    public static final int color_water6_4 = 0x7f0500b3;

    public static final int color_water6_5 = 0x7f0500b4;

    public static final int color_water6_6 = 0x7f0500b5;

    public static final int color_water6_7 = 0x7f0500b6;

    public static final int color_water6_8 = 0x7f0500b7;

    public static final int color_water6_9 = 0x7f0500b8;

    public static final int color_wx = 0x7f0500b9;

    public static final int color_wx_pressed = 0x7f0500ba;

    public static final int color_zoom = 0x7f0500bb;

    public static final int filter_color_red = 0x7f0500e9;

    public static final int filter_color_red_dark = 0x7f0500ea;

    public static final int purple_200 = 0x7f05034f;

    public static final int purple_500 = 0x7f050350;

    public static final int purple_700 = 0x7f050351;

    public static final int teal_200 = 0x7f05035e;

    public static final int teal_700 = 0x7f05035f;

    public static final int text_yellow_color = 0x7f050360;

    public static final int theme_picture_bg = 0x7f050361;

    public static final int transparent = 0x7f050364;

    public static final int white = 0x7f050389;

    public static final int white_pressed = 0x7f05038a;

    public static final int white_transparent_30 = 0x7f05038b;

    public static final int gray_9 = 0x7f056000;
    public static final int text_light_record = 0x7f051000;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_0 = 0x7f060090;

    public static final int dp_05 = 0x7f060091;

    public static final int dp_1 = 0x7f060092;

    public static final int dp_10 = 0x7f060093;

    public static final int dp_100 = 0x7f060094;

    public static final int dp_101 = 0x7f060095;

    public static final int dp_102 = 0x7f060096;

    public static final int dp_103 = 0x7f060097;

    public static final int dp_104 = 0x7f060098;

    public static final int dp_105 = 0x7f060099;

    public static final int dp_106 = 0x7f06009a;

    public static final int dp_107 = 0x7f06009b;

    public static final int dp_108 = 0x7f06009c;

    public static final int dp_109 = 0x7f06009d;

    public static final int dp_11 = 0x7f06009e;

    public static final int dp_110 = 0x7f06009f;

    public static final int dp_111 = 0x7f0600a0;

    public static final int dp_112 = 0x7f0600a1;

    public static final int dp_113 = 0x7f0600a2;

    public static final int dp_114 = 0x7f0600a3;

    public static final int dp_115 = 0x7f0600a4;

    public static final int dp_116 = 0x7f0600a5;

    public static final int dp_117 = 0x7f0600a6;

    public static final int dp_118 = 0x7f0600a7;

    public static final int dp_119 = 0x7f0600a8;

    public static final int dp_12 = 0x7f0600a9;

    public static final int dp_120 = 0x7f0600aa;

    public static final int dp_121 = 0x7f0600ab;

    public static final int dp_122 = 0x7f0600ac;

    public static final int dp_123 = 0x7f0600ad;

    public static final int dp_124 = 0x7f0600ae;

    public static final int dp_125 = 0x7f0600af;

    public static final int dp_126 = 0x7f0600b0;

    public static final int dp_127 = 0x7f0600b1;

    public static final int dp_128 = 0x7f0600b2;

    public static final int dp_129 = 0x7f0600b3;

    public static final int dp_13 = 0x7f0600b4;

    public static final int dp_130 = 0x7f0600b5;

    public static final int dp_131 = 0x7f0600b6;

    public static final int dp_132 = 0x7f0600b7;

    public static final int dp_133 = 0x7f0600b8;

    public static final int dp_134 = 0x7f0600b9;

    public static final int dp_135 = 0x7f0600ba;

    public static final int dp_136 = 0x7f0600bb;

    public static final int dp_137 = 0x7f0600bc;

    public static final int dp_138 = 0x7f0600bd;

    public static final int dp_139 = 0x7f0600be;

    public static final int dp_14 = 0x7f0600bf;

    public static final int dp_140 = 0x7f0600c0;

    public static final int dp_141 = 0x7f0600c1;

    public static final int dp_142 = 0x7f0600c2;

    public static final int dp_143 = 0x7f0600c3;

    public static final int dp_144 = 0x7f0600c4;

    public static final int dp_145 = 0x7f0600c5;

    public static final int dp_146 = 0x7f0600c6;

    public static final int dp_147 = 0x7f0600c7;

    public static final int dp_148 = 0x7f0600c8;

    public static final int dp_149 = 0x7f0600c9;

    public static final int dp_15 = 0x7f0600ca;

    public static final int dp_150 = 0x7f0600cb;

    public static final int dp_151 = 0x7f0600cc;

    public static final int dp_152 = 0x7f0600cd;

    public static final int dp_153 = 0x7f0600ce;

    public static final int dp_154 = 0x7f0600cf;

    public static final int dp_155 = 0x7f0600d0;

    public static final int dp_156 = 0x7f0600d1;

    public static final int dp_157 = 0x7f0600d2;

    public static final int dp_158 = 0x7f0600d3;

    public static final int dp_159 = 0x7f0600d4;

    public static final int dp_16 = 0x7f0600d5;

    public static final int dp_160 = 0x7f0600d6;

    public static final int dp_161 = 0x7f0600d7;

    public static final int dp_162 = 0x7f0600d8;

    public static final int dp_163 = 0x7f0600d9;

    public static final int dp_164 = 0x7f0600da;

    public static final int dp_165 = 0x7f0600db;

    public static final int dp_166 = 0x7f0600dc;

    public static final int dp_167 = 0x7f0600dd;

    public static final int dp_168 = 0x7f0600de;

    public static final int dp_169 = 0x7f0600df;

    public static final int dp_17 = 0x7f0600e0;

    public static final int dp_170 = 0x7f0600e1;

    public static final int dp_171 = 0x7f0600e2;

    public static final int dp_18 = 0x7f0600e3;

    public static final int dp_180 = 0x7f0600e4;

    public static final int dp_19 = 0x7f0600e5;

    public static final int dp_190 = 0x7f0600e6;

    public static final int dp_199 = 0x7f0600e7;

    public static final int dp_2 = 0x7f0600e8;

    public static final int dp_20 = 0x7f0600e9;

    public static final int dp_200 = 0x7f0600ea;

    public static final int dp_21 = 0x7f0600eb;

    public static final int dp_210 = 0x7f0600ec;

    public static final int dp_22 = 0x7f0600ed;

    public static final int dp_220 = 0x7f0600ee;

    public static final int dp_23 = 0x7f0600ef;

    public static final int dp_230 = 0x7f0600f0;

    public static final int dp_235 = 0x7f0600f1;

    public static final int dp_24 = 0x7f0600f2;

    public static final int dp_240 = 0x7f0600f3;

    public static final int dp_25 = 0x7f0600f4;

    public static final int dp_250 = 0x7f0600f5;

    public static final int dp_26 = 0x7f0600f6;

    public static final int dp_27 = 0x7f0600f7;

    public static final int dp_28 = 0x7f0600f8;

    public static final int dp_280 = 0x7f0600f9;

    public static final int dp_29 = 0x7f0600fa;

    public static final int dp_3 = 0x7f0600fb;

    public static final int dp_30 = 0x7f0600fc;

    public static final int dp_300 = 0x7f0600fd;

    public static final int dp_31 = 0x7f0600fe;

    public static final int dp_310 = 0x7f0600ff;

    public static final int dp_32 = 0x7f060100;

    public static final int dp_33 = 0x7f060101;

    public static final int dp_34 = 0x7f060102;

    public static final int dp_35 = 0x7f060103;

    public static final int dp_350 = 0x7f060104;

    public static final int dp_36 = 0x7f060105;

    public static final int dp_37 = 0x7f060106;

    public static final int dp_38 = 0x7f060107;

    public static final int dp_39 = 0x7f060108;

    public static final int dp_4 = 0x7f060109;

    public static final int dp_40 = 0x7f06010a;

    public static final int dp_400 = 0x7f06010b;

    public static final int dp_41 = 0x7f06010c;

    public static final int dp_42 = 0x7f06010d;

    public static final int dp_43 = 0x7f06010e;

    public static final int dp_44 = 0x7f06010f;

    public static final int dp_45 = 0x7f060110;

    public static final int dp_46 = 0x7f060111;

    public static final int dp_47 = 0x7f060112;

    public static final int dp_48 = 0x7f060113;

    public static final int dp_49 = 0x7f060114;

    public static final int dp_5 = 0x7f060115;

    public static final int dp_50 = 0x7f060116;

    public static final int dp_51 = 0x7f060117;

    public static final int dp_52 = 0x7f060118;

    public static final int dp_53 = 0x7f060119;

    public static final int dp_54 = 0x7f06011a;

    public static final int dp_55 = 0x7f06011b;

    public static final int dp_56 = 0x7f06011c;

    public static final int dp_57 = 0x7f06011d;

    public static final int dp_58 = 0x7f06011e;

    public static final int dp_59 = 0x7f06011f;

    public static final int dp_6 = 0x7f060120;

    public static final int dp_60 = 0x7f060121;

    public static final int dp_61 = 0x7f060122;

    public static final int dp_62 = 0x7f060123;

    public static final int dp_63 = 0x7f060124;

    public static final int dp_64 = 0x7f060125;

    public static final int dp_65 = 0x7f060126;

    public static final int dp_66 = 0x7f060127;

    public static final int dp_67 = 0x7f060128;

    public static final int dp_68 = 0x7f060129;

    public static final int dp_69 = 0x7f06012a;

    public static final int dp_7 = 0x7f06012b;

    public static final int dp_70 = 0x7f06012c;

    public static final int dp_71 = 0x7f06012d;

    public static final int dp_72 = 0x7f06012e;

    public static final int dp_73 = 0x7f06012f;

    public static final int dp_74 = 0x7f060130;

    public static final int dp_75 = 0x7f060131;

    public static final int dp_76 = 0x7f060132;

    public static final int dp_77 = 0x7f060133;

    public static final int dp_78 = 0x7f060134;

    public static final int dp_79 = 0x7f060135;

    public static final int dp_8 = 0x7f060136;

    public static final int dp_80 = 0x7f060137;

    public static final int dp_81 = 0x7f060138;

    public static final int dp_82 = 0x7f060139;

    public static final int dp_83 = 0x7f06013a;

    public static final int dp_84 = 0x7f06013b;

    public static final int dp_85 = 0x7f06013c;

    public static final int dp_86 = 0x7f06013d;

    public static final int dp_87 = 0x7f06013e;

    public static final int dp_88 = 0x7f06013f;

    public static final int dp_89 = 0x7f060140;

    public static final int dp_9 = 0x7f060141;

    public static final int dp_90 = 0x7f060142;

    public static final int dp_91 = 0x7f060143;

    public static final int dp_92 = 0x7f060144;

    public static final int dp_93 = 0x7f060145;

    public static final int dp_94 = 0x7f060146;

    public static final int dp_95 = 0x7f060147;

    public static final int dp_96 = 0x7f060148;

    public static final int dp_97 = 0x7f060149;

    public static final int dp_98 = 0x7f06014a;

    public static final int dp_99 = 0x7f06014b;

    public static final int sp_0 = 0x7f06045b;

    public static final int sp_1 = 0x7f06045c;

    public static final int sp_10 = 0x7f06045d;

    public static final int sp_100 = 0x7f06045e;

    public static final int sp_101 = 0x7f06045f;

    public static final int sp_102 = 0x7f060460;

    public static final int sp_103 = 0x7f060461;

    public static final int sp_104 = 0x7f060462;

    public static final int sp_105 = 0x7f060463;

    public static final int sp_106 = 0x7f060464;

    public static final int sp_107 = 0x7f060465;

    public static final int sp_108 = 0x7f060466;

    public static final int sp_109 = 0x7f060467;

    public static final int sp_11 = 0x7f060468;

    public static final int sp_110 = 0x7f060469;

    public static final int sp_111 = 0x7f06046a;

    public static final int sp_112 = 0x7f06046b;

    public static final int sp_113 = 0x7f06046c;

    public static final int sp_114 = 0x7f06046d;

    public static final int sp_115 = 0x7f06046e;

    public static final int sp_116 = 0x7f06046f;

    public static final int sp_117 = 0x7f060470;

    public static final int sp_118 = 0x7f060471;

    public static final int sp_119 = 0x7f060472;

    public static final int sp_12 = 0x7f060473;

    public static final int sp_120 = 0x7f060474;

    public static final int sp_121 = 0x7f060475;

    public static final int sp_122 = 0x7f060476;

    public static final int sp_123 = 0x7f060477;

    public static final int sp_124 = 0x7f060478;

    public static final int sp_125 = 0x7f060479;

    public static final int sp_126 = 0x7f06047a;

    public static final int sp_127 = 0x7f06047b;

    public static final int sp_128 = 0x7f06047c;

    public static final int sp_129 = 0x7f06047d;

    public static final int sp_13 = 0x7f06047e;

    public static final int sp_130 = 0x7f06047f;

    public static final int sp_131 = 0x7f060480;

    public static final int sp_132 = 0x7f060481;

    public static final int sp_133 = 0x7f060482;

    public static final int sp_134 = 0x7f060483;

    public static final int sp_135 = 0x7f060484;

    public static final int sp_136 = 0x7f060485;

    public static final int sp_137 = 0x7f060486;

    public static final int sp_138 = 0x7f060487;

    public static final int sp_139 = 0x7f060488;

    public static final int sp_14 = 0x7f060489;

    public static final int sp_140 = 0x7f06048a;

    public static final int sp_141 = 0x7f06048b;

    public static final int sp_142 = 0x7f06048c;

    public static final int sp_143 = 0x7f06048d;

    public static final int sp_144 = 0x7f06048e;

    public static final int sp_145 = 0x7f06048f;

    public static final int sp_146 = 0x7f060490;

    public static final int sp_147 = 0x7f060491;

    public static final int sp_148 = 0x7f060492;

    public static final int sp_149 = 0x7f060493;

    public static final int sp_15 = 0x7f060494;

    public static final int sp_150 = 0x7f060495;

    public static final int sp_151 = 0x7f060496;

    public static final int sp_152 = 0x7f060497;

    public static final int sp_153 = 0x7f060498;

    public static final int sp_154 = 0x7f060499;

    public static final int sp_155 = 0x7f06049a;

    public static final int sp_156 = 0x7f06049b;

    public static final int sp_157 = 0x7f06049c;

    public static final int sp_158 = 0x7f06049d;

    public static final int sp_159 = 0x7f06049e;

    public static final int sp_16 = 0x7f06049f;

    public static final int sp_160 = 0x7f0604a0;

    public static final int sp_161 = 0x7f0604a1;

    public static final int sp_162 = 0x7f0604a2;

    public static final int sp_163 = 0x7f0604a3;

    public static final int sp_164 = 0x7f0604a4;

    public static final int sp_165 = 0x7f0604a5;

    public static final int sp_166 = 0x7f0604a6;

    public static final int sp_167 = 0x7f0604a7;

    public static final int sp_168 = 0x7f0604a8;

    public static final int sp_169 = 0x7f0604a9;

    public static final int sp_17 = 0x7f0604aa;

    public static final int sp_170 = 0x7f0604ab;

    public static final int sp_171 = 0x7f0604ac;

    public static final int sp_18 = 0x7f0604ad;

    public static final int sp_19 = 0x7f0604ae;

    public static final int sp_2 = 0x7f0604af;

    public static final int sp_20 = 0x7f0604b0;

    public static final int sp_21 = 0x7f0604b1;

    public static final int sp_22 = 0x7f0604b2;

    public static final int sp_23 = 0x7f0604b3;

    public static final int sp_24 = 0x7f0604b4;

    public static final int sp_25 = 0x7f0604b5;

    public static final int sp_26 = 0x7f0604b6;

    public static final int sp_27 = 0x7f0604b7;

    public static final int sp_28 = 0x7f0604b8;

    public static final int sp_29 = 0x7f0604b9;

    public static final int sp_3 = 0x7f0604ba;

    public static final int sp_30 = 0x7f0604bb;

    public static final int sp_31 = 0x7f0604bc;

    public static final int sp_32 = 0x7f0604bd;

    public static final int sp_33 = 0x7f0604be;

    public static final int sp_34 = 0x7f0604bf;

    public static final int sp_35 = 0x7f0604c0;

    public static final int sp_36 = 0x7f0604c1;

    public static final int sp_37 = 0x7f0604c2;

    public static final int sp_38 = 0x7f0604c3;

    public static final int sp_39 = 0x7f0604c4;

    public static final int sp_4 = 0x7f0604c5;

    public static final int sp_40 = 0x7f0604c6;

    public static final int sp_41 = 0x7f0604c7;

    public static final int sp_42 = 0x7f0604c8;

    public static final int sp_43 = 0x7f0604c9;

    public static final int sp_44 = 0x7f0604ca;

    public static final int sp_45 = 0x7f0604cb;

    public static final int sp_46 = 0x7f0604cc;

    public static final int sp_47 = 0x7f0604cd;

    public static final int sp_48 = 0x7f0604ce;

    public static final int sp_49 = 0x7f0604cf;

    public static final int sp_5 = 0x7f0604d0;

    public static final int sp_50 = 0x7f0604d1;

    public static final int sp_51 = 0x7f0604d2;

    public static final int sp_52 = 0x7f0604d3;

    public static final int sp_53 = 0x7f0604d4;

    public static final int sp_54 = 0x7f0604d5;

    public static final int sp_55 = 0x7f0604d6;

    public static final int sp_56 = 0x7f0604d7;

    public static final int sp_57 = 0x7f0604d8;

    public static final int sp_58 = 0x7f0604d9;

    public static final int sp_59 = 0x7f0604da;

    public static final int sp_6 = 0x7f0604db;

    public static final int sp_60 = 0x7f0604dc;

    public static final int sp_61 = 0x7f0604dd;

    public static final int sp_62 = 0x7f0604de;

    public static final int sp_63 = 0x7f0604df;

    public static final int sp_64 = 0x7f0604e0;

    public static final int sp_65 = 0x7f0604e1;

    public static final int sp_66 = 0x7f0604e2;

    public static final int sp_67 = 0x7f0604e3;

    public static final int sp_68 = 0x7f0604e4;

    public static final int sp_69 = 0x7f0604e5;

    public static final int sp_7 = 0x7f0604e6;

    public static final int sp_70 = 0x7f0604e7;

    public static final int sp_71 = 0x7f0604e8;

    public static final int sp_72 = 0x7f0604e9;

    public static final int sp_73 = 0x7f0604ea;

    public static final int sp_74 = 0x7f0604eb;

    public static final int sp_75 = 0x7f0604ec;

    public static final int sp_76 = 0x7f0604ed;

    public static final int sp_77 = 0x7f0604ee;

    public static final int sp_78 = 0x7f0604ef;

    public static final int sp_79 = 0x7f0604f0;

    public static final int sp_8 = 0x7f0604f1;

    public static final int sp_80 = 0x7f0604f2;

    public static final int sp_81 = 0x7f0604f3;

    public static final int sp_82 = 0x7f0604f4;

    public static final int sp_83 = 0x7f0604f5;

    public static final int sp_84 = 0x7f0604f6;

    public static final int sp_85 = 0x7f0604f7;

    public static final int sp_86 = 0x7f0604f8;

    public static final int sp_87 = 0x7f0604f9;

    public static final int sp_88 = 0x7f0604fa;

    public static final int sp_89 = 0x7f0604fb;

    public static final int sp_9 = 0x7f0604fc;

    public static final int sp_90 = 0x7f0604fd;

    public static final int sp_91 = 0x7f0604fe;

    public static final int sp_92 = 0x7f0604ff;

    public static final int sp_93 = 0x7f060500;

    public static final int sp_94 = 0x7f060501;

    public static final int sp_95 = 0x7f060502;

    public static final int sp_96 = 0x7f060503;

    public static final int sp_97 = 0x7f060504;

    public static final int sp_98 = 0x7f060505;

    public static final int sp_99 = 0x7f060506;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_task = 0x7f070079;

    public static final int bg_task_02 = 0x7f07007a;

    public static final int bg_task_03 = 0x7f07007b;

    public static final int bg_task_04 = 0x7f07007c;

    public static final int bg_task_05 = 0x7f07007d;

    public static final int icon_back = 0x7f07009b;

    public static final int icon_black_arrow = 0x7f07009c;

    public static final int icon_black_close = 0x7f07009d;

    public static final int icon_down = 0x7f07009e;

    public static final int icon_main_mine = 0x7f07009f;

    public static final int icon_media_delet = 0x7f0700a0;

    public static final int icon_media_rename = 0x7f0700a1;

    public static final int icon_media_share = 0x7f0700a2;

    public static final int icon_play = 0x7f0700a3;

    public static final int icon_refresh = 0x7f0700a4;

    public static final int icon_remove = 0x7f0700a5;

    public static final int icon_verified_user_write = 0x7f0700a6;

    public static final int icon_white_edit = 0x7f0700a7;

    public static final int seek_bar_thumb_round = 0x7f070200;

    public static final int seekbar_custom_bg = 0x7f070201;

    public static final int seekbar_custom_progeress = 0x7f070202;

    public static final int selector_camera_flash = 0x7f070203;

    public static final int selector_login = 0x7f070204;

    public static final int selector_permission_status = 0x7f070205;

    public static final int selector_picture = 0x7f070206;

    public static final int selector_slide = 0x7f070207;

    public static final int default_bg = 0x7f070208;

    public static final int ic_blue_point = 0x7f070209;

    public static final int icon_bottom_preview_default = 0x7f07020a;

    public static final int icon_top_camera_later_10 = 0x7f07020b;

    public static final int icon_top_camera_later_3 = 0x7f07020c;

    public static final int icon_top_camera_later_5 = 0x7f07020d;

    public static final int icon_top_camera_later_off = 0x7f07020e;

    public static final int tip_check = 0x7f071000;
    public static final int shape_free_btn = 0x7f076000;

    public static final int shape_free_do = 0x7f076001;

    public static final int shape_free_gray = 0x7f076002;

    public static final int selector_pay_price = 0x7f076003;

    public static final int lequ_hector_dot = 0x7f073000;

    public static final int lequ_hector_clean_zoom_dot = 0x7f073001;
    public static final int shape_pay_checked = 0x7f076004;

    public static final int shape_pay_unchecked = 0x7f076005;

    private drawable() {}
  }

  public static final class id {
    public static final int add_mark_view = 0x7f08004e;

    public static final int add_marks_view = 0x7f08004f;

    public static final int aggree_view = 0x7f080050;

    public static final int agreement_view = 0x7f080051;

    public static final int aliPayView = 0x7f080054;

    public static final int altitude_view = 0x7f080058;

    public static final int app_detail = 0x7f08005e;

    public static final int audio_view = 0x7f080062;

    public static final int banner_view = 0x7f08006a;

    public static final int bottom_capture_view = 0x7f080074;

    public static final int bottom_filter_view = 0x7f080075;

    public static final int bottom_mark_view = 0x7f080077;

    public static final int bottom_preview_view = 0x7f080078;

    public static final int bottom_switch_view = 0x7f080079;

    public static final int bottom_view = 0x7f08007a;

    public static final int btn_daily_tasks = 0x7f080081;

    public static final int btn_favorable_comment = 0x7f080082;

    public static final int btn_sign = 0x7f080083;

    public static final int btn_sign_y = 0x7f080084;

    public static final int cameraView = 0x7f08008a;

    public static final int camera_view = 0x7f08008b;

    public static final int camera_zoom_view = 0x7f08008c;

    public static final int colck_line_view = 0x7f0800a2;

    public static final int comment_view = 0x7f0800a4;

    public static final int confirm_name = 0x7f0800a7;

    public static final int content = 0x7f0800ab;

    public static final int content_clock_view = 0x7f0800ad;

    public static final int content_details_view = 0x7f0800ae;

    public static final int content_view = 0x7f0800af;

    public static final int date_view = 0x7f0800bf;

    public static final int dialog_cancel = 0x7f0800cf;

    public static final int dialog_close = 0x7f0800d0;

    public static final int dialog_confirm = 0x7f0800d1;

    public static final int dialog_title = 0x7f0800d2;

    public static final int edit_name = 0x7f0800eb;

    public static final int edit_view = 0x7f0800ed;

    public static final int et_content = 0x7f0800f4;

    public static final int et_sug = 0x7f0800f5;

    public static final int et_theme = 0x7f0800f6;

    public static final int feed_view = 0x7f0800fc;

    public static final int frame_layout = 0x7f080111;

    public static final int geography_view = 0x7f080115;

    public static final int grid_line_view = 0x7f08011e;

    public static final int imageView = 0x7f080132;

    public static final int imageView1 = 0x7f080133;

    public static final int image_lock = 0x7f080134;

    public static final int image_rotate_left = 0x7f080135;

    public static final int image_rotate_right = 0x7f080136;

    public static final int image_theme = 0x7f080137;

    public static final int image_view = 0x7f080138;

    public static final int iv_app_icon = 0x7f080148;

    public static final int iv_audio = 0x7f080149;

    public static final int iv_bg = 0x7f08014a;

    public static final int iv_bottom_preview_view = 0x7f08014b;

    public static final int iv_camera = 0x7f08014c;

    public static final int iv_camera_later = 0x7f08014d;

    public static final int iv_close = 0x7f08014e;

    public static final int iv_dialog_close = 0x7f080151;

    public static final int iv_image = 0x7f080154;

    public static final int iv_image_child = 0x7f080155;

    public static final int iv_location = 0x7f080156;

    public static final int iv_mark_close = 0x7f080157;

    public static final int iv_mark_remove = 0x7f080158;

    public static final int iv_pay1 = 0x7f08015a;

    public static final int iv_pay2 = 0x7f08015b;

    public static final int iv_pay3 = 0x7f08015c;

    public static final int iv_pay4 = 0x7f08015d;

    public static final int iv_refresh = 0x7f080166;

    public static final int iv_resolution = 0x7f080167;

    public static final int iv_selected = 0x7f080168;

    public static final int iv_storage = 0x7f080169;

    public static final int iv_sug_close = 0x7f08016a;

    public static final int iv_title = 0x7f08016b;

    public static final int iv_verified = 0x7f08016c;

    public static final int iv_video_play = 0x7f08016e;

    public static final int kefu_view = 0x7f080172;

    public static final int later_10_view = 0x7f0803da;

    public static final int later_3_view = 0x7f0803db;

    public static final int later_5_view = 0x7f0803dc;

    public static final int later_close_view = 0x7f0803dd;

    public static final int later_select_view = 0x7f0803de;

    public static final int later_show_view = 0x7f0803df;

    public static final int line1 = 0x7f0803e8;

    public static final int line2 = 0x7f0803e9;

    public static final int line3 = 0x7f0803ea;

    public static final int line4 = 0x7f0803eb;

    public static final int line5 = 0x7f0803ec;

    public static final int line6 = 0x7f0803ed;

    public static final int line7 = 0x7f0803ee;

    public static final int line8 = 0x7f0803ef;

    public static final int line_bottom = 0x7f0803f0;

    public static final int line_center = 0x7f0803f1;

    public static final int line_off_view = 0x7f0803f2;

    public static final int line_out_view = 0x7f0803f3;

    public static final int line_top = 0x7f0803f4;

    public static final int line_view = 0x7f0803f5;

    public static final int linear_view = 0x7f0803f7;

    public static final int ll1 = 0x7f0803fb;

    public static final int ll2 = 0x7f0803fc;

    public static final int ll_bottom = 0x7f0803fd;

    public static final int loading_dialog_img = 0x7f080404;

    public static final int location_show_view = 0x7f080407;

    public static final int location_view = 0x7f080408;

    public static final int login_off_view = 0x7f080409;

    public static final int login_out_view = 0x7f08040a;

    public static final int mRecyclerView = 0x7f08040c;

    public static final int map_view = 0x7f08040e;

    public static final int mark_rotation_view = 0x7f08040f;

    public static final int media_delet = 0x7f080429;

    public static final int media_rename = 0x7f08042a;

    public static final int media_share = 0x7f08042b;

    public static final int media_view = 0x7f08042c;

    public static final int media_water = 0x7f08042d;

    public static final int mode_camera_view = 0x7f080434;

    public static final int mode_video_view = 0x7f080435;

    public static final int mode_view = 0x7f080436;

    public static final int patrol_content_view = 0x7f08047c;

    public static final int permission_audio_view = 0x7f080480;

    public static final int permission_camera_view = 0x7f080481;

    public static final int permission_storage_view = 0x7f080483;

    public static final int permission_view = 0x7f080484;

    public static final int phoneNumber = 0x7f080485;

    public static final int picker_day_view = 0x7f080486;

    public static final int picker_hour_view = 0x7f080487;

    public static final int picker_minute_view = 0x7f080488;

    public static final int picker_month_view = 0x7f080489;

    public static final int picker_second_view = 0x7f08048a;

    public static final int picker_year_view = 0x7f08048b;

    public static final int picture_resolution_view = 0x7f08048d;

    public static final int play_sound_view = 0x7f08048f;

    public static final int police_content_view = 0x7f080490;

    public static final int price_view = 0x7f080495;

    public static final int privacy_view = 0x7f080496;

    public static final int read_view = 0x7f0804b8;

    public static final int refresh_view = 0x7f0804bc;

    public static final int resolution_current_view = 0x7f0804be;

    public static final int resolution_high_view = 0x7f0804bf;

    public static final int resolution_low_view = 0x7f0804c0;

    public static final int resolution_selected_view = 0x7f0804c1;

    public static final int resolution_standard_view = 0x7f0804c2;

    public static final int revoke_view = 0x7f0804c4;

    public static final int reward_view = 0x7f0804c5;

    public static final int rl_daily_tasks = 0x7f0804cb;

    public static final int rootView = 0x7f0804cd;

    public static final int scale_show_view = 0x7f0804d8;

    public static final int scale_view = 0x7f0804d9;

    public static final int search_view = 0x7f0804ea;

    public static final int seek_bar = 0x7f0804f9;

    public static final int selectedView = 0x7f0804fc;

    public static final int setting_view = 0x7f0804ff;

    public static final int share_qq = 0x7f080500;

    public static final int share_qq_zone = 0x7f080501;

    public static final int share_view = 0x7f080502;

    public static final int share_wx = 0x7f080503;

    public static final int share_wx_friend = 0x7f080504;

    public static final int sign_view = 0x7f08050b;

    public static final int storage_view = 0x7f080530;

    public static final int submit = 0x7f080533;

    public static final int sug_recyclerView = 0x7f080535;

    public static final int sw_altitude = 0x7f08053b;

    public static final int sw_geography = 0x7f08053c;

    public static final int sw_location = 0x7f08053d;

    public static final int sw_weather = 0x7f08053e;

    public static final int tabLayout = 0x7f080540;

    public static final int take_background_view = 0x7f080552;

    public static final int take_mirror_view = 0x7f080553;

    public static final int take_original_view = 0x7f080554;

    public static final int task_recyclerview = 0x7f080555;

    public static final int theme_image = 0x7f08056c;

    public static final int theme_image_view = 0x7f08056d;

    public static final int theme_view = 0x7f08056e;

    public static final int title_location_view = 0x7f080574;

    public static final int title_view = 0x7f080576;

    public static final int toolbar = 0x7f080578;

    public static final int top_camera_flash = 0x7f08057c;

    public static final int top_camera_later = 0x7f08057d;

    public static final int top_camera_percent = 0x7f08057e;

    public static final int top_mine = 0x7f080580;

    public static final int top_setting_view = 0x7f080581;

    public static final int top_view = 0x7f080582;

    public static final int tv_add = 0x7f08059a;

    public static final int tv_address = 0x7f08059b;

    public static final int tv_addressDetails = 0x7f08059c;

    public static final int tv_addressName = 0x7f08059d;

    public static final int tv_altitude = 0x7f08059e;

    public static final int tv_app_name = 0x7f0805a1;

    public static final int tv_audio = 0x7f0805a4;

    public static final int tv_camera = 0x7f0805a6;

    public static final int tv_camera_percent = 0x7f0805a7;

    public static final int tv_camera_zoom = 0x7f0805a8;

    public static final int tv_camera_zoom_show = 0x7f0805a9;

    public static final int tv_cancel = 0x7f0805aa;

    public static final int tv_city = 0x7f0805ab;

    public static final int tv_clock_date = 0x7f0805ac;

    public static final int tv_clock_in = 0x7f0805ad;

    public static final int tv_clock_location = 0x7f0805ae;

    public static final int tv_clock_time = 0x7f0805af;

    public static final int tv_clock_weather = 0x7f0805b0;

    public static final int tv_comment = 0x7f0805b1;

    public static final int tv_consume = 0x7f0805b3;

    public static final int tv_consume_save = 0x7f0805b4;

    public static final int tv_content = 0x7f0805b5;

    public static final int tv_content1 = 0x7f0805b6;

    public static final int tv_content2 = 0x7f0805b7;

    public static final int tv_content_title = 0x7f0805b8;

    public static final int tv_daily_tasks = 0x7f0805ba;

    public static final int tv_date = 0x7f0805bb;

    public static final int tv_dialog_save = 0x7f0805bc;

    public static final int tv_dialog_title = 0x7f0805bd;

    public static final int tv_favorable_comment = 0x7f0805c0;

    public static final int tv_fraction = 0x7f0805c1;

    public static final int tv_geography = 0x7f0805c2;

    public static final int tv_hp_jf = 0x7f0805c4;

    public static final int tv_index = 0x7f0805c5;

    public static final int tv_latitude = 0x7f0805c6;

    public static final int tv_location = 0x7f0805c7;

    public static final int tv_login_qq = 0x7f0805c8;

    public static final int tv_login_wx = 0x7f0805c9;

    public static final int tv_longitude = 0x7f0805ca;

    public static final int tv_name = 0x7f0805cc;

    public static final int tv_num = 0x7f0805cd;

    public static final int tv_open = 0x7f0805ce;

    public static final int tv_original_view = 0x7f0805cf;

    public static final int tv_patrol = 0x7f0805d0;

    public static final int tv_patrol_date = 0x7f0805d1;

    public static final int tv_patrol_location = 0x7f0805d2;

    public static final int tv_pay = 0x7f0805d3;

    public static final int tv_play_sound = 0x7f0805d6;

    public static final int tv_police = 0x7f0805d7;

    public static final int tv_police_date = 0x7f0805d8;

    public static final int tv_police_location = 0x7f0805d9;

    public static final int tv_police_record = 0x7f0805da;

    public static final int tv_police_time = 0x7f0805db;

    public static final int tv_popup_count = 0x7f0805dc;

    public static final int tv_price = 0x7f0805dd;

    public static final int tv_price_details = 0x7f0805de;

    public static final int tv_price_old = 0x7f0805df;

    public static final int tv_price_title = 0x7f0805e0;

    public static final int tv_rec_time = 0x7f0805e1;

    public static final int tv_receive = 0x7f0805e2;

    public static final int tv_record = 0x7f0805e3;

    public static final int tv_resolution_current = 0x7f0805e4;

    public static final int tv_resolution_high = 0x7f0805e5;

    public static final int tv_resolution_low = 0x7f0805e6;

    public static final int tv_resolution_standard = 0x7f0805e7;

    public static final int tv_reward = 0x7f0805e8;

    public static final int tv_save = 0x7f0805e9;

    public static final int tv_scale_bottom = 0x7f0805ea;

    public static final int tv_scale_center = 0x7f0805eb;

    public static final int tv_scale_top = 0x7f0805ec;

    public static final int tv_selected_number = 0x7f0805ed;

    public static final int tv_state_01 = 0x7f0805ee;

    public static final int tv_state_02 = 0x7f0805ef;

    public static final int tv_state_03 = 0x7f0805f0;

    public static final int tv_state_04 = 0x7f0805f1;

    public static final int tv_state_05 = 0x7f0805f2;

    public static final int tv_state_06 = 0x7f0805f3;

    public static final int tv_state_07 = 0x7f0805f4;

    public static final int tv_storage = 0x7f0805f5;

    public static final int tv_theme_title = 0x7f0805f6;

    public static final int tv_time = 0x7f0805f7;

    public static final int tv_time1 = 0x7f0805f8;

    public static final int tv_time2 = 0x7f0805f9;

    public static final int tv_time_01 = 0x7f0805fa;

    public static final int tv_time_02 = 0x7f0805fb;

    public static final int tv_time_03 = 0x7f0805fc;

    public static final int tv_time_04 = 0x7f0805fd;

    public static final int tv_time_05 = 0x7f0805fe;

    public static final int tv_time_06 = 0x7f0805ff;

    public static final int tv_time_07 = 0x7f080600;

    public static final int tv_title = 0x7f080601;

    public static final int tv_title_button = 0x7f080602;

    public static final int tv_title_right = 0x7f080603;

    public static final int tv_verified = 0x7f080605;

    public static final int tv_video_jf = 0x7f080606;

    public static final int tv_vip = 0x7f080607;

    public static final int tv_weather = 0x7f080608;

    public static final int update_view = 0x7f080611;

    public static final int user_icon = 0x7f080613;

    public static final int user_name = 0x7f080614;

    public static final int video_rec_view = 0x7f08061a;

    public static final int video_view = 0x7f08061b;

    public static final int viewDay_01 = 0x7f08061c;

    public static final int viewDay_02 = 0x7f08061d;

    public static final int viewDay_03 = 0x7f08061e;

    public static final int viewDay_04 = 0x7f08061f;

    public static final int viewDay_05 = 0x7f080620;

    public static final int viewDay_06 = 0x7f080621;

    public static final int viewDay_07 = 0x7f080622;

    public static final int viewMsg = 0x7f080623;

    public static final int view_pager = 0x7f080629;

    public static final int vip_time = 0x7f080631;

    public static final int vip_view = 0x7f080632;

    public static final int water_mark_parent_view = 0x7f080635;

    public static final int water_mark_view = 0x7f080636;

    public static final int weather_view = 0x7f080637;

    public static final int web_view = 0x7f080638;

    public static final int work_content_view = 0x7f08063d;

    public static final int wxPayView = 0x7f080645;

    public static final int zoom_view = 0x7f080649;

    public static final int titleView = 0x7f08064a;

    public static final int addMarkView = 0x7f08064b;

    public static final int addMarksView = 0x7f08064c;

    public static final int agreementView = 0x7f08064d;

    public static final int altitudeView = 0x7f08064e;

    public static final int audioView = 0x7f08064f;

    public static final int bannerView = 0x7f080650;

    public static final int bottomView = 0x7f080651;

    public static final int bottom_captureView = 0x7f080652;

    public static final int bottom_filterView = 0x7f080653;

    public static final int bottom_markView = 0x7f080654;

    public static final int bottom_previewView = 0x7f080655;

    public static final int bottom_switchView = 0x7f080656;

    public static final int btnDailyTasks = 0x7f080657;

    public static final int btnSign = 0x7f080658;

    public static final int btnSignY = 0x7f080659;

    public static final int cameraZoomView = 0x7f08065a;

    public static final int colckLineView = 0x7f08065b;

    public static final int commentView = 0x7f08065c;

    public static final int contentClockView = 0x7f08065d;

    public static final int contentView = 0x7f08065e;

    public static final int dateView = 0x7f08065f;

    public static final int etSug = 0x7f080660;

    public static final int feedView = 0x7f080661;

    public static final int frameLayout = 0x7f080662;

    public static final int geographyView = 0x7f080663;

    public static final int gridLineView = 0x7f080664;

    public static final int imageTheme = 0x7f080665;

    public static final int ivAudio = 0x7f080666;

    public static final int ivCamera = 0x7f080667;

    public static final int ivClose = 0x7f080668;

    public static final int ivLocation = 0x7f080669;

    public static final int ivPay1 = 0x7f08066a;

    public static final int ivPay2 = 0x7f08066b;

    public static final int ivPay3 = 0x7f08066c;

    public static final int ivPay4 = 0x7f08066d;

    public static final int ivStorage = 0x7f08066e;

    public static final int ivTitle = 0x7f08066f;

    public static final int ivVerified = 0x7f080670;

    public static final int iv_bottom_previewView = 0x7f080671;

    public static final int kefuView = 0x7f080672;

    public static final int later10View = 0x7f080673;

    public static final int later3View = 0x7f080674;

    public static final int later5View = 0x7f080675;

    public static final int laterCloseView = 0x7f080676;

    public static final int laterSelectView = 0x7f080677;

    public static final int laterShowView = 0x7f080678;

    public static final int lineBottom = 0x7f080679;

    public static final int lineCenter = 0x7f08067a;

    public static final int lineOffView = 0x7f08067b;

    public static final int lineOutView = 0x7f08067c;

    public static final int lineTop = 0x7f08067d;

    public static final int linearView = 0x7f08067e;

    public static final int loadingDialogImg = 0x7f08067f;

    public static final int locationShowView = 0x7f080680;

    public static final int locationView = 0x7f080681;

    public static final int loginOffView = 0x7f080682;

    public static final int loginOutView = 0x7f080683;

    public static final int mapView = 0x7f080684;

    public static final int markRotationView = 0x7f080685;

    public static final int modeCameraView = 0x7f080686;

    public static final int modeVideoView = 0x7f080687;

    public static final int modeView = 0x7f080688;

    public static final int patrolContentView = 0x7f080689;

    public static final int permissionView = 0x7f08068a;

    public static final int permission_audioView = 0x7f08068b;

    public static final int permission_cameraView = 0x7f08068c;

    public static final int permission_storageView = 0x7f08068d;

    public static final int pictureResolutionView = 0x7f08068e;

    public static final int playSoundView = 0x7f08068f;

    public static final int policeContentView = 0x7f080690;

    public static final int privacyView = 0x7f080691;

    public static final int readView = 0x7f080692;

    public static final int refreshView = 0x7f080693;

    public static final int revokeView = 0x7f080694;

    public static final int rewardView = 0x7f080695;

    public static final int rlDailyTasks = 0x7f080696;

    public static final int searchView = 0x7f080697;

    public static final int seekBar = 0x7f080698;

    public static final int selected_view = 0x7f080699;

    public static final int settingView = 0x7f08069a;

    public static final int shareView = 0x7f08069b;

    public static final int storageView = 0x7f08069c;

    public static final int sugRecyclerView = 0x7f08069d;

    public static final int takeMirrorView = 0x7f08069e;

    public static final int takeOriginalView = 0x7f08069f;

    public static final int take_backgroundView = 0x7f0806a0;

    public static final int taskRecyclerview = 0x7f0806a1;

    public static final int themeImage = 0x7f0806a2;

    public static final int themeImageView = 0x7f0806a3;

    public static final int themeView = 0x7f0806a4;

    public static final int topView = 0x7f0806a5;

    public static final int top_settingView = 0x7f0806a6;

    public static final int tvAddress = 0x7f0806a7;

    public static final int tvAltitude = 0x7f0806a8;

    public static final int tvAppName = 0x7f0806a9;

    public static final int tvAudio = 0x7f0806aa;

    public static final int tvCamera = 0x7f0806ab;

    public static final int tvCameraZoom = 0x7f0806ac;

    public static final int tvCameraZoomShow = 0x7f0806ad;

    public static final int tvCancel = 0x7f0806ae;

    public static final int tvClockDate = 0x7f0806af;

    public static final int tvClockIn = 0x7f0806b0;

    public static final int tvClockLocation = 0x7f0806b1;

    public static final int tvClockTime = 0x7f0806b2;

    public static final int tvClockWeather = 0x7f0806b3;

    public static final int tvComment = 0x7f0806b4;

    public static final int tvContent = 0x7f0806b5;

    public static final int tvContent2 = 0x7f0806b6;

    public static final int tvContentTitle = 0x7f0806b7;

    public static final int tvDailyTasks = 0x7f0806b8;

    public static final int tvDate = 0x7f0806b9;

    public static final int tvFraction = 0x7f0806ba;

    public static final int tvGeography = 0x7f0806bb;

    public static final int tvLatitude = 0x7f0806bc;

    public static final int tvLocation = 0x7f0806bd;

    public static final int tvLongitude = 0x7f0806be;

    public static final int tvNum = 0x7f0806bf;

    public static final int tvOpen = 0x7f0806c0;

    public static final int tvOriginalView = 0x7f0806c1;

    public static final int tvPatrol = 0x7f0806c2;

    public static final int tvPatrolDate = 0x7f0806c3;

    public static final int tvPatrolLocation = 0x7f0806c4;

    public static final int tvPay = 0x7f0806c5;

    public static final int tvPolice = 0x7f0806c6;

    public static final int tvPoliceDate = 0x7f0806c7;

    public static final int tvPoliceLocation = 0x7f0806c8;

    public static final int tvPoliceRecord = 0x7f0806c9;

    public static final int tvPoliceTime = 0x7f0806ca;

    public static final int tvRecord = 0x7f0806cb;

    public static final int tvScaleBottom = 0x7f0806cc;

    public static final int tvScaleCenter = 0x7f0806cd;

    public static final int tvScaleTop = 0x7f0806ce;

    public static final int tvSelectedNumber = 0x7f0806cf;

    public static final int tvState01 = 0x7f0806d0;

    public static final int tvState02 = 0x7f0806d1;

    public static final int tvState03 = 0x7f0806d2;

    public static final int tvState04 = 0x7f0806d3;

    public static final int tvState05 = 0x7f0806d4;

    public static final int tvState06 = 0x7f0806d5;

    public static final int tvState07 = 0x7f0806d6;

    public static final int tvStorage = 0x7f0806d7;

    public static final int tvThemeTitle = 0x7f0806d8;

    public static final int tvTime01 = 0x7f0806d9;

    public static final int tvTime02 = 0x7f0806da;

    public static final int tvTime03 = 0x7f0806db;

    public static final int tvTime04 = 0x7f0806dc;

    public static final int tvTime05 = 0x7f0806dd;

    public static final int tvTime06 = 0x7f0806de;

    public static final int tvTime07 = 0x7f0806df;

    public static final int tvTitle = 0x7f0806e0;

    public static final int tvVerified = 0x7f0806e1;

    public static final int tvVideoJf = 0x7f0806e2;

    public static final int tvVip = 0x7f0806e3;

    public static final int tvWeather = 0x7f0806e4;

    public static final int updateView = 0x7f0806e5;

    public static final int userIcon = 0x7f0806e6;

    public static final int userName = 0x7f0806e7;

    public static final int videoRecView = 0x7f0806e8;

    public static final int videoView = 0x7f0806e9;

    public static final int viewDay01 = 0x7f0806ea;

    public static final int viewDay02 = 0x7f0806eb;

    public static final int viewDay03 = 0x7f0806ec;

    public static final int viewDay04 = 0x7f0806ed;

    public static final int viewDay05 = 0x7f0806ee;

    public static final int viewDay06 = 0x7f0806ef;

    public static final int viewDay07 = 0x7f0806f0;

    public static final int vipTime = 0x7f0806f1;

    public static final int vipView = 0x7f0806f2;

    public static final int waterMarkView = 0x7f0806f3;

    public static final int weatherView = 0x7f0806f4;

    public static final int webView = 0x7f0806f5;

    public static final int workContentView = 0x7f0806f6;

    public static final int zoomView = 0x7f0806f7;

    private id() {}
  }

  public static final class layout {
    public static final int activity_feedback = 0x7f0b001c;

    public static final int activity_image_preview = 0x7f0b001d;

    public static final int activity_login = 0x7f0b001e;

    public static final int activity_main = 0x7f0b001f;

    public static final int activity_map_view = 0x7f0b0020;

    public static final int activity_meida_list = 0x7f0b0021;

    public static final int activity_pay = 0x7f0b0022;

    public static final int activity_personal_center = 0x7f0b0023;

    public static final int activity_picture_album = 0x7f0b0024;

    public static final int activity_reward_money = 0x7f0b0025;

    public static final int activity_setting_app = 0x7f0b0026;

    public static final int activity_splash = 0x7f0b0027;

    public static final int activity_text_show = 0x7f0b0028;

    public static final int activity_watermark_details = 0x7f0b0029;

    public static final int activity_watermark_picture = 0x7f0b002a;

    public static final int custom_zoom_view = 0x7f0b0032;

    public static final int dialog_camera_filter = 0x7f0b0042;

    public static final int dialog_comment = 0x7f0b0043;

    public static final int dialog_file_name = 0x7f0b0044;

    public static final int dialog_left_menu = 0x7f0b0045;

    public static final int dialog_load = 0x7f0b0046;

    public static final int dialog_permission = 0x7f0b0047;

    public static final int dialog_selected_date = 0x7f0b0048;

    public static final int dialog_share = 0x7f0b0049;

    public static final int dialog_tip_msg = 0x7f0b004a;

    public static final int dialog_vip = 0x7f0b004b;

    public static final int dialog_water_marks = 0x7f0b004c;

    public static final int fragment_image_show = 0x7f0b004d;

    public static final int item_filter = 0x7f0b004e;

    public static final int item_list_media = 0x7f0b004f;

    public static final int item_pay_price = 0x7f0b0050;

    public static final int item_picture_selected = 0x7f0b0051;

    public static final int item_poi_search = 0x7f0b0052;

    public static final int item_task = 0x7f0b0053;

    public static final int item_water_mark_example = 0x7f0b0054;

    public static final int layout_title = 0x7f0b00f2;

    public static final int layout_water_data4_1 = 0x7f0b00f3;

    public static final int layout_water_data4_11 = 0x7f0b00f4;

    public static final int layout_water_data4_2 = 0x7f0b00f5;

    public static final int layout_water_data4_4 = 0x7f0b00f6;

    public static final int layout_water_data4_7 = 0x7f0b00f7;

    public static final int layout_water_data5 = 0x7f0b00f8;

    public static final int layout_water_data6 = 0x7f0b00f9;

    public static final int layout_water_data7 = 0x7f0b00fa;

    public static final int layout_water_normal_1 = 0x7f0b00fb;

    public static final int layout_water_normal_10 = 0x7f0b00fc;

    public static final int layout_water_normal_11 = 0x7f0b00fd;

    public static final int layout_water_normal_12 = 0x7f0b00fe;

    public static final int layout_water_normal_13 = 0x7f0b00ff;

    public static final int layout_water_normal_14 = 0x7f0b0100;

    public static final int layout_water_normal_15 = 0x7f0b0101;

    public static final int layout_water_normal_16 = 0x7f0b0102;

    public static final int layout_water_normal_17 = 0x7f0b0103;

    public static final int layout_water_normal_18 = 0x7f0b0104;

    public static final int layout_water_normal_19 = 0x7f0b0105;

    public static final int layout_water_normal_2 = 0x7f0b0106;

    public static final int layout_water_normal_20 = 0x7f0b0107;

    public static final int layout_water_normal_21 = 0x7f0b0108;

    public static final int layout_water_normal_22 = 0x7f0b0109;

    public static final int layout_water_normal_23 = 0x7f0b010a;

    public static final int layout_water_normal_24 = 0x7f0b010b;

    public static final int layout_water_normal_25 = 0x7f0b010c;

    public static final int layout_water_normal_26 = 0x7f0b010d;

    public static final int layout_water_normal_3 = 0x7f0b010e;

    public static final int layout_water_normal_4 = 0x7f0b010f;

    public static final int layout_water_normal_5 = 0x7f0b0110;

    public static final int layout_water_normal_6 = 0x7f0b0111;

    public static final int layout_water_normal_7 = 0x7f0b0112;

    public static final int layout_water_normal_8 = 0x7f0b0113;

    public static final int layout_water_normal_9 = 0x7f0b0114;

    public static final int layout_water_work = 0x7f0b0115;

    public static final int layout_water_work_other_1 = 0x7f0b0116;

    public static final int layout_water_work_other_10 = 0x7f0b0117;

    public static final int layout_water_work_other_11 = 0x7f0b0118;

    public static final int layout_water_work_other_12 = 0x7f0b0119;

    public static final int layout_water_work_other_13 = 0x7f0b011a;

    public static final int layout_water_work_other_2 = 0x7f0b011b;

    public static final int layout_water_work_other_3 = 0x7f0b011c;

    public static final int layout_water_work_other_4 = 0x7f0b011d;

    public static final int layout_water_work_other_5 = 0x7f0b011e;

    public static final int layout_water_work_other_6 = 0x7f0b011f;

    public static final int layout_water_work_other_7 = 0x7f0b0120;

    public static final int layout_water_work_other_8 = 0x7f0b0121;

    public static final int layout_water_work_other_9 = 0x7f0b0122;

    public static final int popup_timer_count = 0x7f0b015d;

    private layout() {}
  }

  public static final class mipmap {
    public static final int app_icon = 0x7f0e0000;

    public static final int app_icon_free = 0x7f0e0001;

    public static final int ic_launcher = 0x7f0e0002;

    public static final int ic_launcher_round = 0x7f0e0003;

    public static final int ic_sign = 0x7f0e0004;

    public static final int ic_water_data4_1 = 0x7f0e0005;

    public static final int ic_water_data4_10 = 0x7f0e0006;

    public static final int ic_water_data4_11 = 0x7f0e0007;

    public static final int ic_water_data4_11_child = 0x7f0e0008;

    public static final int ic_water_data4_12 = 0x7f0e0009;

    public static final int ic_water_data4_13 = 0x7f0e000a;

    public static final int ic_water_data4_14 = 0x7f0e000b;

    public static final int ic_water_data4_2 = 0x7f0e000c;

    public static final int ic_water_data4_3 = 0x7f0e000d;

    public static final int ic_water_data4_4 = 0x7f0e000e;

    public static final int ic_water_data4_4_child = 0x7f0e000f;

    public static final int ic_water_data4_5 = 0x7f0e0010;

    public static final int ic_water_data4_5_child = 0x7f0e0011;

    public static final int ic_water_data4_6 = 0x7f0e0012;

    public static final int ic_water_data4_7 = 0x7f0e0013;

    public static final int ic_water_data4_8 = 0x7f0e0014;

    public static final int ic_water_data4_9 = 0x7f0e0015;

    public static final int ic_water_data4_star = 0x7f0e0016;

    public static final int ic_water_data5_1 = 0x7f0e0017;

    public static final int ic_water_data5_10 = 0x7f0e0018;

    public static final int ic_water_data5_10_child = 0x7f0e0019;

    public static final int ic_water_data5_11 = 0x7f0e001a;

    public static final int ic_water_data5_11_child = 0x7f0e001b;

    public static final int ic_water_data5_12 = 0x7f0e001c;

    public static final int ic_water_data5_12_child = 0x7f0e001d;

    public static final int ic_water_data5_13 = 0x7f0e001e;

    public static final int ic_water_data5_13_child = 0x7f0e001f;

    public static final int ic_water_data5_14 = 0x7f0e0020;

    public static final int ic_water_data5_14_child = 0x7f0e0021;

    public static final int ic_water_data5_15 = 0x7f0e0022;

    public static final int ic_water_data5_15_child = 0x7f0e0023;

    public static final int ic_water_data5_16 = 0x7f0e0024;

    public static final int ic_water_data5_16_child = 0x7f0e0025;

    public static final int ic_water_data5_17 = 0x7f0e0026;

    public static final int ic_water_data5_17_child = 0x7f0e0027;

    public static final int ic_water_data5_18 = 0x7f0e0028;

    public static final int ic_water_data5_18_child = 0x7f0e0029;

    public static final int ic_water_data5_19 = 0x7f0e002a;

    public static final int ic_water_data5_19_child = 0x7f0e002b;

    public static final int ic_water_data5_1_child = 0x7f0e002c;

    public static final int ic_water_data5_2 = 0x7f0e002d;

    public static final int ic_water_data5_20 = 0x7f0e002e;

    public static final int ic_water_data5_20_child = 0x7f0e002f;

    public static final int ic_water_data5_21 = 0x7f0e0030;

    public static final int ic_water_data5_21_child = 0x7f0e0031;

    public static final int ic_water_data5_22 = 0x7f0e0032;

    public static final int ic_water_data5_22_child = 0x7f0e0033;

    public static final int ic_water_data5_23 = 0x7f0e0034;

    public static final int ic_water_data5_23_child = 0x7f0e0035;

    public static final int ic_water_data5_24 = 0x7f0e0036;

    public static final int ic_water_data5_24_child = 0x7f0e0037;

    public static final int ic_water_data5_25 = 0x7f0e0038;

    public static final int ic_water_data5_25_child = 0x7f0e0039;

    public static final int ic_water_data5_26 = 0x7f0e003a;

    public static final int ic_water_data5_26_child = 0x7f0e003b;

    public static final int ic_water_data5_27 = 0x7f0e003c;

    public static final int ic_water_data5_27_child = 0x7f0e003d;

    public static final int ic_water_data5_28 = 0x7f0e003e;

    public static final int ic_water_data5_28_child = 0x7f0e003f;

    public static final int ic_water_data5_29 = 0x7f0e0040;

    public static final int ic_water_data5_29_child = 0x7f0e0041;

    public static final int ic_water_data5_2_child = 0x7f0e0042;

    public static final int ic_water_data5_3 = 0x7f0e0043;

    public static final int ic_water_data5_30 = 0x7f0e0044;

    public static final int ic_water_data5_30_child = 0x7f0e0045;

    public static final int ic_water_data5_31 = 0x7f0e0046;

    public static final int ic_water_data5_31_child = 0x7f0e0047;

    public static final int ic_water_data5_32 = 0x7f0e0048;

    public static final int ic_water_data5_32_child = 0x7f0e0049;

    public static final int ic_water_data5_33 = 0x7f0e004a;

    public static final int ic_water_data5_33_child = 0x7f0e004b;

    public static final int ic_water_data5_34 = 0x7f0e004c;

    public static final int ic_water_data5_34_child = 0x7f0e004d;

    public static final int ic_water_data5_35 = 0x7f0e004e;

    public static final int ic_water_data5_35_child = 0x7f0e004f;

    public static final int ic_water_data5_3_child = 0x7f0e0050;

    public static final int ic_water_data5_4 = 0x7f0e0051;

    public static final int ic_water_data5_4_child = 0x7f0e0052;

    public static final int ic_water_data5_5 = 0x7f0e0053;

    public static final int ic_water_data5_5_child = 0x7f0e0054;

    public static final int ic_water_data5_6 = 0x7f0e0055;

    public static final int ic_water_data5_6_child = 0x7f0e0056;

    public static final int ic_water_data5_7 = 0x7f0e0057;

    public static final int ic_water_data5_8 = 0x7f0e0058;

    public static final int ic_water_data5_8_child = 0x7f0e0059;

    public static final int ic_water_data5_9 = 0x7f0e005a;

    public static final int ic_water_data5_9_child = 0x7f0e005b;

    public static final int ic_water_data6_1 = 0x7f0e005c;

    public static final int ic_water_data6_10 = 0x7f0e005d;

    public static final int ic_water_data6_11 = 0x7f0e005e;

    public static final int ic_water_data6_11_child = 0x7f0e005f;

    public static final int ic_water_data6_12 = 0x7f0e0060;

    public static final int ic_water_data6_13 = 0x7f0e0061;

    public static final int ic_water_data6_14 = 0x7f0e0062;

    public static final int ic_water_data6_15 = 0x7f0e0063;

    public static final int ic_water_data6_15_child = 0x7f0e0064;

    public static final int ic_water_data6_16 = 0x7f0e0065;

    public static final int ic_water_data6_16_child = 0x7f0e0066;

    public static final int ic_water_data6_17 = 0x7f0e0067;

    public static final int ic_water_data6_17_child = 0x7f0e0068;

    public static final int ic_water_data6_18 = 0x7f0e0069;

    public static final int ic_water_data6_18_child = 0x7f0e006a;

    public static final int ic_water_data6_19 = 0x7f0e006b;

    public static final int ic_water_data6_19_child = 0x7f0e006c;

    public static final int ic_water_data6_1_child = 0x7f0e006d;

    public static final int ic_water_data6_2 = 0x7f0e006e;

    public static final int ic_water_data6_20 = 0x7f0e006f;

    public static final int ic_water_data6_20_child = 0x7f0e0070;

    public static final int ic_water_data6_21 = 0x7f0e0071;

    public static final int ic_water_data6_21_child = 0x7f0e0072;

    public static final int ic_water_data6_22 = 0x7f0e0073;

    public static final int ic_water_data6_22_child = 0x7f0e0074;

    public static final int ic_water_data6_23 = 0x7f0e0075;

    public static final int ic_water_data6_23_child = 0x7f0e0076;

    public static final int ic_water_data6_2_child = 0x7f0e0077;

    public static final int ic_water_data6_3 = 0x7f0e0078;

    public static final int ic_water_data6_3_child = 0x7f0e0079;

    public static final int ic_water_data6_4 = 0x7f0e007a;

    public static final int ic_water_data6_4_child = 0x7f0e007b;

    public static final int ic_water_data6_5 = 0x7f0e007c;

    public static final int ic_water_data6_6 = 0x7f0e007d;

    public static final int ic_water_data6_6_child = 0x7f0e007e;

    public static final int ic_water_data6_7 = 0x7f0e007f;

    public static final int ic_water_data6_7_child = 0x7f0e0080;

    public static final int ic_water_data6_8 = 0x7f0e0081;

    public static final int ic_water_data6_8_child = 0x7f0e0082;

    public static final int ic_water_data6_9 = 0x7f0e0083;

    public static final int ic_water_data6_9_child = 0x7f0e0084;

    public static final int ic_water_data7_1 = 0x7f0e0085;

    public static final int ic_water_data7_10 = 0x7f0e0086;

    public static final int ic_water_data7_11 = 0x7f0e0087;

    public static final int ic_water_data7_12 = 0x7f0e0088;

    public static final int ic_water_data7_13 = 0x7f0e0089;

    public static final int ic_water_data7_14 = 0x7f0e008a;

    public static final int ic_water_data7_15 = 0x7f0e008b;

    public static final int ic_water_data7_2 = 0x7f0e008c;

    public static final int ic_water_data7_3 = 0x7f0e008d;

    public static final int ic_water_data7_4 = 0x7f0e008e;

    public static final int ic_water_data7_5 = 0x7f0e008f;

    public static final int ic_water_data7_6 = 0x7f0e0090;

    public static final int ic_water_data7_7 = 0x7f0e0091;

    public static final int ic_water_data7_8 = 0x7f0e0092;

    public static final int ic_water_data7_9 = 0x7f0e0093;

    public static final int ic_water_normal_1 = 0x7f0e0094;

    public static final int ic_water_normal_10 = 0x7f0e0095;

    public static final int ic_water_normal_11 = 0x7f0e0096;

    public static final int ic_water_normal_12 = 0x7f0e0097;

    public static final int ic_water_normal_13 = 0x7f0e0098;

    public static final int ic_water_normal_14 = 0x7f0e0099;

    public static final int ic_water_normal_15 = 0x7f0e009a;

    public static final int ic_water_normal_16 = 0x7f0e009b;

    public static final int ic_water_normal_17 = 0x7f0e009c;

    public static final int ic_water_normal_18 = 0x7f0e009d;

    public static final int ic_water_normal_19 = 0x7f0e009e;

    public static final int ic_water_normal_2 = 0x7f0e009f;

    public static final int ic_water_normal_20 = 0x7f0e00a0;

    public static final int ic_water_normal_21 = 0x7f0e00a1;

    public static final int ic_water_normal_22 = 0x7f0e00a2;

    public static final int ic_water_normal_23 = 0x7f0e00a3;

    public static final int ic_water_normal_24 = 0x7f0e00a4;

    public static final int ic_water_normal_25 = 0x7f0e00a5;

    public static final int ic_water_normal_26 = 0x7f0e00a6;

    public static final int ic_water_normal_3 = 0x7f0e00a7;

    public static final int ic_water_normal_4 = 0x7f0e00a8;

    public static final int ic_water_normal_5 = 0x7f0e00a9;

    public static final int ic_water_normal_6 = 0x7f0e00aa;

    public static final int ic_water_normal_7 = 0x7f0e00ab;

    public static final int ic_water_normal_8 = 0x7f0e00ac;

    public static final int ic_water_normal_9 = 0x7f0e00ad;

    public static final int ic_water_white_location = 0x7f0e00ae;

    public static final int ic_water_work_1 = 0x7f0e00af;

    public static final int ic_water_work_10 = 0x7f0e00b0;

    public static final int ic_water_work_11 = 0x7f0e00b1;

    public static final int ic_water_work_12 = 0x7f0e00b2;

    public static final int ic_water_work_13 = 0x7f0e00b3;

    public static final int ic_water_work_14 = 0x7f0e00b4;

    public static final int ic_water_work_15 = 0x7f0e00b5;

    public static final int ic_water_work_16 = 0x7f0e00b6;

    public static final int ic_water_work_17 = 0x7f0e00b7;

    public static final int ic_water_work_18 = 0x7f0e00b8;

    public static final int ic_water_work_19 = 0x7f0e00b9;

    public static final int ic_water_work_2 = 0x7f0e00ba;

    public static final int ic_water_work_20 = 0x7f0e00bb;

    public static final int ic_water_work_21 = 0x7f0e00bc;

    public static final int ic_water_work_22 = 0x7f0e00bd;

    public static final int ic_water_work_23 = 0x7f0e00be;

    public static final int ic_water_work_24 = 0x7f0e00bf;

    public static final int ic_water_work_25 = 0x7f0e00c0;

    public static final int ic_water_work_26 = 0x7f0e00c1;

    public static final int ic_water_work_27 = 0x7f0e00c2;

    public static final int ic_water_work_3 = 0x7f0e00c3;

    public static final int ic_water_work_4 = 0x7f0e00c4;

    public static final int ic_water_work_5 = 0x7f0e00c5;

    public static final int ic_water_work_6 = 0x7f0e00c6;

    public static final int ic_water_work_7 = 0x7f0e00c7;

    public static final int ic_water_work_8 = 0x7f0e00c8;

    public static final int ic_water_work_9 = 0x7f0e00c9;

    public static final int icon_add_mark = 0x7f0e00ca;

    public static final int icon_blue_location = 0x7f0e00cb;

    public static final int icon_camera_error = 0x7f0e00cc;

    public static final int icon_camera_later = 0x7f0e00cd;

    public static final int icon_camera_later_10 = 0x7f0e00ce;

    public static final int icon_camera_later_3 = 0x7f0e00cf;

    public static final int icon_camera_later_5 = 0x7f0e00d0;

    public static final int icon_check = 0x7f0e00d1;

    public static final int icon_check_login = 0x7f0e00d2;

    public static final int icon_checkun = 0x7f0e00d3;

    public static final int icon_checkun_login = 0x7f0e00d4;

    public static final int icon_close = 0x7f0e00d5;

    public static final int icon_comment = 0x7f0e00d6;

    public static final int icon_dialog1 = 0x7f0e00d7;

    public static final int icon_dialog2 = 0x7f0e00d8;

    public static final int icon_dialog3 = 0x7f0e00d9;

    public static final int icon_dialog4 = 0x7f0e00da;

    public static final int icon_dialog_title = 0x7f0e00db;

    public static final int icon_filter_0 = 0x7f0e00dc;

    public static final int icon_filter_1 = 0x7f0e00dd;

    public static final int icon_filter_2 = 0x7f0e00de;

    public static final int icon_filter_3 = 0x7f0e00df;

    public static final int icon_filter_4 = 0x7f0e00e0;

    public static final int icon_filter_5 = 0x7f0e00e1;

    public static final int icon_filter_6 = 0x7f0e00e2;

    public static final int icon_filter_7 = 0x7f0e00e3;

    public static final int icon_flash_off = 0x7f0e00e4;

    public static final int icon_flash_on = 0x7f0e00e5;

    public static final int icon_load_error = 0x7f0e00e6;

    public static final int icon_loading = 0x7f0e00e7;

    public static final int icon_location = 0x7f0e00e8;

    public static final int icon_lock = 0x7f0e00e9;

    public static final int icon_login = 0x7f0e00ea;

    public static final int icon_login_off = 0x7f0e00eb;

    public static final int icon_login_out = 0x7f0e00ec;

    public static final int icon_main_filter = 0x7f0e00ed;

    public static final int icon_main_location = 0x7f0e00ee;

    public static final int icon_main_mark = 0x7f0e00ef;

    public static final int icon_main_switch = 0x7f0e00f0;

    public static final int icon_mark = 0x7f0e00f1;

    public static final int icon_mine_agreement = 0x7f0e00f2;

    public static final int icon_mine_comment = 0x7f0e00f3;

    public static final int icon_mine_feed = 0x7f0e00f4;

    public static final int icon_mine_kefu = 0x7f0e00f5;

    public static final int icon_mine_pay = 0x7f0e00f6;

    public static final int icon_mine_privacy = 0x7f0e00f7;

    public static final int icon_mine_share = 0x7f0e00f8;

    public static final int icon_mine_update = 0x7f0e00f9;

    public static final int icon_pass = 0x7f0e00fa;

    public static final int icon_pay_ali = 0x7f0e00fb;

    public static final int icon_pay_tip1 = 0x7f0e00fc;

    public static final int icon_pay_tip2 = 0x7f0e00fd;

    public static final int icon_pay_tip3 = 0x7f0e00fe;

    public static final int icon_pay_tip4 = 0x7f0e00ff;

    public static final int icon_pay_wx = 0x7f0e0100;

    public static final int icon_police_background = 0x7f0e0101;

    public static final int icon_red_location = 0x7f0e0102;

    public static final int icon_red_up_loaction = 0x7f0e0103;

    public static final int icon_rotate = 0x7f0e0104;

    public static final int icon_rotate2 = 0x7f0e0105;

    public static final int icon_setting = 0x7f0e0106;

    public static final int icon_slide_checkun = 0x7f0e0107;

    public static final int icon_slide_cheked = 0x7f0e0108;

    public static final int icon_splash = 0x7f0e0109;

    public static final int icon_style1 = 0x7f0e010a;

    public static final int icon_style10 = 0x7f0e010b;

    public static final int icon_style10_title = 0x7f0e010c;

    public static final int icon_style11 = 0x7f0e010d;

    public static final int icon_style11_title = 0x7f0e010e;

    public static final int icon_style12 = 0x7f0e010f;

    public static final int icon_style12_title = 0x7f0e0110;

    public static final int icon_style13 = 0x7f0e0111;

    public static final int icon_style13_title = 0x7f0e0112;

    public static final int icon_style14 = 0x7f0e0113;

    public static final int icon_style14_title = 0x7f0e0114;

    public static final int icon_style15 = 0x7f0e0115;

    public static final int icon_style15_title = 0x7f0e0116;

    public static final int icon_style16 = 0x7f0e0117;

    public static final int icon_style16_title = 0x7f0e0118;

    public static final int icon_style17 = 0x7f0e0119;

    public static final int icon_style17_title = 0x7f0e011a;

    public static final int icon_style17_title2 = 0x7f0e011b;

    public static final int icon_style18 = 0x7f0e011c;

    public static final int icon_style18_title = 0x7f0e011d;

    public static final int icon_style1_title1 = 0x7f0e011e;

    public static final int icon_style1_title2 = 0x7f0e011f;

    public static final int icon_style1_title3 = 0x7f0e0120;

    public static final int icon_style2 = 0x7f0e0121;

    public static final int icon_style22 = 0x7f0e0122;

    public static final int icon_style22_title = 0x7f0e0123;

    public static final int icon_style22_title2 = 0x7f0e0124;

    public static final int icon_style23 = 0x7f0e0125;

    public static final int icon_style23_title = 0x7f0e0126;

    public static final int icon_style2_2 = 0x7f0e0127;

    public static final int icon_style2_3 = 0x7f0e0128;

    public static final int icon_style2_tiltle = 0x7f0e0129;

    public static final int icon_style2_title = 0x7f0e012a;

    public static final int icon_style3 = 0x7f0e012b;

    public static final int icon_style3_title = 0x7f0e012c;

    public static final int icon_style4 = 0x7f0e012d;

    public static final int icon_style4_title = 0x7f0e012e;

    public static final int icon_style4_titlebg = 0x7f0e012f;

    public static final int icon_style5 = 0x7f0e0130;

    public static final int icon_style5_title = 0x7f0e0131;

    public static final int icon_style6 = 0x7f0e0132;

    public static final int icon_style6_title = 0x7f0e0133;

    public static final int icon_style7 = 0x7f0e0134;

    public static final int icon_style7_title = 0x7f0e0135;

    public static final int icon_style8 = 0x7f0e0136;

    public static final int icon_style8_title = 0x7f0e0137;

    public static final int icon_style9 = 0x7f0e0138;

    public static final int icon_style9_title = 0x7f0e0139;

    public static final int icon_theme_bg = 0x7f0e013a;

    public static final int icon_vip_bg = 0x7f0e013b;

    public static final int icon_vip_bg2 = 0x7f0e013c;

    public static final int icon_warn = 0x7f0e013d;

    public static final int icon_water_line = 0x7f0e013e;

    public static final int icon_white_location = 0x7f0e013f;

    public static final int job_1 = 0x7f0e0140;

    public static final int job_10 = 0x7f0e0141;

    public static final int job_10_1 = 0x7f0e0142;

    public static final int job_10_2 = 0x7f0e0143;

    public static final int job_11 = 0x7f0e0144;

    public static final int job_2 = 0x7f0e0145;

    public static final int job_2_1 = 0x7f0e0146;

    public static final int job_3 = 0x7f0e0147;

    public static final int job_3_1 = 0x7f0e0148;

    public static final int job_3_2 = 0x7f0e0149;

    public static final int job_4 = 0x7f0e014a;

    public static final int job_5 = 0x7f0e014b;

    public static final int job_6 = 0x7f0e014c;

    public static final int job_7 = 0x7f0e014d;

    public static final int job_7_1 = 0x7f0e014e;

    public static final int job_7_2 = 0x7f0e014f;

    public static final int job_7_3 = 0x7f0e0150;

    public static final int job_7_4 = 0x7f0e0151;

    public static final int job_8 = 0x7f0e0152;

    public static final int job_9 = 0x7f0e0153;

    public static final int job_9_1 = 0x7f0e0154;

    public static final int mark_logo_1 = 0x7f0e0157;

    public static final int mark_logo_10 = 0x7f0e0158;

    public static final int mark_logo_11 = 0x7f0e0159;

    public static final int mark_logo_12 = 0x7f0e015a;

    public static final int mark_logo_13 = 0x7f0e015b;

    public static final int mark_logo_14 = 0x7f0e015c;

    public static final int mark_logo_15 = 0x7f0e015d;

    public static final int mark_logo_16 = 0x7f0e015e;

    public static final int mark_logo_17 = 0x7f0e015f;

    public static final int mark_logo_18 = 0x7f0e0160;

    public static final int mark_logo_19 = 0x7f0e0161;

    public static final int mark_logo_2 = 0x7f0e0162;

    public static final int mark_logo_20 = 0x7f0e0163;

    public static final int mark_logo_21 = 0x7f0e0164;

    public static final int mark_logo_3 = 0x7f0e0165;

    public static final int mark_logo_4 = 0x7f0e0166;

    public static final int mark_logo_5 = 0x7f0e0167;

    public static final int mark_logo_6 = 0x7f0e0168;

    public static final int mark_logo_7 = 0x7f0e0169;

    public static final int mark_logo_8 = 0x7f0e016a;

    public static final int mark_logo_9 = 0x7f0e016b;

    public static final int normal_10_1 = 0x7f0e016c;

    public static final int normal_11_1 = 0x7f0e016d;

    public static final int normal_13_1 = 0x7f0e016e;

    public static final int normal_13_2 = 0x7f0e016f;

    public static final int normal_14_1 = 0x7f0e0170;

    public static final int normal_15_1 = 0x7f0e0171;

    public static final int normal_15_2 = 0x7f0e0172;

    public static final int normal_15_3 = 0x7f0e0173;

    public static final int normal_15_4 = 0x7f0e0174;

    public static final int normal_2_1 = 0x7f0e0175;

    public static final int normal_2_2 = 0x7f0e0176;

    public static final int normal_3_1 = 0x7f0e0177;

    public static final int normal_4_1 = 0x7f0e0178;

    public static final int normal_5_1 = 0x7f0e0179;

    public static final int normal_6_1 = 0x7f0e017a;

    public static final int normal_7_1 = 0x7f0e017b;

    public static final int normal_8_1 = 0x7f0e017c;

    public static final int normal_8_2 = 0x7f0e017d;

    public static final int normal_9_1 = 0x7f0e017e;

    public static final int normal_9_2 = 0x7f0e017f;

    public static final int normal_9_3 = 0x7f0e0180;

    public static final int share_qq = 0x7f0e0188;

    public static final int share_qq_zone = 0x7f0e0189;

    public static final int share_wx = 0x7f0e018a;

    public static final int share_wx_friend = 0x7f0e018b;

    private mipmap() {}
  }

  public static final class string {
    public static final int appName = 0x7f11001f;

    public static final int app_name = 0x7f110020;

    public static final int kefu_qq = 0x7f110050;

    public static final int tip_cancel = 0x7f111000;

    public static final int tip_confirm = 0x7f111001;

    public static final int tip_no_more = 0x7f111002;

    private string() {}
  }

  public static final class style {
    public static final int BaseTheme = 0x7f12011c;

    public static final int BottomInputBottomOutput = 0x7f12011e;

    public static final int InOutAlpha = 0x7f12012f;

    public static final int LeftInputLeftOutput = 0x7f120130;

    public static final int SplashTheme = 0x7f1201a3;

    public static final int ToolBarTheme = 0x7f1202f3;

    public static final int TopInputTopOutput = 0x7f1202f4;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int filepaths = 0x7f140002;

    public static final int network_security_config = 0x7f140005;

    private xml() {}
  }
}
