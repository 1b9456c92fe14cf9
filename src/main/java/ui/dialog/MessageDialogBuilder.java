/*
 * Dialog builder that shows a plain message under an optional title, with its actions stacked
 * vertically. onCreateContent turns messageText into a styled, scrollable text view. With no
 * title, the message takes a themed top padding; with no message, the title takes a themed bottom
 * padding. Each callback checks whether the other part is present, through hasTitle() and
 * messageText.
 */
package ui.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import com.qmuiteam.qmui.util.QMUIResHelper;

public class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {

    /**
     * Null or empty means there is no message view: onCreateContent returns null, and the title
     * takes its no-content bottom padding.
     */
    public CharSequence messageText;

    public MessageDialogBuilder(Context context) {
        super(context);
        // 按钮间的分割线
        setActionDivider(1, R.attr.qmui_skin_support_dialog_action_divider_color, 0, 0);
    }

    /**
     * The string is resolved right away through the base context's resources, so an unknown id
     * throws Resources.NotFoundException here and not when the dialog is shown.
     */
    public MessageDialogBuilder setMessageRes(int msg) {
        return setMessageText(getBaseContext().getResources().getString(msg));
    }

    public MessageDialogBuilder setMessageText(CharSequence msg) {
        messageText = msg;
        return this;
    }

    @Override
    public QMUIDialog create(int count) {
        // A vertical action container is set before delegating, on every call, whatever the count.
        setActionContainerOrientation(VERTICAL);
        return super.create(count);
    }

    @Nullable
    @Override
    public View onCreateContent(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
        // Empty text counts as absent, so setMessageText("") produces no content view.
        if (messageText != null && messageText.length() > 0) {
            QMUISpanTouchFixTextView messageTextView = new QMUISpanTouchFixTextView(context);

            QMUIResHelper.assignTextViewWithAttr(messageTextView,R.attr.qmui_dialog_message_content_style);

            // When hasTitle() is false, the top padding comes from paddingTopWhenNotTitle, falling back
            // to the current top padding; the other three paddings are kept.
            if (!hasTitle()){
                // The attributes are read against the same message content style that was just
                // applied to the view.
                TypedArray typedArray = context.obtainStyledAttributes(null,R.styleable.QMUIDialogMessageTvCustomDef,R.attr.qmui_dialog_message_content_style,0);
                int indexCount = typedArray.getIndexCount();
                for (int i = 0;i<indexCount;i++){
                    int index = typedArray.getIndex(i);
                    if (index == R.styleable.QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle){
                        messageTextView.setPadding(messageTextView.getPaddingLeft(),typedArray.getDimensionPixelSize(index,messageTextView.getPaddingTop()),
                                messageTextView.getPaddingRight(),messageTextView.getPaddingBottom());
                    }
                }
                // A TypedArray must be recycled after use, on this branch and in onCreateTitle().
                typedArray.recycle();
            }

            messageTextView.setText(messageText);
            // The scroll wrapper returned by wrapWithScroll, not the text view itself, becomes the
            // dialog content.
            return wrapWithScroll(messageTextView);
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateTitle(QMUIDialog dialog, QMUIDialogView dialogView, Context context) {
        // If the base builder returns no title view, there is no title, and the padding adjustment
        // is skipped.
        View titleView = super.onCreateTitle(dialog, dialogView, context);
        if (titleView == null) {
            return null;
        }
        // With no message, the title's bottom padding comes from paddingBottomWhenNotContent,
        // falling back to its current value; the other three paddings are kept.
        if (messageText == null || messageText.length() == 0) {
            TypedArray typedArray = context.obtainStyledAttributes(null,R.styleable.QMUIDialogTitleTvCustomDef,R.attr.qmui_dialog_title_style,0);
            int indexCount = typedArray.getIndexCount();
            for (int i = 0;i<indexCount;i++){
                int index = typedArray.getIndex(i);
                if (index == R.styleable.QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent){
                    titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop(), titleView.getPaddingRight(),
                            typedArray.getDimensionPixelSize(index,titleView.getPaddingBottom()));
                }
            }
            typedArray.recycle();
        }
        return titleView;
    }
}
