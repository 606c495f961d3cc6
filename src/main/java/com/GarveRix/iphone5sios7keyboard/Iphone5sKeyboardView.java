/*
 * Keyboard view that turns a long press on the cancel key into the custom options code sent to the
 * action listener, keeps the stock behaviour for other long presses, and lets callers redraw the
 * space key with a fixed icon.
 */
package com.GarveRix.iphone5sios7keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodSubtype;

@SuppressWarnings("deprecation")
public class Iphone5sKeyboardView extends KeyboardView {

    /**
     * Negative like the framework's special key codes, but distinct from them (they run from -1 to
     * -6).
     */
    static final int KEYCODE_OPTIONS = -100;

    public Iphone5sKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Iphone5sKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean onLongPress(Keyboard.Key key) {
        // Only the key's first code is checked. Returning true marks the long press as consumed,
        // so the default popup handling is skipped.
        if (key.codes[0] == Keyboard.KEYCODE_CANCEL) {
            getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
            return true;
        } else {
            return super.onLongPress(key);
        }
    }
    
    @SuppressLint("NewApi")
	void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
        // The cast assumes the attached keyboard is an Iphone5sKeyboard; any other type throws
        // ClassCastException.
        final Iphone5sKeyboard keyboard = (Iphone5sKeyboard)getKeyboard();
        keyboard.setSpaceIcon(getResources().getDrawable(R.drawable.sym_keyboard_space));
        // Every key is redrawn so that the new space icon appears.
        invalidateAllKeys();
    }
}
