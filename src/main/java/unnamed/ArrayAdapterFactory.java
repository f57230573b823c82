package unnamed;

import android.content.Context;

import java.util.List;
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

/**
 * 适配器工厂
 *
 */
public class ArrayAdapterFactory<T> {
    /**
     * 创建适配器
     *
     * @param array     数组
     * @param context    上下文对象
     */
    public AbstractWheelTextAdapter createAdapter(int type, Context context, T[] array) {
        // Every method in this factory returns null, so callers must handle a null adapter or
        // override these methods in a subclass.
        return null;
    }

    public AbstractWheelTextAdapter createAdapter(int type, Context context, List<T> array) {
        return null;
    }

    /**
     * 创建滚动条的载入
     *  @param context   上下文对象
     */
    public AbstractWheelTextAdapter createLoading(Context context) {
        return null;
    }

    /**
     * 创建滚动条的空
     *  @param context   上下文对象
     */
    public AbstractWheelTextAdapter createEmpty(Context context) {
        return null;
    }

    /**
     * 创建滚动条的错误
     *  @param context   上下文对象
     */
    public AbstractWheelTextAdapter createError(Context context) {
        return null;
    }
}
