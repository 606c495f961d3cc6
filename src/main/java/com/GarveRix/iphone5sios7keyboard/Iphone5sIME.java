/*
 * An input method whose view is inflated once, then gets a fresh QWERTY keyboard and the current
 * input method subtype each time input starts. onCreateInputView must run before onStartInputView,
 * which uses inputView. Key presses come back to onKey: delete removes one character before the
 * cursor, cancel hides the keyboard, the options code opens the system input method picker, and
 * any other code is sent as a character.
 */
package com.GarveRix.iphone5sios7keyboard;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

public class Iphone5sIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

	private Iphone5sKeyboardView inputView;

	@Override
	public View onCreateInputView() {
		inputView = (Iphone5sKeyboardView) getLayoutInflater().inflate(R.layout.input, null);
		inputView.setOnKeyboardActionListener(this);
		return inputView;
	}

	@Override
	public void onStartInputView(EditorInfo info, boolean restarting) {
		super.onStartInputView(info, restarting);
		// A new keyboard is built on every start, so no key state from an earlier input session
		// carries over.
		inputView.setKeyboard(new Iphone5sKeyboard(this, R.xml.qwerty));
		inputView.setSubtypeOnSpaceKey(getSystemService(InputMethodManager.class).getCurrentInputMethodSubtype());
	}

	public void onKey(int primaryCode, int[] keyCodes) {
		if (primaryCode == Keyboard.KEYCODE_DELETE) {
			getCurrentInputConnection().deleteSurroundingText(1, 0);
		} else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
			requestHideSelf(0);
		} else if (primaryCode == Iphone5sKeyboardView.KEYCODE_OPTIONS) {
			getSystemService(InputMethodManager.class).showInputMethodPicker();
		} else {
			// The cast keeps the low 16 bits of the code, so '\n' (10) is sent as a newline.
			sendKeyChar((char) primaryCode);
		}
	}

	public void onPress(int primaryCode) {}
	public void onRelease(int primaryCode) {}
	public void onText(CharSequence text) {}
	public void swipeLeft() {}
	public void swipeRight() {}
	public void swipeDown() {}
	public void swipeUp() {}
}
