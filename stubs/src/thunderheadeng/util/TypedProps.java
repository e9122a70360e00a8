// Stand-in for the outside typed properties.
package thunderheadeng.util;

public final class TypedProps {
    private TypedProps() {}

    @SuppressWarnings("unchecked")
    public static <T> TypedProp<T> newProp(final String key, final T defVal) {
        return new TypedProp<>(key, defVal, (Class<T>) defVal.getClass());
    }

    public static <T> TypedProp<T> newProp(final String key, final Class<T> type) {
        return new TypedProp<>(key, null, type);
    }
}
