package org.syrolio.box.presentation.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import n.u_2;

import internal.Intrinsics;

import masking.MaskTextWatcher;

import w5.m_2;

public final class MaskEditText extends u_2 {

    public char mask = ' ';

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        MaskTextWatcher maskTextWatcher = new MaskTextWatcher(this);
        // Input is capped at 19 characters, mask characters included.
        setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(19)});
        addTextChangedListener(maskTextWatcher);
    }

    public final String getUnMaskedText() {
        Editable text = getText();
        // Null text is treated as an empty string.
        return m_2.J(text != null ? text.toString() : "", " ", "");
    }

    public final char getMask() {
        return this.mask;
    }

    public final void setMask(char mask) {
        this.mask = mask;
    }
}
