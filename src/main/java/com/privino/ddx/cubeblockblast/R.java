package com.privino.ddx.cubeblockblast;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int colorAccent = 2131034161;
        public static int colorPrimary = 2131034162;
        public static int colorPrimaryDark = 2131034163;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int icon = 2131165317;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131492892;
        public static int facebook_app_id = 2131492935;
        public static int fb_login_protocol_scheme = 2131492939;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2131558405;
    }

    public static final class xml {
        private xml() {
        }

        public static int network_security_config = 2131689473;
        public static int remote_config_defautls = 2131689474;
    }
}
