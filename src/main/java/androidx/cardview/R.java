package androidx.cardview;

public final class R {
	private R() {}
	
	public static final class attr {
		public static final int cardBackgroundColor = 0x7f040087;
		public static final int cardCornerRadius = 0x7f040088;
		public static final int cardElevation = 0x7f040089;
		public static final int cardMaxElevation = 0x7f04008b;
		public static final int cardPreventCornerOverlap = 0x7f04008c;
		public static final int cardUseCompatPadding = 0x7f04008d;
		public static final int cardViewStyle = 0x7f04008e;
		public static final int contentPadding = 0x7f0400e9;
		public static final int contentPaddingBottom = 0x7f0400ea;
		public static final int contentPaddingLeft = 0x7f0400ec;
		public static final int contentPaddingRight = 0x7f0400ed;
		public static final int contentPaddingTop = 0x7f0400ef;

		private attr() {}
	}

	public static final class color {
		public static final int cardview_dark_background = 0x7f060030;
		public static final int cardview_light_background = 0x7f060031;
		public static final int cardview_shadow_end_color = 0x7f060032;
		public static final int cardview_shadow_start_color = 0x7f060033;

		private color() {}
	}

	public static final class dimen {
		public static final int cardview_compat_inset_shadow = 0x7f0702ec;
		public static final int cardview_default_elevation = 0x7f0702ed;
		public static final int cardview_default_radius = 0x7f0702ee;

		private dimen() {}
	}

	public static final class style {
		public static final int Base_CardView = 0x7f130010;
		public static final int CardView = 0x7f1300e5;
		public static final int CardView_Dark = 0x7f1300e6;
		public static final int CardView_Light = 0x7f1300e7;

		private style() {}
	}

	public static final class styleable {
		public static final int CardView_android_minHeight = 0x00000001;
		public static final int CardView_android_minWidth = 0x00000000;
		public static final int CardView_cardBackgroundColor = 0x00000002;
		public static final int CardView_cardCornerRadius = 0x00000003;
		public static final int CardView_cardElevation = 0x00000004;
		public static final int CardView_cardMaxElevation = 0x00000005;
		public static final int CardView_cardPreventCornerOverlap = 0x00000006;
		public static final int CardView_cardUseCompatPadding = 0x00000007;
		public static final int CardView_contentPadding = 0x00000008;
		public static final int CardView_contentPaddingBottom = 0x00000009;
		public static final int CardView_contentPaddingLeft = 0x0000000a;
		public static final int CardView_contentPaddingRight = 0x0000000b;
		public static final int CardView_contentPaddingTop = 0x0000000c;
		public static final int[] CardView = {
			16843071, 16843072, 2130968711,
			2130968712, 2130968713, 2130968715,
			2130968716, 2130968717, 2130968809,
			2130968810, 2130968812, 2130968813,
			2130968815
		};

		private styleable() {}
	}
}
