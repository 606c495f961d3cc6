/*
 * Robolectric tests that drive the SelectKeyboard screen and the input method together. Field
 * initializers run in declaration order, so the view exists before the instance block starts input
 * into an EditText and calls onStartInputView to give it a keyboard. Two shadows replace
 * showInputMethodPicker and requestHideSelf, and each sets a static flag instead.
 */
package com.GarveRix.iphone5sios7keyboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.inputmethodservice.*;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.*;
import android.widget.*;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTest.Picker.class, AppTest.Hide.class})
public class AppTest {
	// These are static because the shadow classes cannot reach a test instance. JUnit builds a new
	// instance for each test, so the instance block resets them before every test.
	static boolean shown, hidden;

	@Implements(InputMethodManager.class)
	public static class Picker extends ShadowInputMethodManager {
		@Implementation protected void showInputMethodPicker() { shown = true; }
	}

	@Implements(InputMethodService.class)
	public static class Hide extends ShadowService {
		@Implementation protected void requestHideSelf(int flags) { hidden = true; }
	}

	SelectKeyboard activity = Robolectric.setupActivity(SelectKeyboard.class);
	InterstitialAd ad = ReflectionHelpers.getField(activity, "interstitial");
	Iphone5sIME service = Robolectric.setupService(Iphone5sIME.class);
	Iphone5sKeyboardView view = (Iphone5sKeyboardView) service.onCreateInputView();
	EditText edit = new EditText(activity);
	EditorInfo info = new EditorInfo();
	{
		shown = hidden = false;
		((InputMethod) service.onCreateInputMethodInterface()).startInput(new InputConnectionWrapper(edit.onCreateInputConnection(info), false) {
			// Routing key events to the EditText means characters that the service sends as key
			// events, such as '\n', still land in its text.
			public boolean sendKeyEvent(KeyEvent event) { return edit.dispatchKeyEvent(event); }
		}, info);
		service.onStartInputView(info, false);
	}

	Intent click(int id) {
		activity.findViewById(id).performClick();
		// This gives null when the click starts no activity.
		return shadowOf(activity).getNextStartedActivity();
	}

	Keyboard.Key key(int code) {
		for (Keyboard.Key key : view.getKeyboard().getKeys()) {
			if (key.codes[0] == code) return key;
		}
		// Callers dereference the result, so a missing code fails the test with a null pointer.
		return null;
	}

	@Test
	public void screenOpens() {
		assertNotEquals(new Button(activity).getTypeface(), ((Button) activity.findViewById(R.id.rate)).getTypeface());
		assertTrue(ad.isLoaded());
	}

	@Test
	public void privacyOpensPolicyWhenHandled() {
		// Until a handler for the policy URL is registered, the click starts nothing.
		assertNull(click(R.id.privacy));
		Intent policy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(policy, ShadowResolveInfo.newResolveInfo("", "b", "b.B"));
		assertEquals(policy.getData(), click(R.id.privacy).getData());
	}

	@Test
	public void enableAndSelect() {
		assertEquals("android.settings.INPUT_METHOD_SETTINGS", click(R.id.enable).getAction());
		click(R.id.defaultkeynoard);
		assertTrue(shown);
	}

	@Test
	public void moreAndRateShowAd() {
		assertEquals(activity.moreApps, click(R.id.more).getDataString());
		// Showing the ad uses up the loaded state set by the screen's load.
		assertFalse(ad.isLoaded());
		assertEquals(activity.rateApp, click(R.id.rate).getDataString());
	}

	@Test
	public void keyboardShows() {
		assertNotNull(key(' ').icon);
	}

	@Test
	public void typing() {
		// 'h', 'i' and 'x' are typed, delete removes the 'x', then a space and a newline follow,
		// giving "hi \n".
		for (int code : new int[] {'h', 'i', 'x', Keyboard.KEYCODE_DELETE, ' ', '\n'}) {
			service.onKey(key(code).codes[0], null);
		}
		assertEquals("hi \n", edit.getText().toString());
	}

	@Test
	public void cancelKey() {
		// A long press on 'a' is not handled. On the cancel key it opens the picker without hiding
		// the keyboard or typing anything.
		assertFalse(view.onLongPress(key('a')));
		assertTrue(view.onLongPress(key(Keyboard.KEYCODE_CANCEL)));
		assertTrue(shown && !hidden && edit.length() == 0);
		service.onKey(Keyboard.KEYCODE_CANCEL, null);
		assertTrue(hidden);
	}
}
