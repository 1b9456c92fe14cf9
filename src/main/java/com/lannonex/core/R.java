package com.lannonex.core;

public final class R {

	private R() {
	}

	public static final class string {
		private string() {
		}

		public static final int super_app_name = 2131952985;
	}

	public static final class color {
		private color() {
		}

		public static final int super_colorAccent = 2131100761;

		public static final int super_colorPrimary = 2131100762;

		public static final int super_colorPrimaryDark = 2131100763;
	}

	public static final class style {
		private style() {
		}

		public static final int super_activity_transition_no_animation = 2132018460;
	}
}
