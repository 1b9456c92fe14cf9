package com.lannonex.sample;

public final class R {
  private R() {}
}
