package util.lifecycle;

/**
 * @Description: Clearable, 带release方法
 */
@kotlin.Deprecated(message = "建议统一使用ICleared")
public interface Clearable {
    /**
     * @Description: 释放资源
     */
    void release();
}
