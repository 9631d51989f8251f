/*
 * Checks that launching stores the activity and a WeChat API in AppActivity's static fields, that
 * the app runs under the game's package name, and that the manifest requests the ad SDK's
 * permission.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import com.zenvezo.scdcg.Manifest;

import org.junit.Test;

import java.util.Arrays;

public class AppActivityTest extends GameTest {

	@Test
	public void launchesAsTheGamesPackageWithWeChat() throws Exception {
		assertSame(activity, AppActivity.activity);
		assertNotNull(AppActivity.wxApi);
		assertEquals(AppConfig.GamePackageName, activity.getPackageName());
		String[] requested = activity.getPackageManager()
				.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		assertTrue(Arrays.asList(requested).contains(Manifest.permission.TT_PANGOLIN));
	}
}
