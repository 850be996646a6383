/*
 * Shows a bottom sheet with a title and one wheel picker per column of strings, laid out side by
 * side with equal widths. The constructor only stores the title, the columns, the start positions
 * and the listeners. onCreate builds the pickers inside the bound content view. The positive
 * button reads each picker back as a 0-based position and its displayed string. It passes them to
 * the listener, whose return value decides whether the sheet stays open. The negative and close
 * buttons both dismiss the sheet and then notify the listener.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.project.WhiteCoat.R;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.List;

public class DialogPickers extends BaseBottomSheetDialog {

    @BindView(R.id.text_title)
    TextView textTitle;

    @BindView(R.id.view_content)
    LinearLayout contentView;

    @BindView(R.id.button_negative)
    TextView buttonNegative;

    @BindView(R.id.button_positive)
    TextView buttonPositive;

    @BindView(R.id.iv_close)
    ImageView buttonClose;

    private String title;
    /**
     * Holds an optional change listener per column. They are used only when there is exactly one
     * for each column.
     */
    private List<NumberPicker.OnValueChangeListener> pickersListeners;
    /**
     * Holds a 0-based start index for each column and needs at least as many entries as there are
     * columns.
     */
    private int[] startPositions;
    private List<List<String>> data;
    private DialogPickersListener listener;

    public DialogPickers(Context context, String title, List<List<String>> data, int[] startPositions, List<NumberPicker.OnValueChangeListener> pickersListeners) {
        super(context, R.style.BottomSheetDialogTheme_Fullscreen_Reminder);
        this.title = title;
        this.data = data;
        this.startPositions = startPositions;
        this.pickersListeners = pickersListeners;
    }

    public void setPositiveButton(String positiveButton) {
        buttonPositive.setText(positiveButton);
    }

    public void setListener(DialogPickersListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        textTitle.setText(title);

        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                List<String> content = data.get(i);
                // If the listener list is missing or its size differs from the number of columns,
                // every picker gets a null change listener, not a partial set.
                NumberPicker pickerView = getPickerView(contentView, getContext(), content, startPositions[i], pickersListeners == null || pickersListeners.size() != data.size() ? null : pickersListeners.get(i));
                // Zero width with weight 1 shares the row equally. For example, three columns each
                // take a third.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                contentView.addView(pickerView, layoutParams);
            }

        }
    }

    private NumberPicker getPickerView(ViewGroup root, Context context, List<String> data, int startPosition, NumberPicker.OnValueChangeListener onValueChangeListener) {
        NumberPicker numberPicker = (NumberPicker) LayoutInflater.from(context).inflate(R.layout.layout_picker, root, false);

        numberPicker.setShowDividers(NumberPicker.SHOW_DIVIDER_NONE);
        numberPicker.setOnValueChangedListener(onValueChangeListener);
        // Picker values run from 1 to size and map onto the displayed strings. For example,
        // startPosition 0 sets value 1, which shows the first string.
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(data.size());
        String[] items = new String[data.size()];
        data.toArray(items);
        numberPicker.setDisplayedValues(items);
        numberPicker.setValue(startPosition + 1);

        return numberPicker;
    }

    //region callback
    @OnClick({R.id.button_negative, R.id.iv_close})
    public void onNegativeButtonClick() {
        // Dismisses before calling the listener, so the listener runs after the sheet has closed.
        dismiss();
        if (listener != null)
            listener.onNegativeButtonClick();
    }

    @OnClick(R.id.button_positive)
    public void onPositiveButtonClick() {
        // Without a listener, the positive button just closes the sheet. With a listener but no
        // columns, the click does nothing and the sheet stays open.
        if (listener != null) {
            if (data != null && data.size() > 0) {
                int[] positions = new int[data.size()];
                String[] values = new String[data.size()];

                // The arrays are indexed by child position, so slot i lines up with column i as
                // long as the pickers are the content view's only children.
                for (int i = 0; i < contentView.getChildCount(); i++) {
                    View view = contentView.getChildAt(i);
                    if (view instanceof NumberPicker) {
                        NumberPicker numberPicker = (NumberPicker) view;
                        // Turns the 1-based value back into an index. For example, value 3 gives
                        // position 2 and the string displayed at index 2.
                        positions[i] = numberPicker.getValue()-1;
                        values[i] = numberPicker.getDisplayedValues()[positions[i]];
                    }
                }

                boolean isHandled = listener.onPositiveButtonClick(positions, values);
                // A listener that returns true has handled the choice and keeps the sheet open;
                // false closes it.
                if (!isHandled) {
                    dismiss();
                }
            }
        } else {
            dismiss();
        }
    }
    //endregion

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pickers;
    }

    /**
     * Implementers must handle the positive choice. The negative callback defaults to doing
     * nothing.
     */
    public interface DialogPickersListener {
        default void onNegativeButtonClick() {
        }

        boolean onPositiveButtonClick(int[] positions, String[] values);
    }
}
