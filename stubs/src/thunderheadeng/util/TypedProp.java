// Stand-in for the outside typed properties.
package thunderheadeng.util;

public class TypedProp<T> extends IPropertySet.Prop {
    public final T defVal;
    public final Class<T> type;

    public TypedProp(final String key, final T defVal, final Class<T> type) {
        super(key);
        this.defVal = defVal;
        this.type = type;
    }

    public T parse(final String text) {
        if (this.type == String.class) return this.type.cast(text);
        try {
            return this.type.cast(this.type.getMethod("valueOf", String.class).invoke(null, text.trim()));
        } catch (final ReflectiveOperationException e) {
            throw new IllegalArgumentException(this.key + ": " + text, e);
        }
    }
}
