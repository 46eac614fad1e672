/*
 * Bottom sheet form for creating or editing a puzzle record. onCreate fills the fields from the
 * given puzzle, or leaves them blank with a create title when it is null, and wires the buttons.
 * saveEdits trims and checks the input, reports the first problem as a toast and keeps the sheet
 * open. On success it passes the values to the listener and dismisses.
 */
package cn.belvetro.demo.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.a9XrB2z7.soexample.R;
import com.lxj.xpopup.core.BottomPopupView;

import app.base.util.ToastUtils;
import app.data.model.PuzzleEntity;

public class PuzzleEditorPopup extends BottomPopupView {

    public interface OnSaveListener {
        void onSave(String name, String brand, int pieceCount, String description);
    }

    /**
     * Null means a new record; otherwise its values prefill the form.
     */
    public final PuzzleEntity puzzle;
    public final OnSaveListener listener;

    public PuzzleEditorPopup(Context context, PuzzleEntity puzzle, OnSaveListener listener) {
        super(context);
        this.puzzle = puzzle;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_puzzle_editor;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView title = findViewById(R.id.tv_editor_title);
        EditText etName = findViewById(R.id.et_name);
        EditText etBrand = findViewById(R.id.et_brand);
        EditText etPieceCount = findViewById(R.id.et_piece_count);
        EditText etRemark = findViewById(R.id.et_remark);

        title.setText(puzzle == null ? "新增拼图档案" : "编辑拼图档案");
        if (puzzle != null) {
            etName.setText(puzzle.getName());
            etBrand.setText(puzzle.getBrand());
            etPieceCount.setText(String.valueOf(puzzle.getPieceCount()));
            String remark = puzzle.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                etRemark.setText(remark);
            }
        }

        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.btn_save).setOnClickListener(v -> saveEdits(etName, etBrand, etPieceCount, etRemark, v));
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void saveEdits(EditText etName, EditText etBrand, EditText etPieceCount, EditText etRemark, View view) {
        String name = etName.getText() == null ? "" : etName.getText().toString().trim();
        String brand = etBrand.getText() == null ? "" : etBrand.getText().toString().trim();
        String pieceCountText = etPieceCount.getText() == null ? "" : etPieceCount.getText().toString().trim();
        String remark = etRemark.getText() == null ? "" : etRemark.getText().toString().trim();

        // Checks run in the order name, brand, piece count, and only the first failure is shown.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastSafely("请填写拼图名称");
            return;
        }
        if (TextUtils.isEmpty(brand)) {
            ToastUtils.showToastSafely("请填写品牌");
            return;
        }
        int pieceCount;
        try {
            // Text that is not a whole number, including values past Integer.MAX_VALUE such as
            // 3000000000, throws and is rejected here.
            pieceCount = Integer.parseInt(pieceCountText);
        } catch (NumberFormatException e) {
            ToastUtils.showToastSafely("片数需为有效数字");
            return;
        }
        // Parsed values such as 0 or -5 are rejected; 1000 passes.
        if (pieceCount <= 0) {
            ToastUtils.showToastSafely("片数需大于 0");
            return;
        }

        // A blank remark is passed as null, and dismiss runs only after the listener returns.
        listener.onSave(name, brand, pieceCount, TextUtils.isEmpty(remark) ? null : remark);
        dismiss();
    }
}
