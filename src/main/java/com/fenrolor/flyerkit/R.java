package com.fenrolor.flyerkit;

public final class R {
    public static final class drawable {
        public static final int flyer_background = 2131230845;
        public static final int flyer_background_tiled = 2131230846;
    }
}
