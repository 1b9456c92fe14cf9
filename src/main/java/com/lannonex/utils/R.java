package com.lannonex.utils;

public final class R {

	private R() {
	}

	public static final class string {
		private string() {
		}

		public static final int utils_hour_ago = 2131953488;

		public static final int utils_just = 2131953489;

		public static final int utils_minutes_ago = 2131953490;

		public static final int utils_the_day_before_yesterday = 2131953491;

		public static final int utils_yesterday = 2131953492;
	}
}
