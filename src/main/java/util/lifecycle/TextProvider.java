/*
 * Supplies one string; getText is annotated never to return null.
 */
package util.lifecycle;

import androidx.annotation.NonNull;

/**
 * @Description: 提供一段String, 将一段文本提供出去
 */
public interface TextProvider {
    @NonNull
    String getText();
}
