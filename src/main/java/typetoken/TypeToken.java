/*
 * Captures a generic type at runtime, from an anonymous subclass's type argument or a given Type,
 * storing it in canonical form with its raw class; tokens compare through TypeUtils.typesEqual and
 * keep a precomputed hash.
 */
package typetoken;

import internal.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final int hash;
    public final Type type;
    public final Class<? super T> rawType;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // Only a subclass with a type argument works: new TypeToken<List<String>>() {} yields type
        // List<String> and raw type List, while a subclass of raw TypeToken fails here.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        Type canonical = TypeUtils.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.type = canonical;
        this.rawType = (Class<? super T>) TypeUtils.getRawType(canonical);
        this.hash = canonical.hashCode();
    }

    public TypeToken(Type type) {
        // Calling getClass() throws NullPointerException on a null type before any other work.
        type.getClass();
        Type canonical = TypeUtils.canonicalize(type);
        this.type = canonical;
        this.rawType = (Class<? super T>) TypeUtils.getRawType(canonical);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof TypeToken) && TypeUtils.typesEqual(this.type, ((TypeToken) o).type);
    }

    public final Type getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
