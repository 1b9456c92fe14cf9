package com.wanjian.cockroach;

public final class R {
    public static final class string {
        public static final int cockroach_failed_to_save_file = 0x7f130800;
        public static final int cockroach_no_file = 0x7f130801;
        public static final int cockroach_uploaded_successfully = 0x7f130802;
    }
}
