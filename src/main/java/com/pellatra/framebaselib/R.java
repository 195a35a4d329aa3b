package com.pellatra.framebaselib;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static int icon_input_loading = 2131492883;

        private mipmap() {
        }
    }
}
