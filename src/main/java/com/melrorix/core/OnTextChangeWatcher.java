package com.melrorix.core;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for callers that only need onTextChanged; the other two callbacks do nothing.
 */
public abstract class OnTextChangeWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public abstract void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public void afterTextChanged(Editable s) {
    }
}
