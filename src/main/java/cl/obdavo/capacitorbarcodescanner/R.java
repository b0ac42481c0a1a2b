package cl.obdavo.capacitorbarcodescanner;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int scanner_animation = 2130772012;

        private anim() {
        }
    }

    public static final class attr {
        public static int fullscreenBackgroundColor = 2130903568;
        public static int fullscreenTextColor = 2130903569;

        private attr() {
        }
    }

    public static final class color {
        public static int black_overlay = 2131034145;
        public static int light_blue_600 = 2131034223;
        public static int light_blue_900 = 2131034224;
        public static int light_blue_A200 = 2131034225;
        public static int light_blue_A400 = 2131034226;

        private color() {
        }
    }

    public static final class drawable {
        public static int close = 2131165314;
        public static int scan = 2131165437;

        private drawable() {
        }
    }

    public static final class id {
        public static int barcode_line = 2131230811;
        public static int btn_ok = 2131230823;
        public static int codes_counter = 2131230847;
        public static int constraintLayout = 2131230852;
        public static int preview_view = 2131231092;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_scanner = 2131427357;

        private layout() {
        }
    }

    public static final class string {
        public static int dummy_button = 2131755077;
        public static int dummy_content = 2131755078;
        public static int title_activity_barcode_scanner = 2131755208;

        private string() {
        }
    }

    public static final class style {
        public static int ThemeOverlay_Android_FullscreenContainer = 2131821188;
        public static int Theme_Android = 2131821081;
        public static int Theme_Android_Fullscreen = 2131821082;
        public static int Widget_Theme_Android_ActionBar_Fullscreen = 2131821680;
        public static int Widget_Theme_Android_ButtonBar_Fullscreen = 2131821681;

        private style() {
        }
    }

    public static final class styleable {
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
        public static int[] FullscreenAttrs = {2130903568, 2130903569};

        private styleable() {
        }
    }
}
