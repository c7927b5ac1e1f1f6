package app.ads.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each rule over every value class through its widest constructor, copy and copyWithDefaults.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestValuesTest {
    private static final List<Class<?>> TYPES = Arrays.asList(DeviceInfo.class, SessionState.class, UrlResponse.class,
            ValidationSettings.class, ValidationResults.class);

    /**
     * Picks the public constructor with the most parameters. On a tie the first one found is kept,
     * and reflection gives no fixed order, so each type needs one widest constructor.
     */
    private static Constructor<?> constructor(Class<?> type) {
        Constructor<?> widest = type.getConstructors()[0];
        for (Constructor<?> constructor : type.getConstructors()) {
            if (constructor.getParameterCount() > widest.getParameterCount()) {
                widest = constructor;
            }
        }
        return widest;
    }

    /**
     * Returns the first public method with this name, so an overload of copy or copyWithDefaults
     * would make the choice depend on reflection order.
     */
    private static Method method(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        throw new AssertionError(name);
    }

    /** Field values of one set ("a" or "b"), each unlike any other field's and any label token. */
    private static Object[] values(Class<?> type, String set) {
        Class<?>[] parameters = constructor(type).getParameterTypes();
        Object[] values = new Object[parameters.length];
        // Sets "a" and "b" never share a value. For index 2, an int is -1002 in "a" and -2002 in
        // "b", and a long is -1102 in "a" and -2102 in "b". Booleans are false in "a" and true in
        // "b".
        int base = set.equals("a") ? -1000 : -2000;
        for (int i = 0; i < values.length; i++) {
            Class<?> parameter = parameters[i];
            // The trailing "z" stops one field from matching inside another in the toString check,
            // so "a1z" is not found in "a12z".
            values[i] = parameter == String.class ? set + i + "z" : parameter == int.class ? base - i
                    : parameter == long.class ? (long) base - 100 - i : parameter == boolean.class ? set.equals("b")
                    : Collections.singletonList(set + i + "z");
        }
        return values;
    }

    private static Object[] with(Object[] values, int index, Object value) {
        Object[] changed = values.clone();
        changed[index] = value;
        return changed;
    }

    private static Object create(Class<?> type, Object[] values) throws Throwable {
        try {
            return constructor(type).newInstance(values);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so assertThrows sees the constructor's own exception.
            throw e.getCause();
        }
    }

    private static Object copy(Object value, Object[] values) throws Throwable {
        try {
            return method(value.getClass(), "copy").invoke(value, values);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static Object copyWithDefaults(Object value, Object[] values, int bits) throws Throwable {
        // The arguments are the source value, the new fields, the bit mask and one more slot,
        // which stays null.
        Object[] arguments = new Object[values.length + 3];
        arguments[0] = value;
        System.arraycopy(values, 0, arguments, 1, values.length);
        // Bit i set means field i is kept from the source value; the others come from values. A
        // mask of 0 takes every field from values.
        arguments[values.length + 1] = bits;
        return method(value.getClass(), "copyWithDefaults").invoke(null, arguments);
    }

    @Test
    public void valuesHoldCopyAndShowTheirFields() throws Throwable {
        for (Class<?> type : TYPES) {
            Object[] a = values(type, "a");
            Object value = create(type, a);
            assertEquals(value, copy(value, a));
            for (Object field : a) {
                assertTrue(type + " " + field, value.toString().contains(String.valueOf(field)));
            }
        }
        // The no-argument ValidationSettings must equal the all-zero, false and empty one.
        assertEquals(new ValidationSettings(0L, 0, false, 0, 0L, Collections.emptyList()), new ValidationSettings());
    }

    @Test
    public void nullReferencesAreRefusedInParameterOrder() throws Throwable {
        for (Class<?> type : TYPES) {
            Object[] a = values(type, "a");
            Object value = create(type, a);
            Object[] laterNulls = a.clone();
            // Walks from the last parameter to the first and nulls one more reference each step.
            // Numbers and booleans are skipped because they can't be null.
            for (int i = a.length - 1; i >= 0; i--) {
                if (a[i] instanceof Number || a[i] instanceof Boolean) {
                    continue;
                }
                Object[] oneNull = with(a, i, null);
                laterNulls[i] = null;
                String message = assertThrows(IllegalArgumentException.class, () -> create(type, oneNull)).getMessage();
                assertThrows(IllegalArgumentException.class, () -> copy(value, oneNull));
                // With every later reference also null, the message must match the single-null
                // one. This proves the first null in parameter order is the one reported.
                assertEquals(message, assertThrows(IllegalArgumentException.class, () -> create(type, laterNulls.clone())).getMessage());
                assertEquals(message, assertThrows(IllegalArgumentException.class, () -> copy(value, laterNulls.clone())).getMessage());
            }
        }
        DeviceInfo info = (DeviceInfo) create(DeviceInfo.class, values(DeviceInfo.class, "a"));
        assertThrows(IllegalArgumentException.class, () -> info.setPublisherId(null));
        // A refused setter leaves the earlier value in place. "a20z" is parameter 20 of the widest
        // DeviceInfo constructor.
        assertEquals("a20z", info.getPublisherId());
    }

    @Test
    public void equalityCoversEveryField() throws Throwable {
        for (Class<?> type : TYPES) {
            Object[] a = values(type, "a");
            Object[] b = values(type, "b");
            Object value = create(type, a);
            Object same = create(type, a);
            assertEquals(value, same);
            assertEquals(value.hashCode(), same.hashCode());
            assertFalse(value.equals(null));
            assertFalse(value.equals("other"));
            for (int i = 0; i < a.length; i++) {
                // Changing any single field alone must break equality.
                assertNotEquals(type + " field " + i, value, create(type, with(a, i, b[i])));
            }
        }
    }

    @Test
    public void copyWithDefaultsKeepsTheFieldsOfItsBits() throws Throwable {
        for (Class<?> type : TYPES) {
            Object[] a = values(type, "a");
            Object[] b = values(type, "b");
            Object value = create(type, a);
            assertEquals(create(type, b), copyWithDefaults(value, b, 0));
            for (int i = 0; i < a.length; i++) {
                // Expected: all fields from "b" except field i, which keeps the source's "a"
                // value.
                assertEquals(type + " bit " + i, create(type, with(b, i, a[i])), copyWithDefaults(value, b, 1 << i));
            }
        }
    }
}
