/*
 * A Keyboard loaded from an XML layout, which can give every key whose first code is a space the
 * same icon.
 */
package com.GarveRix.iphone5sios7keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;

public class Iphone5sKeyboard extends Keyboard {

	public Iphone5sKeyboard(Context context, int xmlLayoutResId) {
		super(context, xmlLayoutResId);
	}

	void setSpaceIcon(final Drawable icon) {
		for (Key key : getKeys()) {
			if (key.codes[0] == ' ') key.icon = icon;
		}
	}
}
