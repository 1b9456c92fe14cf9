package com.obritec.imsdk;

public final class BuildConfig {
}
