// Stand-in for Kawa's gnu.kawa.reflect.Invoke: (make class args...) builds an instance through
// the public constructor that takes the arguments.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke extends Procedure {
	public static final Invoke make = new Invoke();

	@Override
	public Object applyN(final Object[] args) throws Throwable {
		final Class<?> type = Class.forName(args[0].toString());
		final Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
		for (final Constructor<?> constructor : type.getConstructors()) {
			if (accepts(constructor.getParameterTypes(), constructorArgs)) {
				try {
					return constructor.newInstance(constructorArgs);
				}
				catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}
		throw new IllegalArgumentException("no public constructor of " + type.getName() + " takes " + Arrays.toString(constructorArgs));
	}

	private static boolean accepts(final Class<?>[] types, final Object[] args) {
		if (types.length != args.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			// Each argument must already be an instance of its parameter type, with no conversion
			// as Kawa's make does.
			if (args[i] == null ? types[i].isPrimitive() : !types[i].isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}
}
