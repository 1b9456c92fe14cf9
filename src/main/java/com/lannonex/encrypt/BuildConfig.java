package com.lannonex.encrypt;

public final class BuildConfig {
}
