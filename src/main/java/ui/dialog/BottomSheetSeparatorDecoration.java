/*
 * Draws one-pixel horizontal lines across the full RecyclerView width over bottom sheet rows. A
 * line goes above a row when the row before it is not a normal item, and below a row when the row
 * after it is normal. The paint colour comes from the separator colour attribute at construction
 * and again on each skin change. Nothing is drawn if that attribute is 0 or the list has no
 * adapter or layout manager.
 */
package ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.skin.IQMUISkinHandlerDecoration;
import com.qmuiteam.qmui.skin.QMUISkinManager;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetListItemView;

import com.qmuiteam.qmui.util.QMUIResHelper;

import org.jetbrains.annotations.NotNull;

/**
 * This draws one-pixel separator lines around bottom sheet list rows, recoloured from the theme
 * passed to handle().
 */
public class BottomSheetSeparatorDecoration extends RecyclerView.ItemDecoration implements IQMUISkinHandlerDecoration {
    /**
     * A single paint shared by every line; its stroke width of 1 and STROKE style are set once in
     * the constructor.
     */
    public final Paint paint = new Paint();

    public final int separatorColorAttr;


    public BottomSheetSeparatorDecoration(Context context) {
        super();
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);

        // The attribute id is a library resource constant, so the 0 guards here and in handle and
        // onDrawOver only take effect if it resolves to 0.
        separatorColorAttr = R.attr.qmui_skin_support_bottom_sheet_separator_color;
        if (separatorColorAttr != 0) {
            paint.setColor(QMUIResHelper.getAttrColor(context, separatorColorAttr));
        }
    }

    @Override
    public void handle(@NotNull RecyclerView recyclerView, @NotNull QMUISkinManager manager, int skinIndex, @NotNull Resources.Theme theme) {
        if (separatorColorAttr != 0) {
            paint.setColor(QMUIResHelper.getAttrColor(theme, separatorColorAttr));
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (adapter == null || layoutManager == null || separatorColorAttr == 0) {
            return;

        }

        // Only attached children are visited, so separators exist only for rows currently laid
        // out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // Only QMUIBottomSheetListItemView rows get lines. Other children are skipped, but
            // their item types still decide whether their neighbours get lines.
            if (!(view instanceof QMUIBottomSheetListItemView)) {
                continue;
            }

            // Example with item types [other, normal, normal]: the row at 1 gets a top line
            // because row 0 is not normal, and a bottom line because row 2 is normal. The row at 2
            // gets neither line, so nothing is drawn under the last row.
            if (position > 0 && adapter.getItemViewType(position - 1) != QMUIBottomSheetListAdapter.ITEM_TYPE_NORMAL) {
                // Decorated top and bottom include decoration insets, so each line sits on the
                // outer edge of the row's decorated area.
                float top = layoutManager.getDecoratedTop(view);
                c.drawLine(0f, top, parent.getWidth(), top, paint);
            }

            if (position + 1 < adapter.getItemCount()
                    && adapter.getItemViewType(position + 1) == QMUIBottomSheetListAdapter.ITEM_TYPE_NORMAL) {
                float bottom = layoutManager.getDecoratedBottom(view);
                c.drawLine(0f, bottom, parent.getWidth(), bottom, paint);
            }
        }
    }
}
