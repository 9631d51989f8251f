package com.zenvezo.scdcg;

public final class Manifest {

	/**
	 * Permissions
	 */
	public static final class permission {

		/**
		 * This permission name uses the com.zenvezo.chsh prefix, not this class's package.
		 */
		public static final String TT_PANGOLIN = "com.zenvezo.chsh.openadsdk.permission.TT_PANGOLIN";
	}

}
