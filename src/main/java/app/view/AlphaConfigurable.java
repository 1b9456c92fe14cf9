package app.view;

/**
 * Lets callers turn automatic alpha handling on or off per state.
 */
public interface AlphaConfigurable {

    /**
     * 设置按下时是否自动对 alpha 做处理
     */
    void setChangeAlphaWhenPress(boolean changeAlpha);

    /**
     * 设置禁用时是否自动对 alpha 做处理
     */
    void setChangeAlphaWhenDisable(boolean changeAlpha);
}
