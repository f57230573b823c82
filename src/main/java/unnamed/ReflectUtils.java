/*
 * Looks up fields and methods by name up a class's superclass chain, private ones included, and
 * reads a field's value through reflection.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {
	public static Field getField(Class<?> clazz, String fieldName) {
		Field field = null;
		// Tries the class first, then each superclass, stopping below Object, so Object's own
		// members are never found; the result stays null when no class in the chain declares the
		// name.
		while (clazz != Object.class) {
			try {
				field = clazz.getDeclaredField(fieldName);
				break;
			} catch (NoSuchFieldException e) {
				clazz = clazz.getSuperclass();
			}
		}
		return field;
	}
	public static Method findMethod(Class<?> clazz, String methodName,
			Class<?>... paramTypes) {
		Method method = null;
		while (clazz != Object.class) {
			try {
				// Parameter types must match the declaration exactly.
				method = clazz.getDeclaredMethod(methodName, paramTypes);
				break;
			} catch (final NoSuchMethodException e) {
				clazz = clazz.getSuperclass();
			}
		}
		return method;
	}
	public static Object getFieldValue(Object object, String fieldName) {
		Object value = null;
		Field field = getField(object.getClass(), fieldName);
		// Lifts access checks so private fields can be read.
		field.setAccessible(true);
		try {
			value = field.get(object);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return value;
	}

}
