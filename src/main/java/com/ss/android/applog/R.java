package com.ss.android.applog;

public final class R
{
    private R() {

    }

    public static final class string
    {
        public static final int app_name = 0x7f0b0027;
        public static final int hours_ago = 0x7f0b0048;
        public static final int just_now = 0x7f0b0049;
        public static final int minutes_ago = 0x7f0b004a;

        private string() {

        }
    }
}
