/*
 * A compound input view: an EditText with current-count and maximum-count labels, whose limit,
 * hint and over-limit message come from MineNumberEditText attributes. The constructor must run
 * readAttributes before initView, because initView writes hintText and maxLength into the views.
 * initView must also run before addTextWatcher, because the watcher attaches to etInput. After
 * each edit the watcher updates the count. It then either trims any overflow with a warning toast
 * or passes the trimmed text to the InputListener, and finally moves the cursor to the end.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rendara.superapp.R;
import com.rendara.superapp.utils.ToastUtils;

public class CommentEditText extends ConstraintLayout {

    public TextView tvCurrentCount, tvMaxCount; //当前个数，最大个数
    public int maxLength; //最大个数
    public String placeholder;  //提示语
    public EditText etInput;
    public String hintText;
    public String overLimitMessage;	//超出限制

    /**
     * Set through setInputSuccess and called only for edits within the limit.
     */
    public InputListener inputListener;

    public interface InputListener {
        void onInputChanged(String text);
    }


    public CommentEditText(Context context) {
        this(context, null);
    }

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView(context);
        addTextWatcher();
    }


    public final void readAttributes(Context context, AttributeSet attrs) {
        //获取自定义参数属性：最大输入限制、输入框hint、以及提示语
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineNumberEditText);
        // Reads styleable indices 0 to 3 by position; maxLength defaults to 60 when its attribute
        // is absent.
        placeholder = typedArray.getString(3);
        maxLength = typedArray.getInt(0, 60);
        hintText = typedArray.getString(1);
        overLimitMessage = typedArray.getString(2);
        typedArray.recycle();
    }

    public final void addTextWatcher() {
        //对最大长度控制
        etInput.addTextChangedListener(new TextWatcher() {
            // Holds the full text after each change; afterTextChanged measures the overflow from
            // it.
            private CharSequence lastText;
            private int selStart;
            private int selEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length capped at maxLength, so during an over-limit edit with limit 60
                // the label reads 60, not 61.
                tvCurrentCount.setText(String.valueOf((s.length() > maxLength ? maxLength : s.length())));
                selStart = etInput.getSelectionStart();
                selEnd = etInput.getSelectionEnd();
                if (lastText.length() > maxLength) {
                    // Removes the overflow just before the selection end. With limit 60 and a 61st
                    // character typed at the end, the cursor is at 61 and range 60–61 is deleted.
                    // If the cursor is too close to the start, the overflow is cut from the end.
                    int overflow = lastText.length() - maxLength;
                    if (selEnd >= overflow) {
                        s.delete(selEnd - overflow, selEnd);
                    } else {
                        s.delete(maxLength, s.length());
                    }
                    // setText re-enters this watcher with the trimmed text, which is within the
                    // limit, so that nested pass updates the count and notifies the listener.
                    etInput.setText(s);
                    // A null or empty overLimitMessage falls back to a built-in message that
                    // includes maxLength.
                    if (null == overLimitMessage || TextUtils.isEmpty(overLimitMessage)) {
                        ToastUtils.showWarningToast("最多可输入" + maxLength + "个字");
                    } else {
                        ToastUtils.showWarningToast(overLimitMessage);
                    }
                } else {
                    if (inputListener != null) {
                        inputListener.onInputChanged(getInputText());
                    }
                }
                // Runs on every pass, so after any edit the cursor sits at the end of the text,
                // not where the user typed.
                etInput.setSelection(s.length());

            }
        });
    }

    public EditText getEtInput() {
        return etInput;
    }

    public String getInputText() {
        // Leading and trailing whitespace is dropped, so the listener can receive a shorter string
        // than the counter shows.
        return etInput.getText().toString().trim();
    }

    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_comment_edit_text, this);
        tvCurrentCount = rootView.findViewById(R.id.tv_current_count);
        tvMaxCount = rootView.findViewById(R.id.tv_max_count);
        etInput = rootView.findViewById(R.id.et_input);

        // 初始化输入框属性
        etInput.setHint(hintText);
        tvCurrentCount.setText("0");
        // The max-count label is formatted from xml_max_word_count with maxLength, so
        // readAttributes must have run first.
        tvMaxCount.setText(String.format(context.getResources().getString(R.string.xml_max_word_count), maxLength));
    }

    public void setEditTextHint(String string) {
        // Null or empty strings are ignored and the current hint is kept.
        if (!TextUtils.isEmpty(string)) {
            etInput.setHint(string);
        }
    }

    public void setInputSuccess(InputListener inputListener) {
        this.inputListener = inputListener;
    }
}
