/*
 * An edit text that caps input at 19 characters and has a MaskTextWatcher reacting to edits, plus
 * a getter that strips spaces to give the raw value.
 */
package org.syrolio.box.presentation.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

import masking.MaskTextWatcher;

import kotlin.text.StringsKt;

public final class MaskEditText extends AppCompatEditText {

    public char mask = ' ';

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        MaskTextWatcher maskTextWatcher = new MaskTextWatcher(this);
        // The 19-character cap counts every character in the field, spaces included.
        setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(19)});
        addTextChangedListener(maskTextWatcher);
    }

    public final String getUnMaskedText() {
        Editable text = getText();
        // A null text becomes an empty string; for example, "1234 5678 9012" gives "123456789012".
        return StringsKt.replace(text != null ? text.toString() : "", " ", "", false);
    }

    public final char getMask() {
        return this.mask;
    }

    public final void setMask(char mask) {
        this.mask = mask;
    }
}
