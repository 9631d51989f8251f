/*
 * Base for the Robolectric tests. Each test gets a freshly created AppActivity, and afterwards the
 * no-fill switch is turned off so one test's failure mode doesn't leak into the next. The scripts
 * the game received are read back from the log, where the bridge writes them under its class name.
 */
package org.cocos2dx.javascript;

import com.bytedance.msdk.api.TTMediationAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Launches the game's activity before each test; scripts() gives what the game was handed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	protected AppActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void fillAgain() {
		TTMediationAdSdk.noFill = false;
	}

	/** The scripts that reached the engine's bridge, in order. */
	protected static List<String> scripts() {
		return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
				.map(item -> item.msg).collect(Collectors.toList());
	}
}
