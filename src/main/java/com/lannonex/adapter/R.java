package com.lannonex.adapter;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int adapter_tag_adapter = 2131361877;
        private id() {
        }
    }
}
