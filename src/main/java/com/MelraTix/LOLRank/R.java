package com.MelraTix.LOLRank;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int daqu=0x7f040000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int LinearLayout01=0x7f090011;
        public static final int LinearLayout02=0x7f090012;
        public static final int LinearLayout03=0x7f090015;
        public static final int action_settings=0x7f09001d;
        public static final int bannercontainer=0x7f090006;
        public static final int bannercontainer1=0x7f090019;
        public static final int bannercontainer2=0x7f09001a;
        public static final int bannercontainer6=0x7f09001c;
        public static final int button1=0x7f090005;
        public static final int button2=0x7f090017;
        public static final int button3=0x7f090018;
        public static final int daqu=0x7f090002;
        public static final int editText1=0x7f090003;
        public static final int linearLayout1=0x7f09000c;
        public static final int name=0x7f090016;
        public static final int textView1=0x7f090001;
        public static final int textView10=0x7f09000e;
        public static final int textView11=0x7f09000f;
        public static final int textView12=0x7f090010;
        public static final int textView13=0x7f090013;
        public static final int textView14=0x7f090014;
        public static final int textView2=0x7f090000;
        public static final int textView3=0x7f090004;
        public static final int textView4=0x7f090009;
        public static final int textView5=0x7f090008;
        public static final int textView6=0x7f090007;
        public static final int textView7=0x7f09000b;
        public static final int textView8=0x7f09000a;
        public static final int textView9=0x7f09000d;
        public static final int webView1=0x7f09001b;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int result=0x7f030001;
        public static final int viewmore=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
