/*
 * Implements ParameterizedType as a simple holder of a raw class and its type arguments, with no
 * owner type.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {
    public final Class rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class raw, Type[] args) {
        this.rawType = raw;
        // Null arguments become an empty array, so getActualTypeArguments() never returns null.
        this.typeArguments = args != null ? args : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
