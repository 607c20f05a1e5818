package com.hg.common_v4;

public final class R {
    public static final class array {
        public static final int hg_weekdays=0x7f0c0003;
    }
    public static final class attr {
        public static final int barBackground=0x7f010053;
        public static final int barWidth=0x7f010052;
        public static final int borderRadius=0x7f010000;
        public static final int centered=0x7f010001;
        public static final int clipPadding=0x7f0100ea;
        public static final int columnWidth=0x7f010002;
        public static final int cursor=0x7f010054;
        public static final int fadeDelay=0x7f010105;
        public static final int fadeLength=0x7f010106;
        public static final int fades=0x7f010104;
        public static final int fillColor=0x7f01002d;
        public static final int footerColor=0x7f0100eb;
        public static final int footerIndicatorHeight=0x7f0100ee;
        public static final int footerIndicatorStyle=0x7f0100ed;
        public static final int footerIndicatorUnderlinePadding=0x7f0100ef;
        public static final int footerLineHeight=0x7f0100ec;
        public static final int footerPadding=0x7f0100f0;
        public static final int gapWidth=0x7f01003e;
        public static final int heightScale=0x7f010069;
        public static final int highlightStar=0x7f01005a;
        public static final int horizontalSpacing=0x7f010005;
        public static final int linePosition=0x7f0100f1;
        public static final int lineWidth=0x7f01003d;
        public static final int max=0x7f010056;
        public static final int min=0x7f010055;
        public static final int normalStar=0x7f010059;
        public static final int numColumns=0x7f010077;
        public static final int numStars=0x7f01005b;
        public static final int pageColor=0x7f01002e;
        public static final int ptr_content=0x7f01004b;
        public static final int ptr_duration_to_close=0x7f01004e;
        public static final int ptr_duration_to_close_header=0x7f01004f;
        public static final int ptr_header=0x7f01004a;
        public static final int ptr_keep_header_when_refresh=0x7f010051;
        public static final int ptr_pull_to_fresh=0x7f010050;
        public static final int ptr_ratio_of_header_height_to_refresh=0x7f01004d;
        public static final int ptr_resistance=0x7f01004c;
        public static final int ptr_rotate_ani_time=0x7f010049;
        public static final int radius=0x7f01002f;
        public static final int riv_border_color=0x7f010063;
        public static final int riv_border_width=0x7f010062;
        public static final int riv_corner_radius=0x7f01005d;
        public static final int riv_corner_radius_bottom_left=0x7f010060;
        public static final int riv_corner_radius_bottom_right=0x7f010061;
        public static final int riv_corner_radius_top_left=0x7f01005e;
        public static final int riv_corner_radius_top_right=0x7f01005f;
        public static final int riv_mutate_background=0x7f010064;
        public static final int riv_oval=0x7f010065;
        public static final int riv_tile_mode=0x7f010066;
        public static final int riv_tile_mode_x=0x7f010067;
        public static final int riv_tile_mode_y=0x7f010068;
        public static final int selectedBold=0x7f0100f2;
        public static final int selectedColor=0x7f010007;
        public static final int snap=0x7f010030;
        public static final int step=0x7f010057;
        public static final int stretchMode=0x7f010078;
        public static final int strokeColor=0x7f010031;
        public static final int strokeWidth=0x7f010008;
        public static final int suffix=0x7f01003c;
        public static final int textColor=0x7f010058;
        public static final int titlePadding=0x7f0100f3;
        public static final int topPadding=0x7f0100f4;
        public static final int type=0x7f01005c;
        public static final int unselectedColor=0x7f01000a;
        public static final int verticalSpacing=0x7f01000b;
        public static final int vpiCirclePageIndicatorStyle=0x7f01010d;
        public static final int vpiIconPageIndicatorStyle=0x7f01010e;
        public static final int vpiLinePageIndicatorStyle=0x7f01010f;
        public static final int vpiTabPageIndicatorStyle=0x7f010111;
        public static final int vpiTitlePageIndicatorStyle=0x7f010110;
        public static final int vpiUnderlinePageIndicatorStyle=0x7f010112;
        public static final int widthScale=0x7f010107;
    }
    public static final class bool {
        public static final int default_circle_indicator_centered=0x7f0a0007;
        public static final int default_circle_indicator_snap=0x7f0a0008;
        public static final int default_line_indicator_centered=0x7f0a0009;
        public static final int default_title_indicator_selected_bold=0x7f0a000a;
        public static final int default_underline_indicator_fades=0x7f0a000b;
    }
    public static final class color {
        public static final int aliceblue=0x7f0d000a;
        public static final int antiquewhite=0x7f0d000b;
        public static final int aqua=0x7f0d000c;
        public static final int aquamarine=0x7f0d000d;
        public static final int azure=0x7f0d000e;
        public static final int beige=0x7f0d0013;
        public static final int bisque=0x7f0d0014;
        public static final int black=0x7f0d0015;
        public static final int blanchedalmond=0x7f0d0016;
        public static final int blue=0x7f0d0017;
        public static final int blueviolet=0x7f0d0018;
        public static final int brown=0x7f0d001f;
        public static final int btn_blue_n=0x7f0d0020;
        public static final int btn_blue_p=0x7f0d0021;
        public static final int btn_gray=0x7f0d0022;
        public static final int burlywood=0x7f0d0023;
        public static final int cadetblue=0x7f0d0026;
        public static final int chartreuse=0x7f0d0027;
        public static final int chocolate=0x7f0d0028;
        public static final int coral=0x7f0d002a;
        public static final int cornflowerblue=0x7f0d002b;
        public static final int cornsilk=0x7f0d002c;
        public static final int crimson=0x7f0d002d;
        public static final int cyan=0x7f0d002e;
        public static final int darkblue=0x7f0d002f;
        public static final int darkcyan=0x7f0d0030;
        public static final int darkgoldenrod=0x7f0d0031;
        public static final int darkgray=0x7f0d0032;
        public static final int darkgray_text=0x7f0d0033;
        public static final int darkgreen=0x7f0d0034;
        public static final int darkkhaki=0x7f0d0035;
        public static final int darkmagenta=0x7f0d0036;
        public static final int darkolivegreen=0x7f0d0037;
        public static final int darkorange=0x7f0d0038;
        public static final int darkorchid=0x7f0d0039;
        public static final int darkred=0x7f0d003a;
        public static final int darksalmon=0x7f0d003b;
        public static final int darkseagreen=0x7f0d003c;
        public static final int darkslateblue=0x7f0d003d;
        public static final int darkslategray=0x7f0d003e;
        public static final int darkslategrey=0x7f0d003f;
        public static final int darkturquoise=0x7f0d0040;
        public static final int darkviolet=0x7f0d0041;
        public static final int deeppink=0x7f0d0042;
        public static final int deepskyblue=0x7f0d0043;
        public static final int default_circle_indicator_fill_color=0x7f0d0044;
        public static final int default_circle_indicator_page_color=0x7f0d0045;
        public static final int default_circle_indicator_stroke_color=0x7f0d0046;
        public static final int default_line_indicator_selected_color=0x7f0d0047;
        public static final int default_line_indicator_unselected_color=0x7f0d0048;
        public static final int default_title_indicator_footer_color=0x7f0d0049;
        public static final int default_title_indicator_selected_color=0x7f0d004a;
        public static final int default_title_indicator_text_color=0x7f0d004b;
        public static final int default_underline_indicator_selected_color=0x7f0d004c;
        public static final int dimgray=0x7f0d0051;
        public static final int dodgerblue=0x7f0d0052;
        public static final int firebrick=0x7f0d0054;
        public static final int floralwhite=0x7f0d0055;
        public static final int forestgreen=0x7f0d0058;
        public static final int gainsboro=0x7f0d0059;
        public static final int ghostwhite=0x7f0d005a;
        public static final int gold=0x7f0d005b;
        public static final int goldenrod=0x7f0d005c;
        public static final int gray=0x7f0d005d;
        public static final int green=0x7f0d005e;
        public static final int greenyellow=0x7f0d005f;
        public static final int hg_cb_msv_text=0x7f0d0109;
        public static final int hg_menuitem_lightgray=0x7f0d0060;
        public static final int hg_photopicker_menu_text=0x7f0d010a;
        public static final int holo_blue_bright=0x7f0d0065;
        public static final int holo_blue_dark=0x7f0d0066;
        public static final int holo_blue_light=0x7f0d0067;
        public static final int holo_gray_bright=0x7f0d0068;
        public static final int holo_gray_light=0x7f0d0069;
        public static final int holo_green_dark=0x7f0d006a;
        public static final int holo_green_light=0x7f0d006b;
        public static final int holo_orange_dark=0x7f0d006c;
        public static final int holo_orange_light=0x7f0d006d;
        public static final int holo_purple=0x7f0d006e;
        public static final int holo_red_dark=0x7f0d006f;
        public static final int holo_red_light=0x7f0d0070;
        public static final int honeydew=0x7f0d0071;
        public static final int hotpink=0x7f0d0072;
        public static final int indianred=0x7f0d0073;
        public static final int indigo=0x7f0d0074;
        public static final int ivory=0x7f0d0075;
        public static final int khaki=0x7f0d0076;
        public static final int lavender=0x7f0d0077;
        public static final int lavenderblush=0x7f0d0078;
        public static final int lawngreen=0x7f0d0079;
        public static final int lemonchiffon=0x7f0d007a;
        public static final int lightblue=0x7f0d007b;
        public static final int lightcoral=0x7f0d007c;
        public static final int lightcyan=0x7f0d007d;
        public static final int lightgoldenrodyellow=0x7f0d007e;
        public static final int lightgray=0x7f0d007f;
        public static final int lightgreen=0x7f0d0080;
        public static final int lightpink=0x7f0d0081;
        public static final int lightsalmon=0x7f0d0082;
        public static final int lightseagreen=0x7f0d0083;
        public static final int lightskyblue=0x7f0d0084;
        public static final int lightslategray=0x7f0d0085;
        public static final int lightsteelblue=0x7f0d0086;
        public static final int lightyellow=0x7f0d0087;
        public static final int lime=0x7f0d0088;
        public static final int limegreen=0x7f0d0089;
        public static final int line_divider=0x7f0d008a;
        public static final int linen=0x7f0d008b;
        public static final int magenta=0x7f0d008c;
        public static final int maroon=0x7f0d008d;
        public static final int mediumaquamarine=0x7f0d009a;
        public static final int mediumblue=0x7f0d009b;
        public static final int mediumorchid=0x7f0d009c;
        public static final int mediumpurple=0x7f0d009d;
        public static final int mediumseagreen=0x7f0d009e;
        public static final int mediumslateblue=0x7f0d009f;
        public static final int mediumspringgreen=0x7f0d00a0;
        public static final int mediumturquoise=0x7f0d00a1;
        public static final int mediumvioletred=0x7f0d00a2;
        public static final int midnightblue=0x7f0d00a3;
        public static final int mintcream=0x7f0d00a4;
        public static final int mistyrose=0x7f0d00a5;
        public static final int moccasin=0x7f0d00a6;
        public static final int navajowhite=0x7f0d00a7;
        public static final int navy=0x7f0d00a8;
        public static final int oldlace=0x7f0d00a9;
        public static final int olive=0x7f0d00aa;
        public static final int olivedrab=0x7f0d00ab;
        public static final int orange=0x7f0d00ac;
        public static final int orangered=0x7f0d00ad;
        public static final int orchid=0x7f0d00ae;
        public static final int palegoldenrod=0x7f0d00af;
        public static final int palegreen=0x7f0d00b0;
        public static final int paleturquoise=0x7f0d00b1;
        public static final int palevioletred=0x7f0d00b2;
        public static final int papayawhip=0x7f0d00b3;
        public static final int peachpuff=0x7f0d00b4;
        public static final int peru=0x7f0d00b5;
        public static final int pink=0x7f0d00b6;
        public static final int plum=0x7f0d00b7;
        public static final int powderblue=0x7f0d00b9;
        public static final int purple=0x7f0d00c2;
        public static final int red=0x7f0d00c3;
        public static final int rosybrown=0x7f0d00ca;
        public static final int royalblue=0x7f0d00cb;
        public static final int saddlebrown=0x7f0d00cc;
        public static final int salmon=0x7f0d00cd;
        public static final int sandybrown=0x7f0d00ce;
        public static final int seaShell=0x7f0d00cf;
        public static final int seagreen=0x7f0d00d0;
        public static final int sienna=0x7f0d00d5;
        public static final int silver=0x7f0d00d6;
        public static final int skyblue=0x7f0d00d7;
        public static final int slateblue=0x7f0d00d8;
        public static final int slategray=0x7f0d00d9;
        public static final int snow=0x7f0d00da;
        public static final int springgreen=0x7f0d00db;
        public static final int steelblue=0x7f0d00dd;
        public static final int tan=0x7f0d00e2;
        public static final int teal=0x7f0d00e4;
        public static final int thistle=0x7f0d00e5;
        public static final int tomato=0x7f0d00e6;
        public static final int transparent=0x7f0d00e7;
        public static final int turquoise=0x7f0d00e9;
        public static final int violet=0x7f0d00f2;
        public static final int vpi__background_holo_dark=0x7f0d00f3;
        public static final int vpi__background_holo_light=0x7f0d00f4;
        public static final int vpi__bright_foreground_disabled_holo_dark=0x7f0d00f5;
        public static final int vpi__bright_foreground_disabled_holo_light=0x7f0d00f6;
        public static final int vpi__bright_foreground_holo_dark=0x7f0d00f7;
        public static final int vpi__bright_foreground_holo_light=0x7f0d00f8;
        public static final int vpi__bright_foreground_inverse_holo_dark=0x7f0d00f9;
        public static final int vpi__bright_foreground_inverse_holo_light=0x7f0d00fa;
        public static final int vpi__dark_theme=0x7f0d010e;
        public static final int vpi__light_theme=0x7f0d010f;
        public static final int wheat=0x7f0d00fb;
        public static final int white=0x7f0d00fc;
        public static final int whitesmoke=0x7f0d00fd;
        public static final int yellow=0x7f0d00fe;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f08000f;
        public static final int activity_vertical_margin=0x7f080041;
        public static final int default_circle_indicator_radius=0x7f080042;
        public static final int default_circle_indicator_stroke_width=0x7f080043;
        public static final int default_line_indicator_gap_width=0x7f080044;
        public static final int default_line_indicator_line_width=0x7f080045;
        public static final int default_line_indicator_stroke_width=0x7f080046;
        public static final int default_title_indicator_clip_padding=0x7f080047;
        public static final int default_title_indicator_footer_indicator_height=0x7f080048;
        public static final int default_title_indicator_footer_indicator_underline_padding=0x7f080049;
        public static final int default_title_indicator_footer_line_height=0x7f08004a;
        public static final int default_title_indicator_footer_padding=0x7f08004b;
        public static final int default_title_indicator_text_size=0x7f08004c;
        public static final int default_title_indicator_title_padding=0x7f08004d;
        public static final int default_title_indicator_top_padding=0x7f08004e;
        public static final int navigation_drawer_width=0x7f080055;
    }
    public static final class drawable {
        public static final int hg_add_picture=0x7f02003e;
        public static final int hg_avatar=0x7f02003f;
        public static final int hg_cb_msv=0x7f020040;
        public static final int hg_gray_progress=0x7f020041;
        public static final int hg_image_empty=0x7f020042;
        public static final int hg_image_error=0x7f020043;
        public static final int hg_image_loading=0x7f020044;
        public static final int hg_photopicker_checkbox=0x7f020045;
        public static final int hg_photopicker_checkbox_off=0x7f020046;
        public static final int hg_photopicker_checkbox_on=0x7f020047;
        public static final int hg_photopicker_spinner=0x7f020048;
        public static final int hg_rangeseekbar_bar=0x7f020049;
        public static final int hg_rangeseekbar_cursor=0x7f02004a;
        public static final int hg_rangeseekbar_cursor_normal=0x7f02004b;
        public static final int hg_rangeseekbar_cursor_pressed=0x7f02004c;
        public static final int hg_sl_listitem_bg=0x7f02004d;
        public static final int hg_sl_menuitem_bg=0x7f02004e;
        public static final int ic_action_back_white=0x7f02004f;
        public static final int ic_action_discard=0x7f020050;
        public static final int ic_white_save=0x7f020056;
        public static final int ic_white_share=0x7f020057;
        public static final int ic_white_trash=0x7f020058;
        public static final int profile_indicator_white=0x7f02005b;
        public static final int ptr_rotate_arrow=0x7f02005c;
        public static final int vpi__tab_indicator=0x7f020083;
        public static final int vpi__tab_selected_focused_holo=0x7f020084;
        public static final int vpi__tab_selected_holo=0x7f020085;
        public static final int vpi__tab_selected_pressed_holo=0x7f020086;
        public static final int vpi__tab_unselected_focused_holo=0x7f020087;
        public static final int vpi__tab_unselected_holo=0x7f020088;
        public static final int vpi__tab_unselected_pressed_holo=0x7f020089;
    }
    public static final class id {
        public static final int auto_fit=0x7f0e002c;
        public static final int bottom=0x7f0e0032;
        public static final int cb_select=0x7f0e009c;
        public static final int circle=0x7f0e0027;
        public static final int clamp=0x7f0e0029;
        public static final int columnWidth=0x7f0e002d;
        public static final int contentView=0x7f0e0094;
        public static final int fl_bottom=0x7f0e0099;
        public static final int gridView=0x7f0e0062;
        public static final int hg_autoimagepager_indicator=0x7f0e0087;
        public static final int hg_autoimagepager_textView=0x7f0e0088;
        public static final int hg_autoimagepager_viewPager=0x7f0e0086;
        public static final int hg_listView=0x7f0e008a;
        public static final int hg_menu_badge_icon=0x7f0e008f;
        public static final int hg_menu_badge_text=0x7f0e0090;
        public static final int hg_progressBar=0x7f0e008c;
        public static final int hg_progressContainer=0x7f0e008b;
        public static final int hg_textView=0x7f0e008d;
        public static final int indicator=0x7f0e0089;
        public static final int iv_back=0x7f0e0096;
        public static final int iv_checkbox=0x7f0e009f;
        public static final int iv_delete=0x7f0e0081;
        public static final int iv_photo=0x7f0e009d;
        public static final int iv_save=0x7f0e0083;
        public static final int iv_share=0x7f0e0084;
        public static final int listView=0x7f0e008e;
        public static final int ll_top=0x7f0e0095;
        public static final int mirror=0x7f0e002a;
        public static final int none=0x7f0e0015;
        public static final int overlay=0x7f0e009e;
        public static final int photoView=0x7f0e0091;
        public static final int progressBar=0x7f0e0092;
        public static final int ptr_classic_header_rotate_view=0x7f0e0079;
        public static final int ptr_classic_header_rotate_view_header_last_update=0x7f0e0078;
        public static final int ptr_classic_header_rotate_view_header_text=0x7f0e0076;
        public static final int ptr_classic_header_rotate_view_header_title=0x7f0e0077;
        public static final int ptr_classic_header_rotate_view_progressbar=0x7f0e007a;
        public static final int repeat=0x7f0e002b;
        public static final int round=0x7f0e0028;
        public static final int spacingWidth=0x7f0e002e;
        public static final int textView=0x7f0e0082;
        public static final int top=0x7f0e0033;
        public static final int triangle=0x7f0e0030;
        public static final int tv_error=0x7f0e0093;
        public static final int tv_path=0x7f0e00a0;
        public static final int tv_preview=0x7f0e009b;
        public static final int tv_send=0x7f0e0098;
        public static final int tv_take_photo=0x7f0e009a;
        public static final int tv_title=0x7f0e0097;
        public static final int underline=0x7f0e0031;
        public static final int viewPager=0x7f0e0080;
    }
    public static final class integer {
        public static final int default_circle_indicator_orientation=0x7f0b0004;
        public static final int default_title_indicator_footer_indicator_style=0x7f0b0005;
        public static final int default_title_indicator_line_position=0x7f0b0006;
        public static final int default_underline_indicator_fade_delay=0x7f0b0007;
        public static final int default_underline_indicator_fade_length=0x7f0b0008;
    }
    public static final class layout {
        public static final int cube_ptr_classic_default_header=0x7f03001f;
        public static final int cube_ptr_simple_loading=0x7f030020;
        public static final int hg_activity_localpicturebrowser=0x7f030028;
        public static final int hg_activity_webpicturebrowser=0x7f030029;
        public static final int hg_autoimagepager_dot=0x7f03002b;
        public static final int hg_autoimagepager_text=0x7f03002c;
        public static final int hg_fragment_autoimagepager=0x7f03002d;
        public static final int hg_fragment_pulltorefreshlistview=0x7f03002e;
        public static final int hg_griditem_imagegridsview=0x7f03002f;
        public static final int hg_include_loading=0x7f030030;
        public static final int hg_listview=0x7f030031;
        public static final int hg_menu_badge=0x7f030032;
        public static final int hg_photo_view=0x7f030033;
        public static final int hg_photopicker_activity_main=0x7f030034;
        public static final int hg_photopicker_activity_preview=0x7f030035;
        public static final int hg_photopicker_griditem_photo=0x7f030036;
        public static final int hg_photopicker_listitem_album=0x7f030037;
        public static final int hg_textview_choice=0x7f030038;
        public static final int hg_ultra_listview=0x7f030039;
    }
    public static final class raw {
        public static final int city_new=0x7f060001;
    }
    public static final class string {
        public static final int agg_justnow=0x7f07009c;
        public static final int agg_minutes_ago_fmt=0x7f07009d;
        public static final int agg_today_date_fmt=0x7f07009e;
        public static final int agg_yesterday_date_fmt=0x7f07009f;
        public static final int common_cancel=0x7f0700a0;
        public static final int common_ok=0x7f0700a1;
        public static final int cube_ptr_hours_ago=0x7f0700a2;
        public static final int cube_ptr_last_update=0x7f0700a3;
        public static final int cube_ptr_minutes_ago=0x7f0700a4;
        public static final int cube_ptr_pull_down=0x7f0700a5;
        public static final int cube_ptr_pull_down_to_refresh=0x7f0700a6;
        public static final int cube_ptr_refresh_complete=0x7f0700a7;
        public static final int cube_ptr_refreshing=0x7f0700a8;
        public static final int cube_ptr_release_to_refresh=0x7f0700a9;
        public static final int cube_ptr_seconds_ago=0x7f0700aa;
        public static final int define_roundedimageview=0x7f0700e8;
        public static final int delete=0x7f0700ab;
        public static final int hg_photopicker_all_photo=0x7f0700ea;
        public static final int hg_photopicker_send_fmt=0x7f0700eb;
        public static final int hg_prl_nodata=0x7f0700ac;
        public static final int hg_select_count_fmt=0x7f0700ad;
        public static final int hg_ultra_more_click=0x7f0700ae;
        public static final int hg_ultra_more_loading=0x7f0700af;
        public static final int hg_ultra_more_nodata=0x7f0700b0;
        public static final int hg_unlimited=0x7f0700b1;
        public static final int hg_upload_picture_progress=0x7f0700b2;
        public static final int image_content=0x7f0700ec;
        public static final int library_roundedimageview_author=0x7f0700ed;
        public static final int library_roundedimageview_authorWebsite=0x7f0700ee;
        public static final int library_roundedimageview_isOpenSource=0x7f0700ef;
        public static final int library_roundedimageview_libraryDescription=0x7f0700f0;
        public static final int library_roundedimageview_libraryName=0x7f0700f1;
        public static final int library_roundedimageview_libraryVersion=0x7f0700f2;
        public static final int library_roundedimageview_libraryWebsite=0x7f0700f3;
        public static final int library_roundedimageview_licenseId=0x7f0700f4;
        public static final int library_roundedimageview_repositoryLink=0x7f0700f5;
        public static final int progress_delete=0x7f0700f6;
    }
    public static final class style {
        public static final int TextAppearance_TabPageIndicator=0x7f0900dc;
        public static final int Theme_PageIndicatorDefaults=0x7f0900ee;
        public static final int Widget=0x7f0900f4;
        public static final int Widget_IconPageIndicator=0x7f090137;
        public static final int Widget_TabPageIndicator=0x7f090138;
    }
    public static final class styleable {
        public static final int[] CirclePageIndicator={
            0x010100c4, 0x010100d4, 0x7f010001, 0x7f010008, 0x7f01002d, 0x7f01002e,
            0x7f01002f, 0x7f010030, 0x7f010031
        };
        public static final int CirclePageIndicator_android_background=1;
        public static final int CirclePageIndicator_android_orientation=0;
        public static final int CirclePageIndicator_centered=2;
        public static final int CirclePageIndicator_fillColor=4;
        public static final int CirclePageIndicator_pageColor=5;
        public static final int CirclePageIndicator_radius=6;
        public static final int CirclePageIndicator_snap=7;
        public static final int CirclePageIndicator_strokeColor=8;
        public static final int CirclePageIndicator_strokeWidth=3;
        public static final int[] EditTextWithSuffix={
            0x7f01003c
        };
        public static final int EditTextWithSuffix_suffix=0;
        public static final int[] LinePageIndicator={
            0x010100d4, 0x7f010001, 0x7f010007, 0x7f010008, 0x7f01000a, 0x7f01003d,
            0x7f01003e
        };
        public static final int LinePageIndicator_android_background=0;
        public static final int LinePageIndicator_centered=1;
        public static final int LinePageIndicator_gapWidth=6;
        public static final int LinePageIndicator_lineWidth=5;
        public static final int LinePageIndicator_selectedColor=2;
        public static final int LinePageIndicator_strokeWidth=3;
        public static final int LinePageIndicator_unselectedColor=4;
        public static final int[] LineWrapLayout={
            0x7f010005, 0x7f01000b
        };
        public static final int LineWrapLayout_horizontalSpacing=0;
        public static final int LineWrapLayout_verticalSpacing=1;
        public static final int[] PtrClassicHeader={
            0x7f010049
        };
        public static final int PtrClassicHeader_ptr_rotate_ani_time=0;
        public static final int[] PtrFrameLayout={
            0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
            0x7f010050, 0x7f010051
        };
        public static final int PtrFrameLayout_ptr_content=1;
        public static final int PtrFrameLayout_ptr_duration_to_close=4;
        public static final int PtrFrameLayout_ptr_duration_to_close_header=5;
        public static final int PtrFrameLayout_ptr_header=0;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh=7;
        public static final int PtrFrameLayout_ptr_pull_to_fresh=6;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh=3;
        public static final int PtrFrameLayout_ptr_resistance=2;
        public static final int[] RangeSeekBar={
            0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057,
            0x7f010058
        };
        public static final int RangeSeekBar_barBackground=1;
        public static final int RangeSeekBar_barWidth=0;
        public static final int RangeSeekBar_cursor=2;
        public static final int RangeSeekBar_max=4;
        public static final int RangeSeekBar_min=3;
        public static final int RangeSeekBar_step=5;
        public static final int RangeSeekBar_textColor=6;
        public static final int[] RatingBar={
            0x7f010059, 0x7f01005a, 0x7f01005b
        };
        public static final int RatingBar_highlightStar=1;
        public static final int RatingBar_normalStar=0;
        public static final int RatingBar_numStars=2;
        public static final int[] RoundImageView={
            0x7f010000, 0x7f01005c
        };
        public static final int RoundImageView_borderRadius=0;
        public static final int RoundImageView_type=1;
        public static final int[] RoundedImageView={
            0x0101011d, 0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061,
            0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065, 0x7f010066, 0x7f010067,
            0x7f010068
        };
        public static final int RoundedImageView_android_scaleType=0;
        public static final int RoundedImageView_riv_border_color=7;
        public static final int RoundedImageView_riv_border_width=6;
        public static final int RoundedImageView_riv_corner_radius=1;
        public static final int RoundedImageView_riv_corner_radius_bottom_left=4;
        public static final int RoundedImageView_riv_corner_radius_bottom_right=5;
        public static final int RoundedImageView_riv_corner_radius_top_left=2;
        public static final int RoundedImageView_riv_corner_radius_top_right=3;
        public static final int RoundedImageView_riv_mutate_background=8;
        public static final int RoundedImageView_riv_oval=9;
        public static final int RoundedImageView_riv_tile_mode=10;
        public static final int RoundedImageView_riv_tile_mode_x=11;
        public static final int RoundedImageView_riv_tile_mode_y=12;
        public static final int[] ScaleFrameLayout={
            0x7f010069
        };
        public static final int ScaleFrameLayout_heightScale=0;
        public static final int[] StaticGridView={
            0x7f010002, 0x7f010005, 0x7f01000b, 0x7f010077, 0x7f010078
        };
        public static final int StaticGridView_columnWidth=0;
        public static final int StaticGridView_horizontalSpacing=1;
        public static final int StaticGridView_numColumns=3;
        public static final int StaticGridView_stretchMode=4;
        public static final int StaticGridView_verticalSpacing=2;
        public static final int[] TitlePageIndicator={
            0x01010095, 0x01010098, 0x010100d4, 0x7f010007, 0x7f0100ea, 0x7f0100eb,
            0x7f0100ec, 0x7f0100ed, 0x7f0100ee, 0x7f0100ef, 0x7f0100f0, 0x7f0100f1,
            0x7f0100f2, 0x7f0100f3, 0x7f0100f4
        };
        public static final int TitlePageIndicator_android_background=2;
        public static final int TitlePageIndicator_android_textColor=1;
        public static final int TitlePageIndicator_android_textSize=0;
        public static final int TitlePageIndicator_clipPadding=4;
        public static final int TitlePageIndicator_footerColor=5;
        public static final int TitlePageIndicator_footerIndicatorHeight=8;
        public static final int TitlePageIndicator_footerIndicatorStyle=7;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding=9;
        public static final int TitlePageIndicator_footerLineHeight=6;
        public static final int TitlePageIndicator_footerPadding=10;
        public static final int TitlePageIndicator_linePosition=11;
        public static final int TitlePageIndicator_selectedBold=12;
        public static final int TitlePageIndicator_selectedColor=3;
        public static final int TitlePageIndicator_titlePadding=13;
        public static final int TitlePageIndicator_topPadding=14;
        public static final int[] UnderlinePageIndicator={
            0x010100d4, 0x7f010007, 0x7f010104, 0x7f010105, 0x7f010106
        };
        public static final int UnderlinePageIndicator_android_background=0;
        public static final int UnderlinePageIndicator_fadeDelay=3;
        public static final int UnderlinePageIndicator_fadeLength=4;
        public static final int UnderlinePageIndicator_fades=2;
        public static final int UnderlinePageIndicator_selectedColor=1;
        public static final int[] VScaleFrameLayout={
            0x7f010107
        };
        public static final int VScaleFrameLayout_widthScale=0;
        public static final int[] ViewPagerIndicator={
            0x7f01010d, 0x7f01010e, 0x7f01010f, 0x7f010110, 0x7f010111, 0x7f010112
        };
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle=0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle=1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle=2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle=4;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle=3;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle=5;
    }
}
