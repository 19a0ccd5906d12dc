/*
 * An EditText that removes certain characters from all typed or pasted text. init appends an
 * InputFilter after any existing filters, and that filter rebuilds each incoming span from the
 * characters that isEmojiCharacter rejects.
 */
package com.renvovex.com.renvovex.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 不能输入表情符号的输入框
 */
public class ContainsEmojiEditText extends EditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Existing filters, such as a maxLength set in XML, are copied so the new one is added,
        // not substituted.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                boolean changed = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isEmojiCharacter(c)) {
                        changed = true;
                    } else {
                        sb.append(c);
                    }
                }
                // Returning null accepts the source unchanged; e.g. "a" + a surrogate pair + "b"
                // drops both surrogates and becomes "ab".
                return changed ? sb.toString() : null;
            }
        };
        setFilters(filters);
    }

    private static boolean isEmojiCharacter(char c) {
        // Any surrogate char is rejected, so every character outside the Basic Multilingual Plane
        // is removed, as are chars from 0x2600 to 0x27BF, 0xFE0F and 0x200D.
        return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D;
    }
}
