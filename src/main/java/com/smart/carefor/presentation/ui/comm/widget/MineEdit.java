/*
 * Shows one labelled row whose value is edited in the way chosen by the type passed to update.
 * With DATE_TYPE or GENDER_TYPE, the row shows a value text with an arrow, and a click opens a
 * date picker or a two-item action sheet. With INPUT_TYPE, both are hidden and an inline EditText
 * is shown instead. Values picked in a dialog are written directly into the value TextView.
 * editType starts at 0, which matches no case, so clicks do nothing until update sets a type.
 */
package com.smart.carefor.presentation.ui.comm.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hb.dialog.myDialog.ActionSheetDialog;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.smart.carefor.R;

import java.util.Calendar;
import java.util.TimeZone;

public class MineEdit extends ConstraintLayout {
    /**
     * These are compared only for equality. A combined value such as 3 matches no click case, and
     * update treats it like any value that is not INPUT_TYPE.
     */
    public static final int DATE_TYPE = 1;
    public static final int GENDER_TYPE = 2;
    public static final int INPUT_TYPE = 4;

    @BindView(R.id.arrow)
    public ImageView arrow;

    @BindView(R.id.value)
    public TextView value;

    @BindView(R.id.label)
    public TextView label;

    @BindView(R.id.line)
    public ImageView line;

    @BindView(R.id.editText)
    public EditText editText;

    private int editType;

    public Unbinder unbinder;

    public MineEdit(Context context) {
        super(context);
        setupUi();
    }

    public MineEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUi();
    }

    public MineEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupUi();
    }

    private void setupUi() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_mine_edit, this, true);
        unbinder = ButterKnife.bind(this);
        // Stays hidden until update selects INPUT_TYPE.
        editText.setVisibility(GONE);

        setOnClickListener(v-> {
            switch (editType) {
                case DATE_TYPE:
                    dateAlertDialog();
                    break;
                case GENDER_TYPE:
                    genderAlertDialog();
                    break;
                // Nothing opens here, because text is typed into the visible EditText.
                case INPUT_TYPE:
                    break;
            }
        });
    }

    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Every call switches all three views between the two modes, so a row can move from a value
     * row to an input row and back. valueStr goes to value or to editText, depending on the mode.
     */
    public void update(String labelStr, String valueStr, int type) {
        label.setText(labelStr);
        editType = type;
        if (editType != INPUT_TYPE) {
            arrow.setVisibility(VISIBLE);
            value.setText(valueStr);
            value.setVisibility(VISIBLE);
            editText.setVisibility(GONE);
        } else {
            arrow.setVisibility(GONE);
            value.setVisibility(GONE);
            editText.setText(valueStr);
            editText.setVisibility(VISIBLE);
        }
    }

    public void genderAlertDialog() {
        // The chosen item's own text is written into value, and the which argument is not used.
        new ActionSheetDialog(getContext())
                .builder()
                .setTitle("请选择")
                .addSheetItem("男", null,
                        which -> value.setText("男"))
                .addSheetItem("女", null,
                        which -> value.setText("女"))
                .show();
    }

    public void inputAlertDialog() {
        // The text typed in the dialog replaces value only when the button set through
        // setNegativeButton is pressed, and that handler also closes the dialog.
        MyAlertInputDialog inputDialog = new MyAlertInputDialog(getContext()).builder()
                .setTitle("请输入")
                .setEditText("");

        inputDialog.setNegativeButton("确认", v -> {
                    value.setText(inputDialog.getResult());
                    inputDialog.dismiss();
                });

        inputDialog.show();
    }

    /**
     * After a pick, these hold the chosen date with month 1-based. dateAlertDialog overwrites them
     * with the current date, where month is 0-based, before each dialog opens.
     */
    int year, month, day;
    public void dateAlertDialog() {
        // The picker opens on today's date at the fixed GMT+8 offset, whatever the device's own
        // time zone is.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog =
                new DatePickerDialog(getContext(), (view, year1, month1, day1) -> {
                    year = year1;
                    month = month1 + 1;
                    day = day1;
                    value.setText(year +
                            "-" +(month < 10 ? "0" + month : month) +
                            "-" +(day < 10 ? "0" + day : day));
                }, year, month, day);
        datePickerDialog.show();
    }

}
