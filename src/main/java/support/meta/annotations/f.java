package support.meta.annotations;

/**
 * Marks a list field with the list class (b) and its element class (c).
 */
public @interface f {
    Class<?> b();

    Class<?> c();
}
