package com.lannonex.encrypt;

public final class R {
    private R() {}
}
