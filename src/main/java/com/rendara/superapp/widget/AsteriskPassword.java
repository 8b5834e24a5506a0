/*
 * Changes only what a password field displays: getTransformation wraps the source in a sequence
 * whose every character reads as '*' and whose length is the source's length. The wrapper keeps a
 * reference to the source, not a copy, so its length follows later edits to that same object.
 */
package com.rendara.superapp.widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Password masking that shows every character as "*" instead of the system dot.
 */
public class AsteriskPassword extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    private static class PasswordCharSequence implements CharSequence {
        private final CharSequence source;

        PasswordCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Wraps the matching slice of the source, so substrings stay masked too.
            return new PasswordCharSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length(); i++) {
                sb.append('*');
            }
            return sb.toString();
        }
    }
}
